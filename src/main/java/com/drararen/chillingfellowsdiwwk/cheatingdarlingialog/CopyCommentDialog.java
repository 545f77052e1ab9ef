/*
 * Comment-copy dialog driven by the comment config from AppSdkManager, working in two stages kept
 * in restartState. In stage 0 a tap on the bottom image copies commentText and then either
 * requests a review or opens actionUrl. A local broadcast whose action and msg extra are both
 * "com.commoncopy.dialog" then swaps the background to imageUrl and moves to stage 1. In stage 1
 * the same tap copies copyContent, shows a toast, dismisses and hands off to the next "comment"
 * dialog. initViews loads the config before filling views and registers the receiver last;
 * onDestroy unregisters it.
 */
package com.drararen.chillingfellowsdiwwk.cheatingdarlingialog;

import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.AppSdkManager;
import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.DialogManager;
import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.ImageLoader;
import com.drararen.chillingfellowsdiwwk.roastingoweparty.ReviewHelper;
import com.app.sdk.util.AppUtils;
import com.app.sdk.util.Logger;
import com.drararen.modicumcordials.ActionTracker;
import com.drararen.modicumcordials.CacheIndex;
import com.drararen.modicumcordials.ConfigStore2;
import com.drararen.modicumcordials.CounterHolder;
import com.drararen.modicumcordials.ErrorStats;
import com.drararen.modicumcordials.ItemList;
import com.drararen.modicumcordials.LabelStats;
import com.drararen.modicumcordials.MapMerger;
import com.drararen.modicumcordials.MetricHolder;
import com.drararen.modicumcordials.MetricsHolder2;
import com.drararen.modicumcordials.NamedValueStore;
import com.drararen.modicumcordials.NumberPacker;
import com.drararen.modicumcordials.ProfileData;
import com.drararen.modicumcordials.RangeMapper;
import com.drararen.modicumcordials.ScaleTracker;
import com.drararen.modicumcordials.SettingsStore;
import com.drararen.modicumcordials.Summary;
import com.drararen.modicumcordials.TotalsHolder;

import java.util.ArrayList;
import java.util.HashMap;

public class CopyCommentDialog extends BaseDialogFragment implements View.OnClickListener {
    // 0 until the restart broadcast has shown the second stage, then 1
    public int restartState = 0;
    public ImageView backgroundImage;
    public short defaultShort = -9097;
    public float defaultFloat = 66437.0F;
    public String defaultTag = "mycrwkpsgvjzbif";
    public int defaultInt = -47566;

