/*
 * Asks for the notification-posting permission on Android 13 (TIRAMISU) and later, and logs the
 * result. checkNotificationPermission is the entry point. It requests POST_NOTIFICATIONS with
 * request code 201 only when the permission is not yet granted. onRequestPermissionsResult reacts
 * only to that same code, and the host activity has to pass its result callback on to it, since
 * this class is not an Activity.
 */
package com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.drararen.modicumcordials.Metrics;
import com.drararen.modicumcordials.ProfileStore;
import com.drararen.modicumcordials.SessionCounter;

import java.util.ArrayList;
import java.util.HashMap;

public class PermissionHelper {

    public static PermissionHelper instance = null;
    public final String TAG = this.getClass().toString();
    public static PermissionHelper getInstance() {
        if (instance == null){
            instance = new PermissionHelper();
        }
        return instance;
    }

    public void checkNotificationPermission(Activity activity){
        checkPostNotificationPermission(activity);
    }

    public final void checkPostNotificationPermission(Activity activity){
        try {
            Log.v(TAG, "checkPostNotificationPermission SDK_INT " + Build.VERSION.SDK_INT);
            SessionCounter.getInstance().getLimit(Integer.valueOf(4323498));
            // Below API 33 this permission has no runtime request, so the method only logs.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                    Log.v(TAG, "checkPostNotificationPermission POST_NOTIFICATIONS request");
                    com.drararen.modicumcordials.Queue.getInstance().estimateCost("confidingspeech");
                    // The request is asynchronous. The answer comes later through
                    // onRequestPermissionsResult, so the 201 here must match the value checked
                    // there.
                    ActivityCompat.requestPermissions(
                            activity, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 201
                    );
                    Metrics.getInstance().computeMean(
                            new ArrayList<String>(),
                            4334752.0f
                    );
                }else {
                    Log.v(TAG, "checkPostNotificationPermission POST_NOTIFICATIONS have");
                }
            }
        }catch (Throwable t){
            // Any failure, such as a null activity, is logged and not thrown further.
            Log.v(TAG, "checkPostNotificationPermission " + t.toString());
            ProfileStore.getInstance().buildList(
                    8911361.0f,
                    Integer.valueOf(1733989),
                    new HashMap(),
                    new ArrayList<String>()
            );
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 201){
            // An empty grantResults array, which Android passes when the request is interrupted,
            // counts as a denial.
            if ( grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.v(TAG, "PERMISSION_GRANTED success" );
            } else {
                Log.v(TAG, "PERMISSION_GRANTED no" );
                com.drararen.modicumcordials.Settings2.getInstance().defaultCode();
            }
        }
    }
}
