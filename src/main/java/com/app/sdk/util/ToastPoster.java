/*
 * Background-thread step that hands context and text to the main looper, where ToastShower shows
 * them.
 */
package com.app.sdk.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class ToastPoster implements Runnable {

    public final Context context;
    public final String text;

    public ToastPoster(Context context, String text) {
        this.context = context;
        this.text = text;
    }


    @Override
    public void run() {
        // The toast is built on the main thread, not this one.
        new Handler(Looper.getMainLooper()).post(new ToastShower(this));
    }
}
