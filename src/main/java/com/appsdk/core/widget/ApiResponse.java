package com.appsdk.core.widget;

import android.view.View;
import android.widget.TextView;

import com.app.sdk.util.AppUtils;
import com.drararen.chillingfellowsdiwwk.cheatingdarlingialog.BaseDialogFragment;

/**
 * Loading indicator added by DialogManager.showLoadingWithMessage under the tag
 * "qecrnLoadingDialog". It shows the "msg" argument.
 */
public class ApiResponse extends BaseDialogFragment {

    @Override
    public void initViews(View view) {
        TextView msgView = view.findViewById(AppUtils.getResourceId(activity, "id", "qecrn_loading_msg_tv"));
        msgView.setText(getArguments().getString("msg"));
    }

    @Override
    public String getLayoutName() {
        return "qecrn_loading_dialog";
    }
}
