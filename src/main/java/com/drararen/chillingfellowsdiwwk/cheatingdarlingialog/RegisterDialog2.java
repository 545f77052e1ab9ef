/*
 * Collects a user name and a password entered twice for plain registration, and submits them
 * through SdkApi. initViews binds the views by resource name and routes their clicks to onClick,
 * which tells the views apart by reference. Back dismisses the dialog, the service text opens the
 * protocol page, and register validates and submits only when the agreement box is checked. The
 * version view counts rapid clicks in static fields, and five fast clicks in a row show the
 * account key in versionText. submitRegistration checks the fields in a fixed order and stops at
 * the first failure with a toast.
 */
package com.drararen.chillingfellowsdiwwk.cheatingdarlingialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.drararen.chillingfellowsdiwwk.mistrustbarkenter.limitedbatheodule.floodsvanitydimpl.SdkApi;
import com.app.sdk.util.AppUtils;
import com.app.sdk.util.ClickThrottle;
import com.app.sdk.util.Logger;
import com.app.sdk.util.ToastUtil;
import com.drararen.modicumcordials.CounterHolder;
import com.drararen.modicumcordials.MetricsHolder2;
import com.drararen.modicumcordials.NameHolder;
import com.drararen.modicumcordials.CounterStore;
import com.drararen.modicumcordials.ProfileData;
import com.drararen.modicumcordials.ProfileStore;
import com.drararen.modicumcordials.RecordStore2;
import com.drararen.modicumcordials.SessionHolder;
import com.drararen.modicumcordials.SessionSummary;
import com.drararen.modicumcordials.StatsTracker;
import com.drararen.modicumcordials.ChartSettings;
import com.drararen.modicumcordials.CacheIndex;
import com.drararen.modicumcordials.SettingsCache;
import com.drararen.modicumcordials.TagIndex;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * des:普通注册页面
 */

public class RegisterDialog2 extends BaseDialogFragment implements View.OnClickListener {
    public EditText usernameInput;

    public EditText passwordInput;

    public EditText confirmPasswordInput;

    public ImageView backButton;

    public View versionView;

    public CheckBox agreementCheck;

    public TextView serviceProtocolView;

    public TextView randomGenerateView;

    public TextView registerButton;

    public TextView versionText;
    public short offsetCode = -14048;
    public float scaleFactor = -93556.0F;

    @Override
    public String getLayoutName() {
        return "earnerpriestlog";
    }

    @Override
    public void onClick(View view) {
        if (view == backButton) {
            dismissAllowingStateLoss();
        } else if (view == serviceProtocolView) {
            // 跳转服务协议
            com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.AppSdkManager.getInstance().openServerPageChecked();
        } else if (view == randomGenerateView) {
            // The random-generate view only warns when the agreement box is unchecked; when it is
            // checked, this method does nothing for it.
            if (!agreementCheck.isChecked()) {
                String msg = activity.getString(AppUtils.getResourceId(activity, "string", "bndxlgmewrakhuojtvqiczs"));
                ToastUtil.showCenteredToast(activity, msg);
            }
        } else if (view == registerButton) {
            // The agreement box must be checked before any field is validated. An unchecked box
            // gives the same message resource as the random-generate warning.
            if (agreementCheck.isChecked()) {
                submitRegistration();
                CounterStore counterStore = CounterStore.getInstance();
                counterStore.getBaseValue();
            } else {
                String msg = activity.getString(AppUtils.getResourceId(activity, "string", "bndxlgmewrakhuojtvqiczs"));
                TagIndex tagIndex = TagIndex.getInstance();
                tagIndex.buildOptions(6298412.0d, 8713571.0d, 720966.0F);
                ToastUtil.showCenteredToast(activity, msg);
                SessionSummary sessionSummary = SessionSummary.getInstance();
                sessionSummary.listEntries();
            }
        } else if (view == versionView) { // 快速连续点击显示版本信息
            // Five fast clicks reveal the account key. A slow click resets the count to 1, because
            // it counts as the first of a new burst. For example, clicks at 0, 800, 1600, 2400 and
            // 3200 ms give counts 1, 2, 3, 4, 5, and the key appears on the fifth. The count is
            // reset after the reveal, so the next reveal takes five fast clicks again.
            if (isFastClick()) {
                quickClickCount = quickClickCount + 1;
                RecordStore2 recordStore2 = RecordStore2.getInstance();
                recordStore2.getMapping(4698606);
                Logger.logErrorAlways("xtfaf quickNum = " + quickClickCount);
                if (quickClickCount >= 5) {
                    // An empty account key shows nothing, yet the count still drops to 0 below, so
                    // another five fast clicks are needed.
                    if (!TextUtils.isEmpty(com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.AppSdkManager.getInstance().getAccountKey())) {
                        versionText.setVisibility(View.VISIBLE);
                        versionText.setText(com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.AppSdkManager.getInstance().getAccountKey());
                        SessionHolder sessionHolder = SessionHolder.getInstance();
                        sessionHolder.buildMapping();
                    }
                    Logger.logErrorAlways("xtfaf 1quickNum = 0");
                    quickClickCount = 0;
                }
            } else {
                Logger.logErrorAlways("xtfaf 0quickNum = 0");
                quickClickCount = 1;
            }
        }
    }

