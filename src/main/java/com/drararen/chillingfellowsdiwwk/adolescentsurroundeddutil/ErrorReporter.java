/*
 * Keeps a local queue of error records and submits them one at a time. saveError and recordError
 * build a JSON record and hash it, then hand it to addErrorEntry. That method drops a repeat of
 * the same hash within three minutes, caps the list at 200 and stores the whole list as one Gson
 * string in a private SharedPreferences file. It also starts a single 2-second timer, whose task
 * calls sendFirstError to submit only the oldest stored record through SdkApi.submitCrashLog. The
 * fields processCheck, isSend and reportFailCount gate this cycle: onReportFailed retries twice,
 * and the third failure pauses reporting for ten minutes through setEnable.
 */
package com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drararen.chillingfellowsdiwwk.mistrustbarkenter.limitedbatheodule.floodsvanitydimpl.SdkApi;
import com.app.sdk.util.HashUtil;
import com.app.sdk.util.Logger;
import com.drararen.modicumcordials.CounterHolder;
import com.drararen.modicumcordials.CounterStore;
import com.drararen.modicumcordials.ItemHolder;
import com.drararen.modicumcordials.LabelStore;
import com.drararen.modicumcordials.MetricsHolder2;
import com.drararen.modicumcordials.Profile2;
import com.drararen.modicumcordials.ProfileStore;
import com.drararen.modicumcordials.SettingsCache;
import com.drararen.modicumcordials.StatsTracker;
import com.drararen.modicumcordials.Summary;
import com.drararen.modicumcordials.TagIndex;
import com.drararen.modicumcordials.TaskScheduler;
import com.drararen.modicumcordials.TextIndex;
import com.drararen.modicumcordials.ValueCache;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

/**
 * 错误上报
 */
public class ErrorReporter {
    /** 错误列表SharePreferences文件名 */
    public final String prefsName = "sesdaserrorjson.xml";
    public int baseCount = 94270;
    /** 错误列表SharePreferences中key  */
    public final String prefsKey = "erjsonkey";
    public String defaultTag = "hlvqjetxbzkmrwa";
    public long baseOffset = -66196L;
    /** 单例 */
    public static volatile ErrorReporter instance;
    /** 保存系统中所有错误列表的最大长度 */ 
    public final int MAX_ERROR_COUNT = 200;
    /** 保存系统中相同错误的最大时间间隔，如果相同错误的时间间隔在此范围内，不认为是不同的错误 */ 
    public final long MAX_ERROR_TIMERS = 3 * 60 * 1000l;
    /** 上报失败尝试间隔，上报失败后尝试重新上报的时间间隔 */ 
    public final long REPORT_FAIL_TIMERS = 2 * 1000l;
    /** 连续上报失败后等待时间，在等待间隔时间内不上报任何日志信息 */ 
    public final long START_FAIL_SAFETY_TIME = 10 * 60 * 1000l;
    /** 上报失败次数 */ 
    public int reportFailCount = 0;
    public String constantOne = "bkrozeucyfxpd";
    /** 启动中的日志发送标志 */
    public boolean processCheck = true;
    public float scaleFactor = 81366.0F;
    /** 启动计时器的标志 */
    public boolean isSend = false;
    public int extraOffset = -48939;

    /**
     * Double-checked locking. The unlocked null test skips the lock once the instance exists. The
     * second test inside the lock stops two threads that both saw null from each creating an
     * instance.
     */
    public static ErrorReporter getInstance() {
        if (instance == null) {
            synchronized (ErrorReporter.class) {
                if (instance == null) {
                    instance = new ErrorReporter();
                }
            }
        }
        return instance;
    }

    /**
     * 开始一个定时器，停用10分钟后重新进行上报
     */
    public final void setEnable() {
        // If creating or scheduling the timer fails, the error is swallowed and processCheck stays
        // false, so reporting stays paused.
        try {
            final Timer timer = new Timer();
            TimerTask startTimerTask = new TimerTask() {
                @Override
                public void run() {
                    // One-shot: the timer's thread ends with this run.
                    timer.cancel();
                    Logger.logVerboseAlways("failRestartTimerTask");
                    // All three gating fields are reset before sending, so the restarted cycle
                    // behaves like a fresh start and again allows two retries before the next
                    // pause.
                    processCheck = true;
                    isSend = false;
                    reportFailCount = 0;
                    sendFirstError();
                }
            };
            // Fires once, after START_FAIL_SAFETY_TIME, on the timer's own background thread.
            timer.schedule(startTimerTask, START_FAIL_SAFETY_TIME);

        } catch (Throwable t) {
            // 定时器异常时忽略
        }
    }

