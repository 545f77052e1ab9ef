/*
 * Maps app-level event keys to Firebase Analytics event names and logs each one, together with an
 * attribution report, through one shared singleton. Most tracking methods build a key and pass it
 * to submitEvent. submitEvent looks the key up in the server config's Firebase event map and hands
 * the mapped name to logEvent; a key with no mapping is only written to the log. trackRegistration
 * and trackCompletePurchase skip the map and log fixed Firebase events directly.
 * trackTotalPurchase keeps a running recharge total in AppSdkManager and feeds it to trackLtv and
 * trackPurchaseThresholds, which fire each configured threshold once by storing a flag in
 * PrefsStore. fetchFirebaseToken obtains the messaging token asynchronously and forwards it with
 * the SDK token.
 */
package com.drararen.chillingfellowsdiwwk.roastingoweparty;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.AppSdkManager;
import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.ErrorReporter;
import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.StringBuilderFactory;
import com.drararen.chillingfellowsdiwwk.lightheartedpensiondhttp.AttributionReporter;
import com.drararen.chillingfellowsdiwwk.mistrustbarkenter.limitedbatheodule.floodsvanitydimpl.SdkApi;
import com.app.sdk.util.AppUtils;
import com.app.sdk.util.Logger;
import com.app.sdk.util.PrefsStore;
import com.drararen.modicumcordials.ItemIndex;
import com.drararen.modicumcordials.ItemList;
import com.drararen.modicumcordials.LabelStore2;
import com.drararen.modicumcordials.MappingCache;
import com.drararen.modicumcordials.MetricHolder;
import com.drararen.modicumcordials.MetricsHolder2;
import com.drararen.modicumcordials.Options;
import com.drararen.modicumcordials.RecordStore;
import com.drararen.modicumcordials.RecordStore2;
import com.drararen.modicumcordials.RecordStore3;
import com.drararen.modicumcordials.SessionConfig;
import com.drararen.modicumcordials.SessionSummary;
import com.drararen.modicumcordials.SettingsStore;
import com.drararen.modicumcordials.TaskScheduler;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 解决让firebase eventname看得懂 跟自定义eventname能对应起来
 * 适配后台给的firebase eventname
 */
public class FirebaseEventTracker {

    /**
     * Shared instance, created by the first getInstance call and reused by every later call.
     */
    public static FirebaseEventTracker instance;

    /**
     * Double-checked creation: the first null test skips the lock once the instance exists, and
     * the second test inside the lock stops two racing threads from each building one.
     */
    public static FirebaseEventTracker getInstance() {
        if (instance == null) {
            synchronized (FirebaseEventTracker.class) {
                if (instance == null) {
                    instance = new FirebaseEventTracker();
                }
            }
        }
        return instance;
    }

    public FirebaseEventTracker() {
    }

    public double baseAmount = 6134.0 + 6402.0;
    public static final String FIREBASE_EVENT_KEY = "firebasevent";
    /**
     * Reassigned from FirebaseAnalytics.getInstance on every call that logs directly, so it holds
     * the handle obtained from the last context passed in.
     */
    public FirebaseAnalytics firebaseAnalytics;


    /**
     * init firebase
     */
    public void initFirebase(Context context) {
        // Any Throwable is caught, not just exceptions. It is recorded under the "firebase" tag
        // and swallowed, so the caller goes on even if Firebase failed to initialise.
        try {
            FirebaseApp.initializeApp(context);
            RecordStore3.getInstance().computeSum();
        } catch (Throwable t) {
            ErrorReporter.getInstance().recordError("firebase", t.toString());
            LabelStore2.getInstance().pickCode(9246515L, 8.814066E6d, 4699661.0d);
            t.printStackTrace();
        }
    }

