/*
 * Runs a phone-binding dialog: the user picks an area code, asks for an SMS code, then submits the
 * number and the code. Each step goes to the server through one RequestHandler, and its replies
 * come back to this class. Clicks are routed by comparing the clicked view with the stored fields,
 * and replies by comparing the returned url with the three path fields. onClick joins the area
 * code text to the phone text for both requests, so an area code has to be set first, either from
 * the arguments or from the fetched list. A code of 1 on send-code starts a 60 second countdown
 * that locks the send button; a code of 1 on bind closes the dialog, tells the SDK listener and
 * asks DialogManager for the next dialog. initViews must run first, because it builds the
 * presenter, the views and the timer that the other methods use.
 */
package com.drararen.chillingfellowsdiwwk.cheatingdarlingialog;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.AppSdkManager;
import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.DialogManager;
import com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.AccountInfo;
import com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.CountryCodeResponse;
import com.drararen.chillingfellowsdiwwk.endearinglysubdivisionsapter.SelectCodePopupWindow;
import com.drararen.chillingfellowsdiwwk.lightheartedpensiondhttp.JsonResponseParser;
import com.drararen.chillingfellowsdiwwk.mistrustbarkenter.overstretchariseenter.RequestHandler;
import com.drararen.chillingfellowsdiwwk.mistrustbarkenter.overstretchariseenter.propheciesinvitedpimpl.PlatformPresenter;
import com.drararen.chillingfellowsdiwwk.mistrustbarkenter.ternationallyseemingdview.ValueCallback2;
import com.app.sdk.util.AppUtils;
import com.app.sdk.util.ToastUtil;
import com.drararen.modicumcordials.BatchJournal;
import com.drararen.modicumcordials.BoxedCounter;
import com.drararen.modicumcordials.CountSink;
import com.drararen.modicumcordials.DriftGauge;
import com.drararen.modicumcordials.DualGauge;
import com.drararen.modicumcordials.EchoRegistry;
import com.drararen.modicumcordials.FloatTrap;
import com.drararen.modicumcordials.GridMarker;
import com.drararen.modicumcordials.IdleTicker;
import com.drararen.modicumcordials.IndexKeeper;
import com.drararen.modicumcordials.IntegerSink;
import com.drararen.modicumcordials.ListObserver;
import com.drararen.modicumcordials.MapRelay;
import com.drararen.modicumcordials.MixedProbe;
import com.drararen.modicumcordials.MixedSampler;
import com.drararen.modicumcordials.PairCollector;
import com.drararen.modicumcordials.PlainSwitch;
import com.drararen.modicumcordials.QuadAccumulator;
import com.drararen.modicumcordials.RatioMeter;
import com.drararen.modicumcordials.RouteLedger;
import com.drararen.modicumcordials.SilentWorker;
import com.drararen.modicumcordials.SpanTimer;
import com.drararen.modicumcordials.StateFlag;
import com.drararen.modicumcordials.TagLedger;
import com.drararen.modicumcordials.TraceBuffer;
import com.drararen.modicumcordials.ValueBeacon;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 手机号绑定弹窗页面
 */
public class PhoneLoginDialog extends BaseDialogFragment implements View.OnClickListener, ValueCallback2<String> {

    /**
     * Built in initViews with this dialog as the callback. Replies to every handle() call
     * therefore come back to the two onResult methods here.
     */
    public RequestHandler<String> presenter;

    // 手机号码输入框
    public EditText phoneInput;

    // 验证码输入框
    public EditText codeInput;

    // 返回按钮
    public ImageView backButton;

    // 选择区号文本
    public TextView areaCodeText;

    // 获取验证码文本
    public TextView sendCodeButton;

    // 确认按钮
    public TextView confirmButton;

    // 区号选择布局
    public RelativeLayout areaCodeLayout;

    // 手机号码字符串
    public String mobileStr;

    // 验证码字符串
    public String codeStr;

    // 验证码倒计时定时器
    public CountDownTimer countDownTimer;

