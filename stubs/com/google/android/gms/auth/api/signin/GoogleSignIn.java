// Stand-in for Google Sign-In's GoogleSignIn: signs in the account a run/test sets with
// setAccount (null = none). The result Intent yields that account, or an ApiException with status
// 12501 (cancelled) when it carries none.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public class GoogleSignIn {
    static final String EXTRA_ID = "googleSignInId";
    static final String EXTRA_ID_TOKEN = "googleSignInIdToken";
    static final String EXTRA_EMAIL = "googleSignInEmail";
    static final String EXTRA_NAME = "googleSignInName";

    static GoogleSignInAccount account;

    public static void setAccount(GoogleSignInAccount signedInAccount) {
        account = signedInAccount;
    }

    /**
     * activity and options are ignored; Google's client follows the options, such as
     * requestIdToken.
     */
    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        // Any missing account becomes 12501 here; Google's can report other status codes too.
        if (data == null || data.getStringExtra(EXTRA_ID) == null) {
            return Task.forException(new ApiException(12501));
        }
        return Task.forResult(new GoogleSignInAccount(data.getStringExtra(EXTRA_ID),
                data.getStringExtra(EXTRA_ID_TOKEN), data.getStringExtra(EXTRA_EMAIL), data.getStringExtra(EXTRA_NAME)));
    }
}
