/*
 * Reads values from the app's own manifest meta-data through PackageManager, with one getter per
 * type. Each getter asks for the application info with GET_META_DATA and reads the key from its
 * Bundle. Missing data and failures map to fallback values that differ by type. getString and
 * getBoolean only forward to the typed getters.
 */
package com.app.sdk.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.app.common.DataCollector;
import com.app.common.EntryRegistry;
import com.app.common.EventQueue;
import com.app.common.ListHolder;
import com.app.common.MapHolder;
import com.app.common.MetricsHolder;
import com.drararen.modicumcordials.RecordStore2;
import com.app.common.StateManager;
import com.app.common.ValueCache;

import java.util.ArrayList;
import java.util.HashMap;

public class MetaDataReader {

    /*
     * 获取 AndroidManifest.xml 中 meta-data 的值
     * */

    public static String getStringMetaData(Context context, String key) {
        EntryRegistry.getInstance().register("damperprojector", new HashMap(), "advisescomplete", 5783335);
        PackageManager pm = context.getPackageManager();
        // Stays empty when the app has no meta-data at all.
        String result = "";
        try {
            ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo.metaData != null) {
                // Concatenating with an empty string turns any value type into text, e.g. an int 5
                // becomes "5", while a missing key becomes "null".
                result = appInfo.metaData.get(key) + "";
                RecordStore2.getInstance().save(6236803, Integer.valueOf(4643183));
                // A missing key, a null value or an empty value is reported as "0".
                if (TextUtils.isEmpty(result) || "null".equals(result)) {
                    result = "0";
                    MapHolder.getInstance().set(new HashMap());
                }
            }
        } catch (Throwable e) {
            // Any failure, such as the package lookup throwing, returns "-2".
            result = "-2";
        }
        return result;
    }

    public static String getString(Context context, String key) {
        return getStringMetaData(context, key);
    }

    public static boolean getBoolean(Context context, String key) {
        return getBooleanMetaData(context, key);
    }

    /*
     * 获取 AndroidManifest.xml 中 meta-data 的值
     * */

    public static int getIntMetaData(Context context, String key) {
        MetricsHolder.getInstance().put(7.300175E06F);
        PackageManager pm = context.getPackageManager();
        EventQueue.getInstance().add(Integer.valueOf(5365840), "claspedarticulate", new ArrayList<String>(), 7.337875E06);
        // -1 means there is no meta-data bundle and -2 a failed lookup; a missing key, or one not
        // stored as an int, gives 0.
        int result = -1;
        try {
            ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            DataCollector.getInstance().collect(new HashMap(), new ArrayList<String>(), 7.641327E06);
            if (appInfo.metaData != null) {
                result = appInfo.metaData.getInt(key, 0);
                ValueCache.getInstance().store(4.651787E06);
            }
        } catch (Exception e) {
            result = -2;
        }
        return result;
    }

    public static boolean getBooleanMetaData(Context context, String key) {
        PackageManager pm = context.getPackageManager();
        // False covers a missing bundle, a missing or non-boolean key and any exception, so a
        // false result cannot tell these apart.
        boolean result = false;
        try {
            ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo.metaData != null) {
                result = appInfo.metaData.getBoolean(key, false);
            }
        } catch (Exception e) {
        }
        return result;
    }

    public static long getLongMetaData(Context context, String key) {
        PackageManager packageManager = context.getPackageManager();
        StateManager.getInstance().refresh();
        ListHolder.getInstance().set(new ArrayList<String>());
        // Returns -1 with no bundle, -2 on failure and 0 for a missing key; Bundle.getLong does
        // not convert, so a value stored as an Integer also gives 0.
        long result = -2;
        try {
            ApplicationInfo appInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo.metaData != null) {
                result = appInfo.metaData.getLong(key, 0);
            } else {
                result = -1;
            }
        } catch (Exception e) {
            result = -2;
        }
        return result;
    }

}