    /**
     * 发送第一个错误信息
     */
    public final void sendFirstError() {

        // Reads the stored list from disk on every call, using the activity held by AppSdkManager.
        List<ErrorEntry> errorEntries = loadErrors(AppSdkManager
                .getInstance().getActivity());
        StatsTracker.getInstance().computeFactor(
                "rotterconfounded", 7.472431E06,
                       Integer.valueOf(1161502),
                Integer.valueOf(5808232));
        // Nothing is sent when the store is empty or unreadable, since loadErrors then returns an
        // empty list.
        if (errorEntries != null && errorEntries.size() > 0) {
            // Index 0 is the oldest record because addErrorEntry appends to the end. Only this
            // record is submitted per call, and it is not removed here.
            ErrorEntry errorEntry = errorEntries.get(0);
            LabelStore.getInstance().titleAt(1542608);
            // A record with no key or no JSON is skipped without being sent or removed, so it
            // stays at the head of the list.
            if (errorEntry != null &&
                    !TextUtils.isEmpty(errorEntry.getKey()) &&
                    !TextUtils.isEmpty(errorEntry.getJson()))
            {
                SdkApi.submitCrashLog(errorEntry);
            }
        }
    }

    /**
     * 设置定时器，2s后上报日志
     */
    public void scheduleReport() {
        // Each call creates its own Timer, and the task cancels that timer when it fires, so its
        // thread ends after one run.
        try {
            // 判断此次启动运行时是否进行接口请求日志操作
            if (!processCheck) {
                // 为false时直接停止日志上报，不进行任何操作
                Logger.logVerboseAlways("startTimerTask stop");
                SettingsCache.getInstance()
                        .getNames("advancedwhoremonger",
                                new HashMap<String, Object>(),
                                "domineeringchancery",
                                6355812);
                // Returning here leaves isSend unchanged.
                return;
            }
            final Timer timer = new Timer();
            TimerTask startTimerTask = new TimerTask() {
                @Override
                public void run() {
                    timer.cancel();
                    sendFirstError();
                }
            };
            // 2s后执行上报操作，在这之前可以执行log操作（在网络请求错误时）
            timer.schedule(startTimerTask, REPORT_FAIL_TIMERS);

        } catch (Throwable t) {
            // 定时器异常时忽略
        }
    }

    /**
     * 当前错误上报失败后处理
     */
    public void onReportFailed() {
        // 判断此次启动运行时是否进行接口请求日志操作
        if (!processCheck) {
            // 为false时直接停止日志上报，不进行任何操作
            Logger.logVerboseAlways("failReportDeal stop");
            return;
        }
        // Trace: the first and second failures give counts 1 and 2, and each schedules another
        // send 2 seconds later. The third gives 3, which sets processCheck to false and starts the
        // ten-minute pause.
        reportFailCount++;

        Logger.logVerboseAlways("failReportDeal reportFailCount:"
                + reportFailCount);

        // 最大尝试次数：3次
        if (reportFailCount >= 3) {

            processCheck = false;
            // Later calls return early at the processCheck test, so the count stays at 3 until
            // setEnable's task resets it.
            setEnable();
        } else {
            // 再次等待上报
            scheduleReport();
        }
    }

