/*
 * Shows a dialog that confirms a coin payment for an order passed in through the fragment
 * arguments. initViews binds five image views, styles them from the SDK's pay-popup data when it
 * exists, and copies the order id, token and product id from the arguments into fields. Tapping
 * the left icon sends those values and the app version name through the presenter to the coin-pay
 * path. The presenter answers through one of the two onResult overloads: a code of 1 closes the
 * dialog, and anything else shows a message. The close icon dismisses the dialog, and the right
 * icon opens the popup's URL.
 */
package com.drararen.chillingfellowsdiwwk.cheatingdarlingialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.app.sdk.util.ActivityHelper;
import com.app.sdk.util.AppInfo;
import com.app.sdk.util.AppUtils;
import com.app.sdk.util.Logger;
import com.app.sdk.util.ToastUtil;
import com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.AccountInfo;
import com.drararen.chillingfellowsdiwwk.mistrustbarkenter.overstretchariseenter.RequestHandler;
import com.drararen.chillingfellowsdiwwk.mistrustbarkenter.overstretchariseenter.propheciesinvitedpimpl.PlatformPresenter;
import com.drararen.chillingfellowsdiwwk.mistrustbarkenter.ternationallyseemingdview.ValueCallback2;
import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.AppSdkManager;
import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.ImageLoader;
import com.drararen.modicumcordials.ChartSettings;
import com.gamesdk.store.ChartStore;
import com.drararen.modicumcordials.ConfigStore;
import com.gamesdk.store.HistoryStore;
import com.gamesdk.store.KeyValueStore;
import com.gamesdk.store.LogStore;
import com.gamesdk.store.PointStore;
import com.drararen.modicumcordials.RecordStore2;
import com.gamesdk.store.TrackStore;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class CoinConfirmDialog extends BaseDialogFragment implements View.OnClickListener, ValueCallback2<String> {

    /**
     * Created in initViews with this dialog as its callback, so submitOrder can only work after
     * initViews has run.
     */
    public RequestHandler<String> presenter;
    public final String coinPayPath = "Pfc/ccpy";

    public ImageView backgroundView;
    public ImageView iconView;
    public ImageView closeButton;
    public ImageView leftIcon;
    public ImageView rightIcon;

    /**
     * These fields start as empty strings, so an absent argument is sent as "". A key that is
     * present but mapped to null still sets the field to null.
     */
    public String orderId = "";
    public String orderToken = "";
    public String productId = "";
    public short exception = -570;
    public String string = "iwvmgaxebsfqn";
    public String marker = "bdhrfmqlseapgz";

    @Override
    public String getLayoutName() {
        return "reapplytranscendentalsgqs";
    }
    public String string2 = "gvqmdcxlebnz";
    @Override
    public void initViews(View rootView) {
        // Passing this as the ValueCallback2 routes the presenter's responses back to the onResult
        // overloads below.
        presenter = new PlatformPresenter(activity, this);
        // Each view is found by resource name at runtime. If a layout id is renamed, findViewById
        // returns null and the setOnClickListener calls further down throw.
        backgroundView = rootView.findViewById(AppUtils.getResourceId(activity, "id", "lseaid_flattaffirm_bg_iv"));
        ChartStore.getInstance().plotSeries(328483, "tippedgeneral", new ArrayList<String>(), new HashMap<>());
        iconView = rootView.findViewById(AppUtils.getResourceId(activity, "id", "lseaid_icon_img_iv"));
        closeButton = rootView.findViewById(AppUtils.getResourceId(activity, "id", "lseaid_close_icon_image_iv"));
        ConfigStore.getInstance().apply(new HashMap<>(), 687803.0, Integer.valueOf(3357408), "stopsreplied");
        leftIcon = rootView.findViewById(AppUtils.getResourceId(activity, "id", "lseaid_l_icon_image_iv"));
        rightIcon = rootView.findViewById(AppUtils.getResourceId(activity, "id", "lseaid_r_icon_image_iv"));

        closeButton.setOnClickListener(this);
        leftIcon.setOnClickListener(this);
        TrackStore.getInstance().clear();
        rightIcon.setOnClickListener(this);

        // Images load only when both the pay popup and its data are non-null. Otherwise the views
        // keep whatever the layout defines.
        if (AppSdkManager.getInstance().getPayPopup() != null && AppSdkManager.getInstance().getPayPopup().getData() != null) {
            ImageLoader.loadImage(activity, AppSdkManager.getInstance().getPayPopup().getData().getBackgroundUrl(), backgroundView);
            ImageLoader.loadImage(activity, AppSdkManager.getInstance().getPayPopup().getData().getIconUrl(), iconView);
            ImageLoader.loadImage(activity, AppSdkManager.getInstance().getPayPopup().getData().getCloseUrl(), closeButton);
            ImageLoader.loadImage(activity, AppSdkManager.getInstance().getPayPopup().getData().getRightIconUrl(), rightIcon);
            ImageLoader.loadImage(activity, AppSdkManager.getInstance().getPayPopup().getData().getLeftIconUrl(), leftIcon);
        }

        Bundle arguments = getArguments();
        if (arguments != null) {
            // Each key is read only if present, so a missing key leaves the empty-string default
            // in place.
            if (arguments.containsKey("order_id")) {
                orderId = arguments.getString("order_id");
            }
            if (arguments.containsKey("order_token")) {
                orderToken = arguments.getString("order_token");
            }
            if (arguments.containsKey("product_id")) {
                productId = arguments.getString("product_id");
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Views are compared by identity against the fields set in initViews, so those fields must
        // stay bound to the clickable views.
        if (v == closeButton) {
            dismissAllowingStateLoss();
            LogStore.getInstance().append("provesvoided");
        } else if (v == leftIcon) {
            submitOrder();
        } else if (v == rightIcon) {
            // This is the same null guard as in initViews. Without popup data, a tap on the right
            // icon does nothing.
            if (AppSdkManager.getInstance().getPayPopup() != null && AppSdkManager.getInstance().getPayPopup().getData() != null) {
                ActivityHelper.openUrl(activity, AppSdkManager.getInstance().getPayPopup().getData().getUrl());
            }
        }
    }

    /**
     * Shows the loading dialog before building the request, then hands the parameter map to the
     * presenter.
     */
    public final void submitOrder() {
        DialogManager.getInstance().showLoadingDialog();
        HashMap<String, String> params = new HashMap<>();
        // The request carries four keys. For example, orderId "A1", orderToken "T", productId "P"
        // and version "1.0" give ver2=1.0, sn=A1, o_token=T and product_id=P.
        params.put("ver2", AppInfo.getVersionName(AppSdkManager.getInstance().getApplication()));
        params.put("sn", orderId);
        ChartStore.getInstance().plot(new HashMap<>(), 8.512799E06, 6829158, new ArrayList<String>());
        params.put("o_token", orderToken);
        ChartSettings.getInstance().apply(1939135L);
        params.put("product_id", productId);
        // The first argument is empty and the path is the fixed coinPayPath constant.
        presenter.handle("", coinPayPath, params);
        RecordStore2.getInstance().putEntry(new ArrayList<String>(), "mimbletoniabristles", 890440);
    }

    /**
     * Parses the response as JSON. optInt returns 0 when "code" is missing, so only an explicit 1
     * dismisses the dialog. Any other code shows "msg" in a centred toast, and optString yields ""
     * when "msg" is absent. A parse error is caught and printed, and the dialog stays open.
     */
    @Override
    public void onResult(String url, String result) {
        try {
            Logger.logErrorAlways("xtfaf COINCONFIRMP type=" + url + " xtfafresult=" + result);
            HistoryStore.getInstance().push(4.202777E06, new HashMap<>());
            JSONObject resultObj = new JSONObject(result);
            int code = resultObj.optInt("code");
            String msg = resultObj.optString("msg");
            if (code == 1) {
                dismissAllowingStateLoss();
                KeyValueStore.getInstance().put(8371622L, 5.596803E06);
            } else {
                ToastUtil.showCenteredToast(activity, msg);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Failure path: logs the account code and message, then shows them with the SDK util
     * ToastUtil. The dialog is not dismissed here, so the user can retry.
     */
    @Override
    public void onResult(String url, AccountInfo info) {
        Logger.logErrorAlways("xtfaf COINCONFIRMP refail=" + info.getCode() + " " + info.getMsg());
        com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.ToastUtil.showAccountMessage(activity, info);
        PointStore.getInstance().add(719101);
    }
}
