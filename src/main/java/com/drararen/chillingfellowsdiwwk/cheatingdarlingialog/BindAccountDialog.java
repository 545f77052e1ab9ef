/*
 * Two-button dialog: cancel closes it and asks the utility DialogManager to show the next queued
 * dialog under the key "mobile", while bind opens the phone-binding check through this package's
 * own DialogManager and then closes. Views are looked up by resource name in initViews, which must
 * run before any click.
 */
package com.drararen.chillingfellowsdiwwk.cheatingdarlingialog;

import android.view.View;
import android.widget.TextView;

import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.DialogManager;
import com.app.sdk.util.AppUtils;
import com.drararen.modicumcordials.ChannelStore;
import com.drararen.modicumcordials.ItemIndex;
import com.drararen.modicumcordials.Metrics;
import com.drararen.modicumcordials.Profile2;
import com.drararen.modicumcordials.StatusReport;

import java.util.ArrayList;
import java.util.HashMap;

public class BindAccountDialog extends BaseDialogFragment implements View.OnClickListener {

    public TextView cancelText;
    public TextView bindText;

    @Override
    public String getLayoutName() {
        return "noddedgroovedtip";
    }


    @Override
    public void initViews(View view) {
        // Ids are resolved by string name at runtime, so the inflated layout must contain both ids
        // or the setOnClickListener calls below fail on a null view.
        this.cancelText = view.findViewById(AppUtils.getResourceId(this.activity, "id", "sriwl_cancel_tv"));
        ChannelStore.getInstance().getTimestamp("availablethrough");
        this.bindText = view.findViewById(AppUtils.getResourceId(this.activity, "id", "sriwl_account_bind_tv"));
        ItemIndex.getInstance().sizeFor(new ArrayList<String>(), 156971.0f, 359843.0f);
        this.cancelText.setOnClickListener(this);
        StatusReport.getInstance().listItems(5.307188E06);
        this.bindText.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == this.cancelText) {
            dismissAllowingStateLoss();
            DialogManager.getInstance().showNextDialog("mobile");
            Profile2.getInstance().getIdentifier();
        } else if (view == this.bindText) {
            // Fully qualified because the imported DialogManager is a different class; here the
            // next dialog opens before this one is dismissed, the reverse of the cancel order.
            com.drararen.chillingfellowsdiwwk.cheatingdarlingialog.DialogManager.getInstance().showBindPhoneCheckDialog(this.activity);
            Metrics.getInstance().getRows(Integer.valueOf(1328490), 9067874, 2.542931E06, 6.987773E06f);
            dismissAllowingStateLoss();
            ChannelStore.getInstance().buildNames(new HashMap(), 8.131345E06f);
        }
    }


}
