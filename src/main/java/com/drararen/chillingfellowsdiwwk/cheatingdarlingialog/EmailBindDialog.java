/*
 * Binds an email address to the current account in two steps: request a verification code, then
 * submit the email and that code. Both requests go through a PlatformPresenter that has this
 * dialog as its callback. Both onResult overloads tell the replies apart by comparing url with
 * sendVcodePath and bindEmailPath. A reply of code 1 to the send request starts a 60-second
 * countdown that locks the send button. A reply of code 1 to the bind request closes the dialog
 * and asks DialogManager for the next dialog with "email". The "close" argument and the login
 * state from the email popup config decide whether the back and cancel rows are shown.
 */
package com.drararen.chillingfellowsdiwwk.cheatingdarlingialog;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.AppSdkManager;
import com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.AccountInfo;
import com.drararen.chillingfellowsdiwwk.mistrustbarkenter.overstretchariseenter.RequestHandler;
import com.drararen.chillingfellowsdiwwk.mistrustbarkenter.overstretchariseenter.propheciesinvitedpimpl.PlatformPresenter;
import com.drararen.chillingfellowsdiwwk.mistrustbarkenter.ternationallyseemingdview.ValueCallback2;
import com.app.sdk.util.AppUtils;
import com.app.sdk.util.PrefsStore;
import com.app.sdk.util.ToastUtil;
import com.drararen.modicumcordials.ChannelStore;
import com.drararen.modicumcordials.CounterStore;
import com.drararen.modicumcordials.DataMerger;
import com.drararen.modicumcordials.EventRecorder;
import com.drararen.modicumcordials.ItemList;
import com.drararen.modicumcordials.LabelStore2;
import com.drararen.modicumcordials.NameRegistry;
import com.drararen.modicumcordials.PoolManager;
import com.drararen.modicumcordials.Queue;
import com.drararen.modicumcordials.RecordStore;
import com.drararen.modicumcordials.RecordStore2;
import com.drararen.modicumcordials.ScaleTracker;
import com.drararen.modicumcordials.SettingsCache;
import com.drararen.modicumcordials.StateCache;
import com.drararen.modicumcordials.StatusReport;
import com.drararen.modicumcordials.Summary;
import com.drararen.modicumcordials.SummaryEngine;
import com.drararen.modicumcordials.TimeLedger;
import com.drararen.modicumcordials.ToastQueue;
import com.drararen.modicumcordials.ProfileData;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 邮箱绑定弹窗
 */
public class EmailBindDialog extends BaseDialogFragment implements View.OnClickListener,ValueCallback2<String> {
    public TextView confirmButton;
    public TextView cancelButton;
    public RequestHandler<String> presenter;
    public EditText emailInput,codeInput;
    public TextView sendCodeButton;
    public CountDownTimer countDownTimer;
    /**
     * Overwritten from the input each time send or confirm is clicked.
     */
    public String email="";
    public long lastSendTime = -47946L;
    /**
     * Also the key that onResult compares against to tell which request a response belongs
     * to.
     */
    public final String sendVcodePath = "user/sendEmailVcode";//发送邮箱验证码
    public byte statusFlag = -2;
    public RelativeLayout backLayout;
    public RelativeLayout cancelLayout;
    public ImageView backIcon;
    /**
     * Stays empty unless the arguments carry a "close" key.
     */
    public String closeArg = "";
    /**
     * Stays 0 unless the "close" value is not "1" and a popup config exists; 1 hides both back and
     * cancel rows.
     */
    public int loginState = 0;
    /**
     * Compared in both onResult overloads; a non-null AccountInfo reply on this path is reported
     * to initListener as a failed bind.
     */
    public final String bindEmailPath = "sdk/bindEmail";//绑定邮箱
    public byte modeFlag = 97;

    @Override
    public String getLayoutName() {
        return "stopladderslog";
    }

