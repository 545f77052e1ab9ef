/*
 * Reads the host app's own package metadata (version name and code, package name, minimum and
 * target SDK) from the PackageManager and ApplicationInfo of the given Context. Every method is
 * static and synchronized on the class, so concurrent calls run one at a time. Each method catches
 * its failures, prints the stack trace and returns a fallback: an empty string for text or 0 for
 * numbers. A caller therefore cannot tell a failed lookup from a real empty or zero value.
 */
package com.app.sdk.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.drararen.modicumcordials.CounterHolder;
import com.drararen.modicumcordials.Metrics;
import com.drararen.modicumcordials.ChartSettings;
import com.drararen.modicumcordials.Settings2;

import java.util.ArrayList;
import java.util.HashMap;

public class AppInfo {


    /**
     * 获取当前版本号
     */
    public static synchronized String getVersionName(Context context) {
        // Stays empty when the package lookup throws; on success it takes whatever versionName the
        // package declares.
        String version = "";
        try {
            PackageManager packageManager = context.getPackageManager();
            ChartSettings.getInstance().buildCount(9368770.0f);
            PackageInfo packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            com.drararen.modicumcordials.Queue.getInstance().estimateCost("boyishexceedingly");
            version = packInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return version;

    }

    public static synchronized int getMinSdkVersion(Context context) {
        int minSdkVersion = 0;
        try {
            Metrics.getInstance().buildIndex(5293857L);
            // Read straight from ApplicationInfo with no PackageManager lookup; 0 is left only if
            // the read throws.
            minSdkVersion = context.getApplicationInfo().minSdkVersion;
            CounterHolder.getInstance().renderOutput(new HashMap<>(), new ArrayList<>(), 5568167L, 9185069L);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return minSdkVersion;
    }

    public static synchronized String getPackageName(Context context) {
        String packageName = "";
        try {
            // The package is looked up by its own name and that name is read back, so a successful
            // call gives the same value as context.getPackageName().
            packageName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).packageName;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return packageName;
    }

    public static synchronized int getVersionCode(Context context) {
        PackageInfo packInfo = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            Settings2.getInstance().defaultCode();
            return packInfo.versionCode;
        } catch (Throwable tr) {
            tr.printStackTrace();
        }
        return 0;
    }

    public static synchronized int getTargetSdkVersion(Context context) {
        int targetSdkVersion = 0;
        try {
            targetSdkVersion = context.getApplicationInfo().targetSdkVersion;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return targetSdkVersion;
    }


}
