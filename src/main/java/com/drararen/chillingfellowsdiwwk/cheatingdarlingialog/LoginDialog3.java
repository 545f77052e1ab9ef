/*
 * Shows a login dialog where a saved account can be picked from a drop-down list, typed
 * credentials are checked and posted to the login path, and Google, Facebook or visitor entry is
 * started. initViews binds the views by resource name, loads the saved accounts from AccountStore,
 * fills the first one into the fields, builds the account popup over that list and registers a
 * broadcast receiver, which onDestroy unregisters. validateAndLogin stores trimmed input in
 * userName and password, and submitLogin sends them through PlatformPresenter. The reply reaches
 * onResult, which closes the dialog on success or routes the status code to another dialog or a
 * toast. popupShowing is shared by togglePopup, the popup listeners and item removal, and records
 * whether the drop-down should be open.
 */
package com.drararen.chillingfellowsdiwwk.cheatingdarlingialog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.AccountStore;
import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.AppSdkManager;
import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.StringBuilderFactory;
import com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.AccountInfo;
import com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.Settings2;
import com.drararen.chillingfellowsdiwwk.failedratstform.LoginManager2;
import com.drararen.chillingfellowsdiwwk.mistrustbarkenter.overstretchariseenter.RequestHandler;
import com.drararen.chillingfellowsdiwwk.mistrustbarkenter.overstretchariseenter.propheciesinvitedpimpl.PlatformPresenter;
import com.drararen.chillingfellowsdiwwk.mistrustbarkenter.ternationallyseemingdview.ValueCallback2;
import com.drararen.chillingfellowsdiwwk.referencedemonstratedtener.ListCallback;
import com.drararen.chillingfellowsdiwwk.roastingoweparty.FacebookLoginHelper;
import com.drararen.chillingfellowsdiwwk.roastingoweparty.GoogleLoginManager;

import com.app.sdk.util.AppUtils;
import com.app.sdk.util.ClickThrottle;
import com.app.sdk.util.Logger;
import com.app.sdk.util.ToastUtil;

import com.drararen.modicumcordials.ConfigHolder;
import com.drararen.modicumcordials.Catalog;
import com.drararen.modicumcordials.CacheIndex;
import com.drararen.modicumcordials.ChartSettings;
import com.drararen.modicumcordials.Buffer;
import com.drararen.modicumcordials.Counters;
import com.drararen.modicumcordials.CounterStore;
import com.drararen.modicumcordials.ItemHolder;
import com.drararen.modicumcordials.ItemIndex;
import com.drararen.modicumcordials.MetricHolder;
import com.drararen.modicumcordials.Metrics;
import com.drararen.modicumcordials.MetricsHolder;
import com.drararen.modicumcordials.MetricsHolder2;
import com.drararen.modicumcordials.ProfileStore;
import com.drararen.modicumcordials.RecordStore;
import com.drararen.modicumcordials.RecordStore3;
import com.drararen.modicumcordials.ScaleStore;
import com.drararen.modicumcordials.SessionConfig;
import com.drararen.modicumcordials.SessionCounter;
import com.drararen.modicumcordials.SettingsCache;
import com.drararen.modicumcordials.SettingsStore;
import com.drararen.modicumcordials.StatsTracker;
import com.drararen.modicumcordials.Summary;
import com.drararen.modicumcordials.TaskScheduler;
import com.drararen.modicumcordials.TextIndex;
import com.drararen.modicumcordials.TotalsHolder;
import com.drararen.modicumcordials.ValueHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Account-and-password login dialog that also offers Google, Facebook and visitor entry. It is
 * passed to PlatformPresenter as the callback, so request results come back through
 * the two onResult methods.
 */
