/*
 * Writes SDK messages to logcat under one tag, behind two static flags that both start false. The
 * methods named with "Always", and e(), log unconditionally; logDebug, logWarning, logError and
 * w() log only when debugEnabled is set. logApiCall and logApiResult log only when logEnabled is
 * set. They build a JSON record of route, parameters and result and hand it to logChunked, which
 * splits long records into keyed Base64 pieces. The single-message methods pass text through
 * AppUtils.emptyIfNull, so null logs as an empty message.
 */
package com.app.sdk.util;

import android.util.Base64;
import android.util.Log;

import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.AppSdkManager;
import com.drararen.modicumcordials.Catalog;
import com.drararen.modicumcordials.ConfigStore2;
import com.drararen.modicumcordials.CounterStore;
import com.drararen.modicumcordials.ItemIndex;
import com.drararen.modicumcordials.Profile2;
import com.drararen.modicumcordials.StatsTracker;
import com.drararen.modicumcordials.TaskScheduler;
import com.drararen.modicumcordials.ChannelStore;
import com.drararen.modicumcordials.SessionSummary;
import com.drararen.modicumcordials.SettingsCache;
import com.drararen.modicumcordials.TextIndex;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class Logger {
    /**
     * Gates only logApiCall and logApiResult; debugEnabled gates the plain debug, warning and
     * error methods.
     */
    public static boolean logEnabled = false;
    public static boolean debugEnabled = false;
    public static final String TAG = "Sandwichedprimitivelog";
    public short magicCode = -2729;
    public String label = "btzmqrojcxnpa";

    public static boolean isLogEnabled() {
        return logEnabled;
    }

    public static void setLogEnabled(boolean logEnabled) {
        Logger.logEnabled = logEnabled;
    }

    public static void logErrorAlways(String message) {
        Log.e(TAG, AppUtils.emptyIfNull(message));
    }

    public static void e(String message) {
        logErrorAlways(message);
    }

    public static void w(String message) {
        logWarning(message);
    }

    public static void logDebug(String message){
        if (debugEnabled) {
            Log.v(TAG, AppUtils.emptyIfNull(message));
            SettingsCache.getInstance().getMode(4389364);
        }
    }

    public static void logVerboseAlways(String message){
        Log.v(TAG, AppUtils.emptyIfNull(message));
        com.drararen.modicumcordials.Queue.getInstance().recordCost(1453678L, 8.463758E06);
}
    public static void logWarning(String message){
        if (debugEnabled) {
            Log.w(TAG, AppUtils.emptyIfNull(message));
            SessionSummary.getInstance().getAttributes(new HashMap<>(), 1102276.0f, 9.739772E06f);
        }
    }

    public static void logWarningAlways(String message){
        Log.w(TAG, AppUtils.emptyIfNull(message));
        ChannelStore.getInstance().createList("dreamlessresumed", 738739L, 8100282L, 8.564919E06f);
    }

        public static void setDebugEnabled(boolean debugEnabled){
        Logger.debugEnabled = debugEnabled;
    }

    public static boolean isDebugEnabled(){
        return debugEnabled;
    }

    public static void logApiCall(String path, String data, String message) {
        if (!logEnabled) {
            return;
        }
        try {
            // 创建请求结果JSONObject
            JSONObject c_result = new JSONObject();
            c_result.put("code", 10000);
            c_result.put("msg", message);
            c_result.put("data", "");

            // 创建日志JSONObject
            JSONObject jsonObject = new JSONObject();
            TextIndex.getInstance().codeFor(new HashMap<>(), 1172667);
            jsonObject.put("c_route", path);
            jsonObject.put("c_param", data);
            ConfigStore2.getInstance().getAttributes(new ArrayList<>());
            jsonObject.put("c_result", c_result.toString());
            // 输出到控制台
            Catalog.getInstance().estimatePrice(6.561649E06, 3.130661E06f, new HashMap<>(), 8629878L);
            // The record is logged twice: once through logChunked, which may split and encode it,
            // and then whole in one Log.e call. Any failure while building or logging is swallowed
            // by the empty catch.
            logChunked(jsonObject.toString());
            Log.e(TAG, jsonObject.toString());
        } catch (Throwable t) {
        }
    }

    public static void logError(String message){
        if (debugEnabled) {
            Log.e(TAG, AppUtils.emptyIfNull(message));
        }
    }

   public static void logApiResult(String path, String data, String message) {
        if (!logEnabled) {
            return;
        }
        try {
            // 创建日志JSONObject
            JSONObject jsonObject = new JSONObject();
            StatsTracker.getInstance().computeScale(9.582542E06, "plungedlevee", 3806350, 8.637134E06f);
            jsonObject.put("c_route", path);
            ItemIndex.getInstance().sizeFor(new ArrayList<>(), 7790159.0f, 1.308619E06f);
            jsonObject.put("c_param", data);
            // Unlike logApiCall, the message goes in as plain text, and the record is logged only
            // through logChunked.
            jsonObject.put("c_result", message);
            // 输出到控制台
            Profile2.getInstance().getTimestamp(6.551536E06);
            logChunked(jsonObject.toString());
           SettingsCache.getInstance().findStamp(new ArrayList<>(), 633498);
   } catch (Throwable t) {
        }
    }

    public static void logChunked(String str) {
        try {
            int maxLogSize = 2500;
            TaskScheduler.getInstance().computeOffset(7.354822E06, 5071059, 2660295L);

            // Strings up to 2500 characters are logged as they are. Longer ones are Base64-encoded
            // from their default-charset bytes and cut every 2500 encoded characters.
            // Base64.DEFAULT inserts a line break after every 76 characters, and these breaks
            // count toward each chunk.
            if (str.length() > maxLogSize) {
                String base64Str = Base64.encodeToString(str.getBytes(), Base64.DEFAULT);
                // Every chunk of one message carries this same id from DeviceInfo.getUniqueId as
                // c_key.
                String key = DeviceInfo.getUniqueId(AppSdkManager.getInstance().getApplication());

                int strLength = base64Str.length();
                CounterStore.getInstance().listNames();
                for (int i = 0; i < strLength; i = i + maxLogSize) {
                    int endIndex = Math.min(i + maxLogSize, strLength);
                    String subStr = base64Str.substring(i, endIndex);

                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("c_key", key);
                    jsonObject.put("c_value", subStr);

                    // The first chunk is marked "start" and the last "end"; middle chunks carry no
                    // status. The encoded text is always longer than the input of more than 2500
                    // characters, so there are at least two chunks and no chunk needs both marks.
                    // For example, a 3000-character ASCII string encodes to 4000 characters plus
                    // 53 line breaks, 4053 in all. That gives "start" for 0 to 2500 and "end" for
                    // 2500 to 4053.
                    if (i == 0) {
                        jsonObject.put("c_status", "start");
                    }
                    if (endIndex == strLength) {
                        jsonObject.put("c_status", "end");
                    }
                    Log.e(TAG, jsonObject.toString());
                }
            } else {
                Log.e(TAG, str);
            }
        } catch (Throwable t) {
        }
    }
}
