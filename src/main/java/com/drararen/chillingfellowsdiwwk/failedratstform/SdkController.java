/*
 * Singleton implementation of the PlatformSdk entry points a game calls: init, login and logout,
 * payment, role and server reports, ads, account dialogs and activity lifecycle. Most calls hop to
 * the UI thread with runOnUiThread. Many first check AppSdkManager's login state; when logged out
 * they show a centered toast and return. Shared state lives mostly in AppSdkManager (hasInit,
 * productLoadState, service info) and in PurchaseManager's pending flag. serverLoginReport sets
 * hasInit, which onResume requires before it consumes purchases. Callbacks stored here are read
 * later by notifyAdResult and notifyDeepLinkResult.
 */
package com.drararen.chillingfellowsdiwwk.failedratstform;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.AppSdkManager;
import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.Constants;
import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.PermissionHelper;
import com.drararen.chillingfellowsdiwwk.cheatingdarlingialog.DialogManager;
import com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.AppConfig;
import com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.Cache;
import com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.Config;
import com.drararen.chillingfellowsdiwwk.mistrustbarkenter.limitedbatheodule.floodsvanitydimpl.SdkApi;
import com.drararen.chillingfellowsdiwwk.manurediscoverslling.PayManager;
import com.drararen.chillingfellowsdiwwk.manurediscoverslling.PurchaseManager;
import com.drararen.chillingfellowsdiwwk.rattlingantiquitylugin.AppLovinBridge;
import com.drararen.chillingfellowsdiwwk.rattlingantiquitylugin.InitManager;
import com.drararen.chillingfellowsdiwwk.rattlingantiquitylugin.KrkrNaverBridge;
import com.drararen.chillingfellowsdiwwk.rattlingantiquitylugin.NbAdBridge;
import com.drararen.chillingfellowsdiwwk.roastingoweparty.AdjustTracker;
import com.drararen.chillingfellowsdiwwk.roastingoweparty.FacebookLoginHelper;
import com.drararen.chillingfellowsdiwwk.roastingoweparty.FirebaseEventTracker;
import com.drararen.chillingfellowsdiwwk.roastingoweparty.GoogleLoginManager;
import com.drararen.chillingfellowsdiwwk.supperbitesersyn.OrderSyncManager;
import com.drararen.chillingfellowsdiwwk.supperbitesersyn.PurchaseSyncManager;
import com.drararen.deluxetroopsgfrgx.ServiceInfo;
import com.drararen.deluxetroopsgfrgx.RoleInfo;
import com.drararen.deluxetroopsgfrgx.PlatformSdk;
import com.drararen.deluxetroopsgfrgx.InitCallback;
import com.drararen.deluxetroopsgfrgx.DeepLinkCallback;
import com.drararen.deluxetroopsgfrgx.AdCallback;
import com.drararen.deluxetroopsgfrgx.PayInfo;
import com.app.sdk.util.AppUtils;
import com.app.sdk.util.ClickThrottle;
import com.app.sdk.util.Logger;
import com.app.sdk.util.ToastUtil;

import java.util.Map;

public final class SdkController extends PlatformSdk {
    public static final String TAG = "Costumecondescendsdk";
    public static SdkController instance;
    /**
     * Set by init and returned by getInitListener. It stays null until init has been called.
     */
    public InitCallback initListener = null;
    public AdCallback adCallback = null;
    /**
     * Replaced by each setDeepLinkCallback call and read only by notifyDeepLinkResult.
     */
    public DeepLinkCallback deepLinkCallback = null;

    /**
     * Lazy creation: the outer check skips the lock once instance exists, and the inner check
     * stops two threads that both saw null from each building one.
     */
    public static SdkController getInstance2() {
        if (instance == null) {
            synchronized (SdkController.class) {
                if (instance == null) {
                    instance = new SdkController();
                }
            }
        }
        return instance;
    }

    public InitCallback getInitListener() {
        return initListener;
    }

    @Override
    public String getAdjustToken(String key) {
        // A mapped token is returned only when the server config, its token map and a non-empty
        // entry all exist. For example, a key missing from the map makes get return null,
        // TextUtils.isEmpty(null) is true, and the result is "".
        if (AppSdkManager.getInstance().getServerConfig() != null && AppSdkManager.getInstance().getServerConfig().getAdjustTokens() != null && AppSdkManager.getInstance().getServerConfig().getAdjustTokens().size() > 0) {
            String value = AppSdkManager.getInstance().getServerConfig().getAdjustTokens().get(key);
            if (!TextUtils.isEmpty(value)) {
                return value;
            }
        }

        return "";
    }

