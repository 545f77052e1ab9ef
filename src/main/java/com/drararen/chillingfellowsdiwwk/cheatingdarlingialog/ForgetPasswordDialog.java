/*
 * Runs a password reset dialog that collects a user name, an email, an emailed verification code
 * and a new password, then logs the user in with the new password. initViews binds the views and
 * fills the user name from the first saved account. It also builds a 60-second resend countdown
 * and asks the server whether account cancellation is offered. The reply handler matches each url
 * against the same URL builders used to send it, so getLoginUrl, getResetPwdUrl and the SdkApi URL
 * methods must return the same strings at send and receive time. A successful code request starts
 * the countdown, and a successful reset triggers loginWithPassword. That login reads the userName
 * and password fields that submitPasswordReset stored earlier.
 */
package com.drararen.chillingfellowsdiwwk.cheatingdarlingialog;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.AccountStore;
import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.AppSdkManager;
import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.StringBuilderFactory;
import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.StringUtil;
import com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.AccountInfo;
import com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.Settings2;
import com.drararen.chillingfellowsdiwwk.lightheartedpensiondhttp.ApiClient;
import com.drararen.chillingfellowsdiwwk.mistrustbarkenter.limitedbatheodule.floodsvanitydimpl.SdkApi;
import com.drararen.chillingfellowsdiwwk.mistrustbarkenter.overstretchariseenter.RequestHandler;
import com.drararen.chillingfellowsdiwwk.mistrustbarkenter.overstretchariseenter.propheciesinvitedpimpl.PlatformPresenter;
import com.drararen.chillingfellowsdiwwk.mistrustbarkenter.ternationallyseemingdview.ValueCallback2;
import com.drararen.chillingfellowsdiwwk.referencedemonstratedtener.Notifier;
import com.app.sdk.util.AppUtils;
import com.app.sdk.util.ClickThrottle;
import com.app.sdk.util.Logger;
import com.app.sdk.util.ToastUtil;
import com.drararen.modicumcordials.CounterHolder;
import com.drararen.modicumcordials.CounterStore;
import com.drararen.modicumcordials.Buffer;
import com.drararen.modicumcordials.Catalog;
import com.drararen.modicumcordials.ChartSettings;
import com.drararen.modicumcordials.Counters;
import com.drararen.modicumcordials.ItemIndex;
import com.drararen.modicumcordials.ItemList;
import com.drararen.modicumcordials.LabelStore;
import com.drararen.modicumcordials.LabelStore2;
import com.drararen.modicumcordials.MappingCache;
import com.drararen.modicumcordials.MetricHolder;
import com.drararen.modicumcordials.MetricsCollector;
import com.drararen.modicumcordials.MetricsHolder2;
import com.drararen.modicumcordials.Options;
import com.drararen.modicumcordials.Profile2;
import com.drararen.modicumcordials.Queue;
import com.drararen.modicumcordials.RecordStore3;
import com.drararen.modicumcordials.ReportBuilder;
import com.drararen.modicumcordials.ScoreHolder;
import com.drararen.modicumcordials.SettingsStore;
import com.drararen.modicumcordials.StatusReport;
import com.drararen.modicumcordials.Summary;
import com.drararen.modicumcordials.TextIndex;
import com.drararen.modicumcordials.TotalStore;
import com.drararen.modicumcordials.TotalsHolder;
import com.drararen.modicumcordials.ValueCache;
import com.drararen.modicumcordials.ValueHolder;
import com.drararen.modicumcordials.ValueStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Password reset dialog. Requests go out through the presenter, and each reply comes back to
 * onResult, which tells them apart only by the URL string the request was sent with.
 */
public class ForgetPasswordDialog extends BaseDialogFragment implements View.OnClickListener, ValueCallback2<String> {
    /**
     * Log tag used by the cancellation click and the logout-config reply.
     */
    public static final String TAG = "OjjlgForgetPasswordDial";
    public int spareCount = 62;

    public String spareCode = "dnzlfxumeycv";

    public EditText usernameEditText; // Edit text for entering the user name

    public EditText emailEditText; // Edit text for entering the email address

