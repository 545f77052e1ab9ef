package com.drararen.chillingfellowsdiwwk.cheatingdarlingialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.BindStateHolder;
import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.ResultHandler;
import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.SdkManager;
import com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.AccountInfo;
import com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.BindInfoResponse;
import com.drararen.chillingfellowsdiwwk.failedratstform.AccountManager;
import com.drararen.chillingfellowsdiwwk.lightheartedpensiondhttp.JsonResponseParser;
import com.drararen.chillingfellowsdiwwk.mistrustbarkenter.limitedbatheodule.floodsvanitydimpl.ApiConfig;
import com.drararen.chillingfellowsdiwwk.mistrustbarkenter.overstretchariseenter.RequestPresenter;
import com.drararen.chillingfellowsdiwwk.mistrustbarkenter.overstretchariseenter.propheciesinvitedpimpl.RequestPresenterImpl;
import com.drararen.chillingfellowsdiwwk.mistrustbarkenter.ternationallyseemingdview.ValueCallback2;
import com.drararen.chillingfellowsdiwwk.roastingoweparty.FacebookLoginHelper;
import com.drararen.chillingfellowsdiwwk.roastingoweparty.GoogleLoginHelper;
import com.app.sdk.util.AppUtils;
import com.app.sdk.util.Logger;
import com.app.sdk.util.ToastUtil;
import com.drararen.modicumcordials.ItemIndex;
import com.drararen.modicumcordials.LabelHolder;
import com.drararen.modicumcordials.Metrics;
import com.drararen.modicumcordials.ParamBuilder;
import com.drararen.modicumcordials.Profile2;
import com.drararen.modicumcordials.RecordStore2;
import com.drararen.modicumcordials.ReportBuilder;
import com.drararen.modicumcordials.SizeTracker;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Dialog listing each account-binding channel with its bound state. It is also the ValueCallback2
 * for its own presenter, so the bind-state response comes back to onBindStatusResult.
 */
public class BindAccountDialog2 extends BaseDialogFragment implements View.OnClickListener, ValueCallback2<String> {

    public ImageView closeButton;

    public ImageView loginTypeIcon;

    public AppCompatCheckBox protocolCheckBox;

    public TextView userIdText;

    public TextView phoneBindText;

    public TextView platformBindText;

    public TextView googleBindText;

    public TextView facebookBindText;

    public TextView mailBindText;

    public TextView privacyProtocolText;

    public LinearLayout phoneBindLayout;

    public LinearLayout platformBindLayout;

    public LinearLayout googleBindLayout;

    public LinearLayout facebookBindLayout;

    public LinearLayout mailBindLayout;

    public LinearLayout customServiceLayout;

    public LinearLayout switchAccountLayout;

    public RequestPresenter<String> bindCallbackSender;


    /**
     * The bound flags start false and only onBindStatusResult sets them, always to true. They are
     * boxed, so onClick would throw on unboxing if one were ever set to null.
     */
    public Boolean mailBound = false;

    public Boolean googleBound = false;

    public byte statusCode = -28;


    public Boolean facebookBound = false;

    public Boolean platformBound = false;

    public String pageTag = "nxlufbvqmtadwie";

    public Boolean phoneBound = false;

    public BindAccountDialog2() {
    }

    /**
     * Sends the bind-state request. Its response is recognised in onBindStatusResult by the same
     * ApiConfig.bindStateUrl() value.
     */
    public void requestBindInfo() {
        HashMap<String, String> params = new HashMap<>();
        ParamBuilder.getInstance().fill(new HashMap<>(), "receivedsolution", "universitysqueezing", "shellingenclosures");
        bindCallbackSender.request("", ApiConfig.bindStateUrl(), params);
    }