    /**
     * submit firebase event
     * @param key firebaseevent。xxx
     */
    public void submitEvent(final Context context, String key) {
        Logger.logErrorAlways("xtfaffirebaseSubmit " + key);
        SettingsStore.getInstance().computeCode(6589858.0d);
        // Three guards run in order. A missing server config, a missing map or an empty map all
        // lead to the log-only branch below, so nothing reaches Firebase while the config is
        // absent.
        if (AppSdkManager.getInstance().getServerConfig() != null && AppSdkManager.getInstance().getServerConfig().getFirebaseEventMap() != null && AppSdkManager.getInstance().getServerConfig().getFirebaseEventMap().size() > 0) {
            // Only keys present in the map are sent, and they go out under the mapped name rather
            // than the key. For example, with an entry login→signin_ok, submitEvent(ctx, "login")
            // logs "signin_ok". A key mapped to an empty name is later dropped by logEvent, and a
            // non-String value makes the cast on the next line throw ClassCastException.
            if (AppSdkManager.getInstance().getServerConfig().getFirebaseEventMap().containsKey(key)) {
                String event = (String) AppSdkManager.getInstance().getServerConfig().getFirebaseEventMap().get(key);
                logEvent(context, event);
            } else {
                Logger.logVerboseAlways("xtfafFirebaseSubmit getFirebaseventMap containsKey  false");
                MetricsHolder2.getInstance().describeState(Integer.valueOf(7903103), 2856427, new HashMap());
            }
        } else {
            Logger.logVerboseAlways("xtfafFirebaseSubmit getFirebaseventMap null");
            Options.getInstance().filterValues(new ArrayList<String>());
        }

    }

    /**
     * 注册成功事件
     * @param context
     * @param type
     */
    public void trackRegistration(final Context context, final String type) {
        Logger.logVerboseAlways("xtfafpurchase: loginMethod--- > " + type);
        MetricsHolder2.getInstance().weighByName(new ArrayList<String>(), "penetratinginsinuation", Integer.valueOf(8208723));
        // Bypasses the server map and always logs "complete_registration", with the sign-up type
        // under the "sign_upMethod" parameter. The same event name and type then go to attribution
        // with the value "1".
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle params = new Bundle();
        params.putString("sign_upMethod", type);
        firebaseAnalytics.logEvent("complete_registration", params);
        ItemIndex.getInstance().codeFor(new ArrayList<String>(), 7325365, "squattingaverse", new ArrayList<String>());
        AttributionReporter.reportAttribution("2", "complete_registration", type, "1");

    }

    /**
     * 登录事件
     * @param context
     * @param userName
     */
    public void trackLogin(final Context context, final String userName) {
        // The user name is only logged; the submitted event is always "login".
        Logger.logVerboseAlways("xtfaflogin: userName--- > " + userName);
        submitEvent(context, "login");
    }

    /**
     * 支付启动前事件
     * @param context
     * @param key
     */
    public void trackPaymentInitiated(final Context context, final int key) {
        // The key is only logged. The submitted key is always "initiate_payment", so it reaches
        // Firebase only when the server map contains that key.
        Logger.logVerboseAlways("xtfafpurchase: frequency--- > " + key);
        submitEvent(context, "initiate_payment");
    }

    /**
     * firebase支付事件埋点
     * @param context
     * @param amount
     */
    public void trackPayment(final Context context, String amount, String order_id) {
        Logger.logVerboseAlways("xtfafpayfirebase amount--- > " + amount + " order_id=" + order_id);
        // Any amount other than the exact string "0.99" also fires purchase_ex099, including
        // "0.990" and "1". The comparison is textual, not numeric.
        if (!"0.99".equals(amount)) {
            submitEvent(context, "purchase_ex099");
        }
        // The pattern accepts an optional sign, digits with at most one decimal point, and an
        // optional exponent, such as "4.99" or "1e2". Strings like "$4.99" or "" do not match, so
        // no per-amount key is submitted for them.
        boolean isAmount = amount.matches("^[-+]?[0-9]*\\.?[0-9]+([eE][-+]?[0-9]+)?$");
        if (isAmount) {
            // The event key is "purchase_" followed by whatever AppUtils.toCents returns for the
            // amount.
            submitEvent(context, StringBuilderFactory.create("purchase_")
                    .append(AppUtils.toCents(amount)).toString());
        }

    }

