/*
 * Shows a dialog with a single continue button. Tapping it closes the dialog and, only when the
 * "logintype" argument is "1", opens the SDK login dialog.
 */
package com.drararen.chillingfellowsdiwwk.cheatingdarlingialog;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.ResourceUtil;

public class LoginDialog extends BaseDialogFragment implements View.OnClickListener {

    public Button continueButton;
    /**
     * The default of "0" means a tap only dismisses the dialog.
     */
    public String loginType = "0";

    @Override
    public String getLayoutName() {
        return "tapersgottenlog";
    }

    @Override
    public void initViews(View rootView) {

        continueButton = rootView.findViewById(ResourceUtil.getViewId(activity, "npmwi_continue_login_btn"));
        continueButton.setOnClickListener(this);

        Bundle arguments = getArguments();
        if (arguments != null && arguments.containsKey("logintype")) {
            loginType = arguments.getString("logintype");
        }
    }

    @Override
    public void onClick(View v) {
        if (v == continueButton) {
            dismissAllowingStateLoss();
            // Calling equals on the literal tolerates a null loginType read from a null-valued
            // argument.
            if ("1".equals(loginType)) {
                DialogManager.getInstance().showSdkLoginDialog(activity);
            }
        }
    }
}
