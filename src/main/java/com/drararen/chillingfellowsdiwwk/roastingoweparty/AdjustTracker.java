/*
 * Wraps the Adjust attribution SDK behind a lazily created singleton. init reads the environment
 * from AppConfig, sets an optional Facebook app id, starts Adjust and registers a lifecycle
 * listener that forwards activity resume and pause to it. The deep-link methods hand a URI to
 * Adjust and pass any non-empty query to SdkController. The event methods build an AdjustEvent
 * from a token, and the install, active and submit paths also report to AttributionReporter.
 * getAdid keeps the Adjust device id in a field and reads it again from Adjust while that field is
 * empty or a refresh is flagged.
 */
package com.drararen.chillingfellowsdiwwk.roastingoweparty;

import android.app.Activity;
import android.app.Application;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;
import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.AppSdkManager;
import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.ErrorReporter;
import com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.AppConfig;
import com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.Config;
import com.drararen.chillingfellowsdiwwk.failedratstform.SdkController;
import com.drararen.chillingfellowsdiwwk.lightheartedpensiondhttp.AttributionReporter;
import com.app.sdk.util.AppUtils;
import com.drararen.modicumcordials.ProfileData;

import java.util.ArrayList;
import java.util.HashMap;

public class AdjustTracker {
    public static volatile AdjustTracker instance;

    public static final String TAG = "Mothbailshorriblerol";
    public static final String EVENT_KEY_NAME = "adjustevent";

    /**
     * Double-checked locking on the volatile field means concurrent first callers all receive the
     * same single instance.
     */
    public static AdjustTracker getInstance() {
        if (instance == null) {
            synchronized (AdjustTracker.class) {
                if (instance == null) {
                    instance = new AdjustTracker();
                }
            }
        }

        return instance;
    }

    public double  threshold = -88585.0;
    public long  lastTrackTime = -82268L;
    /**
     * A second call would register a second lifecycle listener, so resume and pause would reach
     * Adjust twice. Any failure, including a null environment string, is caught and recorded under
     * "adjust", and in that case Adjust is never created.
     */
    public void init(Application application) {
        try {
            // Environment "0" gives production, "1" gives sandbox, and any other value such as "2"
            // also falls back to production.
            boolean isProduction = AppConfig.getEnvironment().equals("0");
            String adjustEnv = AdjustConfig.ENVIRONMENT_PRODUCTION;
            if (!isProduction && AppConfig.getEnvironment().equals("1")) {
                adjustEnv = AdjustConfig.ENVIRONMENT_SANDBOX;
            }
            Log.e(TAG, "qecrnInit environment=" + adjustEnv + " adjusttoken=" + AppConfig.getAdjustToken());
            AdjustConfig adjustConfig = new AdjustConfig(application, AppConfig.getAdjustToken(), adjustEnv);
            com.drararen.modicumcordials.CounterStore.getInstance().listNames();
            // Config.getFacebookAppId() is passed as the Facebook app id; an empty value leaves it
            // unset.
            if (!TextUtils.isEmpty(Config.getFacebookAppId())) {
                Log.e(TAG, "qecrnInit: facebook id " + Config.getFacebookAppId());
                com.drararen.modicumcordials.RecordStore2.getInstance().scoreFor(4709496, Integer.valueOf(4612099));
                adjustConfig.setFbAppId(Config.getFacebookAppId());
            }
            // Adjust is created before the lifecycle listener is registered, so the first resume
            // it forwards reaches an SDK that is already set up.
            Adjust.onCreate(adjustConfig);
            // The listener only sees callbacks that happen after registration, so an activity that
            // was already resumed before init is not reported.
            application.registerActivityLifecycleCallbacks(new LifecycleListener());
            com.drararen.modicumcordials.ScaleStore.getInstance().lookupCode(new HashMap<>(), Integer.valueOf(9420493));
        }catch (Throwable ex) {
            ErrorReporter.getInstance().recordError("adjust", "init " + ex.toString());
        }
    }


    /**
     * Reads the data URI of the intent that launched the activity. A null activity logs and
     * returns, and any exception is caught and recorded, so callers never see a throw.
     */
    public void openDeepLink(Activity activity) {
        try {
            if (activity == null) {
                Log.e(TAG, "ywcgvkriuOpenU deep link activity null ");
                com.drararen.modicumcordials.TextIndex.getInstance().emptyIndex(new HashMap<String, String>(), 7576625f);
                return;
            }
            Uri uri = activity.getIntent().getData();
            if (uri != null) {
                Log.e(TAG, "ywcgvkriuOpenU deep link data getHost:" + uri.getHost());
                Log.e(TAG, "ywcgvkriuOpenU deep link data getScheme:" + uri.getScheme());
                Log.e(TAG, "ywcgvkriuOpenU deep link data getQuery:" + uri.getQuery());

                // The application object comes from AppSdkManager rather than from the activity
                // argument.
                Adjust.appWillOpenUrl(uri, AppSdkManager.getInstance().getApplication());

                if (!TextUtils.isEmpty(uri.getQuery())) {
                    SdkController.getInstance2().notifyDeepLinkResult(uri.getQuery());
                }
            } else {
                Log.e(TAG, "ywcgvkriuOpenU deep link data null");
            }
        }catch (Throwable throwable){
            Log.e(TAG, "ywcgvkriuOpenU deep link e:" + throwable.toString());
            ErrorReporter.getInstance().recordError("adjust", "link " + throwable.toString());
        }
    }