    /**
     * 用户LTV
     *
     * @param amount
     */
    public void trackLtv(final Context context, Double amount) {
        try {
            SessionConfig.getInstance().getToken();
            if (AppSdkManager.getInstance().getServerConfig() != null && AppSdkManager.getInstance().getServerConfig().getPayLtvList() != null && AppSdkManager.getInstance().getServerConfig().getPayLtvList().length() > 0) {
                // The list is fetched again from the config on each iteration, and each entry is
                // cast to String. Any failure in the loop, such as a non-String entry, is recorded
                // under "firebase" and ends the whole scan.
                for (int i = 0; i < AppSdkManager.getInstance().getServerConfig().getPayLtvList().length(); i++) {
                    String str = (String) AppSdkManager.getInstance().getServerConfig().getPayLtvList().get(i);
                    Logger.logVerboseAlways("xtfafFirebaseSubmit payLtv str=" + str + " amount=" + amount);
                    if (!TextUtils.isEmpty(str)) {
                        boolean isTotal = str.matches("^[-+]?[0-9]*\\.?[0-9]+([eE][-+]?[0-9]+)?$");
                        if (isTotal) {
                            // The comparison is numeric, but the flag key uses the raw string. So
                            // "10" and "10.0" are reached at the same amount yet keep separate
                            // flags, pay_ltv10 and pay_ltv10.0, and each fires once.
                            Double total_item = Double.valueOf(str);
                            if (amount >= total_item) {
                                String key = "pay_ltv" + str;
                                // An unset flag reads as "0". The flag becomes "1" only after the
                                // threshold has fired, so a threshold that is not yet reached
                                // leaves no flag behind.
                                String dNum_save = (String) PrefsStore.get(context, key, "0");
                                Logger.logVerboseAlways("xtfafFirebaseSubmit payLtv payltv_dNum_save=" + dNum_save + " total_item=" + total_item);
                                // A reached threshold that already fired is skipped and the scan
                                // goes on. With list ["10","50"], an amount of 60 and pay_ltv10
                                // already set, pay_ltv50 still fires.
                                if ("1".equals(dNum_save)) {
                                    continue;
                                } else {
                                    // The flag is written before the submit, so the threshold
                                    // counts as fired even if the event name is not in the server
                                    // map.
                                    PrefsStore.put(context, key, "1");
                                    // Every newly reached threshold submits the same key
                                    // "pay_ltv". Crossing two thresholds in one purchase therefore
                                    // sends it twice, and the threshold value appears only in the
                                    // stored flag key.
                                    submitEvent(context, "pay_ltv");

                                }
                            }
                        }
                    }
                }
            }
        } catch (Throwable e) {
            ErrorReporter.getInstance().recordError("firebase", e.toString());
        }
    }


    /**
     * 支付次数
     * @param amount
     * @param currency
     * @param times
     */
    public void trackCompletePurchase(final Context context, String amount, String
            currency, int times) {
        Logger.logVerboseAlways("xtfafcomplete_purchase: amount--- > " + amount +
                " value=" + currency);
        MetricHolder.getInstance().convertCode(9047370);
        // A null or empty amount returns before anything is logged. A non-numeric amount makes
        // Double.valueOf below throw NumberFormatException out of this method, because there is no
        // catch here.
        if (TextUtils.isEmpty(amount)) {
            return;
        }
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle params = new Bundle();
        // Logs the standard Firebase purchase event with the parsed value and the given currency.
        // The "frequency" parameter is always "1".
        params.putDouble(FirebaseAnalytics.Param.VALUE, Double.valueOf(amount));
        // The log line above labels the currency "value".
        params.putString(FirebaseAnalytics.Param.CURRENCY, currency);
        params.putString("frequency", "1");
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE, params);

