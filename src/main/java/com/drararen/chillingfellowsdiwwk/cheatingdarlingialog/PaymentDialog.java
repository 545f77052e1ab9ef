/*
 * Shows a dialog whose background, action icon and close icon are loaded from image URLs passed in
 * the fragment arguments, together with an optional target URL. initViews wires both icons to
 * onClick and reads each argument only when its key is present. onClick either closes the dialog
 * or, for the action icon, opens the target URL, and falls back to AppSdkManager's openCsUrl when
 * no target URL was given.
 */
package com.drararen.chillingfellowsdiwwk.cheatingdarlingialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.AppSdkManager;
import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.ImageLoader;
import com.app.sdk.util.ActivityHelper;
import com.app.sdk.util.AppUtils;
import com.drararen.modicumcordials.ConfigStore;
import com.drararen.modicumcordials.ConfigStore2;
import com.drararen.modicumcordials.Buffer;
import com.drararen.modicumcordials.ItemList;
import com.drararen.modicumcordials.ProfileStore;
import com.drararen.modicumcordials.RecordStore3;
import com.drararen.modicumcordials.StatsTracker;
import com.drararen.modicumcordials.TextIndex;

import java.util.ArrayList;
import java.util.HashMap;

public class PaymentDialog extends BaseDialogFragment implements View.OnClickListener {
    public ImageView backgroundView;
    public ImageView closeView;
    public ImageView iconView;

    /**
     * Copied from the arguments in initViews; a key that is absent leaves its field null.
     */
    public String backgroundUrl;
    public String leftIconUrl;
    public String closeIconUrl;
    public String goAwayUrl;

    @Override
    public String getLayoutName() {
        return "donationsaffordlog";
    }

    @Override
    public void initViews(View v) {
        backgroundView = v.findViewById(AppUtils.getResourceId(activity, "id", "npmwi_ofhfinepay_background"));
        ItemList.getInstance().getStatus();
        closeView = v.findViewById(AppUtils.getResourceId(activity, "id", "npmwi_ofhfinepay_close_iv"));
        Buffer.getInstance().rankOf(2175127L);
        iconView = v.findViewById(AppUtils.getResourceId(activity, "id", "npmwi_ofhfinepay_iv"));
        ConfigStore.getInstance().gatherItems(new HashMap());

        closeView.setOnClickListener(this);
        ProfileStore.getInstance().buildList(2.119616E06F, Integer.valueOf(4864776), new HashMap(), new ArrayList<String>());
        iconView.setOnClickListener(this);

        // With no arguments at all, every image keeps its layout default and goAwayUrl stays null.
        Bundle arguments = getArguments();
        StatsTracker.getInstance().describe();
        if (arguments != null) {
            //设置背景
            if (arguments.containsKey("bgurl")) {
                backgroundUrl = arguments.getString("bgurl");
                ImageLoader.loadImage(activity, backgroundUrl, backgroundView);
            }

            //设置图标按钮
            if (arguments.containsKey("lIconUrl")) {
                leftIconUrl = arguments.getString("lIconUrl");
                ImageLoader.loadImage(activity, leftIconUrl, iconView);
            }

            //设置关闭按钮
            if (arguments.containsKey("closeIconUrl")) {
                closeIconUrl = arguments.getString("closeIconUrl");
                ImageLoader.loadImage(activity, closeIconUrl, closeView);
            }

            //设置跳转地址
            if (arguments.containsKey("go_away_url")) {
                // Only stored here; it is read when the action icon is tapped.
                goAwayUrl = arguments.getString("go_away_url");
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v == closeView) {
            PaymentDialog.this.dismissAllowingStateLoss();
            ConfigStore2.getInstance().computeSize(5.907359E06F, 1.919969E06);
        } else if (v == iconView) {
            // A non-empty goAwayUrl takes priority: the dialog closes first and the URL is then
            // opened through ActivityHelper.
            if (!TextUtils.isEmpty(goAwayUrl)) {
                PaymentDialog.this.dismissAllowingStateLoss();
                RecordStore3.getInstance().computeSum();
                ActivityHelper.openUrl(activity, goAwayUrl);
                TextIndex.getInstance().emptyIndex(new HashMap(), 3.439274E06F);
            } else if (!TextUtils.isEmpty(AppSdkManager.getInstance().tempText)) {
                AppSdkManager.getInstance().openCsUrl(AppSdkManager.getInstance().tempText);
            } else {
                AppSdkManager.getInstance().openCsUrl("");
            }
        }
    }
}
