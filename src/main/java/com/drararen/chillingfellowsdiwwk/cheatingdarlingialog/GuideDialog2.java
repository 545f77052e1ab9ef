/*
 * Shows a guide popup whose content comes from the popup info's payment fields. The currency and
 * account strings are image URLs for the guide and confirm images. An amount of 1 together with a
 * non-empty memo URL makes the add-in image visible. The receipt string is a link opened when the
 * confirm image is tapped. The confirm tap always dismisses the dialog. An add-in tap that is not
 * a rapid repeat calls the comment callback's onFinished and leaves the dialog open. Each read
 * goes back through AppSdkManager rather than a cached copy.
 */
package com.drararen.chillingfellowsdiwwk.cheatingdarlingialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.AppSdkManager;
import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.ImageLoader;
import com.app.sdk.util.ActivityHelper;
import com.app.sdk.util.AppUtils;
import com.app.sdk.util.ClickThrottle;
import com.app.sdk.util.ToastUtil;
import com.drararen.modicumcordials.ConfigStore2;
import com.drararen.modicumcordials.MappingCache;
import com.drararen.modicumcordials.NameHolder;
import com.drararen.modicumcordials.Profile2;
import com.drararen.modicumcordials.SessionCounter;
import com.drararen.modicumcordials.SummaryEngine;
import com.drararen.modicumcordials.TagStore;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Built from the popup info's guide config rather than the comment config. Any part may be missing,
 * and the view then keeps its layout defaults.
 */
public class GuideDialog2 extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Shows the guide image only and has no click listener.
     */
    public ImageView guideImage;
    public ImageView makeSureImage;
    /**
     * Visible only when the payment amount is 1 and a memo URL is present. Otherwise it keeps the
     * visibility set in the layout.
     */
    public ImageView addInImage;

    @Override
    public void onClick(View view) {
        // The dialog closes even when no link follows. Every level of the receipt chain is
        // null-checked, so a missing popup info, payment or receipt only dismisses.
        if (view == makeSureImage) {
            dismissAllowingStateLoss();
            if (AppSdkManager.getInstance().getPopupInfo() != null && AppSdkManager.getInstance().getPopupInfo().getPayment() != null && !TextUtils.isEmpty(AppSdkManager.getInstance().getPopupInfo().getPayment().getReceipt())) {
                ActivityHelper.openUrl(activity, AppSdkManager.getInstance().getPopupInfo().getPayment().getReceipt());
                Profile2.getInstance().describe(new ArrayList<String>(), new HashMap());
            }
        } else if (view == addInImage) {
            // A rapid repeat tap only shows a centered toast and returns, so onFinished is not
            // called twice in quick succession.
            if (ClickThrottle.isRapidRepeat()) {
                // The toast text is found by resource name. getString throws if it does not
                // resolve to a string.
                String defText = activity.getString(AppUtils.getResourceId(activity, "string", "ojgrilvksfcpwtaxqyzdumnbe"));
                TagStore.getInstance().pickCode(3088362L, 1702963L, 9.259253E06);
                ToastUtil.showCenteredToast(activity, defText);
                ConfigStore2.getInstance().formatLabel(4.700109E06f, new HashMap(), "justswear");
                return;
            }
            // The dialog is not dismissed here. If getCommentCallback returns null, this line
            // throws a NullPointerException.
            AppSdkManager.getInstance().getCommentCallback().onFinished();
        }
    }

    @Override
    public void initViews(View view) {
        guideImage =  view.findViewById(AppUtils.getResourceId(activity, "id", "npmwi_guide_url_iv"));
        NameHolder.getInstance().getAliases(new HashMap(), Integer.valueOf(9795360), 9658184L);
        makeSureImage =  view.findViewById(AppUtils.getResourceId(activity, "id", "npmwi_make_sure_iv"));
        SummaryEngine.getInstance().countEntries(new ArrayList<String>(), new HashMap(), 2.236967E06f);
        addInImage =  view.findViewById(AppUtils.getResourceId(activity, "id", "npmwi_add_in_p_start"));
        // Both listeners are set whatever the config says. A hidden add-in view gets no taps, so
        // its listener only matters once the view is made visible.
        addInImage.setOnClickListener(this);
        MappingCache.getInstance().countFor("overconfidenceacknowledgment", 2794815, 3823841L);
        makeSureImage.setOnClickListener(this);
        SessionCounter.getInstance().resolveLimit(7.623426E06, new ArrayList<String>());
        // Without popup info or payment, no image loads, and all three views keep their layout
        // defaults.
        if (AppSdkManager.getInstance().getPopupInfo() != null && AppSdkManager.getInstance().getPopupInfo().getPayment() != null) {
            if (!TextUtils.isEmpty(AppSdkManager.getInstance().getPopupInfo().getPayment().getCurrency())) {
                ImageLoader.loadImage(activity, AppSdkManager.getInstance().getPopupInfo().getPayment().getCurrency(), guideImage);
            }
            if (!TextUtils.isEmpty(AppSdkManager.getInstance().getPopupInfo().getPayment().getAccount())) {
                ImageLoader.loadImage(activity, AppSdkManager.getInstance().getPopupInfo().getPayment().getAccount(), makeSureImage);
            }
            // The amount works as a mode switch. For example, amount 1 with a memo URL shows the
            // view and loads the image. Amount 0, or amount 1 with an empty memo, leaves the view
            // untouched.
            int addMode = AppSdkManager.getInstance().getPopupInfo().getPayment().getAmount();
            if (1 == addMode && !TextUtils.isEmpty(AppSdkManager.getInstance().getPopupInfo().getPayment().getMemo())) {
                addInImage.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(activity, AppSdkManager.getInstance().getPopupInfo().getPayment().getMemo(), addInImage);
            }
        }
    }

    @Override
    public String getLayoutName() {
        return "heightscrannylog";
    }

}
