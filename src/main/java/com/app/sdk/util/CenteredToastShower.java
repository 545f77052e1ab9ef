/*
 * Runs on the main thread and shows the poster's text as a long toast at the exact screen centre,
 * with zero offsets.
 */
package com.app.sdk.util;

import android.view.Gravity;
import android.widget.Toast;

public class CenteredToastShower implements Runnable {

    public final CenteredToastPoster poster;

    public CenteredToastShower(CenteredToastPoster poster) {
        this.poster = poster;
    }

    @Override
    public void run() {
        Toast toast = Toast.makeText(poster.context, poster.text, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
