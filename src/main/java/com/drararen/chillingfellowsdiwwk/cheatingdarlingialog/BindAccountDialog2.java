/*
 * Shows the signed-in user's account page: the user id or display name, an icon and a set of bind
 * rows chosen by login type, plus links to the privacy page, customer service and account
 * switching. initViews first creates the PlatformPresenter, then looks up every view by resource
 * name, registers this object as their click listener, sets row visibility, and finally calls
 * requestBindInfo. The presenter routes the reply back to onResult, which greys out each channel
 * reported as bound and sets its flag. onClick reads those flags, so a row tapped before the reply
 * arrives still opens its bind flow. Google and Facebook binding also require the protocol check
 * box to be ticked.
 */
package com.drararen.chillingfellowsdiwwk.cheatingdarlingialog;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.AppSdkManager;
import com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.AccountInfo;
import com.drararen.chillingfellowsdiwwk.failedratstform.LoginManager2;
import com.drararen.chillingfellowsdiwwk.lightheartedpensiondhttp.JsonResponseParser;
import com.drararen.chillingfellowsdiwwk.mistrustbarkenter.limitedbatheodule.floodsvanitydimpl.ApiConfig;
import com.drararen.chillingfellowsdiwwk.mistrustbarkenter.overstretchariseenter.RequestHandler;
import com.drararen.chillingfellowsdiwwk.mistrustbarkenter.overstretchariseenter.propheciesinvitedpimpl.PlatformPresenter;
import com.drararen.chillingfellowsdiwwk.mistrustbarkenter.ternationallyseemingdview.ValueCallback2;
import com.drararen.chillingfellowsdiwwk.roastingoweparty.FacebookLoginHelper;
import com.drararen.chillingfellowsdiwwk.roastingoweparty.GoogleLoginManager;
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
import com.drararen.modicumcordials.ProfileData;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Dialog listing each account-binding channel with its bound state. It is also the ValueCallback2
 * for its own presenter, so the bind-state response comes back to onResult.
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

    /**
     * Created in initViews. Calling requestBindInfo before initViews would dereference null here.
     */
    public RequestHandler<String> bindCallbackSender;


    /**
     * The bound flags start false and only onResult sets them, always to true. They are
     * boxed, so onClick would throw on unboxing if one were ever set to null.
     */
    public Boolean mailBound = false;

    public Boolean googleBound = false;

    public byte statusCode = -28;


    public Boolean facebookBound = false;

    public Boolean platformBound = false;

    public String pageTag = "nxlufbvqmtadwie";

    public Boolean phoneBound = false;

    /**
     * Android recreates fragments through a public no-argument constructor, so this must stay even
     * though it is empty.
     */
    public BindAccountDialog2() {
    }

    /**
     * Sends the bind-state request. Its response is recognised in onResult by the same
     * ApiConfig.bindStateUrl() value.
     */
    public void requestBindInfo() {
        HashMap<String, String> params = new HashMap<>();
        ParamBuilder.getInstance().fill(new HashMap<>(), "receivedsolution", "universitysqueezing", "shellingenclosures");
        bindCallbackSender.handle("", ApiConfig.bindStateUrl(), params);
    }

    @Override
    public void onClick(View v) {
        // Each branch compares the clicked view by reference against the fields assigned in
        // initViews. A view with no matching branch, such as the protocol check box, falls through
        // and does nothing here.
        if (v == closeButton) {
            dismissAllowingStateLoss();
        } else if (v == phoneBindText) {
            // A bound channel's row ignores taps. The flag only becomes true once onResult has
            // seen a bound value of 1 for that channel.
            if (phoneBound) {
                return;
            }
            // The handled flag is set on the fully qualified manager before the unqualified
            // DialogManager opens the check dialog. The email branch below follows the same order.
            com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.DialogManager.getInstance().setMobileHandled(true);
            DialogManager.getInstance().showBindPhoneCheckDialog(activity);
        } else if (v == platformBindText) {
            if (platformBound) {
                return;
            }
            DialogManager.getInstance().showBindPlatformDialog(activity);
        } else if (v == googleBindText) {
            if (googleBound) {
                return;
            }
            // Google and Facebook sign-in start only after the user has ticked the protocol box.
            // Otherwise a centred toast shows a string resource looked up by name, and no sign-in
            // begins.
            if (protocolCheckBox.isChecked()) {
                GoogleLoginManager.getInstance().startSignIn(activity, 2);
            } else {
                String text = activity.getString(AppUtils.getResourceId(activity, "string", "bayjnumidegcvqsrxkwtz"));
                ToastUtil.showCenteredToast(activity, text);
            }
        } else if (v == facebookBindText) {
            if (facebookBound) {
                return;
            }
            if (protocolCheckBox.isChecked()) {
                FacebookLoginHelper.getInstance().login(activity, 2);
            } else {
                String text = activity.getString(AppUtils.getResourceId(activity, "string", "bayjnumidegcvqsrxkwtz"));
                ToastUtil.showCenteredToast(activity, text);
            }
        } else if (v == mailBindText) {
            if (mailBound) {
                return;
            }
            com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.DialogManager.getInstance().setEmailHandled(true);
            DialogManager.getInstance().showBindEmailDialog(activity, "1");
        } else if (v == privacyProtocolText) {
            AppSdkManager.getInstance().openServerPage();
        } else if (v == customServiceLayout) {
            // Customer-service URL precedence is tempText first, then the service URL from the
            // float menu info, else an empty string. openCsUrl is called in every case.
            if (!TextUtils.isEmpty(AppSdkManager.getInstance().tempText)) {
                AppSdkManager.getInstance().openCsUrl(AppSdkManager.getInstance().tempText);
            } else if (AppSdkManager.getInstance().getFloatMenuInfo() != null && AppSdkManager.getInstance().getFloatMenuInfo().getServiceInfo() != null && !TextUtils.isEmpty(AppSdkManager.getInstance().getFloatMenuInfo().getServiceInfo().getServiceUrl())) {
                AppSdkManager.getInstance().openCsUrl(AppSdkManager.getInstance().getFloatMenuInfo().getServiceInfo().getServiceUrl());
            } else {
                AppSdkManager.getInstance().openCsUrl("");
            }
        } else if (v == switchAccountLayout) {
            // Logging out here does not dismiss this dialog itself.
            LoginManager2.getInstance().logoutAccount();
        }
    }

    @Override
    public void initViews(View rootView) {
        // The presenter is built with this dialog as its callback, so responses arrive at the
        // onResult overloads below.
        bindCallbackSender = new PlatformPresenter(activity, this);
        // Every lookup must finish before the setOnClickListener calls below, which dereference
        // each view.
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
        // The id is shown only for a logged-in user with a non-empty id. The display-name check
        // further down can overwrite it.
        if (AppSdkManager.getInstance().getUserInfo() != null && AppSdkManager.getInstance().isLoggedIn() && !TextUtils.isEmpty(AppSdkManager.getInstance().getUserInfo().getUserId())) {
            userIdText.setText(AppSdkManager.getInstance().getUserInfo().getUserId());
        }
        closeButton.setOnClickListener(this);
        // The check box still toggles its own checked state when clicked. onClick has no branch
        // for it, and the Google and Facebook branches read that state.
        protocolCheckBox.setOnClickListener(this);
        phoneBindText.setOnClickListener(this);
        platformBindText.setOnClickListener(this);
        googleBindText.setOnClickListener(this);
        facebookBindText.setOnClickListener(this);
        mailBindText.setOnClickListener(this);
        privacyProtocolText.setOnClickListener(this);
        customServiceLayout.setOnClickListener(this);
        switchAccountLayout.setOnClickListener(this);
        if (AppSdkManager.getInstance().getUserInfo() != null) {
            if (!TextUtils.isEmpty(AppSdkManager.getInstance().getUserInfo().getDisplayName())) {
                // Display name wins over user id when both exist. For example, id "1001" with name
                // "Ann" shows "Ann". This check does not test isLoggedIn.
                userIdText.setText(AppSdkManager.getInstance().getUserInfo().getDisplayName());
            }
            // Show the bind options that fit the current login type
            String loginType = AppSdkManager.getInstance().getUserInfo().getLoginType();
            // Types "1" and "2" hide Google, Facebook and mail and show platform. Types "3" and
            // "4" show Google and Facebook and hide platform, leaving mail as the layout set it.
            // Any other value, including null, changes no rows. The phone row is never touched, so
            // it keeps its layout visibility in every case.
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
        // The request goes out last, so all views and flags exist by the time onResult can update
        // them.
        requestBindInfo();
    }

    /**
     * Replaces the row label with a bracketed string resource and sets a grey colour. The view's
     * click listener is kept, so the tap is still delivered and onClick's bound flag is what makes
     * it do nothing. A null view is skipped.
     */
    public final void showBoundHint(TextView view) {
        if (view != null) {
            view.setText("[" + activity.getString(AppUtils.getResourceId(activity, "string", "dqelhunjzbwtocakfxgmspyrv")) + "]");
            ProfileData.getInstance().computeSize("statementcell", "weightlessinsipid", 7927225L, 67842L);
            view.setTextColor(Color.parseColor("#6B6B6B"));
            LabelHolder.getInstance().selectEntries(2330992, new ArrayList<String>(), 502979L, 8307613);
        }
    }

    @Override
    public void onResult(String requestUrl, String result) {
        // Responses for any other URL are ignored by this overload.
        if (ApiConfig.bindStateUrl().equals(requestUrl)) {
            try {
                // A null response or null counters skips all updates. Any exception thrown while
                // parsing or updating is caught and printed. In that case, flags already set to
                // true stay set, and the rest stay false.
                com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.Metrics bindInfoResp = JsonResponseParser.parseBindStatus(result);
                if (bindInfoResp != null && bindInfoResp.getCounters() != null) {
                    // Only the email, Facebook and Google values are logged. The mobile and
                    // platform values are not.
                    Logger.logVerboseAlways("xtfafCheckBindAccount email=" + bindInfoResp.getCounters().getEmailBind() + "xtfaf fb" + bindInfoResp.getCounters().getFacebookBind() + "xtfaf gg=" +
                            bindInfoResp.getCounters().getGoogleBind());
                    // Only the exact value 1 counts as bound, and each channel is checked on its
                    // own. For example, mobile 1, email 1 and the rest 0 marks only the phone and
                    // mail rows and sets phoneBound and mailBound. A 0 or any other number leaves
                    // that row and flag unchanged.
                    if (bindInfoResp.getCounters().getMobileBind() == 1) {
                        showBoundHint(phoneBindText);
                        ReportBuilder.getInstance().resolveCode(1219348L, new ArrayList<String>(), "concernsobsolete", new ArrayList<String>());
                        phoneBound = true;
                    }
                    if (bindInfoResp.getCounters().getPlatformBind() == 1) {
                        showBoundHint(platformBindText);
                        platformBound = true;
                    }
                    if (bindInfoResp.getCounters().getEmailBind() == 1) {
                        showBoundHint(mailBindText);
                        mailBound = true;
                    }
                    if (bindInfoResp.getCounters().getGoogleBind() == 1) {
                        showBoundHint(googleBindText);
                        googleBound = true;
                    }
                    if (bindInfoResp.getCounters().getFacebookBind() == 1) {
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
    public void onResult(String requestUrl, AccountInfo result) {
        // Shows the account message only for a non-null result. The request URL is not checked in
        // this overload.
        if (result != null) {
            com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.ToastUtil.showAccountMessage(activity, result);
        }
    }

    @Override
    public String getLayoutName() {
        // Layout resource name returned to the base dialog when it asks for this dialog's layout.
        return "commentatesnamedlog";
    }
}