    @Override
    public String getFirebaseEventValue(String key) {
        // Same rule as getAdjustToken, applied to the Firebase event map: any missing config,
        // empty map, absent key or empty value yields "".
        if (AppSdkManager.getInstance().getServerConfig() != null && AppSdkManager.getInstance().getServerConfig().getFirebaseEvents() != null && AppSdkManager.getInstance().getServerConfig().getFirebaseEvents().size() > 0) {
            String value = AppSdkManager.getInstance().getServerConfig().getFirebaseEvents().get(key);
            if (!TextUtils.isEmpty(value)) {
                return value;
            }
        }
        return "";
    }

    @Override
    public Map<String, String> getProductIdByRegionMap() {
        return Cache.getInstance().getValues();
    }

    @Override
    public void accountPage(final Activity activity) {
        Logger.logVerboseAlways("lcxcswAccountPage ");
        // The login check runs inside the Runnable, so it reads the login state when the UI thread
        // runs it, not when the call was made.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!AppSdkManager.getInstance().isLoggedIn()) {
                    String msg = activity.getString(AppUtils.getResourceId(activity, "string", "wibdjxycqngmhaseroklpzvuf"));
                    ToastUtil.showCenteredToast(activity, msg);
                    return;
                }
                // accountPage and bindAccount pass the same check and open the same menu dialog.
                DialogManager.getInstance().showSdkMenuDialog(activity);
            }
        });
    }

    @Override
    public void adjustSubimtEventName(final Activity activity, final String eventName) {
        Logger.logVerboseAlways("lcxcswAdjustSubimtEventName " + eventName);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The three Adjust methods below differ only in which AdjustTracker method they
                // call. None of them checks login.
                AdjustTracker.getInstance().trackSubmitEvent(eventName);
            }
        });
    }

    @Override
    public void adjustSubimttoken(final Activity activity, final String token) {
        Logger.logVerboseAlways("lcxcswAdjustSubimttoken " + token);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdjustTracker.getInstance().trackActiveEvent(token);
            }
        });
    }

    @Override
    public void adjustSubmit(final Activity activity, final String eventId) {
        Logger.logVerboseAlways("lcxcswAdjustSubmit " + eventId);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdjustTracker.getInstance().trackEvent(eventId);
            }
        });

    }

    @Override
    public void bindAccount(final Activity activity) {
        Logger.logVerboseAlways("lcxcswBindAccount ");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!AppSdkManager.getInstance().isLoggedIn()) {
                    String msg = activity.getString(AppUtils.getResourceId(activity, "string", "wibdjxycqngmhaseroklpzvuf"));
                    ToastUtil.showCenteredToast(activity, msg);
                    return;
                }
                DialogManager.getInstance().showSdkMenuDialog(activity);
            }
        });

    }

    @Override
    public void checkBindAccount(final Activity activity) {
        Logger.logVerboseAlways("lcxcswCheckBindAccount ");
        // Unlike accountPage, this check and the toast run on the caller's thread, with no
        // runOnUiThread hop.
        if (!AppSdkManager.getInstance().isLoggedIn()) {
            String msg = activity.getString(AppUtils.getResourceId(activity, "string", "wibdjxycqngmhaseroklpzvuf"));
            ToastUtil.showCenteredToast(activity, msg);
            return;
        }
        SdkApi.checkBindAccount(activity);

    }

    @Override
    public void comment(final Activity activity) {
        Logger.logVerboseAlways("lcxcswComment ");
        if (!AppSdkManager.getInstance().isLoggedIn()) {
            String msg = activity.getString(AppUtils.getResourceId(activity, "string", "wibdjxycqngmhaseroklpzvuf"));
            ToastUtil.showCenteredToast(activity, msg);
            return;
        }
        // comment passes "2", while serverLoginReport passes "1" after a server login.
        AppSdkManager.getInstance().showComment("2");
    }

    @Override
    public void exit(final Activity activity) {
        Logger.logVerboseAlways("lcxcswExit ");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DialogManager.getInstance().showExitAppDialog(activity);
            }
        });
    }

    @Override
    public void firebaseSubmit(final Activity activity, final String eventName) {
        Logger.logVerboseAlways("lcxcswFirebaseSubmit " + eventName);
        // No UI-thread hop and no login check; the event goes straight to the tracker.
        FirebaseEventTracker.getInstance().submitEvent(activity, eventName);
    }

    @Override
    public int getIdByName(Context context, String name, String type) {
        // The argument order differs: this method takes name then type, while
        // AppUtils.getResourceId takes type then name.
        return AppUtils.getResourceId(context, type, name);
    }

    @Override
    public String getKeyHash(Context context, String tag) {
        return AppUtils.getSignatureHash(context, tag);
    }

    @Override
    public void init(final Activity activity, InitCallback listener) {
        Logger.logVerboseAlways("xtfafinitstart ");
        // The listener is stored before the Runnable is posted, so getInitListener returns it even
        // before the UI-thread steps run.
        initListener = listener;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // These steps run in this order on the UI thread. AppSdkManager's timestamp is
                // taken only after SdkApi.initPlatform returns.
                AppSdkManager.getInstance().onActivityStart(activity);
                FacebookLoginHelper.getInstance().init(activity);
                PayManager.getInstance().init(activity);
                GoogleLoginManager.getInstance().reportInstallReferrer(activity);
                InitManager.getInstance().initPlugin(activity);
                SdkApi.initPlatform(activity);
                AppSdkManager.getInstance().timestamp = System.currentTimeMillis();
                AppConfig.init();
                AppUtils.getCurrentTimestamp();
                PermissionHelper.getInstance().checkNotificationPermission(activity);


                AppSdkManager.getInstance().handlePushExtras(activity);


            }
        });
    }

    @Override
    public void isOpenLog(boolean isOpen) {
        // Turns Logger's debug output on or off for later calls.
        Logger.setDebugEnabled(isOpen);
    }

    @Override
    public void login(final Activity activity) {
        Log.e(TAG, "lcxcswLogin: 切换账号  ");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // There is no login check here, so autoLogin runs whether or not a user is already
                // logged in.
                LoginManager2.getInstance().autoLogin(activity);
            }
        });

    }

    @Override
    public void logout(final Activity activity) {
        Logger.logVerboseAlways("lcxcswLogout ");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!AppSdkManager.getInstance().isLoggedIn()) {
                    String msg = activity.getString(AppUtils.getResourceId(activity, "string", "wibdjxycqngmhaseroklpzvuf"));
                    ToastUtil.showCenteredToast(activity, msg);
                    return;
                }
                // Logout is reached only after the logged-in check above, so a logged-out call
                // shows the toast instead.
                LoginManager2.getInstance().logoutAccount();
            }
        });

    }

    @Override
    public void naverGame(final Activity activity) {
        // Called directly on the caller's thread with no login check; the activity argument is not
        // passed on.
        KrkrNaverBridge.getInstance().startHome();
    }

    @Override
    public void pay(final Activity activity, final PayInfo order) {
        // The guards run in order: login, null order, empty product id, rapid repeat. The first
        // one that fails shows its toast and stops. For example, a logged-in call with a null
        // order shows "order object null" and never reaches the throttle.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!AppSdkManager.getInstance().isLoggedIn()) {
                    String msg = activity.getString(AppUtils.getResourceId(activity, "string", "wibdjxycqngmhaseroklpzvuf"));
                    ToastUtil.showCenteredToast(activity, msg);
                    return;
                }
                if (order == null) {
                    ToastUtil.showCenteredToast(activity, "order object null");
                    return;
                }
                if (TextUtils.isEmpty(order.getProduct_id())) {
                    ToastUtil.showCenteredToast(activity, "productid null");
                    return;

                }

                if (ClickThrottle.isRapidRepeat()) {
                    String msg = activity.getString(AppUtils.getResourceId(activity, "string", "ojgrilvksfcpwtaxqyzdumnbe"));
                    ToastUtil.showCenteredToast(activity, msg);
                    return;

                }

                // The pending flag is cleared before checkApkSwitch starts the purchase path.
                // onResume consumes purchases only while this flag is false.
                PurchaseManager.getInstance().setPending(false);
                SdkApi.checkApkSwitch(activity, order);
                FirebaseEventTracker.getInstance().trackPaymentInitiated(activity, 1);
                Logger.logVerboseAlways("lcxcswPay " + order.cosumerDataToString());
            }
        });

    }

    @Override
    public void roleLevelReport(final Activity activity, final RoleInfo roleInfo) {
        Logger.logVerboseAlways("lcxcswRoleLevelReport ");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!AppSdkManager.getInstance().isLoggedIn()) {
                    String msg = activity.getString(AppUtils.getResourceId(activity, "string", "wibdjxycqngmhaseroklpzvuf"));
                    ToastUtil.showCenteredToast(activity, msg);
                    return;
                }
                // roleInfo must be non-null, because toString is called on it before the report is
                // sent.
                Logger.logVerboseAlways("lcxcswRoleLevelReport roleInfo " + roleInfo.toString());
                SdkApi.reportRoleLevel(activity, roleInfo);

            }
        });

    }

    @Override
    public void serverLoginReport(final Activity activity, final ServiceInfo serviceInfo) {
        Logger.logVerboseAlways("lcxcswServerLoginReport ");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!AppSdkManager.getInstance().isLoggedIn()) {
                    String msg = activity.getString(AppUtils.getResourceId(activity, "string", "wibdjxycqngmhaseroklpzvuf"));
                    ToastUtil.showCenteredToast(activity, msg);
                    return;
                }

                // A null serviceInfo only logs, so the caller gets no toast and none of the steps
                // below run.
                if (serviceInfo == null) {
                    Logger.logVerboseAlways("lcxcswServerLoginReport serviceInfo null");
                    return;
                }
                // The service info and hasInit are set before the sync managers and consumeInApp
                // run, so those steps see the current server session.
                AppSdkManager.getInstance().setServiceInfo(serviceInfo);
                AppSdkManager.getInstance().hasInit = true;
                Logger.logVerboseAlways("lcxcswServerLoginReport serviceInfo " + serviceInfo.toString());
                // Both sync managers are started with the same argument, 1, before consumeInApp
                // and the server-login report.
                PurchaseSyncManager.getInstance().startSynOrder(1);
                OrderSyncManager.getInstance().startSynOrder(1);
                PayManager.getInstance().consumeInApp();
                SdkApi.reportServerLogin(activity, serviceInfo);

                // productLoadState 0 fetches the product list through SdkApi, and 1 loads store product
                // details. Any other value loads neither.
                if (AppSdkManager.getInstance().productLoadState == 0) {
                    SdkApi.getProductList(activity);
                } else if (AppSdkManager.getInstance().productLoadState == 1) {
                    PurchaseManager.getInstance().loadProductDetails();
                }
                AppSdkManager.getInstance().showComment("1");


            }

        });

    }

    @Override
    public void setAdCallback(AdCallback callBack) {
        Logger.logVerboseAlways("lcxcswSetAdCallback ");
        // Each call replaces the previous callback, so notifyAdResult reaches only the most recent
        // one.
        adCallback = callBack;
    }

    @Override
    public void setDeepLinkCallback(DeepLinkCallback callback) {
        Logger.logVerboseAlways("hkeamnSetDeepLinkCallback ");
        deepLinkCallback = callback;
    }

    /**
     * An ad switch of "1" selects NbAdBridge and takes priority over the AppLovin switch. Otherwise
     * an AppLovin switch of "1" selects AppLovin, and any other combination only logs.
     */
    @Override
    public void showAd(final Activity activity, final String id) {
        Logger.logVerboseAlways("lcxcswShowAd " + id);
        // Both switches are compared with "1".equals, so a null switch value counts as off.
        if ("1".equals(Config.getAdSwitch())) {
            NbAdBridge.getInstance().showAd(activity, "", id, "");
        } else if ("1".equals(Config.appLovinSwitch)) {
            Log.e(TAG, "lcxcswShowAd:  applovin ");
            AppLovinBridge.getInstance().showAd(activity, "", id, "");
        } else {
            Logger.logVerboseAlways("lcxcswShowAd 暂未开放");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.logVerboseAlways("onActivityResult requestCode=" + requestCode + " resultCode=" + resultCode + " CTRL_TYPE=" + Constants.pendingCode);
        // pendingCode is read once. 100 routes to the Facebook helper, 101 to the Google sign-in
        // handler, and any other value drops the result. requestCode itself is not checked here.
        int ctrlType = Constants.pendingCode;
        if (ctrlType == 100) {
            FacebookLoginHelper.getInstance().onActivityResult(requestCode, resultCode, data);

        } else if (ctrlType == 101) {
            GoogleLoginManager.getInstance().handleSignInResult(data);

        }
    }

    @Override
    public void onDestroy(Activity activity) {
        // Only logs; nothing is released on destroy.
        Logger.logVerboseAlways("ondestroy ");
    }

    @Override
    public void onPause(final Activity activity) {
        Logger.logVerboseAlways("onpause ");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only the NbAd bridge receives the pause; there is no login check.
                NbAdBridge.getInstance().onPause(activity);
            }
        });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Only logs the request code; permission results are not acted on here.
        Logger.logVerboseAlways("onRequestPermissionsResult " + requestCode);

    }

    @Override
    public void onRestart(Activity activity) {
        Logger.logVerboseAlways("xtfafonrestart ");
        // All restart handling goes through checkLoginOnRestart, which does its work on the UI
        // thread.
        checkLoginOnRestart(activity);

    }

    @Override
    public void onResume(final Activity activity) {
        Logger.logVerboseAlways("onresume ");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Purchases are consumed only when logged in, with hasInit set and no purchase
                // pending. For example, before serverLoginReport runs, hasInit is false and a
                // resume consumes nothing.
                if (AppSdkManager.getInstance().isLoggedIn() && AppSdkManager.getInstance().hasInit && !PurchaseManager.getInstance().isPending()) {
                    PayManager.getInstance().consumeInApp();
                }

                // The ad bridge resumes whether or not the consume condition above held.
                NbAdBridge.getInstance().onResume(activity);
            }
        });

    }

    @Override
    public void onStop(Activity activity) {
        Logger.logVerboseAlways("onstop ");

    }

    /**
     * Sends an implicit broadcast whose action and "msg" extra are both url. Any Throwable from
     * building or sending is logged and swallowed.
     */
    public void broadcastGiltUrl(Activity activity, String url) {
        try {
            Intent broadcastIntent = new Intent(url);
            broadcastIntent.putExtra("msg", url);
            activity.sendBroadcast(broadcastIntent);

        } catch (Throwable e) {
            Logger.logVerboseAlways("xtfafReflashGiltUrl " + url);
            e.printStackTrace();
        }

    }

    /**
     * code and msg are passed on unchanged. With no callback set, the result is dropped and only
     * logged.
     */
    public void notifyAdResult(int code, String msg) {
        if (adCallback != null) {
            adCallback.onShowResult(code, msg);
        } else {
            Logger.logVerboseAlways("xtfafdo admobCallBack  null");
        }
    }

    /**
     * Forwards str to the last callback set through setDeepLinkCallback, or logs when none was
     * set.
     */
    public void notifyDeepLinkResult(String str) {
        if (deepLinkCallback != null) {
            deepLinkCallback.onGetResult(str);
        } else {
            Logger.logVerboseAlways("dlbaodo deepLineCallback  null");
        }
    }

    /**
     * Runs from onRestart. The broadcasts go out only for a logged-in user, read on the UI thread.
     */
    public void checkLoginOnRestart(final Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (AppSdkManager.getInstance().isLoggedIn()) {
                    Logger.logVerboseAlways("xtfafonrestart  login");
                    // Back from the review or the store page: the comment dialogs move to their second step.
                    broadcastCommonUrl(activity, Constants.COMMON_DIALOG_ACTION);
                    broadcastCommonUrl(activity, Constants.COMMON_COPY_DIALOG_ACTION);
                }

            }
        });
    }

    /**
     * Same behavior as broadcastGiltUrl; only the log text on failure differs.
     */
    public void broadcastCommonUrl(Activity activity, String url) {
        try {
            Intent broadcastIntent = new Intent(url);
            broadcastIntent.putExtra("msg", url);
            activity.sendBroadcast(broadcastIntent);

        } catch (Throwable e) {
            Logger.logVerboseAlways("xtfafReflashCommonUrl " + url);
            e.printStackTrace();
        }

    }
}
