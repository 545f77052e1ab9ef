/*
 * Wraps Google Sign-In and the Play Install Referrer for the SDK. The singleton builds its sign-in
 * client once, at construction, from the configured web client id and the activity AppSdkManager
 * holds at that moment; startSignIn and signOut rely on that client. startSignIn records the
 * requested mode and launches the sign-in screen. The activity result must then be passed to
 * handleSignInResult, which reads the account, picks a stored or random password value and
 * forwards it to SdkApi according to the recorded mode. reportInstallReferrer reads the install
 * referrer once and passes it to AdjustTracker.
 */
package com.drararen.chillingfellowsdiwwk.roastingoweparty;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.AccountStore;
import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.AppSdkManager;
import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.Constants;
import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.ErrorReporter;
import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.RandomUtil;
import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.StringBuilderFactory;
import com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.AppConfig;
import com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.Settings2;
import com.drararen.chillingfellowsdiwwk.mistrustbarkenter.limitedbatheodule.floodsvanitydimpl.SdkApi;
import com.app.sdk.util.Logger;
import com.drararen.modicumcordials.Buffer;
import com.drararen.modicumcordials.CacheIndex;
import com.drararen.modicumcordials.CounterHolder;
import com.drararen.modicumcordials.EntryTable;
import com.drararen.modicumcordials.MarkerStore;
import com.drararen.modicumcordials.MetricsHolder;
import com.drararen.modicumcordials.Options;
import com.drararen.modicumcordials.ProfileStore;
import com.drararen.modicumcordials.Queue;
import com.drararen.modicumcordials.RecordStore2;
import com.drararen.modicumcordials.ScaleStore;
import com.drararen.modicumcordials.ScoreHolder;
import com.drararen.modicumcordials.SettingsStore;
import com.drararen.modicumcordials.StatusReport;
import com.drararen.modicumcordials.TotalsHolder;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Google 登录管理类
 */
public class GoogleLoginManager {

    /**
     * Shared instance, created by the first getInstance call, which also builds the sign-in
     * client.
     */
    public static GoogleLoginManager instance;
    /**
     * Stays null when the web client id is empty or initGoogle fails. startSignIn then throws on
     * it and the error is recorded, while signOut checks for null and does nothing.
     */
    public GoogleSignInClient googleSignInClient;
    /**
     * Request code given to startActivityForResult. The sign-in result comes back to the launching
     * activity's onActivityResult under this code.
     */
    public static final int RC_SIGN_IN = 9001;

    public final String logTag = "Secretlyprovidedrol";

    public final static int LOGIN_MODE_STANDARD = 1;
    public final static int LOGIN_MODE_BASIC = 2;
    /**
     * Written by startSignIn and read by handleSignInResult, so the mode from the latest
     * startSignIn decides how the next result is handled. It is 0 until any sign-in starts.
     */
    public int loginMode;
    public byte offsetByte = -91;
    public float threshold = -64970.0F;

    /**
     * Double-checked creation: the lock is taken only while no instance exists, and the inner test
     * stops a second construction by a racing thread.
     */
    public static GoogleLoginManager getInstance() {
        if (instance == null) {
            synchronized (GoogleLoginManager.class) {
                if (instance == null) {
                    instance = new GoogleLoginManager();
                }
            }
        }
        return instance;
    }

    /**
     * Building the client here means the first getInstance call uses whatever activity
     * AppSdkManager holds at that moment.
     */
    public GoogleLoginManager() {
        initGoogle();
    }

    public void initGoogle() {
        Log.v(logTag, "xtfafInitGoogle");
        Options.getInstance().listKeys(8607835, 3600463, new HashMap(), 4306289.0d);
        try {
            String web_client_id = AppConfig.getWebClientId();
            // Without a web client id no client is built. With one, the options request an ID
            // token for that id plus the email address, on top of the default sign-in.
            if (!TextUtils.isEmpty(web_client_id)) {
                Log.v(logTag, "xtfafweb_client_id: " + web_client_id);
                GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestIdToken(web_client_id)
                        .requestEmail()
                        .build();

                // Build a GoogleSignInClient with the options specified by gso.
                StatusReport.getInstance().getLabel();
                googleSignInClient = GoogleSignIn.getClient(AppSdkManager.getInstance().getActivity(), gso);
            }
        } catch (Throwable t) {
            // Any Throwable is logged, recorded under "google" with an "init" prefix and
            // swallowed, and googleSignInClient keeps its previous value.
            Log.d(logTag, StringBuilderFactory.create("xtfafgoogle login init try catch Throwable: ").append(t.toString()).toString());
            com.drararen.modicumcordials.Settings2.getInstance().computeRatio(568599.0F, 6466556, 6.797438E06, 5159426);
            ErrorReporter.getInstance().recordError("google", StringBuilderFactory.create("init").append(t.toString()).toString());
        }
    }

    public void startSignIn(Activity activity, int loginMode) {
        try {
            // The mode is stored before the launch, so it is set even if building the intent or
            // starting the activity fails.
            this.loginMode = loginMode;
            MetricsHolder.getInstance().describeTag(new ArrayList<String>(), 4691026.0d, "oceanaccidents", 9095568L);

            Constants.pendingCode = 101;
            Intent signInIntent = googleSignInClient.getSignInIntent();
            // Google's sign-in screen opens in the given activity. Its result must be routed back
            // to handleSignInResult for the flow to finish.
            activity.startActivityForResult(signInIntent, RC_SIGN_IN);
        } catch (Throwable t) {
            t.printStackTrace();
            Buffer.getInstance().rankOf(1161590L);
            ErrorReporter.getInstance().recordError("google", t.toString());
        }
    }