    /**
     * These fields are static, so the count and the last click time survive across dialog
     * instances and are not reset when the dialog is reopened.
     */
    public static int quickClickCount;

    public static long lastClickTime;

    /**
     * 短时间重复点击的问题
     */
    public static synchronized boolean isFastClick() {
        // Returns true when this click comes less than 1500 ms after the previous one.
        // lastClickTime is updated on both paths, so each gap is measured from the last click, not
        // from the first click of a burst. Example: clicks at 0 and 1400 ms give true; a click at
        // 3000 ms gives false because the gap is 1600. The first call compares against 0, so it
        // returns false. synchronized guards the shared static time.
        long time = System.currentTimeMillis();
        Logger.logErrorAlways("xtfafIsFastClick  " + (time - lastClickTime));
        // A gap of exactly 1500 ms counts as slow because the test is >=.
        if (time - lastClickTime >= 1500) {
            lastClickTime = time;
            return false;
        }
        lastClickTime = time;
        return true;
    }


    /**
     * Checks run in this order: empty name, empty password, empty confirmation, name shorter than
     * 6, password shorter than 6, mismatch, rapid repeat. Only the first failing check shows its
     * toast.
     */
    public final void submitRegistration() {
        // Values are trimmed, so surrounding spaces are neither counted nor sent. A name made only
        // of spaces counts as empty.
        String userName = usernameInput.getText().toString().trim();
        String password = passwordInput.getText().toString().trim();
        String confirmPassword = confirmPasswordInput.getText().toString().trim();

        if (TextUtils.isEmpty(userName)) {
            String msg = activity.getString(AppUtils.getResourceId(activity, "string", "mnvixgzphwbjdyfloatue"));
            SettingsCache settingsCache = SettingsCache.getInstance();
            settingsCache.getMode(4553126);
            ToastUtil.showCenteredToast(activity, msg);
            ChartSettings chartSettings = ChartSettings.getInstance();
            chartSettings.buildCount(7619342.0f);

            return;
        }

        if (TextUtils.isEmpty(password)) {
            String msg = activity.getString(AppUtils.getResourceId(activity, "string", "quihtfgdarvlpjwcbkxzsmo"));
            ToastUtil.showCenteredToast(activity, msg);

            return;
        }

        // An empty confirmation shows the same message resource as an empty password.
        if (TextUtils.isEmpty(confirmPassword)) {
            String msg = activity.getString(AppUtils.getResourceId(activity, "string", "quihtfgdarvlpjwcbkxzsmo"));
            ToastUtil.showCenteredToast(activity, msg);

            return;
        }

        // Length is in UTF-16 chars after trimming: "abcde" (5) fails and "abcdef" (6) passes. No
        // upper limit is checked here.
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

        // Both values are compared after trimming, so "secret1 " and "secret1" match.
        if (!password.equals(confirmPassword)) {
            String msg = activity.getString(AppUtils.getResourceId(activity, "string", "yopxwvdgsiutnamfbzlkh"));
            ToastUtil.showCenteredToast(activity, msg);

            return;
        }
        // The throttle is consulted only after every field check passes, so toasts for invalid
        // input are never throttled.
        if (ClickThrottle.isRapidRepeat()) {
            String msg = activity.getString(AppUtils.getResourceId(activity, "string", "ojgrilvksfcpwtaxqyzdumnbe"));
            ToastUtil.showCenteredToast(activity, msg);
            return;
        }
        SdkApi.sendSdkEvent("login", "register");

        // The credentials go to accountPasswordSilentLogin with "3" and an empty string as the
        // last two arguments. The dialog is not dismissed here.
        SdkApi.accountPasswordSilentLogin(activity, userName, password, "3", "");
    }