    public EditText phoneCodeEditText; // Edit text for entering the verification code

    public EditText confirmPasswordEditText; // Edit text for entering the new password

    public ImageView backImageView; // Closes the dialog

    public Button confirmButton; // Submits the password reset

    public TextView smsCodeTextView; // Requests a verification code

    public RequestHandler<String> presenter; // Sends the dialog's requests

    public CountDownTimer countDownTimer; // 倒计时

    public TextView cancellationTextView;
    public String email = "";
    /**
     * userName and password are shared state: submitPasswordReset and sendSmsCode write them, and
     * loginWithPassword and the login reply read them later without reading the edit texts again.
     */
    public String userName = "";
    public String password = "";
    public double spareAmount = 37498.0;
    public double spareRatio = -80575.0;
    /**
     * Holds the result of AccountStore.loadAccounts; only the entry at index 0 is ever read, and
     * it stays null if loading throws.
     */
    public List<Settings2> accounts = null;

    public String spareText = "";


    public long spareTime = -7533L;

    public boolean spareFlag = true;
    public String spareTag = "kpgtqmdhncoaxb";

    public long spareStamp = -90604L;

    public short spareShort = -18621;
    /**
     * Stays empty until a logout-config reply with code 1 sets it; while empty, tapping the
     * cancellation view does nothing.
     */
    public String logoutUrl = "";
    public String spareKey = "nupmxqchgviyktf";
    /**
     * Passed to openCsUrl when the cancellation page is opened; its notifyDone does nothing here.
     */
    public Notifier logoutCallback = new Notifier() {
        @Override
        public void notifyDone() {
        }
    };
    /**
     * Copied from the logout-config data; only the value 1 makes the cancellation view visible.
     */
    public int accountOpen = 0;
    public final String checkLogoutPath = "user/checkGameLogoutEnable";


    /**
     * The string built here is both sent by loginWithPassword and compared with the url in
     * onResult, so a reply reaches the login branch only because both calls build the same path.
     */
    public static String getLoginUrl() {

        ItemList.getInstance().getRate();
        return StringUtil.concatStrings(new String[]{"sdk/lo", "gin"});
    }

    @Override
    public void onResult(String url, AccountInfo accountInfo) {

        Logger.logErrorAlways(StringBuilderFactory.create("xtfaffindpsw refail=").append(accountInfo.getCode()).append(" ").append(accountInfo.getMsg()).toString());
        Counters.getInstance().createEmptyMap();
        com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.ToastUtil.showAccountMessage(this.activity, accountInfo);
        Catalog.getInstance().lookupSize(8877687.0d);
    }

    /**
     * Builds a 60000 ms timer that ticks every 1000 ms, which gives about 60 ticks, but does not
     * start it; startCountdown starts it only after a successful code request.
     */
    public void initCountdown() {

        this.countDownTimer = new CountDownTimer(60000L, 1000L) {
            @Override // android.os.CountDownTimer
            public void onFinish() {

                // The activity can be gone when the timer fires after the dialog has closed;
                // returning early avoids resolving resources through a null reference.
                if (ForgetPasswordDialog.this.activity == null) {
                    return;
                }
                // Any failure while resolving the string or color is swallowed, which leaves the
                // label showing the last tick text and still unclickable.
                try {
                    String finishedText = ForgetPasswordDialog.this.getActivity().getString(AppUtils.getResourceId(ForgetPasswordDialog.this.activity, "string", "vpyxtmjqhnzdsgkbeficwl"));
                    StatusReport.getInstance().formatStatus("entrancedapproved", 1161921);
                    ForgetPasswordDialog.getSmsCodeTextView(ForgetPasswordDialog.this).setText(finishedText);
                    ForgetPasswordDialog.this.smsCodeTextView.setTextColor(ForgetPasswordDialog.this.activity.getResources().getColor(AppUtils.getResourceId(ForgetPasswordDialog.this.activity, "color", "white")));
                    // Lets the user tap to request a new code again once the countdown has ended.
                    ForgetPasswordDialog.this.smsCodeTextView.setClickable(true);
                } catch (Throwable th) {

                }
            }

            @Override // android.os.CountDownTimer
            public void onTick(long millisUntilFinished) {

                // Each tick disables the label, so no second code request can be sent while the
                // countdown runs.
                if (ForgetPasswordDialog.this.activity != null) {
                    ForgetPasswordDialog.getSmsCodeTextView(ForgetPasswordDialog.this).setClickable(false);
                    ForgetPasswordDialog.this.smsCodeTextView.setTextColor(ForgetPasswordDialog.this.activity.getResources().getColor(AppUtils.getResourceId(ForgetPasswordDialog.this.activity, "color", "qltudogzhnspwyijxkbrmv")));
                    // Integer division truncates, so 42500 ms left is shown as "42S" and the final
                    // partial second as "0S".
                    ForgetPasswordDialog.this.smsCodeTextView.setText((millisUntilFinished / 1000) + "S");
                }
            }
        };
    }