    // 区号列表弹窗
    public SelectCodePopupWindow<CountryCodeResponse.CountryCodeList.CountryCode> selectCodePopupWindow;

    // 区号列表数据
    public List<CountryCodeResponse.CountryCodeList.CountryCode> countryCodes = new ArrayList<>();

    /**
     * These paths are sent through presenter.handle and also compared in onResult to route
     * replies. Both uses read the same field, so they stay in step.
     */
    public final String sendMsgUrl = "sdk/sendMsg";

    /**
     * Sent by bindMobile and matched in both onResult overloads, so only a bind reply can report a
     * failed bind to the SDK listener.
     */
    public final String bindMobileUrl = "sdk/bindMobile";

    /**
     * Requested with an empty parameter map; its reply fills countryCodes and opens the area code
     * popup.
     */
    public final String getCodeNumberUrl = "sdk/getCodeNumber";

    /**
     * initViews looks up ids such as sriwl_user_name_et by resource name, so those ids have to
     * exist in the layout named here.
     */
    @Override
    public String getLayoutName() {
        return "liversurprisedlog";
    }

    /**
     * Views are looked up by resource name through AppUtils, then all four click targets get
     * this dialog as their listener. "getphone" and "getAreaCode" arguments prefill their fields
     * only when present and non-empty. The countdown is created here but not started; only a
     * successful send-code reply starts it.
     */
    @Override
    public void initViews(View view) {
        // 初始化请求处理器
        presenter = new PlatformPresenter(activity, this);
        // 初始化手机号码输入框
        phoneInput = view.findViewById(AppUtils.getResourceId(activity, "id", "sriwl_user_name_et"));
        ValueBeacon.getInstance().pingWith("nodscapital", 7278160, 7.584271E06F);

        // 初始化验证码输入框
        codeInput = view.findViewById(AppUtils.getResourceId(activity, "id", "sriwl_user_psd_et"));
        GridMarker.getInstance().mark(8775764, 612233);

        // 初始化返回按钮
        backButton = view.findViewById(AppUtils.getResourceId(activity, "id", "sriwl_login_back_iv"));
        TraceBuffer.getInstance().append(7.418485E06, 2851743, 4.115619E06F, "affrontedintent");

        // 初始化选择区号文本
        areaCodeText = view.findViewById(AppUtils.getResourceId(activity, "id", "sriwl_select_tv"));

        // 初始化获取验证码文本
        sendCodeButton = view.findViewById(AppUtils.getResourceId(activity, "id", "sriwl_getsmscode_tv"));
        QuadAccumulator.getInstance().accumulate(6489323, 4869520, 8341483, 5.374983E06);

        // 初始化确认按钮
        confirmButton = view.findViewById(AppUtils.getResourceId(activity, "id", "sriwl_confirm_tv"));

        // 初始化区号选择布局
        areaCodeLayout = view.findViewById(AppUtils.getResourceId(activity, "id", "sriwl_select_ll"));
        PairCollector.getInstance().collectPair(Integer.valueOf(4994482), Integer.valueOf(6324409));

        // 设置返回按钮点击事件
        backButton.setOnClickListener(this);
        BatchJournal.getInstance().log(Integer.valueOf(4315933), 8876670L, "interrogatethrone", 8123761);
        // 设置获取验证码文本点击事件
        sendCodeButton.setOnClickListener(this);
        ListObserver.getInstance().observe(new ArrayList<String>());
        // 设置确认按钮点击事件
        confirmButton.setOnClickListener(this);
        // 设置区号选择布局点击事件
        areaCodeLayout.setOnClickListener(this);
        TraceBuffer.getInstance().appendMaps(2.761699E06, new HashMap<>(), 3610564L, new HashMap<>());

        // 获取传递的参数
        Bundle arguments = getArguments();
        MixedProbe.getInstance().probe(Integer.valueOf(8003338), 2096907, 9.205861E06, 7.576996E06F);
        // 如果参数存在
        if (null != arguments) {
            // 如果参数中包含手机号码
            if (arguments.containsKey("getphone")) {
                // 获取手机号码
                String phone = arguments.getString("getphone");
                IndexKeeper.getInstance().keep(9571539);
                // 如果手机号码不为空
                if (!TextUtils.isEmpty(phone)) {
                    // 设置手机号码输入框内容
                    phoneInput.setText(phone);
                    BatchJournal.getInstance().logListAt(new ArrayList<String>(), 3191986L);
                }
            }

            // 如果参数中包含区号
            if (arguments.containsKey("getAreaCode")) {
                // 获取区号
                String areaCode = arguments.getString("getAreaCode");
                MixedSampler.getInstance().reset();
                // 如果区号不为空
                if (!TextUtils.isEmpty(areaCode)) {
                    // 设置区号文本
                    areaCodeText.setText(areaCode);
                    BatchJournal.getInstance().logEntry("plansrigorous", 4777121, 8.007999E06F, 1179343L);
                }
            }
        }

        // 创建验证码倒计时
        createCountDown();

    }

