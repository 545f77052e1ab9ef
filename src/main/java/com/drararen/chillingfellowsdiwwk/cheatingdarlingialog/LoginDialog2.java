/*
 * Asks the user to confirm continuing a login with credentials passed in as fragment arguments.
 * Continue sends a login request with force_login set, through a PlatformPresenter that calls back
 * into onResult. On success, the raw response goes to AppSdkManager and every dialog is removed.
 * On failure, the server message is shown. Cancel either just closes the dialog or, when type is
 * "1", reopens the SDK login dialog.
 */
package com.drararen.chillingfellowsdiwwk.cheatingdarlingialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.AppSdkManager;
import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.ResourceUtil;
import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.StringBuilderFactory;
import com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.AccountInfo;
import com.drararen.chillingfellowsdiwwk.mistrustbarkenter.overstretchariseenter.RequestHandler;
import com.drararen.chillingfellowsdiwwk.mistrustbarkenter.overstretchariseenter.propheciesinvitedpimpl.PlatformPresenter;
import com.drararen.chillingfellowsdiwwk.mistrustbarkenter.ternationallyseemingdview.ValueCallback2;
import com.app.sdk.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginDialog2 extends BaseDialogFragment implements View.OnClickListener, ValueCallback2<String> {

    public TextView messageView;
    public Button cancelButton;
    public Button continueButton;
    public String name;
    public String password;
    public String message;
    // "1": cancelling returns to the SDK login dialog
    public String type = "0";
    public RequestHandler requestClient;
    /**
     * Used both as the request path and as the tag checked in onResult, so replies tagged with
     * any other path are ignored.
     */
    public final String loginPath = "sdk/login";

    /**
     * The loading dialog shown here is closed by ApiClient on every reply, failures included, and
     * on success removeAllDialogs clears the rest.
     */
    public final void login() {
        DialogManager.getInstance().showLoadingDialog();
        HashMap<String, String> params = new HashMap<>();
        // name and password come only from the arguments read in initViews; if a key was absent,
        // the map holds null for it.
        params.put("name", name);
        params.put("password", password);
        params.put("channel", "krw");
        params.put("channel_id", "3");
        params.put("force_login", "1");
        requestClient.handle("", loginPath, params);
    }

    @Override
    public void onClick(View v) {
        if (v == cancelButton) {
            // type defaults to "0", so without a "type" argument cancel only dismisses the dialog.
            if (type.equals("1")) {
                dismissAllowingStateLoss();
                DialogManager.getInstance().showSdkLoginDialog(activity);
            } else {
                dismissAllowingStateLoss();
            }
        } else if (v == continueButton) {
            login();
        }
    }


    @Override
    public String getLayoutName() {
        return "concludeterriblylog";
    }

    @Override
    public void initViews(View view) {
        // The listener logs each key code and returns false, so the event is not consumed and the
        // dialog's default back-key handling still applies.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event){
                Log.d("KEYCODE_BACK", StringBuilderFactory.create("KEYCODE_BACK ").append(event.getKeyCode()).toString());
                return false;
            }
        });
        requestClient = new PlatformPresenter(activity,this);
        cancelButton = view.findViewById(ResourceUtil.getViewId(activity, "npmwi_cancel_btn"));
        continueButton = view.findViewById(ResourceUtil.getViewId(activity, "npmwi_continue_login_btn"));
        messageView = view.findViewById(ResourceUtil.getViewId(activity, "npmwi_cancel_textview"));
        cancelButton.setOnClickListener(this);
        continueButton.setOnClickListener(this);
        // Each key overrides its field only when present, so a missing "type" keeps "0" and a
        // missing "msg" keeps the layout's own text.
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("name")) {
                name = bundle.getString("name");
            }
            if (bundle.containsKey("password")) {
                password = bundle.getString("password");
            }
            if (bundle.containsKey("msg")) {
                message = bundle.getString("msg");
            }
            if (bundle.containsKey("type")) {
                type = bundle.getString("type");
            }
        }
        if (!TextUtils.isEmpty(message)) {
            messageView.setText(message);
        }
    }

    @Override
    public void onResult(String tag, String object) {
        if (loginPath.equals(tag)) {
            try {
                JSONObject resObj = new JSONObject(object);
                int code = resObj.optInt("code");
                String msg = resObj.optString("msg");
                // On code 1, this dialog is dismissed first. Then the raw response and the stored
                // password go to AppSdkManager, and finally removeAllDialogs clears what remains.
                if (code == 1) {
                    dismissAllowingStateLoss();
                    AppSdkManager.getInstance().onLoginResponse(activity, object, password, 2, 1);
                    DialogManager.getInstance().removeAllDialogs(this.activity);
                } else {
                    ToastUtil.showCenteredToast(activity, msg);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A null error is ignored. Otherwise the account message is shown and the dialog stays open.
     */
    @Override
    public void onResult(String tag, AccountInfo error) {
        if (error != null) {
            com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.ToastUtil.showAccountMessage(activity, error);
        }

    }
}
