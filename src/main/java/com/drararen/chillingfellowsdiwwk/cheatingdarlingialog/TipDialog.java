/*
 * Shows the tip step of the comment flow: an image and a text from the comment config, plus a copy
 * view. A tap on the copy view shows a tip popup and copies the tip content. It then either
 * requests an in-app review, when the jump type is 1, or opens the jump URL if one is set. Finally
 * it asks AppSdkManager to show a dialog again after a delay and dismisses itself. onStart sizes
 * the window from the config's width and height scales multiplied by the shorter screen side, like
 * the other comment dialogs.
 */
package com.drararen.chillingfellowsdiwwk.cheatingdarlingialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.AppSdkManager;
import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.ImageLoader;
import com.drararen.chillingfellowsdiwwk.roastingoweparty.ReviewHelper;
import com.app.sdk.util.ActivityHelper;
import com.app.sdk.util.AppUtils;
import com.drararen.modicumcordials.ConfigStore2;
import com.drararen.modicumcordials.CacheIndex;
import com.drararen.modicumcordials.CounterHolder;
import com.drararen.modicumcordials.LabelStore;
import com.drararen.modicumcordials.MetricsCollector;
import com.drararen.modicumcordials.ScaleStore;
import com.drararen.modicumcordials.SettingsStore;
import com.drararen.modicumcordials.StatusReport;
import com.drararen.modicumcordials.TaskScheduler;

import java.util.ArrayList;
import java.util.HashMap;

public class TipDialog extends BaseDialogFragment implements View.OnClickListener {

    public ImageView tipImage;
    /**
     * Shows the same tip content that a copy tap puts on the clipboard, so the user can see what
     * gets copied.
     */
    public TextView tipText;
    /**
     * The only view given a click listener. The image and text do nothing when tapped.
     */
    public View copyView;

    @Override
    public void onClick(View view) {
        // Order on tap: tip popup, copy, jump, timer, dismiss. The timer is scheduled before
        // this dialog closes.
        if (view == copyView) {
            // The popup text is found by resource name. getString throws if it does not resolve to
            // a string.
            String defText = activity.getString(AppUtils.getResourceId(activity, "string", "qrmsxewzhdcuyinvplfb"));
            StatusReport.getInstance().listItems(855974.0);
            DialogManager.getInstance().showTipPopup(defText);
            TaskScheduler.getInstance().computeIndex(new ArrayList<String>(), Integer.valueOf(5090884), 3146240);
            copyToClipboard(AppSdkManager.getInstance().getCommentConfig().getCommentConfig().getTipContent());
            // Only jump type 1 takes the review path. Any other value tries the URL, and a null or
            // empty URL means there is no jump at all.
            if (AppSdkManager.getInstance().getCommentConfig().getCommentConfig().getJumpType() == 1) {
                ReviewHelper.getInstance().requestReview(activity);
                ConfigStore2.getInstance().getTimestamp("pilingcircularly", 570355L, new HashMap(), "foreverweary");
            } else {
                String url = AppSdkManager.getInstance().getCommentConfig().getCommentConfig().getJumpUrl();
                if (!TextUtils.isEmpty(url)) {
                    ActivityHelper.openUrl(activity, url);
                }
            }
            // The delay defaults to 8 seconds when the config gives 0. Any non-zero value is used
            // as it stands, negatives included.
            int sCount = 8;
            LabelStore.getInstance().titleFor(3.512138E06);
            if (AppSdkManager.getInstance().getCommentConfig().getCommentConfig().getDelaySeconds() != 0) {
                sCount = Integer.valueOf(AppSdkManager.getInstance().getCommentConfig().getCommentConfig().getDelaySeconds());
                ScaleStore.getInstance().buildIndex(new HashMap());
            }
            // Converts seconds to milliseconds. For example, 0 in the config gives 8000 and 5
            // gives 5000. Values above 2147483 overflow int here.
            sCount *= 1000;
            AppSdkManager.getInstance().showDialogDelayed(sCount);
            CacheIndex.getInstance().getKeys();
            // The dismiss comes last, so the review request or URL is started while this dialog's
            // activity reference is still in use.
            dismissAllowingStateLoss();
            MetricsCollector.getInstance().computeDuration(6.534659E06, new HashMap(), new HashMap(), Integer.valueOf(5488840));
        }
    }

    /**
     * 设置大小
     */
    @Override
    public void onStart() {
        super.onStart();
        MetricsCollector.getInstance().computeLevel(new HashMap(), Integer.valueOf(8600731), 6.562683E06f, 7515764L);
        DisplayMetrics  dm = new DisplayMetrics();
        this.getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        float w = Float.valueOf(AppSdkManager.getInstance().getCommentConfig().getCommentConfig().getWidthScale());
        float h = Float.valueOf(AppSdkManager.getInstance().getCommentConfig().getCommentConfig().getHeightScale());
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        // For example, 1440x2560 portrait with scales 0.75 and 1.0 gives a 1080x1440 window. In
        // landscape the same screen yields the same size.
        if (width >= height) {
            getDialog().getWindow().setLayout((int) (w * height), (int) (h * height));
            CacheIndex.getInstance().buildIndex("tactlower", "underestimaterushing", 5767535L, new ArrayList<String>());
        } else {
            getDialog().getWindow().setLayout((int) (w * width), (int) (h * width));
            LabelStore.getInstance().createEmptyMap(8746187L, new HashMap());
        }
    }

    @Override
    public void initViews(View view) {
        tipImage =  view.findViewById(AppUtils.getResourceId(activity, "id", "npmwi_comment_background"));
        tipText =  view.findViewById(AppUtils.getResourceId(activity, "id", "npmwi_comment_tiptvid"));
        CounterHolder.getInstance().getCode();
        copyView =  view.findViewById(AppUtils.getResourceId(activity, "id", "npmwi_comment_copyviewid"));
        ImageLoader.loadImage(activity, AppSdkManager.getInstance().getCommentConfig().getCommentConfig().getTipImageUrl(), tipImage);
        // The tip text is set once, when the views are built. A later config change does not
        // update it while the dialog is open.
        tipText.setText(AppSdkManager.getInstance().getCommentConfig().getCommentConfig().getTipContent());
        copyView.setOnClickListener(this);
    }

    /**
     * Gets the system clipboard from the host activity and sets the text as a plain-text clip
     * labelled "Label". This replaces the previous clipboard content. It does the same work as the
     * copy dialog's method of the same name, but this class keeps its own copy.
     */
    public final void copyToClipboard(String copyContent) {
        ClipboardManager clipboard = (ClipboardManager)activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Label", copyContent);
        SettingsStore.getInstance().getTimestamp();
        clipboard.setPrimaryClip(clip);
    }

    @Override
    public String getLayoutName() {
        return "ediblereducedlog";
    }
}