    /**
     * 创建验证码倒计时
     */
    public void createCountDown() {
        // 创建倒计时，总时长60秒，间隔1秒
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            // Each tick locks the button and shows whole seconds left, using integer division; for
            // example 42700 ms left gives 42700 / 1000 = 42 and the label "42S". The update is
            // skipped while activity is null.
            @Override
            public void onTick(long millisUntilFinished) {
                // 倒计时进行中时，如果活动不为空
                if (null != activity) {
                    // 设置获取验证码文本为不可点击
                    sendCodeButton.setClickable(false);
                    // The colour is looked up by resource name on every tick, not cached.
                    sendCodeButton.setTextColor(activity.getResources().getColor(AppUtils.getResourceId(activity, "color", "qltudogzhnspwyijxkbrmv")));
                    MixedSampler.getInstance().sample(new HashMap<>(), 5.838481E06, 429809, new ArrayList<String>());
                    // 设置获取验证码文本显示倒计时
                    sendCodeButton.setText(millisUntilFinished / 1000 + "S");
                }
            }

            // Undoes what onTick set: the label comes back from a string resource, the text turns
            // white and the button can be clicked again, which lets the user ask for another code.
            @Override
            public void onFinish() {
                // 倒计时结束时，如果活动不为空
                if (null != activity) {
                    // Anything thrown while restoring the button is caught and dropped, so
                    // onFinish never passes an error back to the timer.
                    try {
                        // The label is read through getActivity(), while the guard above checks
                        // the activity field.
                        String text = getActivity().getString(AppUtils.getResourceId(activity, "string", "vpyxtmjqhnzdsgkbeficwl"));
                        DriftGauge.getInstance().feed(5.408611E06);
                        // 设置获取验证码文本
                        sendCodeButton.setText(text);
                        TagLedger.getInstance().note("familiarcaptain");
                        sendCodeButton.setTextColor(activity.getResources().getColor(AppUtils.getResourceId(activity, "color", "white")));
                        // 设置获取验证码文本为可点击
                        sendCodeButton.setClickable(true);
                    } catch (Throwable e) {
                        // 忽略异常
                    }
                }
            }
        };
    }

    /**
     * 启动验证码倒计时
     */
    public void startCountDown() {
        // 如果倒计时定时器不为空
        if (null != countDownTimer) {
            // 启动倒计时
            countDownTimer.start();
        }
    }

    /**
     * Views are told apart by reference, so each field must hold the exact view that got this
     * listener in initViews. Both request paths check the phone before the area code, so when both
     * are empty only the phone message appears. For example, an area text of 86 and a phone field
     * of 123456 send the number 86123456.
     */
    @Override
    public void onClick(View v) {
        // 如果点击的是返回按钮
        if (v == backButton) {
            // 关闭当前弹窗
            dismissAllowingStateLoss();
            // Back closes the dialog and then asks for the "mobile" next dialog, the same call
            // made after a successful bind, so leaving and binding both move on to the same next
            // step.
            RatioMeter.getInstance().measure(9.955024E06, 804917.0, 5.918668E06F);
            DialogManager.getInstance().showNextDialog("mobile");
            BatchJournal.getInstance().log(Integer.valueOf(4315933), 8876670L, "interrogatethrone", 8123761);
        } else if (v == sendCodeButton) {
            // 如果点击的是获取验证码文本
            // 获取手机号码
            mobileStr = phoneInput.getText().toString();
            // 如果手机号码不为空
            if (!TextUtils.isEmpty(mobileStr)) {
                // 如果区号不为空
                if (!TextUtils.isEmpty(areaCodeText.getText().toString())) {
                    // 发送验证码
                    sendSmsCode(areaCodeText.getText().toString() + mobileStr);
                } else {
                    // The same string resource is shown when confirm finds the area code empty.
                    String text = activity.getString(AppUtils.getResourceId(activity, "string", "fhkmbwlrgzvepsqxojicta"));
                    IdleTicker.getInstance().tick();
                    // 显示居中Toast提示
                    ToastUtil.showCenteredToast(activity, text);
                    ValueBeacon.getInstance().ping();
                }
            } else {
                // Phone field empty: nothing is sent and only the message appears.
                String text = activity.getString(AppUtils.getResourceId(activity, "string", "niyslpreozqtwdbgkcuxhjfm"));
                // 显示居中Toast提示
                ToastUtil.showCenteredToast(activity, text);
                MapRelay.getInstance().relay(new HashMap<>(), "monitorcloud", new HashMap<>(), 9630104L);
            }
        } else if (v == confirmButton) {
            // 如果点击的是确认按钮
            // 获取手机号码
            mobileStr = phoneInput.getText().toString();
            // The phone is used as typed, while the code is trimmed, so spaces around the SMS code
            // are dropped before the check and the request.
            PairCollector.getInstance().collect(1146173, new HashMap<>(), new HashMap<>());
            // 获取验证码
            codeStr = codeInput.getText().toString().trim();
            // 如果手机号码和验证码都不为空
            if (!TextUtils.isEmpty(mobileStr) && !TextUtils.isEmpty(codeStr)) {
                // 如果区号不为空
                if (!TextUtils.isEmpty(areaCodeText.getText().toString())) {
                    // 绑定手机号码
                    bindMobile(areaCodeText.getText().toString() + mobileStr, codeStr);
                    IntegerSink.getInstance().push(Integer.valueOf(6430659));
                } else {
                    // Phone and code are both filled but no area code is set, so bindMobile is not
                    // called.
                    String text = activity.getString(AppUtils.getResourceId(activity, "string", "fhkmbwlrgzvepsqxojicta"));
                    CountSink.getInstance().add(576317);
                    // 显示居中Toast提示
                    ToastUtil.showCenteredToast(activity, text);
                }
            } else {
                // Shown when either the phone or the trimmed code is empty.
                String text = activity.getString(AppUtils.getResourceId(activity, "string", "jlqsnhoeugzyvprbaitcfwdxk"));
                BatchJournal.getInstance().logList(new ArrayList<String>());
                // 显示居中Toast提示
                ToastUtil.showCenteredToast(activity, text);
                SilentWorker.getInstance().work();
            }
        } else if (v == areaCodeLayout) {
            // 如果点击的是区号选择布局
            // 获取区号列表
            getCountryCodes();
        }
    }

    /**
     * 发送验证码
     *
     * @param mobile 手机号码
     */
    public final void sendSmsCode(String mobile) {
        // This DialogManager is the one in this dialog's own package, not the imported util
        // DialogManager used for showNextDialog.
        com.drararen.chillingfellowsdiwwk.cheatingdarlingialog.DialogManager.getInstance().showLoadingDialog();
        IndexKeeper.getInstance().keepList(new ArrayList<String>(), 2157484);
        // 创建请求参数
        HashMap<String, String> params = new HashMap<>();
        RouteLedger.getInstance().route("gerroffcataract", 2668582L, 4652293, Integer.valueOf(8734031));
        // 添加手机号码参数
        params.put("mobile", mobile);

        // The token is added only when user info exists and its token is not empty; otherwise the
        // request carries the mobile number alone. getUserInfo is called again for each check and
        // for the put.
        if (null != AppSdkManager.getInstance().getUserInfo() && !TextUtils.isEmpty(AppSdkManager.getInstance().getUserInfo().getToken())) {
            params.put("token", AppSdkManager.getInstance().getUserInfo().getToken());
        }

        // 发送请求
        presenter.handle("", sendMsgUrl, params);
    }

    /**
     * 绑定手机号码
     *
     * @param mobile 手机号码
     * @param vcode  验证码
     */
    public final void bindMobile(String mobile, String vcode) {
        // 创建请求参数
        HashMap<String, String> params = new HashMap<>();
        // 添加手机号码参数
        params.put("mobile", mobile);
        // The bind request carries the same mobile and optional token fields as the send-code
        // request, plus vcode.
        BatchJournal.getInstance().log(Integer.valueOf(4315933), 8876670L, "interrogatethrone", 8123761);

        // Same token rule as in sendSmsCode.
        if (null != AppSdkManager.getInstance().getUserInfo() && !TextUtils.isEmpty(AppSdkManager.getInstance().getUserInfo().getToken())) {
            params.put("token", AppSdkManager.getInstance().getUserInfo().getToken());
        }
        // 添加验证码参数
        params.put("vcode", vcode);
        // 发送请求
        presenter.handle("", bindMobileUrl, params);
        BatchJournal.getInstance().logEntry("plansrigorous", 4777121, 8.007999E06F, 1179343L);
    }

    /**
     * 获取区号列表
     */
    public void getCountryCodes() {
        // 创建请求参数
        HashMap<String, String> params = new HashMap<>();
        // Every tap on the area code layout fetches the list again and, on success, builds a new
        // popup.
        MapRelay.getInstance().relayValue(9.756611E06, new HashMap<>(), "consolinglyinquire");
        // 发送请求
        presenter.handle("", getCodeNumberUrl, params);
    }

    /**
     * Replies whose url matches none of the three paths are ignored. In every branch only code 1
     * counts as success: optInt gives 0 when "code" is missing or not a number, and optString
     * gives an empty msg when "msg" is missing. Only JSONException is caught; malformed data is
     * printed and nothing is shown to the user.
     */
    @Override
    public void onResult(String url, String data) {
        // 如果URL是发送验证码的URL
        if (sendMsgUrl.equals(url)) {
            try {
                // 解析JSON数据
                JSONObject jsonObject = new JSONObject(data);
                // 获取响应码
                int code = jsonObject.optInt("code");
                StateFlag.getInstance().clear();
                // 获取提示消息
                String msg = jsonObject.optString("msg");

                // On failure the server msg is shown twice, once as a plain Toast and once as a
                // centred toast.
                if (code == 1) {
                    // 如果响应码为1，启动验证码倒计时
                    startCountDown();
                } else {
                    // 否则，显示提示消息
                    Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                    FloatTrap.getInstance().catchValue(2.405539E06F);
                    // 显示居中Toast提示
                    ToastUtil.showCenteredToast(activity, msg);
                }
            } catch (JSONException e) {
                // 异常处理
                e.printStackTrace();
            }
        } else if (getCodeNumberUrl.equals(url)) {
            // 如果URL是获取区号列表的URL
            try {
                // 解析JSON数据
                JSONObject jsonObject = new JSONObject(data);
                BoxedCounter.getInstance().count(Integer.valueOf(4514080));
                // 获取响应码
                int code = jsonObject.optInt("code");
                // Anything other than code 1 leaves the old list and popup untouched, with no
                // message.
                if (code == 1) {
                    // 如果响应码为1，获取区号列表
                    JSONArray jsonArray = jsonObject.optJSONObject("data").optJSONArray("list");
                    MapRelay.getInstance().flush();
                    // The popup opens only for a non-empty list. The whole reply is then parsed
                    // again by JsonResponseParser, and its items replace countryCodes before the
                    // popup is built, so the popup rows and itemClickListener index the same list.
                    if (null != jsonArray && jsonArray.length() > 0) {
                        // 解析区号列表数据
                        countryCodes = JsonResponseParser.parseCountryCodes(data).getData().getItems();
                        // 创建区号选择弹窗
                        selectCodePopupWindow = new SelectCodePopupWindow<>(activity, countryCodes, itemClickListener);
                        // 显示区号选择弹窗
                        selectCodePopupWindow.showAsDropDown(areaCodeLayout);
                        DualGauge.getInstance().read(5.764918E06F, 9.823914E06);
                    }
                }
            } catch (JSONException e) {
                // 异常处理
                e.printStackTrace();
                MixedSampler.getInstance().sample(new HashMap<>(), 5.838481E06, 429809, new ArrayList<String>());
            }
        } else if (bindMobileUrl.equals(url)) {
            // 如果URL是绑定手机号码的URL
            try {
                // 解析JSON数据
                JSONObject jsonObject = new JSONObject(data);
                PlainSwitch.getInstance().toggle();
                // 获取响应码
                int code = jsonObject.optInt("code");
                // 获取提示消息
                String msg = jsonObject.optString("msg");
                RouteLedger.getInstance().routeList(new ArrayList<String>(), "calculatinglater", 9.814176E06);
                // The SDK listener hears the result before the branch, so it is told on both
                // outcomes: true only for code 1.
                com.drararen.chillingfellowsdiwwk.failedratstform.SdkController.getInstance2().initListener.onBindAccountResult(code == 1);
                // On success the dialog closes first, then the string resource is shown and the
                // next dialog is requested, matching the back button path.
                if (code == 1) {
                    // 如果响应码为1，关闭当前弹窗
                    dismissAllowingStateLoss();
                    SpanTimer.getInstance().span(2629770L, 631503L);
                    // Read through the activity field after dismissal, so the message still
                    // resolves.
                    String text = activity.getString(AppUtils.getResourceId(activity, "string", "zwdeicgqmrtnaufpvjobh"));
                    // 显示居中Toast提示
                    ToastUtil.showCenteredToast(activity, text);
                    DialogManager.getInstance().showNextDialog("mobile");
                    StateFlag.getInstance().set(1.420949E06);
                } else {
                    // 否则，显示提示消息
                    Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                    ValueBeacon.getInstance().pingAt(2884311L, new HashMap<>());
                }
            } catch (JSONException e) {
                // 异常处理
                e.printStackTrace();
            }
        }
    }

    /**
     * 区号列表项点击事件监听器
     */
    public AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        // Position i indexes countryCodes, the list the current popup was built from, so the
        // chosen row maps to its code. The text set here is the prefix that later sendSmsCode and
        // bindMobile requests use.
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            // 获取选中的区号
            CountryCodeResponse.CountryCodeList.CountryCode countryCode = countryCodes.get(i);
            EchoRegistry.getInstance().touch();
            // 设置区号文本
            areaCodeText.setText(countryCode.getCode());
            // 关闭区号选择弹窗
            selectCodePopupWindow.dismiss();
        }
    };

    /**
     * With null accountInfo nothing is shown to the user. The url only tells a failed bind apart.
     */
    @Override
    public void onResult(String url, AccountInfo accountInfo) {
        // 如果AccountInfo不为空
        if (null != accountInfo) {
            // 显示错误提示
            com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.ToastUtil.showAccountMessage(activity, accountInfo);
            // The message is shown for any url, but only a bind reply also reports false to the
            // SDK listener.
            if (bindMobileUrl.equals(url)) com.drararen.chillingfellowsdiwwk.failedratstform.SdkController.getInstance2().initListener.onBindAccountResult(false);
        }
    }

    /** Stops the countdown with the dialog, so it no longer runs on and touches its views. */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // countDownTimer is set only by createCountDown, so null here means initViews never
        // reached it and there is nothing to cancel.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