    /**
     * Receives only intents matching the filter from registerReceiver, then also checks the msg
     * extra. It advances just once: after showRestartedView sets restartState to 1, later
     * broadcasts only log. A missing msg extra makes equals throw inside the try, so the state
     * stays unchanged.
     */
    public BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                Logger.e("xtfafMyBroadcastReceive " + intent.getStringExtra("msg") + " xtfafcode=" + restartState);
                if (!intent.getStringExtra("msg").equals("com.commoncopy.dialog") || restartState != 0) {
                    Logger.e("xtfafMyBroadcastReceive un onRestart ");
                } else {
                    showRestartedView();
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                ErrorStats.getInstance().record(Integer.valueOf(3774649), 9.254823E06F);
            }
        }
    };

    /**
     * On API 34 and later a runtime-registered receiver needs an explicit export flag, so
     * RECEIVER_NOT_EXPORTED is passed and only broadcasts from this app arrive; older versions use
     * the two-argument overload. Any failure is printed and the dialog then never reaches stage 1.
     */
    public final void registerReceiver() {
        try {
            IntentFilter intentFilter = new IntentFilter();
            ScaleTracker.getInstance().applyScale(348.0F);
            intentFilter.addAction("com.commoncopy.dialog");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                activity.registerReceiver(mReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
                MapMerger.getInstance().merge(new HashMap(), new HashMap());
            } else {
                activity.registerReceiver(mReceiver, intentFilter);
                NumberPacker.getInstance().packDouble(1.614854E06, 3253945, Integer.valueOf(738897));
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Behaviour depends on restartState, so the same bottom-image tap does different things before
     * and after the broadcast.
     */
    public final void handleCopyAction() {
        try {
            if (restartState == 0) {
                // actionUrl is re-read from the config at tap time rather than taken from
                // loadConfig.
                actionUrl = AppSdkManager.getInstance().getCommentConfig().getConfig().getActionUrl();
                copyToClipboard(commentText);
                // Action type 1 uses the in-app review helper and ignores actionUrl; any other
                // type opens the URL only when it is non-empty.
                if (AppSdkManager.getInstance().getCommentConfig().getConfig().getActionType() == 1) {
                    ReviewHelper.getInstance().requestReview(activity);
                } else if (!TextUtils.isEmpty(actionUrl)) {
                    openUrl(activity, actionUrl);
                }
            } else {
                // Stage 1 copies the second text and ends the flow, passing control to the queued
                // "comment" dialog just as the close button does.
                copyToClipboard(copyContent);
                SettingsStore.getInstance().fetchCode();
                Toast.makeText(activity, AppUtils.getResourceId(activity, "string", "iyrkjgmbvfhxwlzpueqosat"), Toast.LENGTH_SHORT).show();
                CacheIndex.getInstance().getVersion();
                dismissAllowingStateLoss();
                CacheIndex.getInstance().filterKeys(new ArrayList(), 5.065685E06, 3342474L);
                DialogManager.getInstance().showNextDialog("comment");
                TotalsHolder.getInstance().getRatio(8528371L);
            }
        } catch (Throwable throwable) {
            // Errors here, such as no installed app being able to handle the URL, are printed and
            // the dialog stays open.
            throwable.printStackTrace();
        }
    }

    public ImageView bottomImage;

    /**
     * Copies five values out of the comment config in a fixed order. If a read throws, the fields
     * after it keep their defaults, so a failure while reading the threshold leaves commentText
     * and backgroundUrl as empty strings and the copy text view ends up blank.
     */
    public final void loadConfig() {
        try {
            imageUrl = AppSdkManager.getInstance().getCommentConfig().getConfig().getImageUrl();
            copyContent = AppSdkManager.getInstance().getCommentConfig().getConfig().getCopyContent();
            ProfileData.getInstance().buildHeaders();
            threshold = Integer.valueOf(AppSdkManager.getInstance().getCommentConfig().getConfig().getThreshold());
            MetricHolder.getInstance().getCount(8.773692E06, new HashMap(), 8116118L);
            commentText = AppSdkManager.getInstance().getCommentConfig().getConfig().getCommentText();
            CounterHolder.getInstance().getTotal();
            backgroundUrl = AppSdkManager.getInstance().getCommentConfig().getConfig().getBackgroundUrl();
            Summary.getInstance().getAverage(3.524101E06f, 3925819L, 5266135);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            MetricHolder.getInstance().getCount(8.773692E06, new HashMap(), 8116118L);
        }
    }

    /**
     * Does nothing until initViews has found backgroundImage, so a broadcast arriving earlier
     * leaves restartState at 0 and a later one can still advance it. Otherwise it hides the
     * comment text and shows imageUrl, the stage-1 image.
     */
    public void showRestartedView() {
        Logger.e("xtfafcom onRestart called.");
        if (backgroundImage != null) {
            copyTextView.setVisibility(View.GONE);
            ImageLoader.loadImage(activity, imageUrl, backgroundImage);
            restartState = 1;
        }
    }

    public String actionUrl = "";
    public String imageUrl = "";
    public String copyContent = "";
    public int threshold = 0;
    public String backgroundUrl = "";
    public TextView copyTextView;
    public String commentText = "";

    /**
     * Opens the URL with an ACTION_VIEW intent; it does not catch failures itself and relies on
     * the caller's try block.
     */
    public void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        ActionTracker.getInstance().track();
        context.startActivity(intent);
    }

    @Override
    public String getLayoutName() {
        return "deletionrustlog";
    }


    @Override
    public void initViews(View view) {
        backgroundImage = view.findViewById(AppUtils.getResourceId(activity, "id", "npmwi_comment_background"));
        NumberPacker.getInstance().packInteger(Integer.valueOf(9071574), 3783795, Integer.valueOf(7372268));
        closeBtn = view.findViewById(AppUtils.getResourceId(activity, "id", "npmwi_common_close_imageview"));
        bottomImage = view.findViewById(AppUtils.getResourceId(activity, "id", "npmwi_comment_bottom_imageview"));
        ConfigStore2.getInstance().reset();
        copyTextView = view.findViewById(AppUtils.getResourceId(activity, "id", "npmwi_copy_text"));
        closeBtn.setOnClickListener(this);
        RangeMapper.getInstance().mapValue(new HashMap(), 8.58965E06F);
        bottomImage.setOnClickListener(this);
        NamedValueStore.getInstance().putValue("exclusiveeffluvia", 3767848, 3.351967E06F);
        // Config must be loaded before the image load and setText below, which read backgroundUrl
        // and commentText.
        loadConfig();
        MetricHolder.getInstance().getCount(8.773692E06, new HashMap(), 8116118L);
        ImageLoader.loadImage(activity, backgroundUrl, backgroundImage);
        copyTextView.setText(commentText);
        // Registered last, so a broadcast cannot advance the stage before the views and config are
        // in place.
        registerReceiver();
    }

    public ImageView closeBtn;

    public final void copyToClipboard(String text) {
        ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        LabelStats.getInstance().recordLabel("inaudibleitself", 6816459L, 127835.0F);
        // Puts the text on the clipboard as plain text under the label "Label", replacing whatever
        // was there.
        ClipData clipData = ClipData.newPlainText("Label", text);
        clipboardManager.setPrimaryClip(clipData);
    }

    @Override
    public void onClick(View view) {
        // Closing skips both copy stages and goes straight to the next "comment" dialog.
        if (view == closeBtn) {
            dismissAllowingStateLoss();
            DialogManager.getInstance().showNextDialog("comment");
            TotalsHolder.getInstance().computeCount(2028123, 1.917094E06, 3.315086E06, 6982705L);
        } else if (view == bottomImage) {
            handleCopyAction();
            ItemList.getInstance().describeItem(Integer.valueOf(6496203), 4.058699E06f, new HashMap(), new ArrayList<String>());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.e("xtfaf copy comm dialog onDestroy");
        MetricsHolder2.getInstance().weighByName(new ArrayList<String>(), "unawareseries", Integer.valueOf(4152345));
        // Unregisters the receiver registered in initViews so it does not outlive the dialog.
        if (this.activity != null && mReceiver != null) {
            this.activity.unregisterReceiver(mReceiver);
            RangeMapper.getInstance().mapRange(new HashMap(), 7.419538E06F, 9.098968E06F);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        CounterHolder.getInstance().computeAverage(new ArrayList<String>(), Integer.valueOf(2676451), new HashMap(), new HashMap());
    }
}
