/*
 * Single-button dialog whose continue button only dismisses it; the button is found by resource
 * name through ResourceUtil, so the layout must define that id.
 */
package com.drararen.chillingfellowsdiwwk.cheatingdarlingialog;

import android.view.View;
import android.widget.Button;

import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.ResourceUtil;

public class LoginContinueDialog extends BaseDialogFragment implements View.OnClickListener{

    public Button continueButton;

    @Override
    public String getLayoutName() {
        return "luxuriouslycradlelog";
    }


    @Override
    public void initViews(View view) {
        continueButton = view.findViewById(ResourceUtil.getViewId(activity, "npmwi_continue_login_btn"));
        continueButton.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        // Dismissal is the only effect of the tap.
        if (view == continueButton) {
            dismissAllowingStateLoss();
        }
    }
}
