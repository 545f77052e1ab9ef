// Stand-in for Facebook Login's LoginManager: logs in the account a run/test sets with
// setAccount (null = none). logInWithReadPermissions starts an activity for result whose Intent
// already carries the outcome; a run/test hands that Intent back to the activity's
// onActivityResult, and CallbackManager.onActivityResult then reports success (setting the
// current token and profile) or, with no account in it, cancellation.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.Profile;

import java.util.Collection;

public class LoginManager {
    public static final int LOGIN_REQUEST_CODE = 7100;
    private static final String EXTRA_USER_ID = "facebookUserId";
    private static final String EXTRA_TOKEN = "facebookToken";
    private static final String EXTRA_NAME = "facebookName";

    private static LoginManager instance;
    private static AccessToken account;
    private static String accountName;

    private CallbackManager callbackManager;
    private FacebookCallback<LoginResult> callback;

    public static LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    public static void setAccount(AccessToken accessToken, String name) {
        account = accessToken;
        accountName = name;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callbackManager = callbackManager;
        this.callback = callback;
    }

    /**
     * permissions is ignored and no login screen appears; Facebook's asks for these permissions in
     * its own login UI.
     */
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        Intent intent = new Intent("com.facebook.LOGIN");
        if (account != null) {
            intent.putExtra(EXTRA_USER_ID, account.getUserId());
            intent.putExtra(EXTRA_TOKEN, account.getToken());
            intent.putExtra(EXTRA_NAME, accountName);
        }
        activity.startActivityForResult(intent, LOGIN_REQUEST_CODE);
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
        Profile.setCurrentProfile(null);
    }

    /**
     * No path calls onError; Facebook's reports failed logins through onError.
     */
    public boolean onActivityResult(CallbackManager manager, Intent data) {
        if (manager != callbackManager || callback == null) {
            return false;
        }
        if (data == null || data.getStringExtra(EXTRA_USER_ID) == null) {
            callback.onCancel();
            return true;
        }
        AccessToken accessToken = new AccessToken(data.getStringExtra(EXTRA_TOKEN), data.getStringExtra(EXTRA_USER_ID));
        AccessToken.setCurrentAccessToken(accessToken);
        Profile.setCurrentProfile(new Profile(data.getStringExtra(EXTRA_NAME)));
        callback.onSuccess(new LoginResult(accessToken));
        return true;
    }
}