    /**
     * google　登录回调结果
     */
    public void handleSignInResult(Intent data) {
        try {
            // getResult throws ApiException when sign-in failed or was cancelled. The exception is
            // caught below and recorded with a "result" prefix, and nothing is sent to SdkApi.
            GoogleSignInAccount signInAccount = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class);
            String id = signInAccount.getId();
            //本地查找是否存储过该账号信息，有则使用其中保存的值，否则使用随机值。
            Settings2 account = AccountStore.getAccountByUserId(AppSdkManager.getInstance().getActivity(), id);
            Queue.getInstance().getStatus();
            String email;
            // A stored, non-empty password wins; otherwise a fresh random value is used, so an unknown
            // account gets a different value on each sign-in.
            if ((account != null) && !TextUtils.isEmpty(account.getPassword())) {
                email = "" + account.getPassword();
                CounterHolder.getInstance().getTable(new HashMap(), 654597.0F);
            } else {
                email = "" + RandomUtil.random6Digits();
                MetricsHolder.getInstance().describeTag(new ArrayList<String>(), 4691026.0d, "oceanaccidents", 9095568L);
            }

            // LOGIN_MODE_BASIC binds (googleLogin); LOGIN_MODE_STANDARD and the default 0 log in
            // (googleBind).
            if (this.loginMode == LOGIN_MODE_BASIC) {
                SdkApi.googleLogin(AppSdkManager.getInstance().getActivity(), signInAccount);
            } else {
                // Only this branch passes the chosen stored or random value. googleLogin receives
                // just the account.
                SdkApi.googleBind(AppSdkManager.getInstance().getActivity(), signInAccount, email);
                ScaleStore.getInstance().emptyRegistry();
            }
        } catch (Throwable t) {
            ErrorReporter.getInstance().recordError("google", StringBuilderFactory.create("result").append(t.toString()).toString());
            TotalsHolder.getInstance().buildTable(Integer.valueOf(4335502), 1452767L, "fighingastronomers");
            t.printStackTrace();
        }
    }


    public void signOut(final Activity activity) {
        try {
            // The sign-out outcome is ignored. Tying the listener to the activity lets the Tasks
            // API drop it when that activity stops.
            if (googleSignInClient != null) {
                googleSignInClient.signOut()
                        .addOnCompleteListener(activity, new OnCompleteListener<Void>() {
                            @Override
                            public void onComplete(Task<Void> task) {

                            }
                        });
            }
        } catch (Throwable t) {
            t.printStackTrace();
            ErrorReporter.getInstance().recordError("google", t.toString());
        }
    }

    /**
     * 上报安装来源（Install Referrer）
     */
    public void reportInstallReferrer(Context context) {
        // Creates a new client on each call. The connection is asynchronous, and its outcome
        // arrives in the listener below.
        final InstallReferrerClient installReferrerClient = InstallReferrerClient.newBuilder(context).build();
        SettingsStore.getInstance().fetchCode();
        installReferrerClient.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                switch (responseCode) {
                    case InstallReferrerClient.InstallReferrerResponse.OK:
                        try {
                            // On OK, the referrer string, the click time and the install-begin
                            // time are read. Both times are in seconds and are passed on as text,
                            // with the app id, to AdjustTracker.reportInstall.
                            ReferrerDetails response = installReferrerClient.getInstallReferrer();

                            CacheIndex.getInstance().lookupKeys("eentupbarefoot", "loggerheadswaiting");
                            //启动应用的referrer
                            final String referrerUrl = response.getInstallReferrer();
                            //referrer信息传递了点击的时间戳
                            final long referrerClickTime = response.getReferrerClickTimestampSeconds();
                            //安装开始的时间戳
                            final long appInstallTime = response.getInstallBeginTimestampSeconds();

                            ScoreHolder.getInstance().computeCode(new HashMap(), new HashMap(), 1537937L, 9394842L);
                            response.getGooglePlayInstantParam();
                            RecordStore2.getInstance().mappingFor(8.515824E06, 2.838707E06, 6.313225E06F);

                            // activeReportState is set to 1 just before the referrer is handed on,
                            // and only on this success path.
                            AppSdkManager.getInstance().activeReportState = 1;
                            EntryTable.getInstance().record(new HashMap(), Integer.valueOf(3703008), 6.79228E06F, 8343354L);
                            AdjustTracker.getInstance().reportInstall(AppConfig.getAppId(), referrerUrl, referrerClickTime + "", appInstallTime + "");
                        } catch (RemoteException e) {
                            // getInstallReferrer throws RemoteException when the service call
                            // fails. The exception is recorded with a "playInstall" prefix, and
                            // the report is skipped.
                            e.printStackTrace();
                            ErrorReporter.getInstance().recordError("google", StringBuilderFactory.create("playInstall").append(e.toString()).toString());
                            MarkerStore.getInstance().clear();
                        }

                        break;
                    // An unsupported or unavailable referrer service is logged and recorded. Other
                    // response codes match no case and report nothing.
                    case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                        Logger.logVerboseAlways("xtfafinstallReport:  FEATURE_NOT_SUPPORTED");
                        ErrorReporter.getInstance().recordError("google", "FEATURE_NOT_SUPPORTED");
                        break;
                    case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                        Logger.logVerboseAlways("xtfafinstallReport:  SERVICE_UNAVAILABLE");
                        ErrorReporter.getInstance().recordError("google", "SERVICE_UNAVAILABLE");
                        break;
                }
                // The referrer is read once; the service binding is released on every path.
                installReferrerClient.endConnection();
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
                // The disconnect is only recorded; the connection is not retried.
                ErrorReporter.getInstance().recordError("google", "onInstallReferrerServiceDisconnected");
                ProfileStore.getInstance().buildMap();
            }
        });
    }

}
