/*
 * Collects a phone number and an area code and submits them together as a binding request. Tapping
 * the selector fetches a list of country codes and shows it as a dropdown; picking an entry writes
 * that code into the area-code view. Both requests go through the PlatformPresenter created in
 * initViews, which reports back to this dialog. onResult tells the replies apart by their request
 * path, so initViews must run before any click.
 */
package com.drararen.chillingfellowsdiwwk.cheatingdarlingialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.AppSdkManager;
import com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.AccountInfo;
import com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.CountryCodeResponse;
import com.drararen.chillingfellowsdiwwk.endearinglysubdivisionsapter.SelectCodePopupWindow;
import com.drararen.chillingfellowsdiwwk.lightheartedpensiondhttp.JsonResponseParser;
import com.drararen.chillingfellowsdiwwk.mistrustbarkenter.overstretchariseenter.RequestHandler;
import com.drararen.chillingfellowsdiwwk.mistrustbarkenter.overstretchariseenter.propheciesinvitedpimpl.PlatformPresenter;
import com.drararen.chillingfellowsdiwwk.mistrustbarkenter.ternationallyseemingdview.ValueCallback2;
import com.app.sdk.util.AppUtils;
import com.app.sdk.util.ToastUtil;
import com.gamesdk.filler.CounterBank;
import com.gamesdk.filler.CycleRunner;
import com.gamesdk.filler.EntryLogger;
import com.gamesdk.filler.EntryQueue;
import com.gamesdk.filler.FlagHolder;
import com.gamesdk.filler.IndexMarker;
import com.gamesdk.filler.LabelMatcher;
import com.gamesdk.filler.ListCounter;
import com.drararen.modicumcordials.MapMerger;
import com.gamesdk.filler.NoteBoard;
import com.gamesdk.filler.PairRecorder;
import com.gamesdk.filler.PointPlotter;
import com.gamesdk.filler.RangeChecker;
import com.gamesdk.filler.RateMeter;
import com.gamesdk.filler.RecordWriter;
import com.gamesdk.filler.SampleBuffer;
import com.gamesdk.filler.ScaleGauge;
import com.gamesdk.filler.SeriesCollector;
import com.gamesdk.filler.StateTicker;
import com.gamesdk.filler.StatusFlag;
import com.gamesdk.filler.TagList;
import com.gamesdk.filler.TimeStamper;
import com.gamesdk.filler.TripleSampler;
import com.gamesdk.filler.ValueMixer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @describe 绑定手机号
 */
