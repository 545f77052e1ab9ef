// Stand-in for Firebase Messaging's FirebaseMessaging: getToken answers the registration token
// in `token`, which a run/test may set.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

public class FirebaseMessaging {
    public static String token = "fcm-token-0001";
    private static FirebaseMessaging instance;

    public static FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /**
     * Empty; Firebase's stores whether tokens are generated automatically.
     */
    public void setAutoInitEnabled(boolean enable) {
    }

    public Task<String> getToken() {
        return Task.forResult(token);
    }
}