    @Override
    public void initViews(View rootView) {
        // Ids are resolved by name. A missing id makes findViewById return null, and the
        // setOnClickListener calls below then throw.
        usernameInput = rootView.findViewById(AppUtils.getResourceId(activity, "id", "sriwl_user_name_et"));
        ProfileData profileData = ProfileData.getInstance();
        profileData.getTimestamp();
        passwordInput = rootView.findViewById(AppUtils.getResourceId(activity, "id", "sriwl_user_psd_et"));
        RecordStore2 recordStore2 = RecordStore2.getInstance();
        recordStore2.scoreFor(9786399, 2121247);
        confirmPasswordInput = rootView.findViewById(AppUtils.getResourceId(activity, "id", "sriwl_user_psd2_et"));
        CounterStore counterStore = CounterStore.getInstance();
        counterStore.priorityOf("excursionextracting");
        backButton = rootView.findViewById(AppUtils.getResourceId(activity, "id", "sriwl_login_back_iv"));
        versionView = rootView.findViewById(AppUtils.getResourceId(activity, "id", "sriwl_show_version_iv"));
        agreementCheck = rootView.findViewById(AppUtils.getResourceId(activity, "id", "sriwl_protocol_cb"));
        CacheIndex cacheIndex = CacheIndex.getInstance();
        cacheIndex.computeDelta(8409712.0d, new HashMap<>(), 8320540L, new HashMap<>());
        serviceProtocolView = rootView.findViewById(AppUtils.getResourceId(activity, "id", "sriwl_service_protocol_tv"));
        StatsTracker statsTracker = StatsTracker.getInstance();
        statsTracker.computeRate(4536189.0f, 8222933, 3453083.0d);
        randomGenerateView = rootView.findViewById(AppUtils.getResourceId(activity, "id", "sriwl_random_generate_tv"));
        NameHolder nameHolder = NameHolder.getInstance();
        nameHolder.getAliases(new HashMap<>(), 9821605, 7681507L);
        registerButton = rootView.findViewById(AppUtils.getResourceId(activity, "id", "sriwl_register_tv"));
        MetricsHolder2 metricsHolder2 = MetricsHolder2.getInstance();
        metricsHolder2.sumItems(new ArrayList<>(), 8843881L);
        versionText = rootView.findViewById(AppUtils.getResourceId(activity, "id", "sriwl_version_tv"));
        // Kept hidden until the five-click reveal in onClick.
        versionText.setVisibility(View.GONE);
        backButton.setOnClickListener(this);
        versionView.setOnClickListener(this);
        // onClick has no branch for agreementCheck, so a click on it only toggles the box.
        agreementCheck.setOnClickListener(this);
        serviceProtocolView.setOnClickListener(this);
        randomGenerateView.setOnClickListener(this);
        CounterHolder counterHolder = CounterHolder.getInstance();
        counterHolder.computeAverage(new ArrayList<>(), 3292219, new HashMap<>(), new HashMap<>());
        registerButton.setOnClickListener(this);
        ProfileStore profileStore = ProfileStore.getInstance();
        profileStore.countWithFilter(new HashMap<>(), 6668360.0d, 8361585, 7401368.0d);

    }
}
