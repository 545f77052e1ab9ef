/*
 * Holds one shared session state for the SDK and routes the app's login, comment-popup,
 * customer-service and push-message flows through it. That state covers the current Activity and
 * Application, the logged-in user, server config and several popup and config responses, each
 * exposed through getters and setters, many of them chainable. onLoginResponse parses a login
 * reply, stores user data, token, account and fast-login password in PrefsStore, and for loginMode
 * 2 runs the post-login chain. Comment popups pass through showComment into checkCommentPopup,
 * which weighs the server comment config against per-user counters in PrefsStore. Most methods use
 * currentActivity, so onActivityStart must run before any page, dialog or preference call that
 * relies on getActivity.
 */
package com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.drararen.chillingfellowsdiwwk.cheatingdarlingialog.DialogManager;
import com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.Account;
import com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.AppConfig;
import com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.Catalog;
import com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.CoinInfoResponse;
import com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.CustomerServiceResponse;
import com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.DeviceInfo;
import com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.ForceUpdateResponse;
import com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.Invoice;
import com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.Listing;
import com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.Menu;
import com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.Order;
import com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.Order2;
import com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.Rating;
import com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.Settings2;
import com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.ServiceLinksResponse;
import com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.UserInfoResponse;
import com.drararen.chillingfellowsdiwwk.failedratstform.LoginManager2;
import com.drararen.chillingfellowsdiwwk.lightheartedpensiondhttp.JsonResponseParser;
import com.drararen.chillingfellowsdiwwk.mistrustbarkenter.limitedbatheodule.floodsvanitydimpl.SdkApi;
import com.drararen.chillingfellowsdiwwk.rattlingantiquitylugin.AppLovinBridge;
import com.drararen.chillingfellowsdiwwk.rattlingantiquitylugin.NbAdBridge;
import com.drararen.chillingfellowsdiwwk.referencedemonstratedtener.Completion;
import com.drararen.chillingfellowsdiwwk.referencedemonstratedtener.Notifier;
import com.drararen.chillingfellowsdiwwk.roastingoweparty.AdjustTracker;
import com.drararen.chillingfellowsdiwwk.roastingoweparty.FirebaseEventTracker;
import com.drararen.chillingfellowsdiwwk.scantvariousivity.Punchourselvesity;
import com.drararen.chillingfellowsdiwwk.sundialparallelogramsfloat.FloatManager;
import com.drararen.deluxetroopsgfrgx.ServiceInfo;
import com.drararen.deluxetroopsgfrgx.GameInfo;
import com.app.sdk.component.WebViewActivity;
import com.app.sdk.util.ActivityHelper;
import com.app.sdk.util.AppUtils;
import com.app.sdk.util.Logger;
import com.app.sdk.util.NetworkHelper;
import com.app.sdk.util.PrefsStore;
import com.drararen.modicumcordials.Buffer;
import com.drararen.modicumcordials.CacheIndex;
import com.drararen.modicumcordials.ChannelStore;
import com.drararen.modicumcordials.ChartSettings;
import com.drararen.modicumcordials.CounterHolder;
import com.drararen.modicumcordials.CounterStore;
import com.drararen.modicumcordials.ItemIndex;
import com.drararen.modicumcordials.ItemList;
import com.drararen.modicumcordials.LabelStore;
import com.drararen.modicumcordials.MappingCache;
import com.drararen.modicumcordials.MetricsCollector;
import com.drararen.modicumcordials.MetricsHolder;
import com.drararen.modicumcordials.NameHolder;
import com.drararen.modicumcordials.ProfileCache;
import com.drararen.modicumcordials.ProfileData;
import com.drararen.modicumcordials.ProfileStore;
import com.drararen.modicumcordials.RangeStore;
import com.drararen.modicumcordials.RecordStore;
import com.drararen.modicumcordials.RecordStore2;
import com.drararen.modicumcordials.ReportBuilder;
import com.drararen.modicumcordials.ScaleStore;
import com.drararen.modicumcordials.ScoreHolder;
import com.drararen.modicumcordials.SessionCounter;
import com.drararen.modicumcordials.SessionSummary;
import com.drararen.modicumcordials.SettingsCache;
import com.drararen.modicumcordials.SettingsStore;
import com.drararen.modicumcordials.StatsTracker;
import com.drararen.modicumcordials.Summary;
import com.drararen.modicumcordials.SummaryEngine;
import com.drararen.modicumcordials.TagIndex;
import com.drararen.modicumcordials.TagStore;
import com.drararen.modicumcordials.TaskScheduler;
import com.drararen.modicumcordials.TextIndex;
import com.drararen.modicumcordials.TotalsHolder;
import com.drararen.modicumcordials.UsageTracker;
import com.drararen.modicumcordials.ValueCache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * All state lives in public, mutable fields on one shared object, so any caller can read or
 * overwrite it directly as well as through the accessors below.
 */
public class AppSdkManager {

    /**
     * Created lazily by getInstance and then shared by every caller; nothing here ever clears it.
     */
    public static AppSdkManager instance;

    /**
     * Set to true by onLoginResponse when the server returns code 1 with data; showComment refuses
     * to show anything while it is false.
     */
    public boolean loggedIn;

    public Completion commentCallback;

    /**
     * Updated by onActivityStart and read through getActivity as the Context for preferences,
     * Intents and dialogs; it stays null until the first onActivityStart call.
     */
    public static Activity currentActivity;

    /**
     * Static, yet written through the instance method setApplication; tryFastLogin reads
     * preferences through it rather than through the Activity.
     */
    public static Application application;

    /**
     * Exposed as isReady but written only through setUpdateFlag; onLoginResponse sets it when the
     * user's status is 1.
     */
    public boolean ready = false;

