/*
 * Shows toasts from any thread: each call starts a short-lived thread whose poster forwards the
 * text to the main looper.
 */
package com.app.sdk.util;

import android.content.Context;
import android.text.TextUtils;

public class ToastUtil {
    public static void showToast(Context context, String msg) {
        // Null or empty text shows nothing and starts no thread.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        try {
            // Errors while starting the thread are printed, not thrown.
            Thread toastRunnable = new Thread(new ToastPoster(context, msg));
            toastRunnable.start();
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows a toast in the middle of the screen. Null or empty text shows nothing.
     */
    public static void showCenteredToast(Context context, String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }

        try {
            Thread runnable = new Thread(new CenteredToastPoster(context, content));
            runnable.start();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