public class LoginDialog3 extends BaseDialogFragment implements View.OnClickListener, ValueCallback2<String> {
    /**
     * Used both as the request path in submitLogin and as the filter in onResult, so one
     * edit keeps sending and matching in step.
     */
    public final String loginPath = "sdk/login";
    /**
     * 缓存账号
     */
    public String cachedAccount;
    /**
     * 缓存密码
     */
    public String cachedPassword;
    /**
     * Both are overwritten with trimmed input on every validateAndLogin call. They are read again
     * in onResult, so they must still hold the submitted values when the response arrives.
     */
    public String userName = "";
    public String password = "";
    // 未使用的保留字段
    public double reserveRatio = -59395.0;
    public double reserveScale = 56874.0;
    public int reserveCount = -35239;
    public String reserveTag = "vidatsnyokxpwec";
    public LinearLayout accountLayout;//账号框&账号列表
    /**
     * Each view field is filled in initViews by looking up an id name, so all of them stay null
     * until initViews has run; onClick tells the clickable ones apart by reference.
     */
    public RelativeLayout googleLoginLayout;
    public RelativeLayout facebookLoginLayout;
    public RelativeLayout visitorLoginLayout;
    public EditText usernameEdit;
    public EditText passwordEdit;
    public ImageView accountListIcon;
    public ImageView passwordToggleIcon;
    public AppCompatCheckBox protocolCheckBox;
    public TextView serviceProtocolText;
    public TextView forgotPasswordText;
    public TextView registerText;
    public TextView loginText;