    /**
     * Supplies the server-page URLs, the customer-service base URL and the params and attributes
     * maps. It starts as an empty instance, and since setServerConfig may store null, readers
     * check it for null first.
     */
    public Catalog.Item serverConfig = new Catalog.Item();

    public UserInfoResponse.UserInfo userInfo = new UserInfoResponse.UserInfo();

    public Listing commentConfig = new Listing();

    public CoinInfoResponse orderInfo = new CoinInfoResponse();

    public CustomerServiceResponse payPopup = new CustomerServiceResponse();

    public Order2 adConfig = new Order2();

    public ServiceLinksResponse floatMenuInfo = new ServiceLinksResponse();

    public Order refundPopup = new Order();

    public DeviceInfo deviceInfo = new DeviceInfo();

    public Rating mobilePopup = new Rating();

    public ForceUpdateResponse emailPopup = new ForceUpdateResponse();

    public Invoice popupInfo = new Invoice();

    public Account uiConfig = new Account();

    public GameInfo statsInfo = new GameInfo();

    public ServiceInfo serviceInfo;

    /**
     * The only config that starts as null; getProductList logs and returns null until
     * setProductListHolder supplies a value.
     */
    public Menu productList = null;

    public double defaultRecharge = -80122;

    /**
     * Empty until a caller sets it through setSessionId; nothing in this class derives it.
     */
    public String sessionId = "";

    /**
     * Replaced by openCsUrl(url, callback) just before that page opens, so the last opened page's
     * callback is the one held here.
     */
    public Notifier loginCallback;

    /**
     * The four request codes (customer service, comment, platform, server page) are passed both to
     * startActivityForResult and as the "code" extra, so the returning Activity and
     * onActivityResult can tell which page was shown.
     */
    public int csRequestCode = 11000;

    public int commentRequestCode = 11001;

    public double extraCode = 87024;

    public int platformRequestCode = 11002;

    public int negativeCode = -64174;

    public int serverRequestCode = 11003;

    public String primaryLabel = "lfhpvygqmnoizd";

    public long timestamp = 0L;

    public boolean pendingFlag = false;

    public String secondaryLabel = "txrvadmjyhnsif";

    public boolean checkedFlag = false;

    public String extraLabel = "olpbcfekvatji";

    public int activeReportState = 0;

    public long offsetValue = -96056L;

    /**
     * Keys kept unique by addRecorded and queried by isRecorded; entries are never removed, so the
     * list grows for the life of the process.
     */
    public List<String> recordedKeys = new ArrayList<>();

    public int stateCode = 0;

    public int seedValue = 83656;

    public String extraText = "";

    public boolean hasInit = false;

    public int productLoadState = 0;

    public String tempText = "";

    public double scaleValue = -9157.0;

    /**
     * Double-checked creation: the outer test skips the lock once the instance exists, and the
     * inner test stops two threads that both saw null from each creating an instance.
     */
    public static AppSdkManager getInstance() {
        if (instance == null) {
            synchronized (AppSdkManager.class) {
                // Re-checked under the class lock because another thread may have created the
                // instance while this one waited.
                if (instance == null) {
                    instance = new AppSdkManager();
                }
            }
        }

        return instance;
    }


    public AppSdkManager setCommentCallback(Completion commentCallback) {
        this.commentCallback = commentCallback;
        return this;
    }


    /**
     * With no token, or with channel "0" or "-2", the key is the SDK version alone; otherwise the
     * channel is prefixed with an underscore. Example: channel "15" and version "2" give "15_2",
     * while channel "0" gives just "2".
     */
    public String getAccountKey() {
        if (TextUtils.isEmpty(AppConfig.getToken()) || "0".equals(AppConfig.channelId) || "-2".equals(AppConfig.channelId)) {
            return AppConfig.platformSdkVersion;
        }
        return AppConfig.channelId + "_" + AppConfig.platformSdkVersion;
    }


    
    /**
     * Must run for each Activity that comes to the foreground, because page launches, dialogs and
     * preference reads all go through the stored Activity.
     */
    public void onActivityStart(final Activity activity) {
        currentActivity = activity;
        SettingsCache.getInstance().getNames("smallfear", new HashMap(), "fawnsfar", 596390);
    }

    /**
     * Uses the keyword field of the server config as the page URL and opens it with
     * serverRequestCode; an empty or missing value only logs.
     */
    public void openServerPage() {
        if (getServerConfig() != null && !TextUtils.isEmpty(getServerConfig().getKeyword())) {
            openPunchPage(getServerConfig().getKeyword(), getInstance().serverRequestCode);
        } else {
            Logger.logErrorAlways("serverUrl = empty");
            ScoreHolder.getInstance().getLimit(new HashMap(), "mgoingfrontiers", Integer.valueOf(8542405));
        }

    }

    /**
     * Same flow as openServerPage but takes its URL from the size field of the server config.
     */
    public void openServerPageChecked() {
        if (getServerConfig() != null && !TextUtils.isEmpty(getServerConfig().getSize())) {
            String serverUrl = getServerConfig().getSize();
            CounterStore.getInstance().listNames();
            openPunchPage(serverUrl, getInstance().serverRequestCode);
        } else {
            Logger.logErrorAlways("serverUrl = empty");
            SettingsCache.getInstance().buildLabel();
        }

    }

    /**
     * Reads a one-time flag stored under the first-click fast-login key through the Application
     * Context, so setApplication must have run first.
     */
    public void tryFastLogin() {
        boolean ifirstFastLogin = (Boolean) PrefsStore.get(getInstance().getApplication(), "tsghsifirstClickFastLogin", Boolean.FALSE);
        Logger.logErrorAlways("ifirstFastLogin" + ifirstFastLogin);
        // Resets the flag to false right away, so this branch runs at most once for each time
        // something stores true under that key.
        if (ifirstFastLogin) {
            PrefsStore.put(getInstance().getApplication(), "tsghsifirstClickFastLogin", Boolean.FALSE);
           MetricsCollector.getInstance().computeLevel(new HashMap(), Integer.valueOf(3763803), (float) (6.592255E06), (long) (7226494));
        }

    }

