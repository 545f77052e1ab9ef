// Stand-in for the Facebook SDK's FacebookSdk: keeps the application context given to
// sdkInitialize. Like the real SDK, which initialises itself when the app starts, it answers the
// running Application before that.
package com.facebook;

import android.content.Context;

public class FacebookSdk {
    private static Context applicationContext;

    public static void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static Context getApplicationContext() {
        if (applicationContext == null) {
            try {
                applicationContext = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return applicationContext;
    }
}
