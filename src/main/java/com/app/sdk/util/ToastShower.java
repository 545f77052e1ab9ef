/*
 * Runs on the main thread and shows the poster's text as a long toast at the default position.
 */
package com.app.sdk.util;

import android.widget.Toast;

public class ToastShower implements Runnable {

    public final ToastPoster poster;

    public ToastShower(ToastPoster poster) {
        this.poster = poster;
    }

    @Override
    public void run() {
        Toast toast = Toast.makeText(poster.context, poster.text, Toast.LENGTH_LONG);
        toast.show();
    }
}