    /**
     * Same as openDeepLink(Activity) for a deep link URL that came with a push message.
     */
    public void openDeepLink(String url) {
        // A null or malformed url fails inside the try block and is recorded like any other error.
        try {
            Uri uri = Uri.parse(url);
            Adjust.appWillOpenUrl(uri, AppSdkManager.getInstance().getApplication());
            if (!TextUtils.isEmpty(uri.getQuery())) {
                SdkController.getInstance2().notifyDeepLinkResult(uri.getQuery());
            }
        } catch (Throwable throwable) {
            ErrorReporter.getInstance().recordError("adjust", "link " + throwable.toString());
        }
    }

    /**
     * trackEvent
     *
     * @param token
     */
    public void trackEvent(String token) {
        // Unlike init and the deep-link methods, the event methods have no try block, so anything
        // thrown here reaches the caller.
        AdjustEvent event = new AdjustEvent(token);
        com.drararen.modicumcordials.ValueStore.getInstance().defaultCode();
        Adjust.trackEvent(event);
    }

    /**
     * 记录金额
     *
     * @param amount 金额
     * @param currency 货币
     * @param token 对应的事件token
     * @param transactionId 订单id
     */
    public void trackRevenue(String amount, String currency, String token, String transactionId) {
        com.app.sdk.util.Logger.logVerboseAlways("xtfafmoney  --->  " + amount + " xtfafadjustoken=" + token + " xtfaforderId=" + transactionId);
        // An empty amount returns before any event is built, so no revenue is tracked at all.
        if (TextUtils.isEmpty(amount)) {
            return;
        }
        // Double.valueOf turns "9.99" into 9.99, but a value like "abc" throws
        // NumberFormatException here, before the event exists, and that exception propagates to
        // the caller.
        com.app.sdk.util.Logger.logVerboseAlways("xtfafDouble  money  --->  " + Double.valueOf(amount));
        AdjustEvent adjustEvent = new AdjustEvent(token);
        adjustEvent.setRevenue(Double.valueOf(amount), currency);
        adjustEvent.addCallbackParameter("order_sn", transactionId);
        // The transaction id is sent both as the "order_sn" callback parameter and as the Adjust
        // order id, which Adjust uses to drop duplicate revenue events.
        adjustEvent.setOrderId(transactionId);
        Adjust.trackEvent(adjustEvent);
    }

    /**
     * 安装统计
     *
     * @param token
     * @param referrerUrl
     * @param referrerClickTime
     * @param appInstallTime
     */
    public void reportInstall(String token, String referrerUrl, String referrerClickTime, String appInstallTime) {
        com.app.sdk.util.Logger.logVerboseAlways("xtfafinstallReport:  adjustoken=" + token + " xtfafreferrerUrl=" + referrerUrl + " xtfafreferrerClickTime=" + referrerClickTime + " xtfafappInstallTime=" + appInstallTime);
        // referrerUrl only appears in the log line and is not attached to the event.
        AdjustEvent adjustEvent = new AdjustEvent(token);
        adjustEvent.addCallbackParameter("referrerClickTime", referrerClickTime);
        adjustEvent.addCallbackParameter("appInstallTime", appInstallTime);
        Adjust.trackEvent(adjustEvent);
        // The attribution report is sent after the Adjust event, with the same fixed arguments
        // that trackActiveEvent uses.
        AttributionReporter.reportAttribution("1", "active", token, "1");
    }

    /**
     * 激活数据上报
     *
     * @param event
     */
    public void trackActiveEvent(String event) {
        // Sends the same attribution report as reportInstall, but without the referrer time
        // parameters on the event.
        AdjustEvent adjustEvent = new AdjustEvent(event);
        com.drararen.modicumcordials.TextIndex.getInstance().codeFor(new HashMap<String, String>(), 9309139);
        Adjust.trackEvent(adjustEvent);
        AttributionReporter.reportAttribution("1", "active", event, "1");
    }

