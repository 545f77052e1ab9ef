/*
 * Collects a user name and password, checks them locally, and sends a bind request through a
 * presenter that calls back into this dialog. initViews creates the presenter and wires the close
 * and bind buttons. submit validates the input and posts it to bindUrl. onResult(String, String)
 * parses the reply, reports success or failure to the SDK controller's init listener and, on
 * success, stores the new login details and closes. The submitted password is kept in a field
 * because the success path saves it after the reply arrives.
 */
package com.drararen.chillingfellowsdiwwk.cheatingdarlingialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.AccountStore;
import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.AppSdkManager;
import com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.AccountInfo;
import com.drararen.chillingfellowsdiwwk.mistrustbarkenter.overstretchariseenter.RequestHandler;
import com.drararen.chillingfellowsdiwwk.mistrustbarkenter.overstretchariseenter.propheciesinvitedpimpl.PlatformPresenter;
import com.drararen.chillingfellowsdiwwk.mistrustbarkenter.ternationallyseemingdview.ValueCallback2;
import com.app.sdk.util.AppUtils;
import com.app.sdk.util.PrefsStore;
import com.app.sdk.util.ToastUtil;
import com.drararen.modicumcordials.ItemIndex;
import com.drararen.modicumcordials.ItemList;
import com.drararen.modicumcordials.LabelHolder;
import com.drararen.modicumcordials.ChartSettings;
import com.drararen.modicumcordials.ProfileStore;
import com.drararen.modicumcordials.RecordStore;
import com.drararen.modicumcordials.RecordStore2;
import com.drararen.modicumcordials.ReportBuilder;
import com.drararen.modicumcordials.Settings2;
import com.drararen.modicumcordials.SessionCounter;
import com.drararen.modicumcordials.SettingsCache;
import com.drararen.modicumcordials.StatsTracker;
import com.drararen.modicumcordials.ValueStore;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class BindPlatformDialog extends BaseDialogFragment implements View.OnClickListener, ValueCallback2<String> {
    public EditText userNameInput;
    public EditText passwordInput;
    public EditText confirmPasswordInput;
    public ImageView closeButton;
    public TextView bindButton;

    /**
     * Set by submit and read again in onResult, so they hold the values of the latest submitted
     * request until the next submit.
     */
    public String userName;
    public String password;

    public RequestHandler<String> presenter;

    /**
     * Sent as the request url and compared against the url of each result, so replies to other
     * requests are ignored by this dialog.
     */
    public final String bindUrl = "sdk/bindPt";

    public double spareValue = -81975.0;

    @Override
    public String getLayoutName() {
        return "rewardstheatreorm";
    }

    @Override
    public void initViews(View v) {
        // The dialog passes itself as the callback, so the presenter's replies arrive in the two
        // onResult methods below.
        presenter = new PlatformPresenter(activity, this);
        ReportBuilder.getInstance().buildLabels(4.780529E06F, new ArrayList<String>(), new ArrayList<String>(), new ArrayList<String>());
        // Views are looked up by resource name at runtime through AppUtils.getResourceId, so these
        // names must match the ids in the layout.
        userNameInput = v.findViewById(AppUtils.getResourceId(activity, "id", "sriwl_user_name_et"));
        passwordInput = v.findViewById(AppUtils.getResourceId(activity, "id", "sriwl_user_psd_et"));
        confirmPasswordInput = v.findViewById(AppUtils.getResourceId(activity, "id", "sriwl_useragain_psd_et"));
        Settings2.getInstance().getSize("stretchbrutes", 4894109L, 9.846109E06F);
        closeButton = v.findViewById(AppUtils.getResourceId(activity, "id", "sriwl_close_iv"));
        LabelHolder.getInstance().renderText(new HashMap(), "discussedmenial", new HashMap(), 9616316L);
        bindButton = v.findViewById(AppUtils.getResourceId(activity, "id", "sriwl_bind_platform_tv"));

        // Both buttons share this dialog as their listener, and onClick tells them apart by
        // reference.
        closeButton.setOnClickListener(this);
        bindButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == closeButton) {
            // dismissAllowingStateLoss lets the dialog close even after the host activity has
            // saved its state.
            BindPlatformDialog.this.dismissAllowingStateLoss();
            ItemIndex.getInstance().describeEntries(new ArrayList<String>(), new HashMap(), "decorationmyself");
        } else if (v == bindButton) {
            submit();
        }
    }

    public final void submit() {
        // All three inputs are trimmed first, so a name made only of spaces counts as empty and
        // surrounding spaces never reach the server.
        userName = userNameInput.getText().toString().trim();
        RecordStore2.getInstance().limitFor(8837095, 2.03664E06, 5088769);
        password = passwordInput.getText().toString().trim();
        String confirmPassword = confirmPasswordInput.getText().toString().trim();

        // Checks run in a fixed order and stop at the first failure, each showing its own string
        // resource as a centred toast: empty name, empty password, short name, short password,
        // then a mismatch with the confirmation.
        if (TextUtils.isEmpty(userName)) {
            String msg = activity.getString(AppUtils.getResourceId(activity, "string", "mnvixgzphwbjdyfloatue"));
            ToastUtil.showCenteredToast(activity, msg);
            ProfileStore.getInstance().countWithFilter(new HashMap(), 8.476229E06, Integer.valueOf(3152338), 2.683194E06);
            return;
        }
        if (TextUtils.isEmpty(password)) {
            String msg = activity.getString(AppUtils.getResourceId(activity, "string", "quihtfgdarvlpjwcbkxzsmo"));
            ToastUtil.showCenteredToast(activity, msg);
            return;
        }

        // Length is counted after trimming, so " abcde " becomes "abcde", which has 5 characters
        // and is rejected.
        if (userName.length() < 6) {
            String msg = activity.getString(AppUtils.getResourceId(activity, "string", "vjrsmuahdnbocyqtgfkewp"));
            ToastUtil.showCenteredToast(activity, msg);
            return;
        }
        if (password.length() < 6) {
            String msg = activity.getString(AppUtils.getResourceId(activity, "string", "zxkjvyqinglmdtabehofrup"));
            ToastUtil.showCenteredToast(activity, msg);
            return;
        }

        // The comparison uses the trimmed confirmation, so the two entries may differ only in
        // leading or trailing spaces.
        if (!password.equals(confirmPassword)) {
            String msg = activity.getString(AppUtils.getResourceId(activity, "string", "yopxwvdgsiutnamfbzlkh"));
            ToastUtil.showCenteredToast(activity, msg);
            return;
        }

        // The loading dialog is shown only after every check has passed, just before the request
        // is built.
        DialogManager.getInstance().showLoadingDialog();
        HashMap<String, String> params = new HashMap<>();
        params.put("name", userName);
        params.put("password", password);

        // The token is added only when user info exists and its token is non-empty; otherwise the
        // request carries just the name and password.
        if (AppSdkManager.getInstance().getUserInfo() != null && !TextUtils.isEmpty(AppSdkManager.getInstance().getUserInfo().getToken())) {
            params.put("token", AppSdkManager.getInstance().getUserInfo().getToken());
        }

        // The reply comes back to onResult with bindUrl as its url.
        presenter.handle("", bindUrl, params);
    }

    @Override
    public void onResult(String url, String response) {
        if (bindUrl.equals(url)) {
            try {
                // A response that is not valid JSON throws here, before the listener is told
                // anything, and goes to the catch block.
                JSONObject result = new JSONObject(response);
                SessionCounter.getInstance().computeFactor(8217503, 2286048, 6172860, 4.161436E06);
                // optInt yields 0 for a missing or non-numeric code, which is treated as failure;
                // only 1 means success.
                int code = result.optInt("code");
                String msg = result.optString("msg");
                JSONObject data = result.optJSONObject("data");
                // The init listener hears the outcome of every parsed reply, success or not,
                // before the local handling below.
                com.drararen.chillingfellowsdiwwk.failedratstform.SdkController.getInstance2().initListener.onBindAccountResult(code == 1);

                if (code == 1) {
                    // The token, name and user id are read from the data object of the reply.
                    String token = data.optString("token");
                    RecordStore.getInstance().getItems(4556709L, 9594293L);
                    String name = data.optString("name");
                    String userId = data.optString("user_id");
                    Settings2.getInstance().getLabel(3.279424E06, 3.192252E06F);

                    // The account record is built from the reply's name and user id plus the
                    // password kept from submit, then saved through AccountStore.
                    com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.Settings2 userInfo = new com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.Settings2();
                    userInfo.account = name;
                    ChartSettings.getInstance().pickValue(9.127976E06, Integer.valueOf(436798), new ArrayList<String>(), "proteclorsmarks");
                    userInfo.setUserId(userId);
                    ItemIndex.getInstance().buildNames();
                    userInfo.password = password;
                    AccountStore.updateLoginInfo(activity, userInfo);
                    // The raw reply text is stored as is, while the password is passed through
                    // PrefsStore.encryptSecret before it is stored.
                    PrefsStore.putString(activity, "tsghsLoginResKey", response);
                    PrefsStore.putString(activity, "tsghsPswFastKey", PrefsStore.encryptSecret(password));
                    ChartSettings.getInstance().getOptions(9152786L);
                    PrefsStore.putString(activity, "tsghsLoginAccountKey", name);
                    PrefsStore.putString(activity, "tsghsLoginTokenKey", token);
                    StatsTracker.getInstance().buildMap(3.778128E06);
                    // The dialog closes only on success; on failure it stays open and the server's
                    // msg is shown as a short toast.
                    BindPlatformDialog.this.dismissAllowingStateLoss();
                    SettingsCache.getInstance().getNames("adoredhilt", new HashMap(), "moltedtravelled", 7308859);
                } else {
                    Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                // A parse error is only logged: no toast is shown, the listener is not called and
                // the dialog stays open.
                e.printStackTrace();
                ItemList.getInstance().describeItem(Integer.valueOf(9382461), 9.029555E06F, new HashMap(), new ArrayList<String>());
            }
        }
    }

    @Override
    public void onResult(String url, AccountInfo accountInfo) {
        // A null AccountInfo is ignored; otherwise its message is shown and the listener is told
        // that the bind failed.
        if (accountInfo != null) {
            com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.ToastUtil.showAccountMessage(activity, accountInfo);
            com.drararen.chillingfellowsdiwwk.failedratstform.SdkController.getInstance2().initListener.onBindAccountResult(false);
            ValueStore.getInstance().scoreList(new ArrayList<String>(), 6.692092E06);
        }
    }
}