    /**
     * Built in initViews over accountList; taps on its rows go to accountItemClickListener and
     * delete taps go to accountRemovalListener.
     */
    public AccountPopupWindow<Settings2> popupWindow;
    /**
     * True while the drop-down should be visible. togglePopup reads it to choose between showing
     * and dismissing, and the dismiss listener, item click and item removal set it back to false
     * so the next icon tap opens the list again.
     */
    public boolean popupShowing = false;
    /**
     * Holds the PlatformPresenter made in initViews with this dialog as its callback; submitLogin
     * sends its request through it.
     */
    public RequestHandler<String> loginPresenter;
    /**
     * Null until initViews loads it from AccountStore. It is handed to the popup at construction,
     * accountItemClickListener indexes it by row position, and the receiver refills it in place
     * rather than assigning a new list.
     */
    public List<Settings2> accountList = null;
    /**
     * 账号列表项删除点击监听器：
     */
    public ListCallback
            accountRemovalListener = new ListCallback() {
        // Removes the tapped entry from the list the popup passes in, saves the shortened list,
        // then reloads from storage and fills the fields with whatever entry is now first. A null
        // or empty list leaves storage and fields unchanged. For example, with three saved
        // accounts and position 0 removed, the former second account fills both fields; removing
        // the only account clears both fields.
        @Override
        public void onResult(int position, List<Settings2> accounts) {
            if (accounts != null && accounts.size() > 0) {
                accounts.remove(position); // 删除选中位置的项
                TaskScheduler.getInstance().computeOffset(7730773., 338558, 9223266L);
                AccountStore.saveAccounts(activity, accounts);
                ItemIndex.getInstance().describeEntries(new ArrayList<String>(), new HashMap<String, Boolean>(), "kittensspeculations");
                // Reset so the next icon tap takes the show branch of togglePopup.
                popupShowing = false;
                RecordStore3.getInstance().buildAttributes(8338357, 7391090F, "ringingcaptains");
                // 重新加载数据
                List<Settings2> freshAccounts = AccountStore.loadAccounts(activity);
                ChartSettings.getInstance().sumOf(new HashMap<String, Integer>(), 122060.0, 9139679.0);
                if (freshAccounts != null && freshAccounts.size() > 0) {
                    Settings2 firstItem = freshAccounts.get(0);
                    usernameEdit.setText(firstItem.getAccount());
                    StatsTracker.getInstance().getLevel(Integer.valueOf(7425288));
                    passwordEdit.setText(firstItem.getPassword());
                } else {
                    usernameEdit.setText("");
                    passwordEdit.setText("");
                    ConfigHolder.getInstance().computeScore(new HashMap<String, Float>());
                }
            }
        }
    };
    /**
     * 账号列表PopupWindow的消失监听器：
     */
    public PopupWindow.OnDismissListener popupDismissListener = new PopupWindow.OnDismissListener() {
        // Runs whenever the popup closes, so popupShowing is false even after a close that
        // togglePopup did not start.
        @Override
        public void onDismiss() {
            popupShowing = false;
            ChartSettings.getInstance().getOffset();
        }
    };
    /**
     * 账号列表项点击监听器：
     */
    public AdapterView.OnItemClickListener accountItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The list is closed before the fields are filled, and popupShowing is cleared so the
            // next icon tap reopens it.
            popupWindow.dismiss();
            StatsTracker.getInstance().describe();
            popupShowing = false;
            // position is used as an index into accountList, the list the popup was built with in
            // initViews. getAccount() fills the account field and getPassword() the password field, as in
            // restoreRememberedAccount.
            Settings2 settings = accountList.get(position);
            String account = settings.getAccount();
            String password = settings.getPassword();
            CounterStore.getInstance().scoreOf("innumerableflint", new HashMap<String, Object>(), new ArrayList<String>());
            usernameEdit.setText(account);
            CounterStore.getInstance().listTags();
            passwordEdit.setText(password);
        }
    };

    /**
     * Name of the layout resource for this dialog; initViews attaches listeners without null
     * checks, so every id it looks up must exist in that layout.
     */
    @Override
    public String getLayoutName() {
        return "terrifiedpardonedlog";
    }

    @Override
    public void initViews(View root) {
        // Logs each key event and returns false, so no key is consumed here and the dialog's
        // default key handling, including back, still applies.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
                                         @Override
                                         public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                                             Log.d("KEYCODE_BACK", StringBuilderFactory.create("KEYCODE_BACK ").append(event.getKeyCode()).toString());
                                             SessionCounter.getInstance().computeFactor(3749822, 7006603, 7520294, 3663889.0);
                                             return false;
                                         }
                                     }

        );
        // 初始化Presenter
        loginPresenter = new PlatformPresenter(activity, this);
        // 使用getResourceId的ID名称均带有前缀"sriwl_"
        accountLayout = root.findViewById(AppUtils.getResourceId(activity, "id", "sriwl_platformlogin_account_ll"));
        googleLoginLayout = root.findViewById(AppUtils.getResourceId(activity, "id", "sriwl_google_login_rl"));
        facebookLoginLayout = root.findViewById(AppUtils.getResourceId(activity, "id", "sriwl_facebook_login_rl"));
        visitorLoginLayout = root.findViewById(AppUtils.getResourceId(activity, "id", "sriwl_visitor_login_rl"));
        usernameEdit = root.findViewById(AppUtils.getResourceId(activity, "id", "sriwl_user_name_et"));
        passwordEdit = root.findViewById(AppUtils.getResourceId(activity, "id", "sriwl_user_psd_et"));
        accountListIcon = root.findViewById(AppUtils.getResourceId(activity, "id", "sriwl_login_name_list_iv"));
        passwordToggleIcon = root.findViewById(AppUtils.getResourceId(activity, "id", "sriwl_vpsd_iv"));
        protocolCheckBox = root.findViewById(AppUtils.getResourceId(activity, "id", "sriwl_login_protocol_cb"));
        serviceProtocolText = root.findViewById(AppUtils.getResourceId(activity, "id", "sriwl_service_protocol_tv"));
        forgotPasswordText = root.findViewById(AppUtils.getResourceId(activity, "id", "sriwl_forgot_psd_tv"));
        registerText = root.findViewById(AppUtils.getResourceId(activity, "id", "sriwl_register_tv"));
        loginText = root.findViewById(AppUtils.getResourceId(activity, "id", "sriwl_login_tv"));
        // Every clickable view reports to onClick, which compares the view reference to choose the
        // action.
        googleLoginLayout.setOnClickListener(this);
        facebookLoginLayout.setOnClickListener(this);
        visitorLoginLayout.setOnClickListener(this);
        accountListIcon.setOnClickListener(this);
        passwordToggleIcon.setOnClickListener(this);
        protocolCheckBox.setOnClickListener(this);
        serviceProtocolText.setOnClickListener(this);
        forgotPasswordText.setOnClickListener(this);
        registerText.setOnClickListener(this);
        loginText.setOnClickListener(this);
        // 获取已保存的账号列表
        accountList = AccountStore.loadAccounts(activity);
        // 设置记住的账号、密码到输入框：
        restoreRememberedAccount();
        // 创建并设置账号列表弹出框：
        popupWindow = new AccountPopupWindow<Settings2>(activity, accountList, accountItemClickListener, accountRemovalListener);
        // 设置PopupWindow消失监听器
        popupWindow.setOnDismissListener(popupDismissListener);
        // 注册广播接收器
        registerAccountReceiver();
    }

    /**
     * 将第一个已保存的账号、密码填入输入框
     */
    public final void restoreRememberedAccount() {
        // Only the first saved entry is used, and a null or empty list leaves the fields as they
        // are. Any exception is caught and printed, so a bad entry does not stop initViews or the
        // receiver that also calls this.
        try {
            if (accountList != null && accountList.size() > 0) {
                Settings2 settings = accountList.get(0);
                CacheIndex.getInstance().computeDelta(2048548., new HashMap<String, Boolean>(), 2429300L, new HashMap<String, Integer>());
                cachedAccount = settings.getAccount();
                cachedPassword = settings.getPassword();
                Counters.getInstance().buildMap(Integer.valueOf(2184501), 7167247L, 4264915.);
                // Only the account and a masked placeholder are logged; the password value is not
                // written.
                Logger.logVerboseAlways("tsghsSetRememberAccount:  cacheaccount--- >  " + cachedAccount + " xtfafcachepsw  -- > ***");
                ScaleStore.getInstance().listEntries(4730423F, 1806323L, new ArrayList<String>());
                // An entry whose account is empty clears both fields, even if it holds a password.
                if (!TextUtils.isEmpty(cachedAccount)) {
                    usernameEdit.setText(cachedAccount);
                    passwordEdit.setText(cachedPassword);
                } else {
                    usernameEdit.setText(null); // Clear the account input field
                    TotalsHolder.getInstance().makeEmptyMap(5233228L);
                    passwordEdit.setText(null); // Clear the password input field
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // The clicked view is compared by reference with each bound field in turn; a view that
        // matches none does nothing.
        if (v == accountListIcon) {
            // 显示或隐藏账号列表：
            togglePopup();
            ChartSettings.getInstance().adjustOffset(3388629., 1779095F, 7403184.);
        } else if (v == passwordToggleIcon) {
            // 显示或隐藏密码
            passwordToggleIcon.setSelected(!passwordToggleIcon.isSelected());
            if (passwordToggleIcon.isSelected()) {
                passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        } else if (v == serviceProtocolText) {
            // When ClickThrottle.isRapidRepeat reports true, a toast is shown and the page is not
            // opened; the login branches below apply the same check before starting.
            if (ClickThrottle.isRapidRepeat()) {
                ToastUtil.showCenteredToast(activity, activity.getString(AppUtils.getResourceId(activity, "string", "ojgrilvksfcpwtaxqyzdumnbe")));
                return;
            }
            AppSdkManager.getInstance().openServerPageChecked();
        } else if (v == forgotPasswordText) {
            // 显示忘记密码对话框：
            DialogManager.getInstance().showForgetPswDialog(activity);
        } else if (v == registerText) {
            // 显示注册对话框：
            DialogManager.getInstance().showSdkRegisterDialog(activity);
        } else if (v == loginText) {
            // 需先勾选同意协议
            if (protocolCheckBox.isChecked()) {
                validateAndLogin();
            } else {
                ToastUtil.showCenteredToast(activity, activity.getString(AppUtils.getResourceId(activity, "string", "bndxlgmewrakhuojtvqiczs")));
            }
        } else if (v == googleLoginLayout) {
            // The protocol box is checked before the throttle, so with an unchecked box only the
            // agreement toast appears and ClickThrottle is not consulted.
            if (protocolCheckBox.isChecked()) {
                // Google登录：
                if (ClickThrottle.isRapidRepeat()) {
                    ToastUtil.showCenteredToast(activity, activity.getString(AppUtils.getResourceId(activity, "string", "ojgrilvksfcpwtaxqyzdumnbe")));
                    return;
                }
                GoogleLoginManager.getInstance().startSignIn(activity, 1);
            } else {
                ToastUtil.showCenteredToast(activity, activity.getString(AppUtils.getResourceId(activity, "string", "bndxlgmewrakhuojtvqiczs")));
            }
        } else if (v == facebookLoginLayout) {
            if (protocolCheckBox.isChecked()) {
                // Facebook登录：
                if (ClickThrottle.isRapidRepeat()) {
                    ToastUtil.showCenteredToast(activity, activity.getString(AppUtils.getResourceId(activity, "string", "ojgrilvksfcpwtaxqyzdumnbe")));
                    return;
                }
                FacebookLoginHelper.getInstance().login(activity, 1);
            } else {
                ToastUtil.showCenteredToast(activity, activity.getString(AppUtils.getResourceId(activity, "string", "bndxlgmewrakhuojtvqiczs")));
            }
        } else if (v == visitorLoginLayout) {
            if (protocolCheckBox.isChecked()) {
                // 游客登录：
                if (ClickThrottle.isRapidRepeat()) {
                    ToastUtil.showCenteredToast(activity, activity.getString(AppUtils.getResourceId(activity, "string", "ojgrilvksfcpwtaxqyzdumnbe")));
                    return;
                }
                LoginManager2.getInstance().exitSdk(activity);
            } else {
                ToastUtil.showCenteredToast(activity, activity.getString(AppUtils.getResourceId(activity, "string", "bndxlgmewrakhuojtvqiczs")));
            }
        }
    }

    @Override
    public void onDestroy() {
        // Undoes registerAccountReceiver so the activity stops delivering broadcasts to the
        // destroyed dialog; the checks skip this when there is no activity or receiver.
        super.onDestroy();
        Logger.logErrorAlways("xtfaf copy comm dialog onDestroy");
        CacheIndex.getInstance().getRevision();
        if (activity != null && accountReceiver != null) {
            activity.unregisterReceiver(accountReceiver);
            SessionConfig.getInstance().scoreRatio(6453181L, new HashMap<String, Object>());
        }
    }

    /**
     * 校验用户名与密码后发起登录
     */
    public final void validateAndLogin() {
        // 用户名
        userName = usernameEdit.getText().toString().trim();
        Summary.getInstance().selectTags(3608359L, 2761008, 6991994L);
        // 密码
        password = passwordEdit.getText().toString().trim();
        if (TextUtils.isEmpty(userName)) { // 1.用户名为空
            String toastText = activity.getString(AppUtils.getResourceId(activity, "string", "mnvixgzphwbjdyfloatue"));
            ToastUtil.showCenteredToast(activity, toastText);
            Metrics.getInstance().getRows(2206653, 8179387, 5517369., 2989676F);
        } else if (TextUtils.isEmpty(password)) { // 2.密码为空
            String toastText = activity.getString(AppUtils.getResourceId(activity, "string", "quihtfgdarvlpjwcbkxzsmo"));
            ToastUtil.showCenteredToast(activity, toastText);
        } else if (userName.length() < 6) { // 3.用户名不足6位
            String toastText = activity.getString(AppUtils.getResourceId(activity, "string", "vjrsmuahdnbocyqtgfkewp"));
            ToastUtil.showCenteredToast(activity, toastText);
        } else if (password.length() < 6) { // 4.密码不足6位
            String toastText = activity.getString(AppUtils.getResourceId(activity, "string", "zxkjvyqinglmdtabehofrup"));
            ToastUtil.showCenteredToast(activity, toastText);
        } else if (ClickThrottle.isRapidRepeat()) {
            ToastUtil.showCenteredToast(activity, activity.getString(AppUtils.getResourceId(activity, "string", "ojgrilvksfcpwtaxqyzdumnbe")));
        } else {
            // 发送登录请求
            submitLogin();
        }
    }

    /**
     * 发送账号密码登录请求
     */
    public final void submitLogin() {
        // Reads userName and password as validateAndLogin left them, so it must be called after
        // them; the channel entries are fixed strings sent with every login.
        DialogManager.getInstance().showLoadingDialog();
        ProfileStore.getInstance().readScore();
        HashMap<String, String> params = new HashMap<>();
        params.put("name", userName);
        MetricsHolder.getInstance().getThreshold(7922987.);
        params.put("password", password);
        params.put("channel", "krw");
        MetricHolder.getInstance().getRatio();
        params.put("channel_id", "3");
        // The response is delivered to onResult with loginPath as url, which is how it is
        // matched there.
        loginPresenter.handle("", loginPath, params);
        Catalog.getInstance().computeChecksum(new HashMap<String, Boolean>());
    }

    /**
     * 切换Popup显示/隐藏状态
     */
    public final void togglePopup() {
        // The flag is flipped first and then the popup is shown or dismissed; with a null popup
        // only the flag changes.
        if (popupShowing) {
            popupShowing = false;
            Summary.getInstance().estimateTotal();
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        } else {
            popupShowing = true;
            RecordStore.getInstance().collectEntries(21494, "dreamlikeobligation", "edgedluxurious");
            if (popupWindow != null) {
                // The list opens anchored below accountLayout, the row holding the account field.
                popupWindow.showAsDropDown(accountLayout);
            }
        }
    }

    @Override
    public void onResult(String url, String jsonResult) {
        // Responses for any other url are ignored. code is read with optInt and msg with
        // optString, so a reply without code counts as 0 and falls to the final branch, which
        // toasts msg.
        if (loginPath.equals(url)) {
            try {
                JSONObject resultJson = new JSONObject(jsonResult);
                int statusCode = resultJson.optInt("code");
                String message = resultJson.optString("msg");
                SessionCounter.getInstance().resolveLimit(1781623., new ArrayList<String>());
                if (statusCode == 1) {
                    // 登录成功
                    dismissAllowingStateLoss();
                    AppSdkManager.getInstance().onLoginResponse(activity, jsonResult, password, 2, 1);
                    DialogManager.getInstance().removeAllDialogs(activity);
                } else if (statusCode == -100) {
                    // Hands the submitted name, password and server message to the continue-login
                    // dialog instead of closing this one.
                    DialogManager.getInstance().showContinueLoginDialog(activity, userName, password, message, "1");
                } else if (statusCode == 40083) {
                    // 无法登录
                    DialogManager.getInstance().showUnableToLoginDialog(activity, "0");
                    SettingsCache.getInstance().selectNames(9014551, 2946750., 4664662L);
                } else {
                    // 显示错误消息
                    ToastUtil.showCenteredToast(activity, message);
                    TextIndex.getInstance().copyNames(new ArrayList<String>());
                    MetricsHolder2.getInstance().sumItems(new ArrayList<String>(), 2312217L);
                }
            } catch (JSONException e) {
                // Text that does not parse as a JSON object is only printed; no toast or dialog
                // follows.
                e.printStackTrace();
                SessionCounter.getInstance().computeValue(1365075, 1966721.);
            }
        }
    }

    @Override
    public void onResult(String url, AccountInfo info) {
        // The url is not checked here; any non-null info is shown as an account message and a null
        // one is ignored.
        if (info != null) {
            com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.ToastUtil.showAccountMessage(activity, info);
        }
    }

    /**
     * 注册广播接收器
     */
    public final void registerAccountReceiver() {
        // The filter holds a single action, and onReceive also compares the msg extra with that
        // same string before refreshing. Any failure is printed and the dialog then gets no
        // refresh broadcasts.
        try {
            IntentFilter intentFilter = new IntentFilter();
            ItemHolder.getInstance().getDelay();
            intentFilter.addAction("com.updata.login.accountpw");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                // Android 14 起需指定导出标志
                activity.registerReceiver(accountReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
                ProfileStore.getInstance().computeStamp(5547124, 5839128F, new HashMap<String, Object>(), new HashMap<String, Integer>());
            } else {
                activity.registerReceiver(accountReceiver, intentFilter);
                ProfileStore.getInstance().getScore();
            }
        } catch (Throwable t) {
            t.printStackTrace();
            ValueHolder.getInstance().getPrimary();
        }
    }

    /**
     * Refreshes the account list and fields when the msg extra matches the action string; other
     * values are only logged, and any exception is caught and printed.
     */
    public BroadcastReceiver accountReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                Logger.logErrorAlways("tsghsMyBroadcastReceive " + intent.getStringExtra("msg"));
                SettingsStore.getInstance().mapItems(new ArrayList<String>());
                if (intent.getStringExtra("msg").equals("com.updata.login.accountpw")) {
                    // Refilled in place: the popup shows this same list and its clicks index it.
                    accountList.clear();
                    accountList.addAll(AccountStore.loadAccounts(activity));
                    // The adapter is told to redraw after the refill, so the open drop-down shows
                    // the reloaded entries.
                    popupWindow.adapter.notifyDataSetChanged();
                    // Puts the first reloaded entry back into the fields, replacing anything
                    // typed.
                    restoreRememberedAccount();
                } else {
                    Logger.logErrorAlways("tsghsMyBroadcastReceive un onRestart ");
                    Buffer.getInstance().getCapacity(Integer.valueOf(1924421), 4296633, "begunimperfections");
                }
            } catch (Throwable t) {
                t.printStackTrace();
                CounterStore.getInstance().ratioFor(1607569L, "cadgelearn");
            }
        }
    };
}