    @Override
    public void onClick(View v) {
        // Each bind branch returns early once its channel is known to be bound, so a bound row
        // ignores taps.
        if (v == closeButton) {
            dismissAllowingStateLoss();
        } else if (v == phoneBindText) {
            if (phoneBound) {
                return;
            }
            // The holder flag is set before the dialog opens, so whatever reads it already sees a
            // phone bind in progress.
            BindStateHolder.getInstance().setPhoneBinding(true);
            DialogManager.getInstance().showPhoneBindDialog(activity);
        } else if (v == platformBindText) {
            if (platformBound) {
                return;
            }
            DialogManager.getInstance().showPlatformBindDialog(activity);
        } else if (v == googleBindText) {
            if (googleBound) {
                return;
            }
            // Google and Facebook binding start only when the protocol box is ticked. Otherwise a
            // centred toast is shown and nothing else happens.
            if (protocolCheckBox.isChecked()) {
                GoogleLoginHelper.getInstance().login(activity, 2);
            } else {
                Context context = activity;
                String text = context.getString(AppUtils.getResourceId(context, "string", "bayjnumidegcvqsrxkwtz"));
                ToastUtil.showCenteredToast(activity, text);
            }
        } else if (v == facebookBindText) {
            if (facebookBound) {
                return;
            }
            if (protocolCheckBox.isChecked()) {
                FacebookLoginHelper.getInstance().login(activity, 2);
            } else {
                Context context = activity;
                String text = context.getString(AppUtils.getResourceId(context, "string", "bayjnumidegcvqsrxkwtz"));
                ToastUtil.showCenteredToast(activity, text);
            }
        } else if (v == mailBindText) {
            if (mailBound) {
                return;
            }
            BindStateHolder.getInstance().setMailBinding(true);
            DialogManager.getInstance().showMailBindDialog(activity, "1");
        } else if (v == privacyProtocolText) {
            SdkManager.getInstance().openServerPage();
        } else if (v == customServiceLayout) {
            // Customer-service URL precedence is tempText first, then the service URL from the
            // comment info, else an empty string. openCsUrl is called in every case.
            if (!TextUtils.isEmpty(SdkManager.getInstance().tempText)) {
                SdkManager.getInstance().openCsUrl(SdkManager.getInstance().tempText);
            } else if (SdkManager.getInstance().getCommentInfo() != null && SdkManager.getInstance().getCommentInfo().getServiceInfo() != null && !TextUtils.isEmpty(SdkManager.getInstance().getCommentInfo().getServiceInfo().getServiceUrl())) {
                SdkManager.getInstance().openCsUrl(SdkManager.getInstance().getCommentInfo().getServiceInfo().getServiceUrl());
            } else {
                SdkManager.getInstance().openCsUrl("");
            }
        } else if (v == switchAccountLayout) {
            AccountManager.getInstance().logoutAccount();
        }
    }

    @Override
    public void initViews(View rootView) {
        // The presenter must exist before requestBindInfo runs at the end of this method, because
        // that call sends through it.
        bindCallbackSender = new RequestPresenterImpl(activity, this);
        // Views are looked up by resource name at runtime. If the layout lacks one of these ids,
        // the view is null and the setOnClickListener calls below throw.
        closeButton = rootView.findViewById(AppUtils.getResourceId(activity, "id", "sriwl_close_iv"));
        Metrics.getInstance().computeSum();
        loginTypeIcon = rootView.findViewById(AppUtils.getResourceId(activity, "id", "sriwl_login_type_iv"));
        ItemIndex.getInstance().rebuild();
        protocolCheckBox = rootView.findViewById(AppUtils.getResourceId(activity, "id", "sriwl_login_protocol_cb"));
        Profile2.getInstance().reload();
        userIdText = rootView.findViewById(AppUtils.getResourceId(activity, "id", "sriwl_user_id_tv"));
        phoneBindText = rootView.findViewById(AppUtils.getResourceId(activity, "id", "sriwl_phone_bind_tv"));
        RecordStore2.getInstance().limitFor(8626501, 4.015694E6, 1982194);
        platformBindText = rootView.findViewById(AppUtils.getResourceId(activity, "id", "sriwl_platform_bind_tv"));
        googleBindText = rootView.findViewById(AppUtils.getResourceId(activity, "id", "sriwl_google_bind_tv"));
        facebookBindText = rootView.findViewById(AppUtils.getResourceId(activity, "id", "sriwl_facebook_bind_tv"));
        mailBindText = rootView.findViewById(AppUtils.getResourceId(activity, "id", "sriwl_mail_bind_tv"));
        privacyProtocolText = rootView.findViewById(AppUtils.getResourceId(activity, "id", "sriwl_privace_protocol_tv"));
        phoneBindLayout = rootView.findViewById(AppUtils.getResourceId(activity, "id", "sriwl_phone_bind_ll"));
        platformBindLayout = rootView.findViewById(AppUtils.getResourceId(activity, "id", "sriwl_platform_bind_ll"));
        googleBindLayout = rootView.findViewById(AppUtils.getResourceId(activity, "id", "sriwl_google_bind_ll"));
        facebookBindLayout = rootView.findViewById(AppUtils.getResourceId(activity, "id", "sriwl_facebook_bind_ll"));
        mailBindLayout = rootView.findViewById(AppUtils.getResourceId(activity, "id", "sriwl_mail_bind_ll"));
        customServiceLayout = rootView.findViewById(AppUtils.getResourceId(activity, "id", "sriwl_custom_service_ll"));
        switchAccountLayout = rootView.findViewById(AppUtils.getResourceId(activity, "id", "sriwl_switch_account_ll"));
        // The user id is shown only for a logged-in user with a non-empty id. A non-empty display
        // name below replaces it.
        if (SdkManager.getInstance().getUserInfo() != null && SdkManager.getInstance().isLoggedIn() && !TextUtils.isEmpty(SdkManager.getInstance().getUserInfo().getUserId())) {
            userIdText.setText(SdkManager.getInstance().getUserInfo().getUserId());
        }
        closeButton.setOnClickListener(this);
        // The check box shares this listener, but it matches no branch in onClick, so a tap only
        // toggles its checked state.
        protocolCheckBox.setOnClickListener(this);
        phoneBindText.setOnClickListener(this);
        platformBindText.setOnClickListener(this);
        googleBindText.setOnClickListener(this);
        facebookBindText.setOnClickListener(this);
        mailBindText.setOnClickListener(this);
        privacyProtocolText.setOnClickListener(this);
        customServiceLayout.setOnClickListener(this);
        switchAccountLayout.setOnClickListener(this);
        if (SdkManager.getInstance().getUserInfo() != null) {
            if (!TextUtils.isEmpty(SdkManager.getInstance().getUserInfo().getDisplayName())) {
                userIdText.setText(SdkManager.getInstance().getUserInfo().getDisplayName());
            }
            // Show the bind options that fit the current login type
            String loginType = SdkManager.getInstance().getUserInfo().getLoginType();
            // Types "1" and "2" show only the platform row and hide mail. Types "3" and "4" show
            // Google and Facebook, hide platform and leave mail as the layout sets it. Any other
            // type, and the phone row for every type, keep the layout's visibility.
            if ("1".equals(loginType)) {
                loginTypeIcon.setImageResource(AppUtils.getResourceId(activity,
                        "drawable", "edgilyconsultationsgle"));
                googleBindLayout.setVisibility(View.GONE);
                facebookBindLayout.setVisibility(View.GONE);
                platformBindLayout.setVisibility(View.VISIBLE);
                mailBindLayout.setVisibility(View.GONE);
            } else if ("2".equals(loginType)) {
                loginTypeIcon.setImageResource(AppUtils.getResourceId(
                        activity, "drawable", "pocusappellationook"));
                googleBindLayout.setVisibility(View.GONE);
                facebookBindLayout.setVisibility(View.GONE);
                platformBindLayout.setVisibility(View.VISIBLE);
                mailBindLayout.setVisibility(View.GONE);
            } else if ("3".equals(loginType)) {
                loginTypeIcon.setImageResource(AppUtils.getResourceId(
                        activity, "drawable", "righdladingimg"));
                googleBindLayout.setVisibility(View.VISIBLE);
                facebookBindLayout.setVisibility(View.VISIBLE);
                platformBindLayout.setVisibility(View.GONE);
            } else if ("4".equals(loginType)) {
                loginTypeIcon.setImageResource(AppUtils.getResourceId(
                        activity, "drawable", "login_type_visitor"));
                googleBindLayout.setVisibility(View.VISIBLE);
                facebookBindLayout.setVisibility(View.VISIBLE);
                platformBindLayout.setVisibility(View.GONE);
            }
        }
        requestBindInfo();
    }

