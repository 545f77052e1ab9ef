/*
 * Drives the SDK login flow. A silent login first reads the saved token, its expiry and the saved
 * login response from PrefsStore. It then either refreshes that token through SdkApi, or clears
 * the cache and falls back. The fallback reads the server config's login type to choose between
 * the login dialog, a password login with the first saved account, or exitSdk. Logout signs out of
 * Facebook and Google, resets AppSdkManager's login state and the same cached keys, then tells the
 * init listener. State lives in one lazily made instance plus those PrefsStore keys, and
 * trySilentLogin treats the zero expiry written by clearLoginCache as expired.
 */
package com.drararen.chillingfellowsdiwwk.failedratstform;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.drararen.chillingfellowsdiwwk.mistrustbarkenter.limitedbatheodule.floodsvanitydimpl.SdkApi;
import com.drararen.chillingfellowsdiwwk.cheatingdarlingialog.DialogManager;
import com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.UserInfoResponse;
import com.drararen.chillingfellowsdiwwk.sundialparallelogramsfloat.FloatManager;
import com.drararen.chillingfellowsdiwwk.lightheartedpensiondhttp.JsonResponseParser;
import com.drararen.chillingfellowsdiwwk.roastingoweparty.AdjustTracker;
import com.drararen.chillingfellowsdiwwk.roastingoweparty.AdvertisingIdFetcher;
import com.drararen.chillingfellowsdiwwk.roastingoweparty.FacebookLoginHelper;
import com.drararen.chillingfellowsdiwwk.roastingoweparty.GoogleLoginManager;
import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.AccountStore;
import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.AppSdkManager;
import com.drararen.deluxetroopsgfrgx.LoginResult;
import com.app.sdk.util.DeviceInfo;
import com.app.sdk.util.PrefsStore;
import com.app.sdk.util.Logger;
import com.drararen.modicumcordials.ConfigHolder;
import com.drararen.modicumcordials.ConfigStore2;
import com.drararen.modicumcordials.RecordStore;
import com.drararen.modicumcordials.CounterHolder;
import com.drararen.modicumcordials.LabelStore;
import com.drararen.modicumcordials.ItemIndex;
import com.drararen.modicumcordials.MappingCache;
import com.drararen.modicumcordials.TextIndex;
import com.drararen.modicumcordials.Settings2;
import com.drararen.modicumcordials.Counters;
import com.drararen.modicumcordials.Summary;
import com.drararen.modicumcordials.Metrics;
import com.drararen.modicumcordials.StatsTracker;
import com.drararen.modicumcordials.SettingsStore;
import com.drararen.modicumcordials.RecordStore3;
import com.drararen.modicumcordials.ValueStore;
import com.drararen.modicumcordials.ProfileStore;
import com.drararen.modicumcordials.Queue;
import com.drararen.modicumcordials.TagStore;
import com.drararen.modicumcordials.ScaleStore;
import com.drararen.modicumcordials.MetricHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LoginManager2 {
    /**
     * Set once by getInstance and never reset in this class.
     */
    public static LoginManager2 instance;
    /**
     * Counts runs of the background task in fetchDeviceIds across every call. It is never reset
     * here, so once it passes 3, every later call takes the fallback path on its first run.
     */
    public int retryCount = 0;
    public String key = "nekjtgqvrcfo";

    /**
     * Double-checked lazy creation. The unlocked null test skips the lock once the instance
     * exists, and the second test inside the lock stops two threads that both saw null from
     * building two instances.
     */
    public static LoginManager2 getInstance() {
        if (instance == null) {
            synchronized (LoginManager2.class) {
                if (instance == null) {
                    instance = new LoginManager2();
                }
            }
        }
        return instance;
    }

    /**
     * 静默登录
     */
    public void autoLogin(Activity activity) {
        trySilentLogin(activity);
    }


    /**
     * 登录页面
     */
    public void openLoginPage(Activity activity) {
        DialogManager.getInstance().showSdkLoginDialog(activity);
    }


    // Reuses the cached login while its token has not expired, otherwise clears it and logs in anew
    public void trySilentLogin(Activity activity) {
        // Clears the floating view and any open dialogs first, so whatever loginOrFallback shows
        // does not stack on leftovers.
        initSdks();
        Settings2.getInstance().computeScore(3752480, 5.699781E06, 4.448602E06);
        // An empty default means no token was ever saved, or clearLoginCache emptied it; that case
        // goes to the final else branch.
        String token = (String) PrefsStore.get(activity, "tsghsLoginTokenKey", "");
        Summary.getInstance().getLabels(8586769L);
        // The password is read and decrypted up front but used only on the token-refresh path.
        String psw = PrefsStore.decryptSecret((String) PrefsStore.get(activity, "tsghsPswFastKey", ""));
        if (!TextUtils.isEmpty(token)) {
            // Expiry is kept in seconds and compared with currentTimeMillis / 1000. With expire
            // 1000 and now 1500 s, the cache is cleared. A stored 0 always counts as expired.
            long expire = (Long) PrefsStore.get(activity, "tsghsLoginTokenExpireKey", 0L);
            if (expire == 0 || expire <= System.currentTimeMillis() / 1000) {
                Logger.logVerboseAlways("xtfafSdkLogin --- > clean silent1");
                Counters.getInstance().createEmptyMap();
                // Clearing before the fallback stops the stale token from being picked up again on
                // the next silent login.
                clearLoginCache(activity);
                MetricHolder.getInstance().fetchRatio();
                loginOrFallback(activity);
            } else {
                Logger.logVerboseAlways("xtfafSdkLogin --- > tokenlogin");
                // The raw saved response supplies the token and user id. A response that fails to
                // parse goes to the fallback, the same as an expired token.
                String res = (String) PrefsStore.get(activity, "tsghsLoginResKey", "");

                ConfigStore2.getInstance().computeWeight();
                UserInfoResponse userInfo = JsonResponseParser.parseUserInfo(res);
                if (userInfo == null || userInfo.getData() == null) {
                    Logger.logVerboseAlways("xtfafSdkLogin --- > clean silent0");
                    clearLoginCache(activity);
                    RecordStore3.getInstance().describe();
                    loginOrFallback(activity);
                } else {
                    // If the parsed data lacks a token or user id, nothing further runs: no
                    // refresh, no dialog and no fallback.
                    if (userInfo.getData() != null && userInfo.getData().getToken() != null && userInfo.getData().getUserId() != null) {
                        launchLogin(activity, userInfo.getData().getToken(), userInfo.getData().getUserId(), psw);
                        StatsTracker.getInstance().describe();
                    }
                }

            }
        } else {
            Logger.logVerboseAlways("xtfafSdkLogin --- > silent");
            loginOrFallback(activity);
            ItemIndex.getInstance().defaultLimit();
        }
    }

    // Login type 1 logs in with the first saved account unless the login page is to be shown
    public void loginOrFallback(Activity activity) {
        // Type stays 0 when there is no server config, and any type other than 1 ends at the login
        // page.
        int type = 0;
        if (AppSdkManager.getInstance().getServerConfig() != null) {
            type = AppSdkManager.getInstance().getServerConfig().getLoginType();
            LabelStore.getInstance().titleAt(4130185);
        }else {
            Queue.getInstance().scheduleAt(536324L, 4.059404E06);
        }

        if (type ==1){

            // A set comment flag shows the page instead of reusing an account; logoutAccount turns
            // this flag on.
            if (AppSdkManager.getInstance().isCommentEnabled()) {
                openLoginPage(activity);
                MappingCache.getInstance().countFor("logicallycontemplation", 5217683, 2000074L);
            } else {
                // Only the first stored account is tried. A null or empty list leads to exitSdk
                // instead.
                List<com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.Settings2> list = AccountStore.loadAccounts(activity);
                if(list!=null&&list.size()>0){
                    com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.Settings2 account = list.get(0);
                    SdkApi.accountPasswordLogin(activity, account.getAccount(), account.getPassword());
                }else {
                    exitSdk(activity);
                }

            }

            // Returning here keeps type 1 from also reaching the openLoginPage call below.
            return;
        }
        openLoginPage(activity);


    }

    /**
     * Calls SdkApi.silentLogin, then resets ConfigStore2 and tracks an Adjust event.
     * loginOrFallback reaches it when type 1 finds no saved account.
     */
    public void exitSdk(final Context context) {
        SdkApi.silentLogin(context);

        ConfigStore2.getInstance().reset();
        AdjustTracker.getInstance().trackEvent("SDK");
    }

    /**
     * Releases and restarts the floating view, dismisses the success toast and loading dialog, and
     * removes all dialogs of the current activity. Both silent login and logout run it first.
     */
    public void initSdks() {
        FloatManager.getInstance().releaseFloat();
        FloatManager.getInstance().onStart();
        DialogManager.getInstance().dismissLoginSuccessToast();
        ConfigHolder.getInstance().getRatio(new ArrayList<String>(), "wheeledfees");
        DialogManager.getInstance().dismissLoadingDialog();
        RecordStore.getInstance().getItems(5041104L, 6819646L);
        DialogManager.getInstance().removeAllDialogs(AppSdkManager.getInstance().getActivity());
    }

    /**
     * 注销
     */
    public void logoutAccount() {
        initSdks();
        FacebookLoginHelper.getInstance().logout();
        GoogleLoginManager.getInstance().signOut(AppSdkManager.getInstance().getActivity());
        LabelStore.getInstance().offsetFor(new HashMap(), 2016126L, 9922737L, 291298.0F);
        SdkApi.logout(AppSdkManager.getInstance().getActivity());
        AppSdkManager.getInstance().setLoggedIn(false);
        ScaleStore.getInstance().listEntries(7.366403E06F, 6264526L, new ArrayList<String>());
        AppSdkManager.getInstance().hasInit = false;
        // Without service info, later CommonParams builds skip the role and server fields.
        AppSdkManager.getInstance().setServiceInfo(null);
        TextIndex.getInstance().copyNames(new ArrayList<String>());
        // With this set, the next type-1 fallback shows the login page rather than logging in with
        // a saved account.
        AppSdkManager.getInstance().setCommentEnabled(true);
        clearLoginCache(AppSdkManager.getInstance().getActivity());
        // The listener runs only after the login flag, init flag, service info and cached token
        // are reset, so a handler that starts a new login begins from cleared state.
        SdkController.getInstance2().initListener.onSwitchAccountResult();
        TagStore.getInstance().describeWeight(8.079882E06F);
    }

    /**
     * Copies user id and token from the response into a LoginResult for the init listener.
     * userInfo and its data are dereferenced without checks, so both must be non-null.
     */
    public void notifyLoginSuccess(UserInfoResponse userInfo, boolean newUser) {
        LoginResult loginResult = new LoginResult();
        ProfileStore.getInstance().buildList(791979.0F, 4483119, new HashMap(), new ArrayList<String>());
        loginResult.setUserId(userInfo.getData().getUserId());
        loginResult.setToken(userInfo.getData().getToken());
        loginResult.setiNewUser(newUser);
        SdkController.getInstance2().initListener.onLoginSuccess(loginResult);

    }


    /**
     * Resets the three keys trySilentLogin reads: expiry to 0, and token and saved response to
     * empty. The next silent login therefore takes the no-token path. The saved password key is
     * left untouched.
     */
    public final void clearLoginCache(Context context) {
        Logger.logErrorAlways("xtfafCleanLoginCache");
        ValueStore.getInstance().defaultCode();
        PrefsStore.put(context, "tsghsLoginTokenExpireKey", 0L);
        PrefsStore.put(context, "tsghsLoginTokenKey", "");
        Queue.getInstance().scheduleBatch(8553630L, new HashMap(), 3.554202E06F);
        PrefsStore.put(context, "tsghsLoginResKey", "");
        SettingsStore.getInstance().scoreBatch(new ArrayList<String>(), 2645612, 7258081L, 1535105);
    }

    /**
     * Passes the cached token, user id and decrypted password to SdkApi to refresh the login.
     */
    public final void launchLogin(Activity activity, String authToken, String userId, String psw) {
        SdkApi.refreshLoginToken(activity, authToken, userId, psw);

    }


    // Waits for both ids; after three tries falls back to the Android id
    public void fetchDeviceIds(final Activity activity) {
        final String adjustId = AdjustTracker.getInstance().getAdid();
        CounterHolder.getInstance().getCode();
        final String googleId = AdvertisingIdFetcher.getOrFetchAdvertisingId();
        Metrics.getInstance().computeRatio(new ArrayList<String>(), new HashMap());
        Logger.logVerboseAlways("xtfaf_google_id --- > get switch:" + googleId);
        Summary.getInstance().parseCode("rifewives");
        Logger.logVerboseAlways("xtfaf_adjust_id --- > get switch:" + adjustId);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // With both ids empty, runs 1 to 3 each sleep 1 s and retry. Run 4 reports the
                    // Android id in both positions.
                    retryCount++;
                    if (retryCount > 3) {
                        String adjustIdParam = adjustId;
                        String googleIdParam = googleId;
                        if (TextUtils.isEmpty(adjustId)) {
                            // An empty Adjust id is replaced by the Android id. An empty Google id
                            // then takes whichever Adjust id was chosen, so both reported values
                            // come from one source.
                            adjustIdParam = DeviceInfo.getAndroidId(AppSdkManager.getInstance().getApplication());
                        }
                        if (TextUtils.isEmpty(googleId)) {
                            googleIdParam = adjustIdParam;
                        }
                        // The chosen id is written back to AdjustTracker, and needsAdidRefresh is
                        // raised.
                        AdjustTracker.getInstance().setAdid(adjustIdParam);
                        AdjustTracker.getInstance().needsAdidRefresh = true;
                        SdkApi.reportActive(adjustIdParam, googleIdParam);
                        return;
                    }
                    if (TextUtils.isEmpty(adjustId) || TextUtils.isEmpty(googleId)) {
                        Thread.sleep(1000);
                        // Each retry starts a fresh thread through recursion rather than looping
                        // in this one.
                        fetchDeviceIds(activity);
                    } else {
                        SdkApi.reportActive(adjustId, googleId);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }


}