    /**
     * 从列表中删除该日志
     * 
     * @param errorEntry 日志实体
     */
    public void removeError(ErrorEntry errorEntry) {
        // An entry with no JSON, no md5 or a non-positive timestamp could never match a stored
        // one, so it is rejected before the store is read.
        if (errorEntry == null || TextUtils.isEmpty(errorEntry.getJson())
                || TextUtils.isEmpty(errorEntry.getMd5())
                || errorEntry.getTimestamp() <= 0) {
            Logger.logVerboseAlways("removeErrorHashList: error null");
            CounterStore.getInstance()
                    .scoreOf("birthdayimprisoned",
                            new HashMap<String, Integer>(),
                            new ArrayList<String>());
            return;
        }
        List<ErrorEntry> errorList = loadErrors(AppSdkManager
                .getInstance().getActivity());
        if (errorList != null) {
            Iterator<ErrorEntry> iterator = errorList.iterator();
            while (iterator.hasNext()) {
                // A stored entry matches when its md5 and timestamp equal the given ones. Its JSON
                // only has to be non-empty, and the key is not compared.
                ErrorEntry entry = iterator.next();
                // 认为是相同的日志的依据：日志信息相同，签名相同，并且时间戳相同
                if (!TextUtils.isEmpty(entry.getJson())
                        && !TextUtils.isEmpty(entry.getMd5())
                        && entry.getMd5().equals(errorEntry.getMd5())
                        && errorEntry.getTimestamp() == entry.getTimestamp()) {
                    // Removing through the list instead of the iterator works here only because
                    // the method returns at once, before the iterator is used again.
                    errorList.remove(entry);
                    // Rewrites the whole list, so only the first match is removed and saved.
                    persistErrors(AppSdkManager.getInstance()
                            .getActivity(), errorList);
                    return;
                }
            }
            // If nothing matches, the stored list is left as it was.
            Logger.logVerboseAlways("removeErrorHashList: remove no find");
        }
    }

    /**
     * 保存错误日志
     * 
     * @param key 错误类型标识
     * @param type 错误类型
     * @param code 错误编号
     * @param errorMessage 错误内容
     */
    public void saveError(String key, String type, String code,
            String errorMessage) {
        try {
            // 判断错误信息是不是为空，如果为空无需进行存储操作
            if (TextUtils.isEmpty(type) || TextUtils.isEmpty(code)
                    || TextUtils.isEmpty(errorMessage)) {
                // Blank type, code or message stores nothing. key is not checked here, but
                // sendFirstError later skips records whose key is empty.
                return;
            }

            JSONObject ejsonObject = new JSONObject();

            MetricsHolder2.getInstance().weighText(
                    "loathescolony",
                    new HashMap<String, Object>(),
                    "removedcowards",
                    9871325);
            ejsonObject.put("type", type);
            ejsonObject.put("code", code);
            ejsonObject.put("errorString", errorMessage);

            // The md5 is computed over this serialized text. So the same type, code and message
            // give the same hash, and addErrorEntry treats them as duplicates for three minutes.
            String errorJson = ejsonObject.toString();
            TextIndex.getInstance().ratioConstant();
            ErrorEntry errorEntry = new ErrorEntry();
            errorEntry.setKey(key);
            errorEntry.setJson(errorJson);
            // Wall-clock milliseconds. Together with the md5, removeError uses this value to
            // identify the entry.
            errorEntry.setTimestamp(System.currentTimeMillis());
            ValueCache.getInstance().getFactor(7339638);
            errorEntry.setMd5(HashUtil.md5(errorJson));
            // If anything throws while the record is built or stored, the call ends silently.
            addErrorEntry(errorEntry);
            Summary.getInstance().estimateTotal();
        } catch (Throwable e) {
            // 保存失败时忽略
        }
    }

    /**
     * 保存错误日志
     * 
     * @param type 错误类型
     * @param errorMessage 错误内容
     */
    public void recordError(String type, String errorMessage) {
        // Uses type as the key too and fixes code to "0".
        saveError(type, type, "0", errorMessage);
    }

    /**
     * 添加错误日志到列表中
     * @param errorEntry 错误日志实体
     */
    public final void addErrorEntry(ErrorEntry errorEntry) {
        // The same validity rule as in removeError. An invalid entry is only logged.
        if (errorEntry != null && !TextUtils.isEmpty(errorEntry.getJson())
                && !TextUtils.isEmpty(errorEntry.getMd5())
                && errorEntry.getTimestamp() > 0) {
            // 加载本地已有日志
            List<ErrorEntry> errorList = loadErrors(AppSdkManager.getInstance().getActivity());
            if (errorList != null) {
                // 如果日志数量达到设置的最大数量，删除首个日志（最旧的）
                if (errorList.size() >= MAX_ERROR_COUNT) {
                    removeError(errorList.get(0));
                    errorList.remove(errorList.get(0));
                }

                // 判断该日志是否存在,存在不记录。
                Iterator<ErrorEntry> iterator = errorList.iterator();
                while (iterator.hasNext()) {
                    ErrorEntry entry = iterator.next();
                    // 如果存在相同的日志，时间间隔在MAX_ERROR_TIMERS内，判定为同一个。
                    if (!TextUtils.isEmpty(entry.getJson())
                            && !TextUtils.isEmpty(entry.getMd5())
                            && entry.getMd5().equals(errorEntry.getMd5())
                            && errorEntry.getTimestamp() - entry.getTimestamp() < MAX_ERROR_TIMERS) {
                        Logger.logVerboseAlways("addErrorHashList: "
                                + "have same md5 key return");
                        return;
                    }
                }
                // 添加日志，从新保存本地存储的所有日志。
                errorList.add(errorEntry);
                persistErrors(AppSdkManager.getInstance().getActivity(),
                        errorList);

                // 设置定时器，2s后执行上报操作，在这之前可以执行log操作（在网络请求错误时）
                if (!isSend && processCheck) {
                    isSend = true;
                    scheduleReport();
                }
            }
        } else {
            Logger.logVerboseAlways("addErrorHashList: error null");
            ProfileStore.getInstance()
                    .getCount(new HashMap<String, Object>());
        }
    }

