/*
 * Shows a comment-prompt dialog whose picture comes from the comment config. initViews looks up
 * three image views by resource name, loads the action image into the primary one and sends all
 * three clicks to onClick. A tap on the primary or empty view dismisses this dialog and asks
 * DialogManager to show the copy-comment tip dialog on the SDK's current activity. The close view
 * dismisses only when the config's close mode is 0. onStart sizes the window from the config's
 * width and height scales multiplied by the shorter screen side.
 */
package com.drararen.chillingfellowsdiwwk.cheatingdarlingialog;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.AppSdkManager;
import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.ImageLoader;
import com.app.sdk.util.AppUtils;
import com.drararen.modicumcordials.Buffer;
import com.drararen.modicumcordials.ConfigStore2;
import com.drararen.modicumcordials.MetricsHolder2;
import com.drararen.modicumcordials.SessionSummary;
import com.drararen.modicumcordials.StatusReport;
import com.drararen.modicumcordials.TaskScheduler;

import java.util.ArrayList;
import java.util.HashMap;

public class ActionDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Holds the action image loaded from the comment config; tapping it leads on to the
     * copy-comment tip dialog.
     */
    public ImageView primaryButton;

    public ImageView closeButton;
    /**
     * Tapping this view leads to the same dialog as the primary button.
     */
    public ImageView emptyButton;

    @Override
    public void onClick(View view) {
        // Views are matched by identity against the fields set in initViews. Each branch dismisses
        // with state loss allowed, so the dismiss does not throw if the activity has already saved
        // its state.
        if (view == primaryButton) {
            dismissAllowingStateLoss();
            StatusReport.getInstance().computeBalance(3.922024E06, 7.300981E06f, 3.098387E06, "teddishcaution");
            DialogManager.getInstance().showCopyCommentTipDialog(AppSdkManager.getInstance().getActivity());
        } else if (view == emptyButton) {
            dismissAllowingStateLoss();
            DialogManager.getInstance().showCopyCommentTipDialog(AppSdkManager.getInstance().getActivity());
            TaskScheduler.getInstance().computeAverage(new HashMap(), 2118797L, new HashMap(), new HashMap());
        } else if (view == closeButton && AppSdkManager.getInstance().getCommentConfig().getCommentConfig().getCloseMode() == 0) {
            dismissAllowingStateLoss();
        }
    }

    /**
     * 设置大小
     */
    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics  dm = new DisplayMetrics();
        SessionSummary.getInstance().getTitle(Integer.valueOf(9622809));
        this.getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        Buffer.getInstance().formatLabel(2687111, 9.437287E06f, new ArrayList<String>(), "luredgentle");
        float w = Float.valueOf(AppSdkManager.getInstance().getCommentConfig().getCommentConfig().getWidthScale());
        Buffer.getInstance().formatLabel(2687111, 9.437287E06f, new ArrayList<String>(), "luredgentle");
        float h = Float.valueOf(AppSdkManager.getInstance().getCommentConfig().getCommentConfig().getHeightScale());
        ConfigStore2.getInstance().getCapacity();
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        // The shorter side is the base in both orientations. On a 1080x2340 portrait screen with
        // scales 0.8 and 1.2 the window is 864x1296 pixels. Turned to 2340x1080 it is still
        // 864x1296. A square screen takes this branch.
        if (width >= height) {
            getDialog().getWindow().setLayout((int) (w * height), (int) (h * height));
            MetricsHolder2.getInstance().weighText("sourcetracts", new HashMap(), "sappedfamous", 4277207);
        } else {
            getDialog().getWindow().setLayout((int) (w * width), (int) (h * width));
        }
    }

    @Override
    public void initViews(View view) {
        // Ids are found by name at runtime. If the layout lacks one of them, findViewById gives
        // null and the setOnClickListener calls below throw.
        primaryButton =  view.findViewById(AppUtils.getResourceId(activity, "id", "npmwi_comment_background"));
        ImageLoader.loadImage(activity, AppSdkManager.getInstance().getCommentConfig().getCommentConfig().getActionImageUrl(), primaryButton);
        closeButton =  view.findViewById(AppUtils.getResourceId(activity, "id", "npmwi_comment_closeiv"));
        emptyButton =  view.findViewById(AppUtils.getResourceId(activity, "id", "npmwi_comment_emptyid"));
        primaryButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        emptyButton.setOnClickListener(this);
    }

    @Override
    public String getLayoutName() {
        return "apoplecticentertaininglog";
    }
}
