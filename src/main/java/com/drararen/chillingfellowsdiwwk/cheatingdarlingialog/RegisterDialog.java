/*
 * Prompts to continue with a name and password received as fragment arguments. Continue hands them
 * to SdkApi.accountPasswordSilentLogin, and cancel always returns to the SDK login dialog. Unlike
 * LoginDialog2, this dialog holds no request client and receives no reply of its own.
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

import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.ResourceUtil;
import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.StringBuilderFactory;
import com.drararen.chillingfellowsdiwwk.mistrustbarkenter.limitedbatheodule.floodsvanitydimpl.SdkApi;

public class RegisterDialog extends BaseDialogFragment implements View.OnClickListener {

    public Button continueButton;
    public String name;
    public String password;
    public String message;
    public TextView messageView;
    public Button cancelButton;
    public final String loginPath = "sdk/login";

    /**
     * Despite its name, this performs a silent account-password login through SdkApi, using the
     * stored name and password plus fixed "4" and "1". No callback is registered here, so this
     * dialog neither dismisses itself nor shows an error after the call.
     */
    public final void register() {
        SdkApi.accountPasswordSilentLogin(activity, name, password, "4", "1");
    }

    @Override
    public void onClick(View v) {
        // Cancel always goes back to the SDK login dialog, since this class has no type switch.
        if (v == cancelButton) {
            dismissAllowingStateLoss();
            DialogManager.getInstance().showSdkLoginDialog(activity);
        } else if (v == continueButton) {
            register();
        }
    }


    @Override
    public String getLayoutName() {
        return "toothlessstealthlog";
    }

    @Override
    public void initViews(View view) {
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event){
                Log.d("KEYCODE_BACK", StringBuilderFactory.create("KEYCODE_BACK ").append(event.getKeyCode()).toString());
                return false;
            }
        });
        cancelButton = view.findViewById(ResourceUtil.getViewId(activity,"npmwi_cancel_btn"));
        continueButton = view.findViewById(ResourceUtil.getViewId(activity,"npmwi_continue_register_btn"));
        messageView = view.findViewById(ResourceUtil.getViewId(activity, "npmwi_continue_register_textview"));
        cancelButton.setOnClickListener(this);
        continueButton.setOnClickListener(this);
        // Each argument is read only when present. Without "msg", the message view keeps its
        // layout text.
        Bundle bundle = getArguments();
        if(bundle != null){
            if(bundle.containsKey("name")){
                name = bundle.getString("name");
            }
            if(bundle.containsKey("password")){
                password = bundle.getString("password");
            }
            if(bundle.containsKey("msg")){
                message = bundle.getString("msg");
            }
        }
        if (!TextUtils.isEmpty(message)) {
            messageView.setText(message);
        }
    }

}