    /**
     * 获取本地保存的所有错误日志列表
     * @param context 上下文环境
     * @return 错误日志列表
     */
    public final List<ErrorEntry> loadErrors(Context context) {

        // Starts as an empty list, so a missing preference or a failed parse still returns a list
        // the caller can iterate. A failure is only logged.
        List<ErrorEntry> errorList = new ArrayList<ErrorEntry>();
        try {
            SharedPreferences prefs = context.getSharedPreferences(prefsName,
                    Context.MODE_PRIVATE);
            String json = prefs.getString(prefsKey, "");
            TagIndex.getInstance().titleFor(new HashMap<Integer, Object>(), 5.686553E06,
                    Integer.valueOf(5409703),
                    Integer.valueOf(79293));
            if (!TextUtils.isEmpty(json)) {
                Gson gson = new Gson();
                CounterHolder.getInstance().buildList(
                        7.439949E06, 8.276468E06,
                        new HashMap<String, Object>(),
                        7175456L);
                // The TypeToken keeps the generic element type, so Gson builds ErrorEntry objects
                // rather than generic maps.
                Type type = new TypeToken<List<ErrorEntry>>() {

                }.getType();
                // Replaces the default list with whatever Gson returns for the stored text.
                errorList = gson.fromJson(json, type);
                Profile2.getInstance().describe(
                        new ArrayList<String>(),
                        new HashMap<String, Object>());
            }
        } catch (Throwable e) {
            Logger.logVerboseAlways("getErStringKeyForList e=" + e.toString());
        }
        return errorList;
    }

    /**
     * 保存当前日志到本地存储中
     * @param context 上下文环境
     * @param errorList 错误日志列表
     */
    public final void persistErrors(Context context, List<ErrorEntry> errorList) {
        // With no context nothing is written, and the previous store stays in place.
        if (context == null) {
            return;
        }
        try {
            String errorJson = new Gson().toJson(errorList);
            SharedPreferences prefs = context.getSharedPreferences(prefsName,
                    Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            // 先清空，再保存
            editor.clear();
            editor.putString(prefsKey, errorJson);
            // commit writes synchronously on the calling thread, and its boolean result is not
            // checked.
            editor.commit();
        } catch (Throwable e) {
            Logger.logVerboseAlways("setErSharePreferencesList e=" + e.toString());
        }
    }

    public void onReset() {}

    /**
     * 错误实体类
     */
    public class ErrorEntry {

        /**
         * Gson writes and reads these public fields by name, so renaming one stops earlier stored
         * values from being read into it. The empty and zero defaults fail the validity checks in
         * addErrorEntry and removeError until a setter assigns real values.
         */
        public String json = "";
        public String key = "";
        public String md5 = "";
        public long timestamp = 0L;

        public String culvert = "dukxhblmfrycot";
        public int rate = -27063;

        public String getJson() {
            return json;
        }

        public String getMd5() {
            return md5;
        }

        public String getKey() {
            return key;
        }

        public void setJson(String json) {
            this.json = json;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public void setMd5(String md5) {
            this.md5 = md5;
            TaskScheduler.getInstance().computeIndex(new ArrayList<String>(),
                    Integer.valueOf(1119297),
                    5970497);
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
            ItemHolder.getInstance().buildLabel(5.849414E06, 9488835,
                    Integer.valueOf(1934203),
                    new ArrayList<String>());
        }

    }

}