    /**
     * Replaces the row's label with the bound hint in brackets, e.g. hint "X" becomes "[X]", and
     * greys it out. A null view is ignored.
     */
    public final void showBoundHint(TextView view) {
        if (view != null) {
            Context context = activity;
            view.setText("[" + context.getString(AppUtils.getResourceId(context, "string", "dqelhunjzbwtocakfxgmspyrv")) + "]");
            SizeTracker.getInstance().computeSize("statementcell", "weightlessinsipid", 7927225L, 67842L);
            view.setTextColor(Color.parseColor("#6B6B6B"));
            LabelHolder.getInstance().selectEntries(2330992, new ArrayList<String>(), 502979L, 8307613);
        }
    }

    @Override
    public void onBindStatusResult(String requestUrl, String result) {
        // Only the bind-state response is handled here. Responses for other URLs are ignored.
        if (ApiConfig.bindStateUrl().equals(requestUrl)) {
            try {
                BindInfoResponse bindInfoResp = JsonResponseParser.parseBindStatus(result);
                // A null response or missing bind info leaves every row and flag unchanged.
                if (bindInfoResp != null && bindInfoResp.getBindInfo() != null) {
                    Logger.logVerboseAlways("xtfafCheckBindAccount email=" + bindInfoResp.getBindInfo().getEmailState() + "xtfaf fb" + bindInfoResp.getBindInfo().getFacebookState() + "xtfaf gg=" +
                            bindInfoResp.getBindInfo().getGoogleState());
                    // A state of 1 marks the channel as bound. Any other value leaves the row
                    // clickable. Rows already marked are never reverted.
                    if (bindInfoResp.getBindInfo().getPhoneState() == 1) {
                        showBoundHint(phoneBindText);
                        ReportBuilder.getInstance().resolveCode(1219348L, new ArrayList<String>(), "concernsobsolete", new ArrayList<String>());
                        phoneBound = true;
                    }
                    if (bindInfoResp.getBindInfo().getPlatformState() == 1) {
                        showBoundHint(platformBindText);
                        platformBound = true;
                    }
                    if (bindInfoResp.getBindInfo().getEmailState() == 1) {
                        showBoundHint(mailBindText);
                        mailBound = true;
                    }
                    if (bindInfoResp.getBindInfo().getGoogleState() == 1) {
                        showBoundHint(googleBindText);
                        googleBound = true;
                    }
                    if (bindInfoResp.getBindInfo().getFacebookState() == 1) {
                        showBoundHint(facebookBindText);
                        facebookBound = true;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onAccountInfoResult(String requestUrl, AccountInfo result) {
        // A null account result is ignored.
        if (result != null) {
            ResultHandler.handle(activity, result);
        }
    }

    @Override
    public String getLayoutName() {
        return "commentatesnamedlog";
    }
}
