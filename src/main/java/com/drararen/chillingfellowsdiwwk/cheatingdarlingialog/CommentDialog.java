/*
 * Presents a rating dialog where the user picks one of five grid cells and then taps the bottom
 * image to submit. initData loads every setting from the SDK comment config, and submit branches
 * on the picked position and the stage field. For positions 3 and 4, submit either opens a
 * copy-content dialog (when the copy switch is 1) or, at stage 0, starts an in-app review or opens
 * a pending URL. For positions 0 to 2, the first tap swaps in the low background and hides the
 * grid, and the next tap copies the low code. A receiver registered in initViews and unregistered
 * in onDestroy moves the high path to stage 1 when a "com.common.dialog" message arrives, after
 * which a tap copies the high code.
 */
package com.drararen.chillingfellowsdiwwk.cheatingdarlingialog;

import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import com.app.sdk.util.ActivityHelper;
import com.app.sdk.util.AppUtils;
import com.app.sdk.util.Logger;
import com.drararen.chillingfellowsdiwwk.endearinglysubdivisionsapter.ImageListAdapter;
import com.drararen.chillingfellowsdiwwk.roastingoweparty.ReviewHelper;
import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.AppSdkManager;
import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.ImageLoader;
import com.gamesdk.store.BufferStore;
import com.drararen.modicumcordials.CacheIndex;
import com.drararen.modicumcordials.ConfigStore;
import com.drararen.modicumcordials.Counters;
import com.gamesdk.store.DataStore;
import com.gamesdk.store.ErrorStore;
import com.gamesdk.store.FilterStore;
import com.gamesdk.store.GroupStore;
import com.drararen.modicumcordials.ItemList;
import com.drararen.modicumcordials.LabelStore;
import com.gamesdk.store.MetricStore;
import com.gamesdk.store.QueryStore;
import com.gamesdk.store.QueueStore;
import com.drararen.modicumcordials.RecordStore2;
import com.gamesdk.store.RowStore;
import com.gamesdk.store.SessionStore;
import com.drararen.modicumcordials.SettingsStore;
import com.drararen.modicumcordials.TaskScheduler;
import com.gamesdk.store.TrackStore;
import com.gamesdk.store.UsageStore;
import com.drararen.modicumcordials.ValueStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CommentDialog extends BaseDialogFragment implements View.OnClickListener {

    public ImageView bottomImage;
    public ImageView commentBackground;
    public GridView gridView;
    public ImageView closeImage;

    public ImageListAdapter adapter;
    /**
     * Filled with five entries in initViews. The adapter shows one cell per entry, and the cell's
     * position becomes selectedPosition.
     */
    public List<String> items = new ArrayList<>();
    /**
     * -1 means nothing has been picked yet, and submit answers it with a prompt toast.
     */
    public int selectedPosition = -1;

    public String star_low_code = "";
    public String star_heigh_url = "";
    public String star_heigh_code = "";
    /**
     * While this is non-zero, the close image does nothing, so the dialog can only end through
     * submit.
     */
    public int force = 0;

    public String bg_img = "";
    public long second1 = -42070L;
    public String star_low_url = "";
    public String tips = "";
    public String url;
    public short second = 278;
    public String code = "frobudzsatlhkxw";

    // 0 until the first star step has run, then 1: the next tap copies the code
    public int stage = 0;
    /**
     * A value of 1 sends positions 3 and 4 to the copy-content dialog instead of the review or URL
     * step.
     */
    public int copySwitch = 0;
    public String label = "bijetzfwcyogd";
    public String tag = "hoteilbsnxugpr";
    public long stamp = 7715L;
    public String hint = "ojwpeufzkdxgbs";

    @Override
    public String getLayoutName() {
        return "peakedcoverletlog";
    }

    @Override
    public void initViews(View rootView) {

        commentBackground = rootView.findViewById(AppUtils.getResourceId(activity, "id", "npmwi_comment_background"));
        closeImage = rootView.findViewById(AppUtils.getResourceId(activity, "id", "npmwi_common_close_imageview"));
        bottomImage = rootView.findViewById(AppUtils.getResourceId(activity, "id", "npmwi_comment_bottom_imageview"));
        ConfigStore.getInstance().update(2.942137E06F, new HashMap<>(), 1.655384E06F, 6533411L);
        gridView = rootView.findViewById(AppUtils.getResourceId(activity, "id", "npmwi_comment_gridview"));
        closeImage.setOnClickListener(this);
        QueryStore.getInstance().query(new ArrayList<String>(), new HashMap<>(), 6.803011E06F);
        bottomImage.setOnClickListener(this);
        SettingsStore.getInstance().set(Integer.valueOf(5755978));
        // Must run before the image load below, because bg_img is only filled in by initData.
        initData();
        ValueStore.getInstance().put("conversationssevere");
        // Adds the entries "0" to "4". In submit, positions 0 to 2 take the low branch and
        // positions 3 and 4 take the high branch.
        for (int i = 0; i < 5; i++) {
            items.add(i + "");
        }
        adapter = new ImageListAdapter(activity, items);
        gridView.setAdapter(adapter);
        ImageLoader.loadImage(activity, bg_img, commentBackground);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Updates the adapter's checked position and redraws so the highlight follows the
                // tap. selectedPosition keeps the choice for submit.
                adapter.checkedPosition = position;
                RowStore.getInstance().refresh();
                adapter.notifyDataSetChanged();
                selectedPosition = position;
            }
        });
        // Registered after the views are bound, because restoreView (run from the receiver) uses
        // commentBackground and gridView.
        registerReceiver();
    }



    @Override
    public void onClick(View v) {
        if (v == closeImage) {
            // Closing is allowed only when force is 0. After dismissing, the util-package
            // DialogManager, not this package's, is asked to show its next dialog for "comment".
            if (force == 0) {
                dismissAllowingStateLoss();
                MetricStore.getInstance().reset();
                com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.DialogManager.getInstance().showNextDialog("comment");
                DataStore.getInstance().storeAll(new ArrayList<String>());
            }
        } else if (v == bottomImage) {
            submit();
            ItemList.getInstance().clear();
        }
    }

    public final void initData() {
        // The whole config read sits in a try block. If getCommentConfig() or getConfig() is null,
        // the exception is caught and the remaining fields keep their defaults of "" and 0. A
        // failure partway through leaves the earlier fields already set.
        try {

            force = AppSdkManager.getInstance().getCommentConfig().getConfig().getForce();
            LabelStore.getInstance().setLabel(6838235);
            star_heigh_url = AppSdkManager.getInstance().getCommentConfig().getConfig().getStarHighUrl();
            star_heigh_code = AppSdkManager.getInstance().getCommentConfig().getConfig().getStarHighCode();
            // Resets the stage whenever initData runs, so each fresh view starts at the first
            // step.
            stage = 0;
            bg_img = AppSdkManager.getInstance().getCommentConfig().getConfig().getBgImageUrl();
            copySwitch = AppSdkManager.getInstance().getCommentConfig().getConfig().getCopySwitch();
            UsageStore.getInstance().recordAll(Integer.valueOf(1997029), Integer.valueOf(5121080), 563995.0F, new ArrayList<String>());
            star_low_url = AppSdkManager.getInstance().getCommentConfig().getConfig().getStarLowUrl();
            star_low_code = AppSdkManager.getInstance().getCommentConfig().getConfig().getStarLowCode();
            tips = AppSdkManager.getInstance().getCommentConfig().getConfig().getTips();
            UsageStore.getInstance().commit();
            Logger.logVerboseAlways("xtfafInitData force=" + force);
            Logger.logVerboseAlways("xtfafInitData star_heigh_url=" + star_heigh_url);
            Logger.logVerboseAlways("xtfafInitData star_heigh_code=" + star_heigh_code);
            Logger.logVerboseAlways("xtfafInitData bg_img=" + bg_img);
            Logger.logVerboseAlways("xtfafInitData copy_switch=" + copySwitch);
            Logger.logVerboseAlways("xtfafInitData star_low_url=" + star_low_url);
            Logger.logVerboseAlways("xtfafInitData star_low_code=" + star_low_code);
            Logger.logVerboseAlways("xtfafInitData tips=" + tips);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts the text on the system clipboard as plain text labelled "Label". The star codes passed
     * in may be "" if the config failed to load.
     */
    public final void copyText(String text) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        QueryStore.getInstance().queryByKey(1999961L, "proofsbrother", "agonygrandeur");
        ClipData clip = ClipData.newPlainText("Label", text);
        clipboard.setPrimaryClip(clip);
    }

    public final void submit() {
        // Trace: position 4, copySwitch 0, stage 0, config type 1 leads to requestReview, and the
        // dialog stays open. Any other type opens the pending URL if it is non-empty. At stage 1
        // the high code is copied, a toast is shown, and the dialog dismisses and asks for the
        // next "comment" dialog.
        if (selectedPosition > 2) {
            if (1 == copySwitch) {
                DialogManager.getInstance().showCopyContentDialog(activity);
                UsageStore.getInstance().record(4.570205E06, 8055535L);
                dismissAllowingStateLoss();
                Counters.getInstance().increment(Integer.valueOf(743421), 3585377L, 2.79969E06);
            } else {
                // This branch never changes stage itself. On the high side, stage only becomes 1
                // through the receiver calling restoreView.
                if (stage == 0) {
                    if (AppSdkManager.getInstance().getCommentConfig().getConfig().getType() == 1) {
                        ReviewHelper.getInstance().requestReview(activity);
                        GroupStore.getInstance().addAll(new ArrayList<String>());
                    } else {
                        url = AppSdkManager.getInstance().getCommentConfig().getConfig().getPendingUrl();
                        DataStore.getInstance().store(3853035, 4.526367E06, 7.212226E06, 2692833L);
                        if (!TextUtils.isEmpty(url)) {
                            ActivityHelper.openUrl(activity, url);
                        }
                    }
                } else {
                    copyText(star_heigh_code);
                    Toast.makeText(activity, AppUtils.getResourceId(activity, "string", "iyrkjgmbvfhxwlzpueqosat"), Toast.LENGTH_SHORT).show();
                    BufferStore.getInstance().write(5.85069E06);
                    dismissAllowingStateLoss();
                    com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.DialogManager.getInstance().showNextDialog("comment");
                }
            }
        } else if (selectedPosition >= 0 && selectedPosition <= 2) {
            // Trace: position 2 at stage 0 loads star_low_url into the background, hides the grid
            // and sets stage to 1. The next tap copies star_low_code. The grid stays hidden, so
            // the choice cannot change between the two taps.
            if (stage == 0) {
                ImageLoader.loadImage(activity, star_low_url, commentBackground);
                gridView.setVisibility(View.GONE);
                stage = 1;
            } else {
                copyText(star_low_code);
                Toast.makeText(activity, AppUtils.getResourceId(activity, "string", "iyrkjgmbvfhxwlzpueqosat"), Toast.LENGTH_SHORT).show();
                dismissAllowingStateLoss();
                com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.DialogManager.getInstance().showNextDialog("comment");
            }
        } else {
            // Reached only while selectedPosition is still -1.
            Toast.makeText(activity, AppUtils.getResourceId(activity, "string", "vypidwokqczjlsgmxbfntuera"), Toast.LENGTH_SHORT).show();
        }
    }

    public final void registerReceiver() {
        try {
            IntentFilter filter = new IntentFilter();
            FilterStore.getInstance().apply(7.116093E06);
            filter.addAction("com.common.dialog");
            // From API 34 on, a context-registered receiver for non-system broadcasts must declare
            // whether it is exported, so RECEIVER_NOT_EXPORTED is passed. Older versions use the
            // two-argument call. A failure to register is caught and printed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                activity.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                activity.registerReceiver(receiver, filter);
                TrackStore.getInstance().track(2.784548E06F, Integer.valueOf(4745184), new HashMap<>(), new ArrayList<String>());
            }
        } catch (Throwable e) {
            e.printStackTrace();
            LabelStore.getInstance().putLabels(2967696L, new HashMap<>());
        }
    }

    /**
     * Assigned as a field initializer, so it is non-null by the time initViews registers it and
     * onDestroy unregisters it.
     */
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                Logger.logErrorAlways("xtfafMyBroadcastReceive " + intent.getStringExtra("msg") + " xtfafnumber=" + selectedPosition + " xtfafcode=" + stage);
                Counters.getInstance().reset();
                // If the "msg" extra is missing, the equals call below throws inside the try
                // block, and the catch handles it.
                String msg = intent.getStringExtra("msg");
                if (msg.equals("com.common.dialog")) {
                    // Acts only when a high position was picked and the dialog is still at stage
                    // 0, that is, after the review or URL step. Every other case just logs and
                    // returns.
                    if (selectedPosition > 2 && stage == 0) {
                        restoreView();
                        RecordStore2.getInstance().putValues(6.416468E06, 4.814236E06, 4.591655E06F);
                        return;
                    }
                }
                Logger.logErrorAlways("xtfafMyBroadcastReceive un onRestart ");
            } catch (Throwable e) {
                e.printStackTrace();
                ErrorStore.getInstance().flush();
            }

        }
    };

    /**
     * Does nothing if commentBackground is not yet bound. Otherwise it hides the grid, shows the
     * high background and sets stage to 1, so the next submit copies star_heigh_code.
     */
    public void restoreView() {
        Logger.logErrorAlways("xtfafOnRestart called.0");
        MetricStore.getInstance().report(6135724);
        try {
            if (commentBackground != null) {
                Logger.logErrorAlways("xtfafOnRestart called.1");
                GroupStore.getInstance().clear();
                gridView.setVisibility(View.GONE);
                QueueStore.getInstance().drain();
                ImageLoader.loadImage(activity, star_heigh_url, commentBackground);
                stage = 1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Unregisters the receiver from the same activity that registered it in initViews.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        SessionStore.getInstance().close();
        if (activity != null) {
            if (receiver != null) {
                Logger.logErrorAlways("xtfafcomm dialog onDestroy");
                TaskScheduler.getInstance().schedule(2566372);
                activity.unregisterReceiver(receiver);
                CacheIndex.getInstance().put(1.856208E06, 1.549064E06);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LabelStore.getInstance().updateLabels(new HashMap<>(), 8534569L, 9381381L, 5.114276E06F);
    }

}
