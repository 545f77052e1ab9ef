/*
 * Shows a guide dialog whose background image, button link and close rule all come from the user
 * info held by AppSdkManager. initViews binds three views by resource name, loads the guide image
 * into the background when a URL is present, and makes this object the click listener for the
 * close image and the guide button. Either click then asks DialogManager for the next "package"
 * dialog. Closing dismisses the dialog only when the user info's close flag is "0"; otherwise a
 * centred toast is shown and the dialog stays.
 */
package com.drararen.chillingfellowsdiwwk.cheatingdarlingialog;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.DialogManager;
import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.ImageLoader;
import com.app.sdk.util.ActivityHelper;
import com.app.sdk.util.AppUtils;
import com.app.sdk.util.ToastUtil;
import com.drararen.modicumcordials.CounterStore;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * des: 新手引导界面
 */

public class GuideDialog extends BaseDialogFragment implements View.OnClickListener {
    public ImageView backgroundView;

    public ImageView closeView;

    public ImageView guideButton;

    @Override
    public String getLayoutName() {
        return "potatoesgenerallog";
    }

    @Override
    public void onClick(View view) {
        if (view == closeView) {
            // Dismissal needs non-null user info whose close flag is exactly "0". Null info, a
            // null flag or any other value keeps the dialog open. Putting "0" first in equals
            // avoids a NullPointerException on a null flag.
            if (com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.AppSdkManager.getInstance().getUserInfo() != null
                && "0".equals(com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.AppSdkManager.getInstance().getUserInfo().getGuideCloseFlag())) {
                dismissAllowingStateLoss();
            } else {
                String msg = activity.getString(AppUtils.getResourceId(activity, "string", "ubzakwfipqvtycmherdljnxog"));

                ToastUtil.showCenteredToast(activity, msg);
                
            }
            // This runs in both branches, so the next "package" dialog is requested even when the
            // close was refused.
            DialogManager.getInstance().showNextDialog("package");
        } else if (view == guideButton) {

            // If the user info is missing or the guide URL is empty, no link is opened, but the
            // next dialog is still requested. This dialog is not dismissed on this path.
            if (com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.AppSdkManager.getInstance().getUserInfo() != null && !TextUtils.isEmpty(com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.AppSdkManager.getInstance().getUserInfo().getGuideUrl())) {
                ActivityHelper.openUrl(activity, com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.AppSdkManager.getInstance().getUserInfo().getGuideUrl());
            }
            DialogManager.getInstance().showNextDialog("package");
        }
    }

    @Override
    public void initViews(View rootView) {
        // The listener returns false, so the back key keeps its default handling; the log and
        // counter call do not consume it. getDialog() is dereferenced, so initViews must run after
        // the dialog exists.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                Log.d("KEYCODE_BACK", "KEYCODE_BACK " + keyEvent.getKeyCode());
                CounterStore counterStore = CounterStore.getInstance();
                counterStore.scoreOf("normallytreatment", new HashMap<>(), new ArrayList<>());
                return false;
            }
        });
        // Ids are looked up by name at run time. If a name is missing from the layout,
        // findViewById returns null and the setOnClickListener calls below throw.
        backgroundView = rootView.findViewById(AppUtils.getResourceId(activity, "id", "npmwi_guide_background"));
        closeView = rootView.findViewById(AppUtils.getResourceId(activity, "id", "npmwi_guide_closeimage"));
        guideButton = rootView.findViewById(AppUtils.getResourceId(activity, "id", "npmwi_guide_btn"));

        // Without a guide image URL the background keeps whatever the layout gives it.
        if (com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.AppSdkManager.getInstance().getUserInfo() != null && !TextUtils.isEmpty(com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.AppSdkManager.getInstance().getUserInfo().getGuideImageUrl())) {
            ImageLoader.loadImage(activity, com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.AppSdkManager.getInstance().getUserInfo().getGuideImageUrl(), backgroundView);
        }

        closeView.setOnClickListener(this);
        guideButton.setOnClickListener(this);
    }
}