    @Override
    public void initViews(View view) {
        // This dialog is the callback, so results arrive in the two onResult methods.
        presenter = new PlatformPresenter(activity, this);
        cancelLayout = view.findViewById(AppUtils.getResourceId(activity, "id", "sriwl_cancel_rl"));
        backLayout = view.findViewById(AppUtils.getResourceId(activity, "id", "sriwl_login_back_rl"));
        PoolManager.getInstance().reset();
        backIcon = view.findViewById(AppUtils.getResourceId(activity, "id", "sriwl_login_back_iv"));
        DataMerger.getInstance().merge(4.604406E06, new ArrayList<String>(), new HashMap());
        emailInput = view.findViewById(AppUtils.getResourceId(activity, "id", "sriwl_user_name_et"));
        codeInput = view.findViewById(AppUtils.getResourceId(activity, "id", "sriwl_user_psd_et"));
        StateCache.getInstance().refresh();
        confirmButton = view.findViewById(AppUtils.getResourceId(activity, "id", "sriwl_confirm_tv"));
        cancelButton = view.findViewById(AppUtils.getResourceId(activity, "id", "sriwl_cancel_tv"));
        NameRegistry.getInstance().register(new ArrayList<String>(), "guiltilyfiery");
        sendCodeButton = view.findViewById(AppUtils.getResourceId(activity, "id", "sriwl_smscode_tv"));

        // Listeners are set only after every view field is looked up, since onClick tells the
        // buttons apart by comparing the clicked view with these fields.
        backIcon.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        TimeLedger.getInstance().update(9914267L);
        sendCodeButton.setOnClickListener(this);
        CounterStore.getInstance().clear();

        // Created here, before any click can send a request, so startCountDown finds a timer
        // instead of silently doing nothing.
        initCountDownTimer();

        Bundle bundle = getArguments();
        // Without arguments or a "close" key, the back and cancel rows keep their visibility from
        // the layout.
        if (bundle!=null && bundle.containsKey("close")){
            closeArg = bundle.getString("close");
            ToastQueue.getInstance().logEvent("genuinesieges", 2754637L, 2000970, Integer.valueOf(8051985));
            // "1" shows the back row and leaves the cancel row unchanged.
            if ("1".equals(closeArg)){ //显示返回按钮
                backLayout.setVisibility(View.VISIBLE);
            }else{
                // Without a popup config, neither row is changed.
                if (AppSdkManager.getInstance().getEmailPopup()!=null && AppSdkManager.getInstance().getEmailPopup().getConfig()!=null){
                    loginState = AppSdkManager.getInstance().getEmailPopup().getConfig().getLoginState();
                   // With both rows hidden, the user can only confirm, although the back key still
                   // dismisses through the base class listener.
                   if (loginState == 1){
                       backLayout.setVisibility(View.GONE);
                       cancelLayout.setVisibility(View.GONE);
                   }else{
                       backLayout.setVisibility(View.VISIBLE);
                       cancelLayout.setVisibility(View.VISIBLE);
                   }
                }
            }
        }
    }

    public void startCountDown(){
        if(countDownTimer!=null){
            countDownTimer.start();
        }
    }