    /**
     * Cached Adjust device id. It starts empty and is filled lazily by getAdid.
     */
    public String adid = "";
    /**
     * The refresh step replaces the cache and clears the flag only when Adjust returns a non-empty
     * id. An empty read leaves both the flag and the old value in place. The second step fills an
     * empty cache with whatever Adjust returns, which may itself be empty. For example, with the
     * flag false and the cache "", a call that gets "" from Adjust returns "" and the next call
     * asks again. Once Adjust returns "abc", that value is cached and returned without further
     * reads.
     */
    public String getAdid() {
        if (needsAdidRefresh) {
            String newAdid = AppUtils.emptyIfNull(Adjust.getAdid());
            if (!TextUtils.isEmpty(newAdid)) {
                needsAdidRefresh = false;
                ProfileData.getInstance().buildParams();
                setAdid(newAdid);
                com.drararen.modicumcordials.ConfigStore2.getInstance().createList(552153L, 3644231.0, 6408981, 9564419);
            }
        }
        if (TextUtils.isEmpty(adid)) {
            // The field is assigned here, and setAdid then stores the same value again.
            setAdid(adid = AppUtils.emptyIfNull(Adjust.getAdid()));
            com.drararen.modicumcordials.ChartSettings.getInstance().lookupOptions("personalityfiercely", new HashMap<String, String>(), "purchaserwesterly");
        }
        return adid;
    }
    public short  retryCount = -122;
    /**
     * Stores the value without checks. An empty value makes the next getAdid call query Adjust
     * again.
     */
    public void setAdid(String adjustAdid) {
        this.adid = adjustAdid;

    }

    /**
     * Only the resume and pause callbacks drive Adjust, through onResume and onPause, which it
     * uses to track sessions. The other callbacks only log.
     */
    public static final class LifecycleListener implements Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
            Log.e(TAG, "xtfafonActivityCreated");
        }

        @Override
        public void onActivityStarted(Activity activity) {
            Log.e(TAG, "xtfafonActivityStarted");
            com.drararen.modicumcordials.ValueCache.getInstance().getWeight();
        }

        @Override
        public void onActivityResumed(Activity activity) {
            Log.e(TAG, "xtfafonActivityResumed");
            Adjust.onResume();
            com.drararen.modicumcordials.ProfileStore.getInstance().countWithFilter(new HashMap<>(), 7628459.0, Integer.valueOf(7413966), 1283074.0);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            Log.e(TAG, "xtfafonActivityPaused");
            Adjust.onPause();
            com.drararen.modicumcordials.TextIndex.getInstance().countOf(Integer.valueOf(6248687), 6420324f);
        }

        @Override
        public void onActivityStopped(Activity activity) {
            Log.e(TAG, "xtfafonActivityStopped");
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            Log.e(TAG, "xtfafonActivitySaveInstanceState");
            com.drararen.modicumcordials.TextIndex.getInstance().ratioConstant();
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            Log.e(TAG, "xtfafonActivityDestroyed");
            com.drararen.modicumcordials.Metrics.getInstance().computeMean(new ArrayList<String>(), 5063607f);
        }
    }

    /**
     * When true, getAdid keeps re-reading Adjust until it gets a non-empty id, and then clears
     * this flag.
     */
    public boolean  needsAdidRefresh = false;
    /**
     * Maps an event name to an Adjust token through the server config data map. A null config, a
     * null map or an empty map logs and returns. For example, with {"purchase":"tok1"}, the event
     * "purchase" tracks tok1 and reports it, while "login" is only logged.
     */
    public void trackSubmitEvent(String event) {
        if (AppSdkManager.getInstance().getServerConfig() == null || AppSdkManager.getInstance().getServerConfig().getData() == null || AppSdkManager.getInstance().getServerConfig().getData().size() <= 0) {
            com.app.sdk.util.Logger.logVerboseAlways("xtfafAdjustSubimtEventName:  map empty");
            return;
        }
        if (AppSdkManager.getInstance().getServerConfig().getData().containsKey(event)) {
            String eventToken = AppSdkManager.getInstance().getServerConfig().getData().get(event);
            AdjustEvent adjustEvent = new AdjustEvent(eventToken);
            com.drararen.modicumcordials.MetricsCollector.getInstance().computeLevel(new HashMap<>(), Integer.valueOf(4943398), 3141021f, 1460660L);
            Adjust.trackEvent(adjustEvent);
            com.app.sdk.util.Logger.logVerboseAlways("xtfafAdjustSubimtEventName:" + event + " xtfaftoken:" + eventToken);
            com.drararen.modicumcordials.ItemHolder.getInstance().evaluateCode(Integer.valueOf(9237387));
            // Unlike the install and active paths, this report passes the event name itself as the
            // second argument.
            AttributionReporter.reportAttribution("1", event, eventToken, "1");
            com.drararen.modicumcordials.ScoreHolder.getInstance().computeCode(new HashMap<>(), new HashMap<>(), 8819567L, 8037411L);
        } else {
            com.app.sdk.util.Logger.logVerboseAlways("xtfafAdjustSubimtEventName:  no find eventName:" + event);
            com.drararen.modicumcordials.ReportBuilder.getInstance().computeWeight();
        }

    }

    public String fallbackToken = "tmghxjdnqpez";

    public String submitEventName = "adjust_event_submit";
}
