// Stand-in for Play services' GoogleApiAvailability: Play services always count as available.
package com.google.android.gms.common;

import android.app.Activity;

import com.google.android.gms.tasks.Task;

public class GoogleApiAvailability {
    /**
     * Always succeeds at once; Google's may ask the user to install or update Play services.
     */
    public Task<Void> makeGooglePlayServicesAvailable(Activity activity) {
        return Task.forResult(null);
    }
}
