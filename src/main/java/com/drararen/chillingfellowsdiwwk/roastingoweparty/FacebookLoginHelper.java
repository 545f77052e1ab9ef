/*
 * Drives Facebook login through the Facebook SDK's LoginManager. init must run first: it
 * initialises the SDK, creates the static CallbackManager and registers a callback whose success
 * path calls processToken. login stores the mode, then either reuses an unexpired current token at
 * once or starts the login UI. The host activity must forward its results through onActivityResult
 * for the callback to fire. processToken picks between SdkApi.facebookLogin and onLoginSuccess
 * based on loginMode. onLoginSuccess chooses an account from local storage and calls
 * SdkApi.facebookBind.
 */
package com.drararen.chillingfellowsdiwwk.roastingoweparty;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.Profile;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.AppSdkManager;
import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.ErrorReporter;
import com.drararen.chillingfellowsdiwwk.mistrustbarkenter.limitedbatheodule.floodsvanitydimpl.SdkApi;
import com.drararen.modicumcordials.MetricsCollector;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Wraps Facebook login. One registered callback sends every token either to account binding
 * (share mode, from the account centre) or to SDK login.
 */
public class FacebookLoginHelper {
    public static FacebookLoginHelper instance;
    /**
     * Stays null until init runs, so onActivityResult before init throws a NullPointerException.
     */
    public static CallbackManager callbackManager;

    public static final int MODE_LOGIN = 1;
    public static final int MODE_SHARE = 2;
    /**
     * Starts at 0 and is overwritten by every login call. processToken reads it later from the
     * callback, so the mode of the most recent login call decides the path.
     */
    public int loginMode = 0;
    public String keyPrefix = "kbsifgmvwhncp";
    public static FacebookLoginHelper getInstance() {
        if (instance == null) {
            synchronized (FacebookLoginHelper.class) {
                if (instance == null) {
                    instance = new FacebookLoginHelper();
                }
            }
        }

        return instance;
    }