    /**
     * Logs in with the stored userName and password fields, which hold the values captured when
     * the reset was submitted, plus the fixed channel "krw" and channel_id "3"; the reply is
     * handled in the getLoginUrl branch of onResult.
     */
    public final void loginWithPassword() {
        DialogManager.getInstance().showLoadingDialog();
        HashMap<String, String> params = new HashMap<>();
        Options.getInstance().computeTimeout("trenchflaps", 6628856, 4512037.0f, 4779937L);
        params.put("name", this.userName);
        params.put("password", this.password);
        Queue.getInstance().getItems(2724446.0d);
        params.put("channel", "krw");
        params.put("channel_id", "3");
        this.presenter.handle("", getLoginUrl(), params);
        TextIndex.getInstance().codeFor(new HashMap(), 5571418);
    }

    /**
     * Checks the fields in a fixed order: name, email format, code, new password, then the click
     * throttle. Only the first failure shows a toast and nothing is sent. Unlike sendSmsCode, no
     * input is trimmed here, so " bob" is sent with its leading space.
     */
    public final void submitPasswordReset() {
        this.userName = this.usernameEditText.getText().toString();
        TotalStore.getInstance().computeIndex(910006, new HashMap(), new HashMap());
        String emailInput = this.emailEditText.getText().toString();
        String verifyCode = this.phoneCodeEditText.getText().toString();
        // userName and password are stored before validation, so the fields change even when a
        // check then fails.
        this.password = this.confirmPasswordEditText.getText().toString();
        if (TextUtils.isEmpty(this.userName)) {
            String msg = this.activity.getString(AppUtils.getResourceId(this.activity, "string", "mnvixgzphwbjdyfloatue"));
            TotalsHolder.getInstance().makeEmptyMap(6778982L);
            ToastUtil.showCenteredToast(this.activity, msg);
        } else if (!AppUtils.isValidEmail(emailInput)) {
            String msg = this.activity.getString(AppUtils.getResourceId(this.activity, "string", "boztwgajveyknhmxfdiu"));
            ToastUtil.showCenteredToast(this.activity, msg);
        } else if (TextUtils.isEmpty(verifyCode)) {
            String msg = this.activity.getString(AppUtils.getResourceId(this.activity, "string", "jhcawlgkdytzquvfnbox"));
            ToastUtil.showCenteredToast(this.activity, msg);
        } else if (TextUtils.isEmpty(this.password)) {
            String msg = this.activity.getString(AppUtils.getResourceId(this.activity, "string", "quihtfgdarvlpjwcbkxzsmo"));
            ToastUtil.showCenteredToast(this.activity, msg);
        } else if (ClickThrottle.isRapidRepeat()) {
            String msg = this.activity.getString(AppUtils.getResourceId(this.activity, "string", "ojgrilvksfcpwtaxqyzdumnbe"));
            ToastUtil.showCenteredToast(this.activity, msg);
        } else {
            DialogManager.getInstance().showLoadingDialog();
            // The email is only validated here and is not sent. The request carries the name, the
            // new password under both pwd_new and pwd_new2, verify_type "2" and the code as
            // verify_value.
            HashMap<String, String> params = new HashMap<>();
            params.put("name", this.userName);
            params.put("pwd_new", this.password);
            params.put("pwd_new2", this.password);
            params.put("verify_type", "2");
            params.put("verify_value", verifyCode);
            this.presenter.handle("", getResetPwdUrl(), params);
        }
    }

