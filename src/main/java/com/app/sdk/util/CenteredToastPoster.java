/*
 * Carries context and text from a background thread to the main thread, where CenteredToastShower
 * shows them.
 */
package com.app.sdk.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class CenteredToastPoster implements Runnable {

    public final Context context;
    public final String text;

    public CenteredToastPoster(Context context, String text) {
        this.context = context;
        this.text = text;
    }


    @Override
    public void run() {
        // The toast is built on the main looper, not on this thread.
        new Handler(Looper.getMainLooper()).post(new CenteredToastShower(this));
    }
}
