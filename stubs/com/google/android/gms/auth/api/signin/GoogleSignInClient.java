// Stand-in for Google Sign-In's GoogleSignInClient. The sign-in Intent already carries the
// outcome (the account set through GoogleSignIn.setAccount, or none = cancelled); a run/test
// hands that Intent back to the activity's onActivityResult as the result data. signOut only
// counts calls.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.tasks.Task;

public class GoogleSignInClient {
    public static int signOutCount = 0;

    public Intent getSignInIntent() {
        Intent intent = new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
        GoogleSignInAccount account = GoogleSignIn.account;
        if (account != null) {
            intent.putExtra(GoogleSignIn.EXTRA_ID, account.getId());
            intent.putExtra(GoogleSignIn.EXTRA_ID_TOKEN, account.getIdToken());
            intent.putExtra(GoogleSignIn.EXTRA_EMAIL, account.getEmail());
            intent.putExtra(GoogleSignIn.EXTRA_NAME, account.getDisplayName());
        }
        return intent;
    }

    /**
     * Only counts; Google's signOut also clears the signed-in account.
     */
    public Task<Void> signOut() {
        signOutCount++;
        return Task.forResult(null);
    }
}