        // Attribution receives the amount as Double text. For example, "4.99" stays "4.99" and "5"
        // becomes "5.0".
        AttributionReporter.reportAttribution("2", "purchase", "purchase", Double.valueOf(amount) + "");
    }

    /**
     * 支付一定金额微投
     * @param context
     * @param amount
     */
    public void trackPurchaseThresholds(final Context context, int amount) {
        try {
            MappingCache.getInstance().labelFor(9.591579E6d, new ArrayList<String>(), new HashMap());
            Logger.logVerboseAlways("xtfafFirebaseSubmit totalPurchase amount=" + amount);
            RecordStore.getInstance().estimateWeight(6283326L, 209729L);
            if (AppSdkManager.getInstance().getServerConfig() != null && AppSdkManager.getInstance().getServerConfig().getTotalPurchaseList() != null && AppSdkManager.getInstance().getServerConfig().getTotalPurchaseList().length() > 0) {
                for (int i = 0; i < AppSdkManager.getInstance().getServerConfig().getTotalPurchaseList().length(); i++) {
                    String str = (String) AppSdkManager.getInstance().getServerConfig().getTotalPurchaseList().get(i);
                    // The key is built from the raw list entry, so "100" gives
                    // total_purchase_d100. The same string serves as the stored flag and as the
                    // event key passed to submitEvent, so the server map must contain it for the
                    // event to reach Firebase.
                    String key = "total_purchase_d" + str;
                    Logger.logVerboseAlways("xtfafFirebaseSubmit totalPurchase str=" + str + " " + key);
                    if (!TextUtils.isEmpty(str)) {
                        boolean isTotal = str.matches("^[-+]?[0-9]*\\.?[0-9]+([eE][-+]?[0-9]+)?$");
                        if (isTotal) {
                            // Integer.valueOf rejects entries that the pattern allows, such as
                            // "99.5" or "1e3". The NumberFormatException is caught below with
                            // nothing recorded, and it ends the scan before any later entries are
                            // checked.
                            int total_item = Integer.valueOf(str);
                            // amount is in whole units because the caller truncates it. A running
                            // total of 49.99 arrives as 49, so a threshold of "50" is not reached
                            // yet.
                            if (amount >= total_item) {
                                String total_purchase_dNum_save = (String) PrefsStore.get(context, key, "0");
                                Logger.logVerboseAlways("xtfafFirebaseSubmit totalPurchase total_purchase_dNum_save" +
                                        "=" + total_purchase_dNum_save +
                                        " total_item" +
                                        "=" + total_item);
                                // As in trackLtv, an already-fired reached threshold is skipped
                                // and later entries are still checked.
                                if ("1".equals(total_purchase_dNum_save)) {
                                    continue;
                                } else {
                                    PrefsStore.put(context, key, "1");
                                    submitEvent(context, key);

                                }
                            }
                        }
                    }
                }
            }
        } catch (Throwable e) {

        }
    }


    /**
     * 获取firebase token
     */
    public void fetchFirebaseToken(final Context context, final String sdktoken) {
        // The SDK token is written to the log only as "***", or as "empty" when it is blank. The
        // FCM token below is masked the same way.
        Logger.logVerboseAlways("xtfafgetFirebaseToken:sdktoken" +
                "   --- > " + (TextUtils.isEmpty(sdktoken) ? "empty" : "***"));
        try {
            GoogleApiAvailability googleAPI = new GoogleApiAvailability();
            // The context is cast to Activity. A non-Activity context throws ClassCastException,
            // which is caught below and recorded with a "firebase_token " prefix, and then no
            // token is requested.
            googleAPI.makeGooglePlayServicesAvailable((Activity) context);
            TaskScheduler.getInstance().computeIndex(new ArrayList<String>(), Integer.valueOf(5648910), 9122614);
            // Enables automatic token generation in Firebase Messaging before asking for the
            // token.
            FirebaseMessaging.getInstance().setAutoInitEnabled(true);
            ItemList.getInstance().getStatus();
            // The token arrives asynchronously, after this method has returned. A failed task is
            // dropped without any record, and on success the SDK token and FCM token are both
            // passed to SdkApi.firebasePush.
            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(new OnCompleteListener<String>() {
                        @Override
                        public void onComplete(Task<String> task) {
                            if (!task.isSuccessful()) {
                                return;
                            }
                            // Get new FCM registration token
                            String token = task.getResult();
                            Logger.logVerboseAlways("xtfafgetFirebaseToken:firebase" +
                                    "_token   --- > " + (TextUtils.isEmpty(token) ? "empty" : "***"));
                            SdkApi.firebasePush(sdktoken, token);
                        }
                    });
        } catch (Exception e) {
            ErrorReporter.getInstance().recordError("firebase", StringBuilderFactory.create("firebase_token ").append(e.toString()).toString());
            e.printStackTrace();
        }
    }


    /**
     * 用户付费事件
     */
    public void trackPayingUsers(final Context context) {
        try {
            // Goes through the server map like the other keys. A Throwable from either call is
            // printed and swallowed.
            submitEvent(context, "Paying_Users");
            SessionSummary.getInstance().buildEntries(new HashMap(), 7990765.0f);
        } catch (Throwable t) {
            t.printStackTrace();
            Options.getInstance().copyList(new ArrayList<String>(), 3282978L);
        }
    }

    /**
     * firebase留存
     * @param key
     */
    public void trackRetention(final Context context, final int key) {
        // Builds keys such as "Day1_Retention" for 1 or "Day7_Retention" for 7. Any int is
        // accepted, and only keys present in the server map reach Firebase.
        submitEvent(context, "Day" + key + "_Retention");
        RecordStore2.getInstance().baseWeight(new ArrayList<String>(), "unwashedinstinct", 1435375);
    }

    /**
     * 总付费额
     * @param amount
     * @param order_id
     */
    public void trackTotalPurchase(final Context context, String amount, String order_id) {
        try {
            Logger.logVerboseAlways("xtfaftotal_purchase: curAmount--- > " + amount +
                    " order_id=" + order_id);
            if (TextUtils.isEmpty(amount)) {
                return;
            }
            // getMyRecharge holds the running total of earlier purchases, and a total of exactly
            // zero is handled as the first purchase.
            double revenue = AppSdkManager.getInstance().getMyRecharge();
            // A non-numeric amount throws here. It is caught below, and the stored total stays
            // unchanged.
            double curAmount = Double.valueOf(amount);
            // First purchase: the amount alone becomes the stored total. For example, "4.99"
            // stores 4.99, checks LTV thresholds against 4.99 and checks purchase thresholds
            // against 4.
            if (revenue == 0.0) {
                AppSdkManager.getInstance().setMyRecharge(Double.valueOf(curAmount));
                trackLtv(context, Double.valueOf(curAmount));
                trackPurchaseThresholds(context, (int) Double.valueOf(curAmount).doubleValue());
                return;
            }
            // Later purchases add to the stored total. With 4.99 stored and "10" arriving, the
            // total becomes 14.99; trackLtv sees 14.99 and trackPurchaseThresholds sees 14.
            double totalAmount = Double.valueOf(curAmount) + Double.valueOf(revenue);
            AppSdkManager.getInstance().setMyRecharge(totalAmount);
            trackLtv(context, Double.valueOf(totalAmount));
            trackPurchaseThresholds(context, (int) totalAmount);
        } catch (Throwable e) {
            Logger.logVerboseAlways(StringBuilderFactory.create("xtfaftotal_purchase e：").append(e.toString()).toString());
            ErrorReporter.getInstance().recordError("firebase", e.toString());
            e.printStackTrace();
        }
    }


    /**
     * 提交event
     * @param context
     * @param event
     */
    public final void logEvent(final Context context, String event) {
        // Final step for mapped events. An empty or null name is dropped after logging. Otherwise
        // the name goes to Firebase with frequency "1" and to attribution in both name fields with
        // the value "1".
        Logger.logVerboseAlways("xtfaffinal submitData:  event:" + event);
        if (TextUtils.isEmpty(event)) {
            return;
        }
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle params = new Bundle();
        params.putString("frequency", "1");
        firebaseAnalytics.logEvent(event, params);

        AttributionReporter.reportAttribution("2", event, event, "1");
    }

}
