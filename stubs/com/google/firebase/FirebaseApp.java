// Stand-in for Firebase's FirebaseApp: initializeApp only returns an app object.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    public static FirebaseApp initializeApp(Context context) {
        return new FirebaseApp();
    }
}