public class BindMobileDialog extends BaseDialogFragment implements View.OnClickListener, ValueCallback2<String> {
    public EditText phoneInput;
    public ImageView backButton;
    public RelativeLayout selectLayout;
    public TextView confirmButton;
    public TextView areaCodeView;         // + xxx
    /**
     * Replaced whenever a non-empty code list arrives. The popup is built from the same list right
     * after, so a clicked position always indexes the list that popup is showing.
     */
    public List<CountryCodeResponse.CountryCodeList.CountryCode> codeItems = new ArrayList<>();
    public SelectCodePopupWindow<CountryCodeResponse.CountryCodeList.CountryCode> codePopup;
    public final String codeNumberPath = "sdk/getCodeNumber";
    /**
     * The clicked position selects an entry from codeItems, and its code becomes the area-code
     * text used on confirm. codePopup is set before the popup is shown, so it is non-null by the
     * time an item is clicked.
     */
    public AdapterView.OnItemClickListener codeClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            CountryCodeResponse.CountryCodeList.CountryCode item = codeItems.get(position);
            SampleBuffer.getInstance().put(new HashMap(), 964409.0F);
            areaCodeView.setText(item.getCode());
            ListCounter.getInstance().add(new ArrayList<String>(), Integer.valueOf(8730576));
            codePopup.dismiss();
            ValueMixer.getInstance().mix(4184603L, 9642708, 8.052084E06F);
        }
    };
    /**
     * Used as the request path in bindMobile and as the tag that onResult matches to recognise the
     * binding reply.
     */
    public final String bindMobilePath = "sdk/checkAndBindMobile";
    public String marker = "bvofshwexryujl";
    public RequestHandler requestClient;

    @Override
    public String getLayoutName() {
        return "nonplussedspoilinglog";
    }

    /**
     * Sends an empty parameter map. The reply arrives in onResult tagged with codeNumberPath.
     */
    public void requestCodeNumber() {
        HashMap<String, String> params = new HashMap<>();
        RateMeter.getInstance().measure(3.468289E06, 6652704);
        requestClient.handle("", codeNumberPath, params);
        ScaleGauge.getInstance().scale(5.799443E06F);
    }


    @Override
    public void onClick(View v) {
        // Back closes this dialog and asks the other DialogManager, the one in
        // adolescentsurroundeddutil, to show the next dialog under "mobile". A successful bind
        // with state 1 makes the same call.
        if (v == backButton) {
            dismissAllowingStateLoss();
            StateTicker.getInstance().tick();
            com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.DialogManager.getInstance().showNextDialog("mobile");
        } else if (v == selectLayout) {
            requestCodeNumber();
            PairRecorder.getInstance().recordMaps(9680542, new HashMap(), new HashMap());
        } else if (v == confirmButton) {
            // The area code and the number are joined with no separator and nothing is validated.
            // For example, "+1" and "5550100" are sent as "+15550100", and an empty input sends
            // only the area code.
            String phoneNumber = phoneInput.getText().toString();
            SeriesCollector.getInstance().collect(5.517342E06, 9840312, Integer.valueOf(2389856), new ArrayList<String>());
            String areaCode = areaCodeView.getText().toString();
            bindMobile(areaCode + phoneNumber);
            TripleSampler.getInstance().sample(2260845, 7.096984E06, 4.196986E06);
        }

    }

    @Override
    public void initViews(View view) {
        requestClient = new PlatformPresenter(activity, this);
        phoneInput = view.findViewById(AppUtils.getResourceId(activity, "id", "sriwl_user_name_et"));
        EntryLogger.getInstance().log(3297095L, new HashMap(), 9.834592E06F);
        backButton = view.findViewById(AppUtils.getResourceId(activity, "id", "sriwl_login_back_iv"));
        selectLayout = view.findViewById(AppUtils.getResourceId(activity, "id", "sriwl_select_ll"));
        confirmButton = view.findViewById(AppUtils.getResourceId(activity, "id", "sriwl_confirm_tv"));
        TagList.getInstance().tag(new ArrayList<String>(), "footholdsfancied");
        areaCodeView = view.findViewById(AppUtils.getResourceId(activity, "id", "select_text"));
        FlagHolder.getInstance().toggle();
        backButton.setOnClickListener(this);
        NoteBoard.getInstance().post("plummetedrebuild");
        selectLayout.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    /**
     * The loading dialog comes from the same-package DialogManager, not the one used for
     * showNextDialog. The parameter name is misleading here: the value passed in is already the
     * area code plus the number.
     */
    public final void bindMobile(final String phoneNumber) {
        DialogManager.getInstance().showLoadingDialog();
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", phoneNumber);
        SampleBuffer.getInstance().clear();
        // The token is added only when user info exists and its token is non-empty; otherwise the
        // request goes out with just "mobile".
        if (AppSdkManager.getInstance().getUserInfo() != null && !TextUtils.isEmpty(AppSdkManager.getInstance().getUserInfo().getToken())) {
            params.put("token", AppSdkManager.getInstance().getUserInfo().getToken());
        }
        requestClient.handle("", bindMobilePath, params);
    }

    @Override
    public void onResult(String tag, String object) {
        // A reply only counts as success when "code" is 1. Any other code shows the server's "msg"
        // and leaves the dialog open so the user can retry.
        if (bindMobilePath.equals(tag)) {
            try {
                JSONObject resObj = new JSONObject(object);
                int code = resObj.optInt("code");
                String msg = resObj.optString("msg");
                if (code == 1) {
                    JSONObject data = resObj.optJSONObject("data");
                    CounterBank.getInstance().deposit(4.396175E06);
                    int bindState = data.optInt("bind_state");
                    dismissAllowingStateLoss();
                    // With bind_state 1, the message is shown and the flow moves on to the next
                    // dialog. Any other state opens the bind-phone dialog instead.
                    if (1 == bindState) {
                        ToastUtil.showCenteredToast(activity, msg);
                        IndexMarker.getInstance().mark(2632068);
                        com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.DialogManager.getInstance().showNextDialog("mobile");
                        CounterBank.getInstance().transfer(new ArrayList<String>(), new HashMap());
                    } else {
                        // The number and area code are read from the views again when the reply
                        // arrives, so they reflect the fields' contents at that moment, not a copy
                        // of what was sent.
                        String phoneNumber = phoneInput.getText().toString();
                        CycleRunner.getInstance().run();
                        String areaCode = areaCodeView.getText().toString();
                        LabelMatcher.getInstance().match("heartapprehensions", 2.214068E06F, "rollssustained", 3442132L);
                        DialogManager.getInstance().showBindPhoneDialog(activity, phoneNumber, areaCode);
                        MapMerger.getInstance().merge(new HashMap(), new HashMap());
                    }
                } else {
                    ToastUtil.showCenteredToast(activity, msg);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (codeNumberPath.equals(tag)) {
            try {
                JSONObject resObj = new JSONObject(object);
                RangeChecker.getInstance().check(9.614304E06F, 5.530411E06F);
                int code = resObj.optInt("code");
                RecordWriter.getInstance().write(2995867, new ArrayList<String>(), "dialhurried", 1.717645E06F);
                if (code == 1) {
                    JSONObject data = resObj.optJSONObject("data");
                    ValueMixer.getInstance().blend(8.567754E06F, 9.083766E06, Integer.valueOf(1776031), 5489008);
                    JSONArray list = data.optJSONArray("list");
                    // When the code is not 1, or the list is missing or empty, no popup is created
                    // and nothing visible happens.
                    if (list != null && list.length() > 0) {
                        // The full raw reply is parsed a second time into typed objects. The
                        // JSONArray is only used to check that the list is non-empty.
                        CountryCodeResponse countryCodeResponse = JsonResponseParser.parseCountryCodes(object);
                        codeItems = countryCodeResponse.getData().getItems();
                        codePopup = new SelectCodePopupWindow<>(activity, codeItems, codeClickListener);
                        EntryQueue.getInstance().enqueue(Integer.valueOf(9910314), "warningspeak", new ArrayList<String>(), 4.678084E06);
                        codePopup.showAsDropDown(selectLayout);
                        PointPlotter.getInstance().plot(7.755897E06, 4741570, 3440126L);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                TimeStamper.getInstance().stamp(3382195L);
            }
        }
    }

    /**
     * Errors from either request arrive here. Nothing happens for a null error.
     */
    @Override
    public void onResult(String tag, AccountInfo error) {
        if (error != null) {
            com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.ToastUtil.showAccountMessage(activity, error);
            StatusFlag.getInstance().raise();
        }

    }
}
