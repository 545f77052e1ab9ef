/*
 * Shows a refund popup whose title, text, service link, button visibility, close countdown and
 * re-show rules come from the refund popup config in AppSdkManager. initViews binds views, copies
 * the config into fields and may start a background countdown that keeps the close button disabled
 * until it runs out. On close, a persisted counter decides whether a Timer should run
 * SdkApi.sdkRpcgCheck on the UI thread after keepPopDelay seconds. The service button opens
 * customerUrl when it is set. The countdown thread and the UI thread share countdown and running.
 */
package com.drararen.chillingfellowsdiwwk.cheatingdarlingialog;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.AppSdkManager;
import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.StringBuilderFactory;
import com.drararen.chillingfellowsdiwwk.mistrustbarkenter.limitedbatheodule.floodsvanitydimpl.SdkApi;
import com.app.sdk.util.ActivityHelper;
import com.app.sdk.util.AppUtils;
import com.app.sdk.util.Logger;
import com.app.sdk.util.PrefsStore;
import com.drararen.modicumcordials.Catalog;
import com.drararen.modicumcordials.ChartSettings;
import com.drararen.modicumcordials.LabelStore;
import com.drararen.modicumcordials.MetricsHolder2;
import com.drararen.modicumcordials.Queue;
import com.drararen.modicumcordials.SessionConfig;
import com.drararen.modicumcordials.SessionHolder;
import com.drararen.modicumcordials.SessionSummary;
import com.drararen.modicumcordials.ValueHolder2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class RefundDialog extends BaseDialogFragment implements View.OnClickListener {
    public RelativeLayout closeRel;
    public RelativeLayout toServiceRel;
    public Button closeButton;
    public Button toServiceButton;
    /**
     * Each of these flags counts as set only when it equals 1, so any other value, including the
     * default 0, leaves the matching view in its normal state.
     */
    public int hideCloseFlag;
    public int showServiceFlag;
    public int lockCloseFlag;
    public ImageView backIcon;
    public TextView tipText;
    public TextView contentText;
    public String title = "";
    public String content = "";
    public String customerUrl = "";
    /**
     * Seconds left before the close button is enabled; the countdown thread writes it and
     * UI-thread runnables read it.
     */
    public int countdown;
    public int optionFlag;
    public int hasKeepPop;
    public int keepPopDelay;
    public int keepPopLimit;

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        if (v == this.closeButton) {
            dismissAllowingStateLoss();
            ChartSettings.getInstance().buildCount(9.768199E06f);
            // The keep-pop count is stored in prefs, so it carries over between dialogs and app
            // runs; it starts at 0 when the key is absent.
            int keepNum = ((Integer) PrefsStore.get(AppSdkManager.getInstance().getApplication(), "sdkRefundKeepPopNum", 0)).intValue();
            Queue.getInstance().estimateCost("strangledgetting");
            Logger.w("xtfafDialog SdkRpcg  keeppopNSave=" + keepNum + " " + this.keepPopLimit);
            LabelStore.getInstance().countEntries(new ArrayList<String>(), "gloryingmat", 3790371, 7126742);
            // Keep-pop needs all three: hasKeepPop equal to 1, fewer past re-shows than
            // keepPopLimit, and a positive delay. With limit 2 the first two closes store 1 and
            // then 2 and schedule the timer; the third sees 2 < 2 fail and returns.
            boolean isKeepPop = 1 == this.hasKeepPop && keepNum < this.keepPopLimit && this.keepPopDelay > 0;
            if (isKeepPop) {
                SessionHolder.getInstance().newIndex();
                // The count is saved before scheduling, so a re-show counts toward the limit even
                // if the timer never fires.
                PrefsStore.put(AppSdkManager.getInstance().getApplication(), "sdkRefundKeepPopNum", Integer.valueOf(keepNum + 1));
                Catalog.getInstance().estimatePrice(8.855476E06d, 8.798661E06f, new HashMap(), 3756900L);
                scheduleTimer();
            } else {
                return;
            }
        }
        if (v == this.toServiceButton) {
            // An empty or null customerUrl only logs; the dialog stays open.
            if (!TextUtils.isEmpty(this.customerUrl)) {
                ActivityHelper.openUrl(this.activity, this.customerUrl);
                return;
            } else {
                Logger.w("xtfafcustomer_url  empty");
                SessionConfig.getInstance().resolveCode(Integer.valueOf(3991773), new HashMap(), "banisterinhumanity", 1845462L);
                return;
            }
        }
    }

    @Override
    public String getLayoutName() {
        return "walleddismountlog";
    }

    @Override
    public void initViews(View dialogView) {
        // Returning false leaves the key unconsumed, so back and other keys still get the dialog's
        // default handling.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override // android.content.DialogInterface.OnKeyListener
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                Log.d("KEYCODE_BACK", StringBuilderFactory.create("KEYCODE_BACK ").append(event.getKeyCode()).toString());
                MetricsHolder2.getInstance().weighText("immortalpersonal", new HashMap(), "operasmiling", 7118354);
                return false;
            }
        });
        // View ids are looked up by name at run time, so every name must exist in the layout that
        // getLayoutName names, or findViewById returns null.
        this.closeRel = dialogView.findViewById(AppUtils.getResourceId(this.activity, "id", "npmwi_refund_close_rel"));
        this.toServiceRel = dialogView.findViewById(AppUtils.getResourceId(this.activity, "id", "npmwi_refund_to_service_rel"));
        this.closeButton = dialogView.findViewById(AppUtils.getResourceId(this.activity, "id", "npmwi_refund_close_btn"));
        this.toServiceButton = dialogView.findViewById(AppUtils.getResourceId(this.activity, "id", "npmwi_refund_to_service_btn"));
        this.backIcon = dialogView.findViewById(AppUtils.getResourceId(this.activity, "id", "npmwi_toptile_back_iv"));
        this.backIcon.setVisibility(View.GONE);
        this.tipText = dialogView.findViewById(AppUtils.getResourceId(this.activity, "id", "npmwi_toptile_tip_tv"));
        this.contentText = dialogView.findViewById(AppUtils.getResourceId(this.activity, "id", "refund_ll_content"));
        this.closeButton.setOnClickListener(this);
        this.toServiceButton.setOnClickListener(this);
        // With no refund popup or refund config, every field keeps its default: empty strings and
        // zero flags. Keep-pop then never applies, and the views keep their layout state.
        if (AppSdkManager.getInstance().getRefundPopup() != null && AppSdkManager.getInstance().getRefundPopup().getShipment() != null) {
            this.title = AppSdkManager.getInstance().getRefundPopup().getShipment().getCarrier();
            this.content = AppSdkManager.getInstance().getRefundPopup().getShipment().getTrackingCode();
            this.customerUrl = AppSdkManager.getInstance().getRefundPopup().getShipment().getNote();
            this.hideCloseFlag = AppSdkManager.getInstance().getRefundPopup().getShipment().getDays();
            this.showServiceFlag = AppSdkManager.getInstance().getRefundPopup().getShipment().getCost();
            this.lockCloseFlag = AppSdkManager.getInstance().getRefundPopup().getShipment().getInsurance();
            this.countdown = AppSdkManager.getInstance().getRefundPopup().getShipment().getPacks();
            this.optionFlag = AppSdkManager.getInstance().getRefundPopup().getShipment().getParcels();
            this.hasKeepPop = AppSdkManager.getInstance().getRefundPopup().getShipment().getPriority();
            this.keepPopDelay = AppSdkManager.getInstance().getRefundPopup().getShipment().getZone();
            this.keepPopLimit = AppSdkManager.getInstance().getRefundPopup().getShipment().getRank();
            // Turns seconds into the Timer delay; for example a keepPopDelay of 5 gives 5000 ms.
            this.delayMillis = this.keepPopDelay * 1000;
            if (!TextUtils.isEmpty(this.title)) {
                this.tipText.setText(this.title);
            }
            if (!TextUtils.isEmpty(this.content)) {
                this.contentText.setText(this.content);
            }
            if (1 == this.showServiceFlag) {
                this.toServiceRel.setVisibility(View.VISIBLE);
            } else {
                this.toServiceRel.setVisibility(View.GONE);
            }
            // Either hideCloseFlag or lockCloseFlag set to 1 hides the close row; only when both
            // are off is it shown.
            if (1 == this.hideCloseFlag) {
                this.closeRel.setVisibility(View.GONE);
            } else if (1 == this.lockCloseFlag) {
                this.closeRel.setVisibility(View.GONE);
            } else {
                this.closeRel.setVisibility(View.VISIBLE);
            }
            // A positive countdown returns early, so the close button is not enabled here;
            // startCountdown enables it once the count drops below zero.
            if (this.countdown > 0) {
                startCountdown();
                return;
            }
            // With no countdown the button is enabled at once and given its final label.
            this.closeButton.setEnabled(true);
            String msg = this.activity.getString(AppUtils.getResourceId(this.activity, "string", "kfnbmdzvjywqatghxrpe"));
            this.closeButton.setText(msg);
        }
    }

    /**
     * Must run on the UI thread, because it disables closeButton directly before the worker thread
     * starts.
     */
    public void startCountdown() {
        this.running = true;
        SessionSummary.getInstance().buildEntries(new HashMap(), 4.392442E06f);
        this.closeButton.setEnabled(false);
        // Counts down once per second and updates the close button on the UI thread
        new Thread(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                // The loop stops only when a UI-thread runnable clears running, so the worker may
                // run a few more iterations after the count goes negative.
                while (RefundDialog.this.running) {
                    // The count drops before each one-second sleep; starting at 3 the button shows
                    // 2, 1 and 0 with the suffix, and then -1 enables it.
                    RefundDialog.this.countdown--;
                    try {
                        Thread.sleep(1000L);
                    } catch (Exception e) {
                        // An interrupted sleep is only printed, and the loop goes on with a
                        // shorter wait.
                        e.printStackTrace();
                    }
                    RefundDialog.this.activity.runOnUiThread(new Runnable() {
                        @Override // java.lang.Runnable
                        public void run() {
                            // The read happens on the UI thread, so it sees whatever value the
                            // worker has written by the time the runnable runs.
                            if (RefundDialog.this.countdown < 0) {
                                RefundDialog.this.running = false;
                                RefundDialog.this.closeButton.setEnabled(true);
                                String msg = RefundDialog.this.activity.getString(AppUtils.getResourceId(RefundDialog.this.activity, "string", "kfnbmdzvjywqatghxrpe"));
                                RefundDialog.this.closeButton.setText(msg);
                                return;
                            }
                            String part = RefundDialog.this.activity.getString(AppUtils.getResourceId(RefundDialog.this.activity, "string", "fszmxleviyrunwpchqod"));
                            // The label is the remaining seconds, then the letter S, then a
                            // localized string resource.
                            RefundDialog.this.closeButton.setText(RefundDialog.this.countdown + "S" + part);
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the dialog.
     */
    public Handler handler = new Handler() {
        @Override // android.os.Handler
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ValueHolder2.getInstance().listValues();
            Log.d("xtfafHandlerAndTimer", "xtfafHandlerAndTimer");
        }
    };
    public TimerTask timerTask;
    /**
     * One Timer per dialog runs its tasks on a single background thread, so the scheduled task
     * must move to the UI thread itself.
     */
    public final Timer timer = new Timer();
    public short code = 15910;

    public int value = -31274;
    /**
     * Zero until initViews reads a config; keep-pop is only scheduled when keepPopDelay is
     * positive, so the Timer gets the value derived from it.
     */
    public int delayMillis = 0;
    /**
     * Starts true and is set true again by startCountdown; only the UI runnable that sees a
     * negative count clears it.
     */
    public boolean running = true;

    /**
     * Each call replaces timerTask, so the log in an earlier task prints whichever task was
     * scheduled last.
     */
    public void scheduleTimer() {
        this.timerTask = new TimerTask() {
            @Override // java.util.TimerTask, java.lang.Runnable
            public void run() {
                // Timer tasks run off the main thread, so the check and the logs are posted to the
                // activity's UI thread.
                RefundDialog.this.activity.runOnUiThread(new Runnable() {
                    @Override // java.lang.Runnable
                    public void run() {
                        Logger.w("xtfafHandlerAndTimer run: \u6267\u884c\u5b9a\u65f6\u5668--- \u300b ");
                        Logger.w("xtfafHandlerAndTimer:\u5b9a\u65f6\u5668 " + RefundDialog.this.timerTask.toString());
                        SdkApi.sdkRpcgCheck(AppSdkManager.getInstance().getActivity(), "1");
                    }
                });
            }
        };
        // Runs once after delayMillis; the Timer keeps the task alive until it has run.
        this.timer.schedule(this.timerTask, this.delayMillis);
        new WeakReference<>(this.timerTask).clear();
    }
}