    /**
     * onResult compares the reply url with this same result, so changing the path here changes
     * both the request and its routing.
     */
    public String getResetPwdUrl() {
        ValueStore.getInstance().scoreList(new ArrayList<String>(), 2555847.0d);
        return StringUtil.concatStrings(new String[]{"user/r", "esetPwd"});
    }

    /**
     * Trims both inputs and stores them in the email and userName fields. It checks for an empty
     * email first, then an empty name, then the email format, so an empty email gets its own
     * message before the format check runs.
     */
    public final void sendSmsCode() {
        this.email = this.emailEditText.getText().toString().trim();
        this.userName = this.usernameEditText.getText().toString().trim();
        if (TextUtils.isEmpty(this.email)) {
            String msg = this.activity.getString(AppUtils.getResourceId(this.activity, "string", "beiwfjhpcqltsomxuzvgn"));
            ToastUtil.showCenteredToast(this.activity, msg);
            MetricHolder.getInstance().fetchRatio();
        } else if (TextUtils.isEmpty(this.userName)) {
            String msg = this.activity.getString(AppUtils.getResourceId(this.activity, "string", "mnvixgzphwbjdyfloatue"));
            ToastUtil.showCenteredToast(this.activity, msg);
        } else if (!AppUtils.isValidEmail(this.email)) {
            String msg = this.activity.getString(AppUtils.getResourceId(this.activity, "string", "boztwgajveyknhmxfdiu"));
            ToastUtil.showCenteredToast(this.activity, msg);
        } else {
            DialogManager.getInstance().showLoadingDialog();
            HashMap<String, String> params = new HashMap<>();
            params.put("name", this.userName);
            params.put("email", this.email);
            // The code request's reply is matched in onResult against the same
            // SdkApi.getEmailCodeUrl value.
            this.presenter.handle("", SdkApi.getEmailCodeUrl(), params);
        }
    }