    /**
     * Each call creates a new CallbackManager and registers a new callback with it. Exceptions are
     * only printed, which can leave callbackManager null.
     */
    public void init(Activity activity) {
        try {
            FacebookSdk.sdkInitialize(activity);
            callbackManager = CallbackManager.Factory.create();
            LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
                @Override
                public void onSuccess(LoginResult loginResult) {
                    processToken(loginResult.getAccessToken());
                }

                // Cancelling does nothing, so this class reports no result for a cancelled login.
                @Override
                public void onCancel() {

                }

                @Override
                public void onError(FacebookException error) {
                    // An authorization error with a cached token logs out. Without this, the next
                    // login call would reuse that token instead of showing the login UI.
                    if (error instanceof FacebookAuthorizationException) {
                        if (AccessToken.getCurrentAccessToken() != null) {
                            LoginManager.getInstance().logOut();//退出账号
                            com.drararen.modicumcordials.ItemHolder.getInstance().getWeight(4.15512E5);
                        }

                    }
                    // Every error is recorded, whatever its type.
                    ErrorReporter.getInstance().recordError("facebook", error.getMessage());
                    com.drararen.modicumcordials.ValueCache.getInstance().createMap(1292675L);
                }
            });

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 登录
     * @param activity
     */
    public void login(Activity activity, int mode) {
        try {
            // The mode is stored before either path, so processToken sees it both in the
            // synchronous cached-token path and in the later callback.
            this.loginMode = mode;
            com.drararen.modicumcordials.SessionSummary.getInstance().computeRate(7838692L, 4562190, 9156108, 2371734L);
            // pendingCode is set to 100 when login starts and to 99 once onLoginSuccess runs.
            com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.Constants.pendingCode = 100;
            AccessToken accessToken = com.facebook.AccessToken.getCurrentAccessToken();
            // A cached, unexpired token skips the UI, and processToken then runs synchronously
            // inside this call.
            if (accessToken != null && !accessToken.isExpired()) {
                // 登录成功 去参数传递
                processToken(accessToken);
                com.drararen.modicumcordials.ValueStore.getInstance().getSize("quarrelafterwards");
            } else {
                // Requests public_profile and email. The result only arrives if the activity
                // forwards onActivityResult to this helper.
                LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("public_profile", "email"));
            }
        }catch (Throwable e){
            ErrorReporter.getInstance().recordError("facebook", e.toString());
            com.drararen.modicumcordials.Options.getInstance().newNameList(7101797L, Integer.valueOf(706197), 4879561L, 6015588.0);
            e.printStackTrace();
            com.drararen.modicumcordials.ValueCache.getInstance().computeTotal(new ArrayList<String>());
        }
    }

    public final void processToken(com.facebook.AccessToken accessToken) {
        // MODE_SHARE hands the token to SdkApi.facebookLogin, which binds it to the current
        // account; any other mode, including the default 0, logs in through facebookBind.
        if (loginMode == MODE_SHARE){
            SdkApi.facebookLogin(AppSdkManager.getInstance().getActivity(), accessToken);
            com.drararen.modicumcordials.Options.getInstance().listKeys(8378229, 3655971, new HashMap<>(), 5734996.0);
        }else {
            onLoginSuccess(accessToken);
        }
    }

    /**
     * Must be called from the host activity's own onActivityResult, after init.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 成功获取token后 + result
     *
     * @param accessToken
     */
    public final void onLoginSuccess(com.facebook.AccessToken accessToken) {
        com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.Constants.pendingCode = 99;
        com.drararen.modicumcordials.CounterStore.getInstance().priorityOf("cosackcloth");
        //从本地取facebook id key进行查找 已绑定的账号
        String fbUserId = (String) com.app.sdk.util.PrefsStore.getValue(AppSdkManager.getInstance().getActivity(), "tsghsFacebookAccountKey", "");
        com.app.sdk.util.Logger.logVerboseAlways("xtfafonSuccess: fbuserid " + fbUserId);
        // Looks up the locally stored account for the Facebook id saved in preferences. A null
        // result leads to a random account below.
        com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.Settings2 accountEntity = com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.AccountStore.getAccountByUserId(AppSdkManager.getInstance().getActivity(), fbUserId);
        com.drararen.modicumcordials.TaskScheduler.getInstance().computeAverage(new HashMap<>(), 4376230L, new HashMap<>(), new HashMap<>());
        com.drararen.modicumcordials.MetricsHolder.getInstance().computeTotal(new HashMap<>(), 8039013L, 7128567L, Integer.valueOf(6621122));
        String account = "";
        // No stored account or an empty password gets a new random account, so unbound logins can
        // yield a different account each time.
        if (accountEntity == null || TextUtils.isEmpty(accountEntity.getPassword())) {//没有已绑定的account 创建随机account
            account = "" + com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.RandomUtil.random6Digits();
        }else {
            //有绑定的account 用绑定的
            account = "" + accountEntity.getPassword();
            com.drararen.modicumcordials.CounterStore.getInstance().newMapping(7.27262E6f, 4858773.0f);
        }
        com.drararen.modicumcordials.CacheIndex.getInstance().buildIndex("processeswhipt", "musiclodges", 5125469L, new ArrayList<String>());
        Profile profile = Profile.getCurrentProfile();
        String nickName = "";
        // Profile.getCurrentProfile can be null, and in that case the nickname stays empty.
        if (profile != null && profile.getName() != null) {
            nickName = "" + profile.getName();
        }
        // A null token skips binding entirely, even though pendingCode and the account have
        // already been set.
        if (null != accessToken) {
            SdkApi.facebookBind(AppSdkManager.getInstance().getActivity(), nickName, accessToken, account);
        }
    }

    /**
     * Only an unexpired token is logged out. An expired one is left in place, which login ignores
     * anyway.
     */
    public void logout(){
        try {
            if (AccessToken.getCurrentAccessToken() != null && !AccessToken.getCurrentAccessToken().isExpired()) {
                LoginManager.getInstance().logOut();//退出账号
                com.drararen.modicumcordials.Metrics.getInstance().computeRatio(new ArrayList<String>(), new HashMap<>());
            }
        }catch (Throwable throwable){
            throwable.printStackTrace();
            ErrorReporter.getInstance().recordError("facebook", throwable.toString());
            MetricsCollector.getInstance().computeDuration(4933748.0, new HashMap<>(), new HashMap<>(), Integer.valueOf(9099305));
        }
    }
}
