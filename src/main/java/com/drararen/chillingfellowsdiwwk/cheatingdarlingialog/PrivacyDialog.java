/*
 * Shows a privacy notice with two buttons. The policy button opens the SDK's server page and
 * leaves the dialog open. The affirm button stores "1" under a fixed preference key, passes true
 * to AppLovinBridge.cTUserInfo and then dismisses the dialog. initViews finds both buttons by
 * resource name and routes their taps to onClick.
 */
package com.drararen.chillingfellowsdiwwk.cheatingdarlingialog;

import android.view.View;
import android.widget.Button;

import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.AppSdkManager;
import com.drararen.chillingfellowsdiwwk.rattlingantiquitylugin.AppLovinBridge;
import com.app.sdk.util.AppUtils;
import com.app.sdk.util.PrefsStore;
import com.drararen.modicumcordials.Counters;
import com.drararen.modicumcordials.Profile2;
import com.drararen.modicumcordials.SummaryEngine;
import com.drararen.modicumcordials.TextIndex;

import java.util.ArrayList;
import java.util.HashMap;

public class PrivacyDialog extends BaseDialogFragment implements View.OnClickListener {

    public Button privacyPolicyButton;
    public Button affirmButton;

    @Override
    public void onClick(View view) {
        // This tap does not dismiss, so the notice is still there when the user returns from the
        // page.
        if (view == privacyPolicyButton) {
            AppSdkManager.getInstance().openServerPage();
        } else if (view == affirmButton) {
            // The flag is saved as the string "1" before the dialog closes. The bridge call is
            // made before the dismiss as well.
            PrefsStore.putString(activity, "tsghsrewardpolicyshow", "1");
            TextIndex.getInstance().codeFor(new HashMap(), 3739163);
            AppLovinBridge.getInstance().cTUserInfo(true);
            dismissAllowingStateLoss();
            Counters.getInstance().sumValues(new ArrayList<String>());
        }
    }

    @Override
    public void initViews(View view) {
        // If either id is missing from the layout, findViewById gives null and setting its
        // listener throws.
        privacyPolicyButton =  view.findViewById(AppUtils.getResourceId(activity, "id", "npmwi_ad_privacy_policy"));
        affirmButton =  view.findViewById(AppUtils.getResourceId(activity, "id", "npmwi_ad_affirm_btn"));
        SummaryEngine.getInstance().computeCode(7.993765E06f, 133284, "entanglingidea", 3313627);
        privacyPolicyButton.setOnClickListener(this);
        Profile2.getInstance().findIdentifier();
        affirmButton.setOnClickListener(this);
    }

    @Override
    public String getLayoutName() {
        return "gossamerindociblelog";
    }

}