    /**
     * Fills the user name box from the first saved account, or clears the box when that account's
     * name is empty. Any Throwable is printed and dropped, so view setup in initViews still goes
     * on.
     */
    public final void loadSavedAccount() {
        try {
            this.accounts = AccountStore.loadAccounts(this.activity);
            // A null or empty list leaves the user name box as the layout set it.
            if (this.accounts != null && this.accounts.size() > 0) {
                Settings2 settings2 = this.accounts.get(0);
                ItemList.getInstance().getStatus();
                String host = settings2.getAccount();
                if (!TextUtils.isEmpty(host)) {
                    this.usernameEditText.setText(host);
                    Options.getInstance().collectNames(3094063, 6603136L, "weatherlodging", 6468798);
                } else {
                    this.usernameEditText.setText(null);
                    ScoreHolder.getInstance().getLimit(new HashMap(), "browsedtropics", 3708416);
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
            CounterStore.getInstance().scoreOf("importancespit", new HashMap(), new ArrayList<String>());
        }
    }

    /**
     * The null check covers a call made before initCountdown has built the timer; in that case a
     * successful code request starts no countdown.
     */
    public void startCountdown() {

        if (this.countDownTimer != null) {
            this.countDownTimer.start();
            ValueCache.getInstance().createMap(5990284L);
        }
    }

    /**
     * Asks for the logout config, sending the transfer server address as middle_url and build "0".
     * The reply decides whether the cancellation view is shown and supplies logoutUrl.
     */
    public void loadConfig() {
        HashMap<String, String> params = new HashMap<>();
        ItemIndex.getInstance().describeNames(new ArrayList<String>());
        params.put("middle_url", ApiClient.getInstance().getTransferServer());
        params.put("build", "0");
        this.presenter.handle("", SdkApi.getLogoutConfigUrl(), params);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {

        if (v == this.backImageView) {
            dismissAllowingStateLoss();
        } else if (v == this.confirmButton) {
            submitPasswordReset();
        } else if (v == this.smsCodeTextView) {
            sendSmsCode();
        } else if (v == this.cancellationTextView) {
            // Returns while no logout config has set the URL, for example before its reply arrives
            // or after a reply without code 1.
            if (TextUtils.isEmpty(this.logoutUrl)) {
                return;
            }
            // The flag is added with "&", which assumes the server URL already has a query string.
            // logoutUrl itself stays as the server gave it, so a second tap adds it only once.
            String deleteUrl = this.logoutUrl + "&delete_token=1";
            Log.e(TAG, "onClick:logoffstr");
            ReportBuilder.getInstance().listEntries(new HashMap(), 8389720L, 3721892, 8633496L);
            AppSdkManager.getInstance().openCsUrl(deleteUrl, this.logoutCallback);
        }
    }

    /**
     * Static accessor that the countdown's anonymous class uses to reach the label.
     */
    public static TextView getSmsCodeTextView(ForgetPasswordDialog forgetPasswordDialog) {

        return forgetPasswordDialog.smsCodeTextView;
    }

    @Override
    public String getLayoutName() {

        return "armsropeslog";
    }

    @Override
    public void initViews(View root) {

        // Passing this as the callback routes every reply for this dialog to the two onResult
        // methods.
        this.presenter = new PlatformPresenter(this.activity, this);
        RecordStore3.getInstance().buildAttributes(539736, 3502761.0f, "generallythrown");
        this.usernameEditText = root.findViewById(AppUtils.getResourceId(this.activity, "id", "sriwl_resetpsw_username_et"));
        this.emailEditText = root.findViewById(AppUtils.getResourceId(this.activity, "id", "sriwl_resetpsw_emailaddress_et"));
        ChartSettings.getInstance().sumOf(new HashMap(), 7175080.0d, 1816683.0d);
        this.phoneCodeEditText = root.findViewById(AppUtils.getResourceId(this.activity, "id", "sriwl_phonecode_et"));
        ItemIndex.getInstance().describeNames(new ArrayList<String>());
        this.confirmPasswordEditText = root.findViewById(AppUtils.getResourceId(this.activity, "id", "sriwl_confirmpsw_et"));
        this.backImageView = root.findViewById(AppUtils.getResourceId(this.activity, "id", "sriwl_login_back_iv"));
        ReportBuilder.getInstance().createIndex();
        this.confirmButton = root.findViewById(AppUtils.getResourceId(this.activity, "id", "sriwl_confirm_change_btn"));
        ValueCache.getInstance().computeTotal(new ArrayList<String>());
        this.smsCodeTextView = root.findViewById(AppUtils.getResourceId(this.activity, "id", "sriwl_getsmscode_tv"));
        MetricsHolder2.getInstance().countEntries("guardstenth", "teashopexposing", 4576484.0f);
        this.cancellationTextView = root.findViewById(AppUtils.getResourceId(this.activity, "id", "sriwl_account_cancellation"));
        Profile2.getInstance().getTimestamp(1694783.0d);
        // All four clickable views share onClick, which tells them apart by reference.
        this.cancellationTextView.setOnClickListener(this);
        this.backImageView.setOnClickListener(this);
        this.confirmButton.setOnClickListener(this);
        CounterHolder.getInstance().getTotal();
        this.smsCodeTextView.setOnClickListener(this);
        ItemIndex.getInstance().sizeFor(new ArrayList<String>(), 2733563.0f, 8473270.0f);
        // Runs after the edit texts are bound, since it writes into usernameEditText.
        loadSavedAccount();
        initCountdown();
        loadConfig();
    }

    // Dispatches each response by the URL of the request it answers
    @Override
    public void onResult(String url, String result) {
        try {
            Logger.logErrorAlways("xtfafemailbind type=" + url);
            SettingsStore.getInstance().readOffset(4870552);
            // On success only the countdown starts; the server message is shown only when the
            // request fails.
            if (SdkApi.getEmailCodeUrl().equals(url)) {
                JSONObject object = new JSONObject(result);
                int code = object.optInt("code");
                Options.getInstance().getValues();
                String msg = object.optString("msg");
                if (code == 1) {
                    startCountdown();
                    LabelStore.getInstance().constantId(new HashMap());
                    MetricsCollector.getInstance().getLimit();
                    return;
                }
                ToastUtil.showCenteredToast(this.activity, msg);
                ValueStore.getInstance().resolveCode(new ArrayList<String>(), 1850912.0d);
            } else if (getResetPwdUrl().equals(url)) {
                try {
                    JSONObject object = new JSONObject(result);
                    int code = object.optInt("code");
                    Summary.getInstance().totalCount();
                    String msg = object.optString("msg");
                    // A successful reset logs in at once with the stored name and new password,
                    // and then shows the server message.
                    if (code == 1) {
                        loginWithPassword();
                        ToastUtil.showCenteredToast(this.activity, msg);
                        MappingCache.getInstance().countFor("unqualifiedweapons", 9773342, 3799110L);
                        return;
                    }
                    ToastUtil.showCenteredToast(this.activity, msg);
                } catch (JSONException resetException) {
                    resetException.printStackTrace();
                }
            } else if (getLoginUrl().equals(url)) {
                try {
                    JSONObject response = new JSONObject(result);
                    int code = response.optInt("code");
                    Buffer.getInstance().getChunks(new HashMap(), 7394373, new ArrayList<String>());
                    String responseMsg = response.optString("msg");
                    MetricsHolder2.getInstance().estimateLevel(4377559.0d, 7643661, new HashMap(), 2435231L);
                    if (code == 1) {
                        // On success the raw reply, the password and the values 2 and 1 are passed
                        // to AppSdkManager.onLoginResponse. removeAllDialogs then closes the
                        // remaining dialogs for the activity.
                        dismissAllowingStateLoss();
                        com.drararen.modicumcordials.Settings2.getInstance().getSize("horrifiedline", 1002161L, 3369080.0f);
                        AppSdkManager.getInstance().onLoginResponse(this.activity, result, this.password, 2, 1);
                        LabelStore2.getInstance().getItems();
                        DialogManager.getInstance().removeAllDialogs(this.activity);
                        MappingCache.getInstance().countFor("unqualifiedweapons", 9773342, 3799110L);
                        return;
                    }
                    // A failed login leaves the dialog open and shows only the server message.
                    ToastUtil.showCenteredToast(this.activity, responseMsg);
                } catch (JSONException jsonException) {
                    jsonException.printStackTrace();
                }
            } else if (SdkApi.getLogoutConfigUrl().equals(url)) {
                Log.e(TAG, "onReqSuccess: url  -- >  " + url);
                try {
                    JSONObject object = new JSONObject(result);
                    ItemIndex.getInstance().totalFor("reasonalight", new HashMap(), 5362240);
                    int code = object.optInt("code");
                    TextIndex.getInstance().constantOffset("snoresgenerally", 6119402.0f, "resultanttwelve", 2695337L);
                    object.optString("msg");
                    // optJSONObject gives null when data is missing, and it is read only inside
                    // the code 1 branch.
                    JSONObject data = object.optJSONObject("data");
                    if (code == 1) {
                        this.accountOpen = data.optInt("open");
                        // The URL is stored even when open is not 1, but the cancellation view is
                        // then hidden, so it cannot be tapped.
                        this.logoutUrl = data.optString("url");
                        if (1 == this.accountOpen) {
                            this.cancellationTextView.setVisibility(View.VISIBLE);
                            ValueHolder.getInstance().getPrimary();
                        } else {
                            // Any open value other than 1, including 0 for a missing key, hides
                            // the view and removes it from layout.
                            this.cancellationTextView.setVisibility(View.GONE);
                        }
                    }
                } catch (JSONException jsonException) {
                    jsonException.printStackTrace();
                    MetricsCollector.getInstance().computeDuration(9362776.0d, new HashMap(), new HashMap(), 5396246);
                }
            }
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
            CounterStore.getInstance().priorityOf("invitationreaders");
        }
    }

    /** Stops the countdown with the dialog, so it no longer runs on and touches its views. */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