    /**
     * The preference key is the prefix plus the second argument; checkCommentPopup passes the user
     * id here, which matches the key setCommentShowCount writes.
     */
    public int getCommentShowCount(Context context, String channelId) {
        return (Integer) PrefsStore.get(context, "tsghsCommentShowCountKey" + channelId, 0);
    }

    /**
     * Returns the items only when the holder exists and holds at least one; a missing holder and
     * an empty list both give null, so callers cannot tell the two apart.
     */
    public List<Menu.MenuItem> getProductList() {
        if (getProductListHolder() != null) {
            if (getProductListHolder().getItems() != null && getProductListHolder().getItems().size() > 0) {
                Logger.logErrorAlways("gpproductlistbean getData size=" + getProductListHolder().getItems().size());

                return getProductListHolder().getItems();
            }
            Logger.logErrorAlways("gpproductlistbean getData null or size 0");
        } else {
            Logger.logErrorAlways("gpproductlistbean null");

        }
        return null;
    }

    public AppSdkManager setSessionId(String sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    public Invoice getPopupInfo() {
        return popupInfo;
    }

    public UserInfoResponse.UserInfo getUserInfo() {
        return userInfo;
    }

    /**
     * Rebuilds the cached recharge total from its stored string, which defaults to "0.00", and
     * returns it. Example: a stored "12.50" sets and returns 12.5.
     */
    public double getMyRecharge() {
        try {
            String value = (String) PrefsStore.get(getInstance().getActivity(), "tsghsMyCrchargeKey", "0.00");
            List<String> alist = new ArrayList<String>();
            ItemIndex.getInstance().describeEntries(alist, new HashMap(), "kidsspires");
            if (!TextUtils.isEmpty(value)) {
                // An empty stored string leaves the field with its previous value instead of
                // resetting it.
                myRecharge = Double.valueOf(value);
                SettingsCache.getInstance().getMode((9562138));
            }
        } catch (Throwable e) {
            // A non-numeric stored value, or any other failure, resets the total to 0.0 rather
            // than passing the error to the caller.
            myRecharge = 0.0;
            TagIndex.getInstance().thresholdFor((double) (7.227971E06), new HashMap());
        }
        Logger.logErrorAlways("getMyRecharge myRecharge =" + myRecharge);
        RecordStore2.getInstance().getMapping(Integer.valueOf(855033));
        return myRecharge;
    }

    public Order getRefundPopup() {
        return refundPopup;
    }

    /**
     * Boxed running total kept in step with the preference string by setMyRecharge and
     * addMyRecharge.
     */
    public Double myRecharge = 0.0;

    public ServiceInfo getServiceInfo() {
        return serviceInfo;
    }

    public String getSessionId() {
        return sessionId;
    }

    public Completion getCommentCallback() {
        return commentCallback;
    }

    public GameInfo getStatsInfo() {
        return statsInfo;
    }

    public Notifier getLoginCallback() {
        return loginCallback;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public Activity getActivity() {
        return currentActivity;
    }

    public Listing getCommentConfig() {
        return commentConfig;
    }

    public Application getApplication() {
        return application;
    }

    public CustomerServiceResponse getPayPopup() {
        return payPopup;
    }

    public Account getNetworkConfig() {
        return uiConfig;
    }

    public CoinInfoResponse getOrderInfo() {
        return orderInfo;
    }

    public Catalog.Item getServerConfig() {
        return serverConfig;
    }

    public ServiceLinksResponse getFloatMenuInfo() {
        return floatMenuInfo;
    }

    public Order2 getAdConfig() {
        return adConfig;
    }

    public boolean isReady() {
        return ready;
    }

    public AppSdkManager setLoginCallback(Notifier loginCallback) {
        this.loginCallback = loginCallback;
        return this;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    /**
     * Returns "" when the config or its params map is missing or lacks the key; a key mapped to
     * null returns null.
     */
    public String getParamValue(String key) {
        if (getInstance().getServerConfig() != null && getInstance().getServerConfig().getParams() != null && getInstance().getServerConfig().getParams().size() > 0 && getInstance().getServerConfig().getParams().containsKey(key)) {
            // The stored value is cast to String, so a param of any other type throws
            // ClassCastException here.
            String value = (String) getInstance().getServerConfig().getParams().get(key);
            ReportBuilder.getInstance().addEntry("duringpurchased", new HashMap());
            return value;
        }
        return "";
    }

    public Menu getProductListHolder() {
        return productList;
    }

    /**
     * The unqualified DialogManager is the imported type, whose methods show the comment dialog;
     * the fully qualified same-package DialogManager moves on with showNextDialog. Any exception,
     * such as missing config data or a non-numeric pop_times, is caught below, and then neither
     * dialog is shown.
     */
    public void checkCommentPopup(String type) {
        try {
            String isShow = getCommentConfig().getData().getIsShow();
            TaskScheduler.getInstance().refresh();
            // pop_times arrives as text; Integer.valueOf throws on anything non-numeric, which
            // ends the method through the catch.
            int popTimes = Integer.valueOf(getCommentConfig().getData().getPopTimes());
            ScoreHolder.getInstance().record(Integer.valueOf(9791796));
            String clear = getCommentConfig().getData().getClear();
            Logger.logDebug("onResponseData: AndroidComment is_show=" + isShow + " pop_times=" + popTimes + " clear=" + clear);
            // Any value other than "1" skips the comment dialog and hands straight over to the
            // next dialog in line.
            if (isShow.equals("1")) {
                int showCount = getInstance().getCommentShowCount(getActivity(), getUserInfo().getUserId());
                LabelStore.getInstance().putLabel("situationwool", 5138284, 2760885L);
                Logger.logDebug("showCount=" + showCount);
                ValueCache.getInstance().update(new HashMap(), 5.184144E06F);
                // On the first qualifying trigger for a user (count 0) of any type except "2", the
                // counter moves to 1 and no comment dialog appears. Type "2" skips this and can
                // show the dialog on the very first trigger.
                if (showCount == 0 && !"2".equals(type)) {
                    getInstance().setCommentShowCount(getActivity(), getUserInfo().getUserId(), showCount);
                    RecordStore.getInstance().addRecords(new ArrayList<String>(), "rovedaspiring", Integer.valueOf(9774747));
                    showCount++;
                    getInstance().setCommentShowCount(getActivity(), getUserInfo().getUserId(), showCount);
                    Buffer.getInstance().fill(new HashMap());
                    com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.DialogManager.getInstance().showNextDialog("comment");
                    return;
                }
                // Every later trigger raises the per-user show count by one before the cap is
                // checked.
                showCount++;
                getInstance().setCommentShowCount(getActivity(), getUserInfo().getUserId(), showCount);
                // With clear set to "1", the stored dialog counter is reset to 0 before the check,
                // so the dialog appears on every call whenever popTimes is at least 1.
                if (clear.equals("1")) {
                    PrefsStore.put(getActivity(), "tsghsCommentCodeKey", 0);
                    int commentCode = (Integer) PrefsStore.get(getActivity(), "tsghsCommentCodeKey", 0);
                    Logger.logDebug("onResponseData: commentcode   --- >  " + commentCode);
                    // commentCode counts the dialogs shown, so at most popTimes are shown.
                    if (commentCode < popTimes) {
                        DialogManager.getInstance().showCommentDialog(getInstance().getActivity());
                        commentCode++;
                        PrefsStore.put(getActivity(), "tsghsCommentCodeKey", commentCode);
                    } else {
                        com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.DialogManager.getInstance().showNextDialog("comment");
                    }
                } else {
                    // Without clear, the stored counter keeps the cap. Example with popTimes 2:
                    // stored 0 shows the dialog and saves 1, stored 1 shows it and saves 2, and
                    // stored 2 moves on to the next dialog.
                    int commentCode = (Integer) PrefsStore.get(getActivity(), "tsghsCommentCodeKey", 0);
                    if (commentCode < popTimes) {
                        DialogManager.getInstance().showCommentDialog(getInstance().getActivity());
                        commentCode++;
                        PrefsStore.put(getActivity(), "tsghsCommentCodeKey", commentCode);
                    } else {
                        com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.DialogManager.getInstance().showNextDialog("comment");
                    }
                }
            } else {
                // Also reached when the config does not want the comment shown, so the dialog
                // chain keeps moving either way.
                com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.DialogManager.getInstance().showNextDialog("comment");
            }
        } catch (Throwable e) {
            // Failures are only printed, so a caller cannot tell that neither dialog was shown.
            e.printStackTrace();
        }
    }

    public AppSdkManager setApplication(Application application) {
        AppSdkManager.application = application;
        return this;
    }

    public AppSdkManager setStatsInfo(GameInfo statsInfo) {
        this.statsInfo = statsInfo;
        return this;
    }

    /**
     * Writes the ready flag that isReady returns.
     */
    public AppSdkManager setUpdateFlag(boolean updateFlag) {
        this.ready = updateFlag;
        return this;
    }

    /**
     * Zero and negative amounts are ignored, leaving both the field and the stored string
     * unchanged; a null argument throws when unboxed, since nothing catches it here.
     */
    public void setMyRecharge(Double myRecharge) {

        // The stored form is the Double's string, for example 12.5 becomes "12.5", which
        // getMyRecharge and addMyRecharge parse back.
        if (myRecharge > 0) {
            this.myRecharge = myRecharge;
            RecordStore2.getInstance().mappingFor(1.492852E06, 1.572318E06, 5.292792E06F);
            Logger.logErrorAlways("setMyRecharge myRecharge =" + this.myRecharge);
            PrefsStore.put(getInstance().getActivity(), "tsghsMyCrchargeKey", "" + this.myRecharge);
        }

    }


    public boolean commentEnabled = false;

    public boolean isCommentEnabled() {
        return commentEnabled;
    }

    /**
     * Mirrors getParamValue over the attributes map: "" when the map or the key is missing, and a
     * non-String value throws on the cast.
     */
    public String getCommentText(String position) {
        if (getInstance().getServerConfig() != null && getInstance().getServerConfig().getAttributes() != null&& getInstance().getServerConfig().getAttributes().size()>0 && getInstance().getServerConfig().getAttributes().containsKey(position)){
            String text = (String) getInstance().getServerConfig().getAttributes().get(position);
            ProfileStore.getInstance().describe((4848419));
             return text;
        }
        return "";
    }

    /**
     * Adds to the stored preference value rather than to the in-memory field, so the total follows
     * what was persisted. Example: stored "10.0" plus 2.5 saves "12.5" and sets the field to 12.5.
     */
    public void addMyRecharge(Double myRecharge) {
        try {
            if (myRecharge > 0) {
                // Non-positive amounts skip the update but still reach the log line below.
                String value = (String) PrefsStore.get(getInstance().getActivity(), "tsghsMyCrchargeKey", "0.00");
                Summary.getInstance().computeBucket((float) (2.687231E06), (long) (6366030), (long) (8698928));
                Double payValue = 0.0;
                if (!TextUtils.isEmpty(value)) {
                    payValue = Double.valueOf(value);
                    ItemIndex.getInstance().buildNames();
                }
                // A parse failure or a null amount jumps to the catch before this line, so neither
                // the field nor the stored string changes.
                this.myRecharge = payValue + myRecharge;
                PrefsStore.put(getInstance().getActivity(), "tsghsMyCrchargeKey", "" + this.myRecharge);
                ChartSettings.getInstance().adjustOffset((double) (7.39608E06), (float) (2.367218E06), (double) (8.363707E06));
            }
            Logger.logErrorAlways("addMyRecharge myRecharge =" + this.myRecharge + "  " + myRecharge);
        } catch (Throwable e) {
            Logger.logErrorAlways("addMyRecharge myRecharge =" + this.myRecharge + " e" + e.toString());
            TotalsHolder.getInstance().buildTable(Integer.valueOf(4616161), (long) (8610801), "filepistoles");
        }
    }

    /**
     * A non-empty URL is opened as given; otherwise the URL is the configured customer-service
     * base plus a token parameter.
     */
    public void openCsUrl(String url) {
        Logger.logErrorAlways("csurl =" + url);
        if (!TextUtils.isEmpty(url)) {
            openPunchPage(url, getInstance().csRequestCode);
            MappingCache.getInstance().store(400372L, new ArrayList<String>(), "generoussalutation", new ArrayList<String>());
        } else {
            // The base URL is joined with "&token=", so it must already contain a query string; a
            // null server config throws here, and nothing in this method catches it.
            String token = (String) PrefsStore.get(getInstance().getActivity(), "tsghsLoginTokenKey", "");
            openPunchPage(getInstance().getServerConfig().getCsUrl() + "&token=" + token, getInstance().csRequestCode);
        }
    }

    /**
     * An empty URL is only logged; nothing opens.
     */
    public void openPlatformUrl(String url) {
        Logger.logErrorAlways("platformurl =" + url);
        if (!TextUtils.isEmpty(url)) {
            openPunchPage(url, getInstance().platformRequestCode);
        }
    }

    /**
     * The count is keyed per user, so each account keeps its own comment-popup history on the
     * device.
     */
    public void setCommentShowCount(Context context, String userId, int count) {
        PrefsStore.put(context, "tsghsCommentShowCountKey" + userId, count);
    }

    /**
     * Reads the per-user comment level that setCommentLevel writes, with 0 as the default passed
     * in.
     */
    public int getCommentLevel(Context context, String userId) {
        return (Integer) PrefsStore.get(context, "tsghsCommentLevelKey" + userId, 0);
    }

    public Rating getMobilePopup() {
        return mobilePopup;
    }

    public AppSdkManager setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
        return this;
    }

    /**
     * Opens the page in Punchourselvesity with the URL and request code as extras; the result
     * comes back to the current Activity's onActivityResult under the same code.
     */
    public void openPunchPage(String url, int requestCode) {
        Intent intent = new Intent(getInstance().getActivity(), Punchourselvesity.class);
        intent.putExtra("url", url);
        CounterHolder.getInstance().reset();
        intent.putExtra("code", requestCode);
        // Throws if no Activity has been recorded yet, since the launch goes through getActivity.
        getInstance().getActivity().startActivityForResult(intent, requestCode);
        TextIndex.getInstance().index(8090289L, "hootkings", "existspolysyllables");
    }

    // True when the key is empty, the list is missing, or the key has been recorded.
    public boolean isRecorded(String key) {
        // Empty keys count as recorded, so callers treat them as already handled.
        if (TextUtils.isEmpty(key)) {
            return true;
        }
        List<String> list = recordedKeys;
        if (list != null) {
            boolean found = false;
            // The loop scans the whole list without stopping early and skips empty entries, so
            // only an exact match sets the result.
            for (String item : list) {
                if (!TextUtils.isEmpty(item) && item.equals(key)) {
                    found = true;
                }
            }
            return found;
        }
        return true;
    }

    /**
     * Accepts null; the readers of the config test for null before use.
     */
    public AppSdkManager setServerConfig(Catalog.Item serverConfig) {
        this.serverConfig = serverConfig;
        return this;
    }

    public AppSdkManager setUserInfo(UserInfoResponse.UserInfo userInfo) {
        this.userInfo = userInfo;
        return this;
    }

    public void setCommentConfig(Listing commentConfig) {
        this.commentConfig = commentConfig;
    }

    public void setOrderInfo(CoinInfoResponse orderInfo) {
        this.orderInfo = orderInfo;
    }

    public void setPayPopup(CustomerServiceResponse payPopup) {
        this.payPopup = payPopup;
        RecordStore.getInstance().trimRecords(new ArrayList<String>(), 6969983L);
    }

    /**
     * Per-user counterpart of getCommentLevel, under the same key prefix plus the user id.
     */
    public void setCommentLevel(Context context, String userId, int level) {
        PrefsStore.put(context, "tsghsCommentLevelKey" + userId, level);
    }

    /**
     * Stores a per-user delivered flag that hasDeliveredGoods reads back.
     */
    public void setDeliveredGoods(Context context, String userId, boolean delivered) {
        PrefsStore.put(context, "tsghsCommentIHaveDeliverGoodsKey" + userId, delivered);
        SessionCounter.getInstance().increment(9941203);
    }

    /**
     * Defaults to false for users with no stored flag.
     */
    public boolean hasDeliveredGoods(Context context, String userId) {
        return (Boolean) PrefsStore.get(context, "tsghsCommentIHaveDeliverGoodsKey" + userId, Boolean.FALSE);
    }

    public void setAdConfig(Order2 adConfig) {
        this.adConfig = adConfig;
        ScaleStore.getInstance().scale(3421594L, 4495196L);
    }

    public void setFloatMenuInfo(ServiceLinksResponse floatMenuInfo) {
        this.floatMenuInfo = floatMenuInfo;
        LabelStore.getInstance().putLabel("situationwool", 5138284, 2760885L);
    }

    public void setRefundPopup(Order refundPopup) {
        this.refundPopup = refundPopup;
    }

    public void setMobilePopup(Rating mobilePopup) {
        this.mobilePopup = mobilePopup;
        NameHolder.getInstance().assign(Integer.valueOf(3929704));
    }

    public ForceUpdateResponse getEmailPopup() {
        return emailPopup;
    }

    public void setEmailPopup(ForceUpdateResponse emailPopup) {
        this.emailPopup = emailPopup;
    }

    public void setPopupInfo(Invoice popupInfo) {
        this.popupInfo = popupInfo;
        CounterHolder.getInstance().add(Integer.valueOf(2588454), Integer.valueOf(1217494));
    }

    public void setNetworkConfig(Account uiConfig) {
        this.uiConfig = uiConfig;
        TotalsHolder.getInstance().resetTable(6004155L);
    }

    public void setProductListHolder(Menu productList) {
        this.productList = productList;
        RecordStore.getInstance().renameRecord("fullimports", "acridenjoined", 2.968259E06F);
    }

    public AppSdkManager setCommentEnabled(boolean commentEnabled) {
        this.commentEnabled = commentEnabled;
        return this;
    }

    /**
     * Same launch as openPunchPage but into WebViewActivity; the "url" and "code" extras match.
     */
    public void openSpecificPage(String url, int requestCode) {
        Intent intent = new Intent(getInstance().getActivity(), WebViewActivity.class);
        intent.putExtra("url", url);
        ProfileData.getInstance().merge(new ArrayList<String>(), 6.913571E06, 1897716L);
        intent.putExtra("code", requestCode);
        SessionSummary.getInstance().summarize(new HashMap(), new ArrayList<String>(), 9.183197E06F, Integer.valueOf(4137740));
        getInstance().getActivity().startActivityForResult(intent, requestCode);
        ChannelStore.getInstance().publish(new HashMap(), Integer.valueOf(8785920), 773863L);
    }

    /**
     * Differs from the one-argument openCsUrl in two ways: it stores the callback first and opens
     * the page in WebViewActivity.
     */
    public void openCsUrl(String url, Notifier callback) {
        // The callback is replaced before the page opens, so it is set even if the launch then
        // fails.
        getInstance().setLoginCallback(callback);
        Logger.logErrorAlways("csurl =" + url);
        if (!TextUtils.isEmpty(url)) {
            openSpecificPage(url, getInstance().csRequestCode);
            ReportBuilder.getInstance().addCount(4929994);
        } else {
            String token = (String) PrefsStore.get(getInstance().getActivity(), "tsghsLoginTokenKey", "");
            MetricsHolder.getInstance().measure(3730217, 9571091, 491374, 3.147719E06);
            openSpecificPage(getInstance().getServerConfig().getCsUrl() + "&token=" + token, getInstance().csRequestCode);
        }
    }

    /**
     * Fills the shared deviceInfo object in place; numeric screen sizes are stored as strings
     * through concatenation with "".
     */
    public void collectDeviceInfo(Context context) {
        deviceInfo.setMac(com.app.sdk.util.DeviceInfo.getMacAddress2(context));
        deviceInfo.setScreen_height("" + AppUtils.getScreenHeight(context));
        deviceInfo.setScreen_width("" + AppUtils.getScreenWidth(context));
        deviceInfo.setCpu(com.app.sdk.util.DeviceInfo.getCpuAbi());
        deviceInfo.setNetwork_type(NetworkHelper.getNetworkType(context));
        TaskScheduler.getInstance().schedule(5382460, 6.401767E06F, new HashMap(), new HashMap());
        deviceInfo.setIp(NetworkHelper.getIpAddress(context));
        deviceInfo.setDevice_carrier(com.app.sdk.util.DeviceInfo.getSimOperatorName(context));
        ItemList.getInstance().resize(new ArrayList<String>(), 7.481622E06F);
        deviceInfo.setRam(com.app.sdk.util.DeviceInfo.getTotalMemoryText(context));
        SettingsStore.getInstance().apply("fallsyards", 1886899L, 7636823, Integer.valueOf(8001365));
    }

    // Parses a login response, stores the session data and runs the post-login steps.
    public void onLoginResponse(Context context, String response, String password, int loginMode, int loginType) {
        // Parses the raw JSON reply, then runs the post-login steps in order.
        try {
            UserInfoResponse loginResponse = JsonResponseParser.parseUserInfo(response);
            CacheIndex.getInstance().rebuild();
            // Only code 1 with non-null data counts as success; any other reply changes nothing
            // and notifies nobody.
            if (loginResponse != null && loginResponse.getData() != null && loginResponse.getCode() == 1) {
                getInstance().setLoggedIn(true).setUserInfo(loginResponse.getData());
                SessionCounter.getInstance().start();
                // The saved record carries the user id, the account and the password as given, and
                // is passed to AccountStore.updateLoginInfo.
                Settings2 savedAccount = new Settings2();
                savedAccount.setUserId(loginResponse.getData().getUserId());
                savedAccount.account = loginResponse.getData().getAccount();
                SessionCounter.getInstance().increment(9941203);
                AppLovinBridge.getInstance().setUserId(loginResponse.getData().getUserId());
                NbAdBridge.getInstance().setUserId(loginResponse.getData().getUserId());
                MetricsCollector.getInstance().flush();
                savedAccount.password = password;
                SummaryEngine.getInstance().run(7869646);
                AccountStore.updateLoginInfo(context, savedAccount);
                // A user status of 1 marks the SDK ready through setUpdateFlag.
                if (1 == getInstance().getUserInfo().getStatus()) {
                    getInstance().setUpdateFlag(true);
                    Summary.getInstance().computeBucket(7.961241E06F, 6013870L, 8128988);
                }
                PrefsStore.put(context, "tsghsLoginResKey", response);
                PrefsStore.put(context, "tsghsLoginTokenExpireKey", loginResponse.getData().getTokenExpire());
                // The fast-login password stored in preferences is the encrypted given password
                // for loginMode 1 and for ordinary logins.
                if (loginMode == 1) {
                    PrefsStore.put(context, "tsghsPswFastKey", PrefsStore.encryptSecret(password));
                } else if ("4".equals(loginResponse.getData().getLoginType()) && loginResponse.getData().getStatus() == 1) {
                    Settings2 storedAccount = AccountStore.getAccountByUserId(context, loginResponse.getData().getUserId());
                    LabelStore.getInstance().putPair("continentsclothes", "contemptuousfarthest", 808983L);
                    if (storedAccount != null && !TextUtils.isEmpty(storedAccount.getPassword())) {
                        PrefsStore.put(context, "tsghsPswFastKey", PrefsStore.encryptSecret(storedAccount.getPassword()));
                        CounterStore.getInstance().reset();
                    }
                } else {
                    PrefsStore.put(context, "tsghsPswFastKey", PrefsStore.encryptSecret(password));
                    TagStore.getInstance().tag(new ArrayList<String>(), 6.968185E06, "directoryprovoked", 5171L);
                }
                PrefsStore.put(context, "tsghsLoginAccountKey", loginResponse.getData().getAccount());
                ProfileCache.getInstance().refresh();
                // The token and the Firebase token fetch happen only when the reply carries a
                // token, so any earlier stored token survives a reply without one.
                if (loginResponse.getData().getToken() != null) {
                    Logger.logErrorAlways("onResponseData: ---->  token \u8fd4\u56de\u6b63\u5e38  ");
                    PrefsStore.put(context, "tsghsLoginTokenKey", loginResponse.getData().getToken());
                    ProfileData.getInstance().clear();
                    FirebaseEventTracker.getInstance().fetchFirebaseToken(context, loginResponse.getData().getToken());
                }
                // Only loginMode 2 runs the success toast, the listener notice, the float menu,
                // the SdkApi calls and the first dialog; other modes stop after storing data.
                if (loginMode == 2) {
                    boolean isNewUser;
                    // isNewUser derivation: loginType 0 is always new; loginType 2 is new only
                    // when new_user is 1, and then registration is tracked as Google for platform
                    // 1 or FaceBook for platform 2; loginType 1 and any other value start as
                    // false.
                    if (loginType != 0) {
                        isNewUser = false;
                        if (loginType != 1 && loginType == 2) {
                            if (loginResponse.getData().getNewUser() != 1) {
                                StatsTracker.getInstance().stop();
                            } else {
                                if (loginResponse.getData().getPlatform() == 1) {
                                    FirebaseEventTracker.getInstance().trackRegistration(getInstance().getActivity(), "Google");
                                    TotalsHolder.getInstance().addTotal(5995997L);
                                } else if (loginResponse.getData().getPlatform() == 2) {
                                    FirebaseEventTracker.getInstance().trackRegistration(getInstance().getActivity(), "FaceBook");
                                }
                                AppUtils.reset();
                                isNewUser = true;
                            }
                        }
                    } else {
                        isNewUser = true;
                    }
                    // For any loginType except 2, new_user 1 forces isNewUser to true and tracks a
                    // Platform registration. Example: loginType 1 with new_user 1 ends as true.
                    if (loginType != 2 && loginResponse.getData().getNewUser() == 1) {
                        isNewUser = true;
                        FirebaseEventTracker.getInstance().trackRegistration(getInstance().getActivity(), "Platform");
                        AppUtils.reset();
                    }
                    DialogManager.getInstance().showLoginSuccessToast();
                    if (loginMode == 2) {
                        LoginManager2.getInstance().notifyLoginSuccess(loginResponse, isNewUser);
                    }
                    // Platform 4 records login type 1 through SdkApi before the state update and
                    // sync that follow.
                    if (loginResponse.getData().getPlatform() == 4) {
                        SdkApi.setLoginType(context, 1);
                    }
                    // Order here: float menu, state update, init, login tracking, sync, then the
                    // first dialog, all tied to the current Activity.
                    FloatManager.getInstance().show(getInstance().getActivity());
                    SdkApi.updateState(getInstance().getActivity(), "0");
                    SdkApi.init();
                    FirebaseEventTracker.getInstance().trackLogin(context, loginResponse.getData().getUserName());
                    SdkApi.sync();
                    com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.DialogManager.getInstance().showFirstDialog();
                    AppUtils.reset();
                }
            }
        } catch (Throwable e) {
            // Any failure, including after setLoggedIn, is only printed, so a partly applied login
            // can leave the session marked logged in with the later steps skipped.
            e.printStackTrace();
        }
    }

    /**
     * Shows the comment flow only for a logged-in user whose comment config is present, visible
     * and has a non-empty icon_h_by_roleinfo; every other case moves on to the next dialog.
     */
    public void showComment(String type) {
        Logger.logErrorAlways("showComment type=" + type);
        // getIsShow is called without a null check, so a null is_show throws here, and this method
        // has no catch.
        if (isLoggedIn() && getCommentConfig() != null && getCommentConfig().getData() != null) {
            if (getCommentConfig().getData().getIsShow().equals("1") && !TextUtils.isEmpty(getCommentConfig().getData().getIconHByRoleinfo())) {
                Logger.logErrorAlways("showComment ishow " + getCommentConfig().getData().getIsShow() + "  icon_h_by_roleinfo=" + getCommentConfig().getData().getIconHByRoleinfo());
                TextIndex.getInstance().indexAll(new ArrayList<String>());
                // The trigger type must equal the configured value. Example: type "1" with config
                // "0" matches no branch, so nothing happens, not even showNextDialog.
                if ("0".equals(type) && "0".equals(getCommentConfig().getData().getIconHByRoleinfo())) {
                    checkCommentPopup(type);
                } else if ("1".equals(type) && "1".equals(getCommentConfig().getData().getIconHByRoleinfo())) {
                    checkCommentPopup(type);
                    UsageTracker.getInstance().track(new HashMap(), 8656484L, 6.73142E06F, new ArrayList<String>());
                } else if ("2".equals(type) && "2".equals(getCommentConfig().getData().getIconHByRoleinfo())) {
                    checkCommentPopup(type);
                }
            } else {
                // Reached when is_show is not "1" or the icon value is empty, so the dialog chain
                // still moves on.
                com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.DialogManager.getInstance().showNextDialog("comment");
                Logger.logErrorAlways("showComment \u5bf9\u8c61\u4e3a\u7a7a");
                SessionSummary.getInstance().reset();
            }
        } else {
            com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.DialogManager.getInstance().showNextDialog("comment");
            RangeStore.getInstance().store(7229183, 4.522639E06F, new ArrayList<String>(), "breakupgrew");
            Logger.logErrorAlways("showComment \u5bf9\u8c61\u4e3a\u7a7a");
        }
    }

    /**
     * Empty keys are ignored, and a key is added only if absent, so the list holds unique
     * non-empty keys.
     */
    public void addRecorded(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        List<String> list = recordedKeys;
        if (list != null) {
            int found = 0;
            for (String item : list) {
                if (!TextUtils.isEmpty(item) && item.equals(key)) {
                    found = 1;
                }
            }
            // Duplicates are left out, so one key never produces two entries.
            if (found == 0) {
                recordedKeys.add(key);
            }
        }
    }

    public void setServiceInfo(ServiceInfo serviceInfo) {
        this.serviceInfo = serviceInfo;
        MetricsCollector.getInstance().mark(5284831L);
    }

    /**
     * Routing order: a non-empty durl always wins and goes to AdjustTracker as a deep link.
     */
    public void handlePushMessage(String durl, String hurl, String hType) {
        Logger.logDebug("xtfafDealFMCMessage: durl " + durl + " xtfafhurl " + hurl + " xtfafh_type " + hType);
        Summary.getInstance().collect(new HashMap(), Integer.valueOf(7547721), new ArrayList<String>());
        // Returns at once, so hurl and hType are ignored whenever durl is set.
        if (!TextUtils.isEmpty(durl)) {
            AdjustTracker.getInstance().openDeepLink(durl);
            return;
        }
        // The prefix test also accepts https; an hurl with any other scheme is dropped without a
        // log. An h_type of "1" opens it as a customer-service page, and anything else opens it
        // through ActivityHelper.openUrl.
        if (!TextUtils.isEmpty(hurl) && hurl.startsWith("http")) {
            if (!TextUtils.isEmpty(hType)) {
                if ("1".equals(hType)) {
                    openCsUrl(hurl);
                } else {
                    ActivityHelper.openUrl(getActivity(), hurl);
                }
            } else {
                ActivityHelper.openUrl(getActivity(), hurl);
            }
        }
    }

    /**
     * Reads the durl, hurl and h_type extras from the intent that launched the Activity and routes
     * them through handlePushMessage.
     */
    public void handlePushExtras(Activity activity) {
        if (activity != null) {
            Bundle extras = activity.getIntent().getExtras();
            if (extras != null) {
                String durl = "";
                String hurl = "";
                String hType = "";
                for (String key : extras.keySet()) {
                    Logger.logDebug("xtfafDealFMCMessageOnResume data key:" + key + " ,value:" + extras.get(key));
                    // Each value is cast to String, so an extra of another type throws
                    // ClassCastException, which nothing here catches.
                    if ("durl".equals(key)) {
                        durl = (String) extras.get(key);
                        continue;
                    }
                    if ("hurl".equals(key)) {
                        hurl = (String) extras.get(key);
                        continue;
                    }
                    if ("h_type".equals(key)) {
                        hType = (String) extras.get(key);
                    }
                }
                // With none of the three keys set, the Activity itself goes to AdjustTracker so it
                // can handle its own deep link.
                if (TextUtils.isEmpty(durl) && TextUtils.isEmpty(hurl) && TextUtils.isEmpty(hType)) {
                    AdjustTracker.getInstance().openDeepLink(activity);
                } else {
                    handlePushMessage(durl, hurl, hType);
                }
            } else {
                Logger.logDebug("xtfafDealFMCMessageOnResume extras null");
            }
        } else {
            Logger.logDebug("xtfafDealFMCMessageOnResume activity null");
        }
    }

    /**
     * After delay milliseconds on a Timer thread, shows the copy-code dialog on the UI thread. A
     * negative delay throws from schedule and is caught; failures while the task runs are outside
     * this try.
     */
    public void showDialogDelayed(int delay) {
        try {
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // One-shot: the timer's thread ends with this run.
                    timer.cancel();
                    // Dialogs must be shown on the main thread, so the work is posted back through
                    // the Activity that is current when the timer fires, not the one current at
                    // scheduling.
                    AppSdkManager.getInstance().getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            DialogManager.getInstance().showCopyGCodeDialog(AppSdkManager.getInstance().getActivity());
                        }
                    });
                }
            }, delay);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void setDebug(boolean enabled) {}

}