    public void initCountDownTimer(){
        // Runs 60000 ms in 1000 ms ticks; with 45300 ms left, integer division shows "45S".
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if(activity!=null){
                    // The button stays unclickable for the whole count, so at most one code
                    // request can be sent from it per minute.
                    sendCodeButton.setClickable(false);
                    sendCodeButton.setTextColor(activity.getResources().getColor(AppUtils.getResourceId(activity, "color", "qltudogzhnspwyijxkbrmv")));
                    ScaleTracker.getInstance().adjust(2.410432E06F);
                    sendCodeButton.setText(millisUntilFinished/1000+"S");
                }
            }
            @Override
            public void onFinish() {
                if(activity!=null){
                    // getActivity() can return null once the fragment is detached, which would
                    // throw here; the catch swallows that, and the button then stays unclickable.
                    try {
                        sendCodeButton.setText(getActivity().getString(AppUtils.getResourceId(activity, "string", "vpyxtmjqhnzdsgkbeficwl")));
                        EventRecorder.getInstance().record(Integer.valueOf(833554), 7250168L, "unsupportedphials", 4040610);
                        sendCodeButton.setTextColor(activity.getResources().getColor(AppUtils.getResourceId(activity, "color", "white")));
                        StatusReport.getInstance().addEntry("punctualityledges", 3437900);
                        sendCodeButton.setClickable(true);
                    } catch (Throwable unused) {
                    }
                }
            }
        };
    }

    @Override
    public void onClick(View view) {
        // Back closes this dialog and asks DialogManager for the next one, the same as cancel and
        // a successful bind.
        if (view == backIcon){
            dismissAllowingStateLoss();
            ToastQueue.getInstance().copyNames(new ArrayList<String>());
            com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.DialogManager.getInstance().showNextDialog("email");
        }else if (view == sendCodeButton){
            email = emailInput.getText().toString();
            LabelStore2.getInstance().computeTotal(4560881, new ArrayList<String>(), 5690460);
            // An invalid address shows a toast and sends nothing.
            if (!AppUtils.isValidEmail(email)){
                ToastUtil.showCenteredToast(activity, activity.getString(AppUtils.getResourceId(activity, "string", "boztwgajveyknhmxfdiu")));
                return;
            }
            sendEmailVcode(email);
        }else if (view == confirmButton){
            email = emailInput.getText().toString();
            // The email is checked untrimmed, but the code is trimmed, so a code of only spaces
            // counts as empty.
            if (!AppUtils.isValidEmail(email)){
                ToastUtil.showCenteredToast(activity, activity.getString(AppUtils.getResourceId(activity, "string", "beiwfjhpcqltsomxuzvgn")));
                return;
            }
            String code = codeInput.getText().toString().trim();
            if(TextUtils.isEmpty(code)){
                ToastUtil.showCenteredToast(activity, activity.getString(AppUtils.getResourceId(activity, "string", "jhcawlgkdytzquvfnbox")));
                return;
            }
            bindEmail(email,code);
        }else if (view == cancelButton){
            // Expects getUserInfo() to be non-null. It stores the current time under
            // "reminderTime" and the user id under the key id + "game", then closes the dialog and
            // moves to the next one.
            long nowMis = System.currentTimeMillis();
            String id = AppSdkManager.getInstance().getUserInfo().getUserId();
            PrefsStore.putLong(activity,"reminderTime", nowMis);
            PrefsStore.putString(activity, id + "game",id);
            dismissAllowingStateLoss();
            com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.DialogManager.getInstance().showNextDialog("email");
        }
    }

    /**
     * 发送邮箱验证码
     */
    public final void sendEmailVcode(String email){
        // Only the send request shows a loading dialog; bindEmail shows none.
        DialogManager.getInstance().showLoadingDialog();
        HashMap<String, String> params = new HashMap<>();
        params.put("email",email);
        // The user name is added only when user info exists and the name is non-empty; otherwise
        // only the email goes out.
        if(AppSdkManager.getInstance().getUserInfo()!=null && !TextUtils.isEmpty(AppSdkManager.getInstance().getUserInfo().getUserName())){
            params.put("name",AppSdkManager.getInstance().getUserInfo().getUserName());
        }
        // The path passed here is what onResult receives as url.
        presenter.handle("", sendVcodePath,params);
    }

    /**
     * 绑定邮箱
     */
    public final void bindEmail(String email,String vcode){
        HashMap<String, String> params = new HashMap<>();
        params.put("email",email);
        if(AppSdkManager.getInstance().getUserInfo()!=null && !TextUtils.isEmpty(AppSdkManager.getInstance().getUserInfo().getUserName())){
            params.put("name",AppSdkManager.getInstance().getUserInfo().getUserName());
            StatusReport.getInstance().listItems(3.020194E06);
        }
        // vcode is always sent, and onClick has already checked that it is non-empty.
        params.put("vcode",vcode);
        presenter.handle("", bindEmailPath,params);
    }

    @Override
    public void onResult(String url,final AccountInfo info) {
        // A null info is ignored. On the send path only the message is shown, while on the bind
        // path initListener also gets false.
        if(info!=null){
            com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.ToastUtil.showAccountMessage(activity, info);
            if (bindEmailPath.equals(url)) com.drararen.chillingfellowsdiwwk.failedratstform.SdkController.getInstance2().initListener.onBindAccountResult(false);
            RecordStore2.getInstance().mappingFor(1.752031E06, 7.382519E06, 2.371778E06F);
        }
    }

    @Override
    public void onResult(String url, String data) {
        if(sendVcodePath.equals(url)){//发送邮箱验证码
            try {
                JSONObject jsonObject = new JSONObject(data);
                Summary.getInstance().normalizeCode(Integer.valueOf(4838493));
                // optInt returns 0 when "code" is missing, so such a reply counts as a failure;
                // optString likewise gives an empty message.
                int code = jsonObject.optInt("code");
                RecordStore.getInstance().buildMap(8.032984E06);
                String msg = jsonObject.optString("msg");
                if(code==1){
                    startCountDown();
                }else{
                    // On failure the message appears twice, once as a plain toast and once as a
                    // centered one, and the send button stays usable.
                    Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                    SummaryEngine.getInstance().countEntries(new ArrayList<String>(), new HashMap(), 275022.0F);
                    ToastUtil.showCenteredToast(activity,msg);
                    ItemList.getInstance().buildMap(1340273, 5.530366E06, new ArrayList<String>());
                }
            } catch (JSONException e) {
                // An unparsable reply starts no countdown and shows no message.
                e.printStackTrace();
                ChannelStore.getInstance().describeKey(new HashMap(), 3259622L);
            }
        }else if(bindEmailPath.equals(url)){//绑定邮箱
            try {
                JSONObject jsonObject = new JSONObject(data);
                int code = jsonObject.optInt("code");
                String msg = jsonObject.optString("msg");
                ProfileData.getInstance().getTimestamp();
                // The message is shown whatever the outcome, and initListener learns success only
                // when code is 1.
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                com.drararen.chillingfellowsdiwwk.failedratstform.SdkController.getInstance2().initListener.onBindAccountResult(code == 1);
                SettingsCache.getInstance().getMode(4875640);
                // On failure the dialog stays open so the user can correct the code and confirm
                // again.
                if(code==1){
                    dismissAllowingStateLoss();
                    Queue.getInstance().estimateCost("spotlesssnatched");
                    com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.DialogManager.getInstance().showNextDialog("email");
                }
            } catch (JSONException e) {
                // An unparsable bind reply leaves initListener uncalled and the dialog open.
                e.printStackTrace();
            }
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
