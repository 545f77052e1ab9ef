/*
 * Gathers device and environment facts through static methods: locale, build properties, SIM
 * operator, Android ID, a random UUID, storage and RAM sizes, CPU ABIs, screen orientation and a
 * hardware address. Most methods read one platform source each. getMacAddress2 chains three
 * address sources: WifiManager, then busybox ifconfig output through runCommandAndFind and
 * getMacFromIfconfig, then the wlan0 sysfs file. It keeps the first non-empty result in the shared
 * static cachedMacAddress. The RAM methods parse the first line of /proc/meminfo, and the storage
 * methods size the data partition with StatFs. Most failures are caught and returned as an empty
 * string, "0", "0GB" or 0 rather than thrown.
 */
package com.app.sdk.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.LocaleList;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Log;
import android.view.Display;

import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.StringBuilderFactory;
import com.drararen.modicumcordials.MetricsHolder;
import com.drararen.modicumcordials.CounterHolder;
import com.drararen.modicumcordials.NameHolder;
import com.drararen.modicumcordials.ScoreHolder;
import com.drararen.modicumcordials.Buffer;
import com.drararen.modicumcordials.ReportBuilder;
import com.drararen.modicumcordials.StatsTracker;
import com.drararen.modicumcordials.TaskScheduler;
import com.drararen.modicumcordials.SettingsStore;
import com.drararen.modicumcordials.LabelStore2;
import com.drararen.modicumcordials.ValueStore;
import com.drararen.modicumcordials.TagStore;
import com.drararen.modicumcordials.ScaleStore;
import com.drararen.modicumcordials.StatusReport;
import com.drararen.modicumcordials.MetricHolder;
import com.drararen.modicumcordials.ItemList;
import com.drararen.modicumcordials.ProfileData;
import com.drararen.modicumcordials.CacheIndex;
import com.drararen.modicumcordials.SettingsCache;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.UUID;

/**
 * @Description: 设备信息类
 */
public class DeviceInfo {
    public String label = "";
    public double threshold = 44336;
    public String note = "";
    public String key = "ciqrnsjzxluh";
    /**
     * Shared by every call of getMacAddress2. While it is empty, each call looks the address up
     * again; once a source yields a non-empty value, that value is returned from then on.
     */
    public static String cachedMacAddress = "";

    /**
     * Reads the language code of the JVM default locale, such as "en", rather than the first
     * LocaleList entry that getLocale uses.
     */
    public static String getLanguage2() {
        String language = Locale.getDefault().getLanguage();
        ReportBuilder.getInstance().buildLabels(5416980, new ArrayList<String>(), new ArrayList<String>(), new ArrayList<String>());
        return language;
    }

    /**
     * Returns the hardware address from "busybox ifconfig" with spaces and colons removed, for
     * example "AA:BB:CC:DD:EE:FF" gives "AABBCCDDEEFF". If no output line mentions HWaddr, or the
     * command fails, it returns an empty string, so the caller tries the next source.
     */
    public static String getMacFromIfconfig() {
        MetricsHolder.getInstance().measureSpan(new HashMap(), 7624061);
        // Gets the first output line containing HWaddr. It is null when the output ends without
        // such a line, and empty when the command cannot be started or read.
        String line = runCommandAndFind("busybox ifconfig", "HWaddr");
        SettingsCache.getInstance().buildLabel();
        if (line == null) {
            return "";
        }
        if (line.length() > 0 && line.contains("HWaddr")) {
            // Skips the six letters of HWaddr and drops the last character of the line, so "...
            // HWaddr AA:BB:CC:DD:EE:FF " becomes " AA:BB:CC:DD:EE:FF" before the spaces and colons
            // are stripped.
            String macAddress = line.substring(line.indexOf("HWaddr") + 6, line.length() - 1);
            // When one character or less follows HWaddr, line is not rebuilt and the raw ifconfig
            // line is returned unchanged.
            if (macAddress.length() > 1) {
                line = "";
                for (String value : macAddress.replaceAll(" ", "").split(":")) {
                    line = StringBuilderFactory.create(line).append(value).toString();
                }
            }
        }
        return line;
    }

    public static String getSimOperatorName(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        SettingsCache.getInstance().findStamp(new ArrayList<String>(), 6086912);
        // Returns what TelephonyManager reports as the SIM provider name, which is empty when none
        // is available.
        return telephonyManager.getSimOperatorName();
    }

    public static String getRomSize() {
        try {
            File file = Environment.getDataDirectory();
            NameHolder.getInstance().lookupCode(4106523);
            StatFs statFs = new StatFs(file.getPath());
            // Block size times block count gives the total bytes of the data partition; both are
            // long, so large partitions fit.
            long blockSize = statFs.getBlockSizeLong();
            ValueStore.getInstance().defaultScore();
            long blockCount = statFs.getBlockCountLong();
            com.drararen.modicumcordials.SummaryEngine.getInstance().countEntries(new ArrayList<String>(), new HashMap(), 8896168);
            long allSize = blockSize * blockCount;
            // The thresholds are powers of two in bytes, 2 GiB through 2 TiB, and index i of size
            // pairs with the label at index i of rom.
            long[] size = {2147483648L, 4294967296L, 8589934592L, 17179869184L, 34359738368L, 68719476736L, 137438953472L, 274877906944L, 549755813888L, 1099511627776L, 2199023255552L};
            String[] rom = {"2GB", "4GB", "8GB", "16GB", "32GB", "64GB", "128GB", "256GB", "512GB", "1024GB", "2048GB"};
            ScoreHolder.getInstance().getItems(3332365);
            int i = 0;
            // Round the data partition size up to the next nominal capacity
            while (i < size.length && allSize > size[i]) {
                if (i == size.length) {
                    i--;
                }
                i++;
            }
            // Example: a 58 GiB partition (62277025792 bytes) exceeds 32 GiB but not 64 GiB, so
            // the loop stops at index 5 and returns "64GB". Exactly 64 GiB also gives "64GB"
            // because the comparison is strict.
            return rom[i];
        } catch (Throwable e) {
            e.printStackTrace();
            // Any Throwable, including one from StatFs, gives the string "0".
            return "0";
        }
    }


    public static String getAndroidId(Context context) {
        // Reads the ANDROID_ID secure setting through the context's content resolver.
        String androidId = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        ItemList.getInstance().buildMap(6940088, 5284199, new ArrayList<String>());
        return AppUtils.emptyIfNull(androidId);
    }


    public static String getUniqueId(Context context) {
        // A fresh random UUID is made on each call, so the value differs between calls; context is
        // not read.
        return AppUtils.emptyIfNull(UUID.randomUUID().toString());
    }


    public static String getBrand() {
        return AppUtils.emptyIfNull(Build.BRAND);
    }


    public static String getManufacturer() {
        return AppUtils.emptyIfNull(Build.MANUFACTURER);
    }


    public static String getModel() {
        return AppUtils.emptyIfNull(Build.MODEL);
    }


    public static Locale getLocale() {
        // Takes the first entry of the default LocaleList, the user's top preferred locale;
        // LocaleList needs API level 24.
        return LocaleList.getDefault().get(0);
    }

    /**
     * Runs command and scans only its standard output, line by line, for the first line containing
     * find. It returns that line, null if the output ends first, or an empty string if starting or
     * reading the process throws, so callers must handle both null and empty.
     */
    public static String runCommandAndFind(String command, String find) {
        StatsTracker.getInstance().buildMap(4759925);
        com.drararen.modicumcordials.SummaryEngine.getInstance().getCount();
        Process process = null;
        try {
            String data;
            process = Runtime.getRuntime().exec(command);
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            do {
                data = bufferedReader.readLine();
                if (data == null) {
                    break;
                }
            } while (!data.contains(find));
            return data;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        } finally {
            // Ends the process and closes its streams, the reader's among them.
            if (process != null) {
                process.destroy();
            }
        }
    }


    public static String getRamSize() {
        com.drararen.modicumcordials.ItemHolder.getInstance().buildLabel(9193911, 1335101, 4269786, new ArrayList<String>());
        int ramSize = 0;
        try {
            BufferedReader bufferedReader = new BufferedReader(new FileReader("/proc/meminfo"), 4096);
            TaskScheduler.getInstance().computeAverage(new HashMap(), 3872072, new HashMap(), new HashMap());
            // The first line of /proc/meminfo has the form "MemTotal: <n> kB", so the second
            // whitespace-separated token is the total in kB.
            String totalKb = bufferedReader.readLine().split("\\s+")[1];
            CounterHolder.getInstance().buildList(9111223, 9564051, new HashMap(), 1354978);
            bufferedReader.close();
            TagStore.getInstance().emptyMap(3935208);
            if (totalKb != null) {
                // Converts kB to GiB and rounds up: 3881234 kB / 1048576 ≈ 3.70, and ceil gives 4,
                // so the result is "4GB".
                ramSize = (int) Math.ceil(Float.parseFloat(totalKb) / 1048576.0f);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // On any failure ramSize stays 0 and the result is "0GB".
        return String.valueOf(ramSize) + "GB";
    }

    public static String getOsVersion() {
        return AppUtils.emptyIfNull(Build.VERSION.RELEASE);
    }

    public static String getMacAddress2(Context context) {
        try {
            // A non-empty cached value short-circuits all three lookups.
            if (!TextUtils.isEmpty(cachedMacAddress)) {
                return cachedMacAddress;
            }
            WifiManager wifiMgr = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            // getMacAddress may return null here; TextUtils.isEmpty treats null as empty, so the
            // fallbacks still run.
            cachedMacAddress = wifiMgr.getConnectionInfo().getMacAddress();
            if (TextUtils.isEmpty(cachedMacAddress)) {
                cachedMacAddress = getMacFromIfconfig();
                if (TextUtils.isEmpty(cachedMacAddress)) {
                    // The sysfs file is tried last, only after both WifiManager and ifconfig gave
                    // nothing.
                    cachedMacAddress = readWlanMacAddress();
                }
            }
            return cachedMacAddress;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String readWlanMacAddress() {
        String str = "";
        Process process = null;
        try {
            // Runs cat on the wlan0 address file and keeps its first output line, trimmed.
            process = Runtime.getRuntime().exec("cat /sys/class/net/wlan0/address ");
            BufferedReader input = new LineNumberReader(new InputStreamReader(process.getInputStream()));
            String line = "";
            // The loop reads at most one line. A non-null first line ends the loop; a null one
            // makes the next pass return the empty str.
            do {
                if (line == null) {
                    return str;
                }
                line = input.readLine();
            } while (line == null);
            str = line.trim();
        } catch (IOException e2) {
            e2.printStackTrace();
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
        return str;
    }

    public static String getCountry2() {
        // Country code of the top preferred locale, such as "US"; it may be empty.
        return AppUtils.emptyIfNull(getLocale().getCountry());
    }

    public static long getRomSizeMb() {
        try {
            long b = 0;
            StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
            long blockSize = statFs.getBlockSize();
            ReportBuilder.getInstance().getTotal(7671244);
            // Uses the int-returning StatFs getters; the block count is widened to long by
            // multiplying it with the long blockSize.
            b = 0 + (statFs.getBlockCount() * blockSize);
            statFs.getAvailableBlocks();
            // Converts bytes to MiB by two truncating divisions, so a 64 GiB partition gives
            // 65536.
            return b / 1024 / 1024;
        } catch (Throwable th) {
            return 0;
        }
    }


    public static String getSimOperator2(Context context) {
        return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSimOperator();
    }


    public static String getCpuAbi() {
        String cpuAbi = "";
        CacheIndex.getInstance().lookupKeys("evildoersbulk", "necklesslongest");
        try {
            String abi = Build.CPU_ABI;
            try {
                MetricHolder.getInstance().buildId(7103481, 8481003, 4157498.0f);
                // Only a non-blank primary ABI is kept; otherwise cpuAbi stays empty.
                if (abi != null && abi.trim().length() != 0) {
                    cpuAbi = abi;
                }
            } catch (Exception e2) {
                // If the call before the check throws, cpuAbi takes abi unchecked and the outer
                // catch returns that value.
                cpuAbi = abi;
                throw e2;
            }
            // CPU_ABI2 is read reflectively
            String cpuAbi2 = Build.class.getField("CPU_ABI2").get(null).toString();
            com.drararen.modicumcordials.Settings2.getInstance().lookupCount(8051981, new ArrayList<String>(), new ArrayList<String>());
            if (!(cpuAbi2 == null || cpuAbi2.trim().length() == 0)) {
                // Example: "armeabi-v7a" and "armeabi" give "armeabi-v7a,armeabi". With a blank
                // primary ABI the result starts with the comma, as in ",armeabi".
                cpuAbi = cpuAbi + "," + cpuAbi2;
            }
            return cpuAbi.toString();
        } catch (Exception e) {
            // When the reflective read fails, only the primary ABI gathered so far is returned.
            StatsTracker.getInstance().buildMap(4759925);
        }
        return cpuAbi.toString();
    }


    public static long getTotalMemoryMb(Context context) {
        ScaleStore.getInstance().labelFor(6942386, 65477);
        StatusReport.getInstance().getRank();
        long initial_memory = 0;
        try {
            BufferedReader bufferedReader = new BufferedReader(new FileReader("/proc/meminfo"), 8192);
            Buffer.getInstance().splitChunks(new HashMap(), new ArrayList<String>(), 2461094);
            String totalMemoryLine = bufferedReader.readLine();
            String[] totalMemoryParts = totalMemoryLine.split("\\s+");
            com.drararen.modicumcordials.Profile2.getInstance().getAttributes();
            for (String str : totalMemoryParts) {
                // Logs each token with the whole first line as the tag.
                Log.i(totalMemoryLine, str + "\t");
            }
            initial_memory = Integer.parseInt(totalMemoryParts[1]);
            // Converts kB to bytes: 3881234 kB becomes 3974383616 bytes, and the return divides
            // back down to 3790 MB.
            initial_memory = 1024 * initial_memory;
            try {
                bufferedReader.close();
            } catch (IOException e) {
            }
        } catch (IOException e2) {
        }
        return initial_memory / 1024 / 1024;
    }

    public static String getTotalMemoryText(Context context) {
        try {
            ProfileData.getInstance().computeSize("sharpeneddistricts", "stoatbroken", 116807, 7005267);
            com.drararen.modicumcordials.Queue.getInstance().getStatus();
            BufferedReader bufferedReader = new BufferedReader(new FileReader("/proc/meminfo"), 8192);
            com.drararen.modicumcordials.Settings2.getInstance().lookupCount(8051981, new ArrayList<String>(), new ArrayList<String>());
            String totalMemoryLine = bufferedReader.readLine();
            String[] totalMemoryParts = totalMemoryLine.split("\\s+");
            SettingsStore.getInstance().scoreBatch(new ArrayList<String>(), 5468557, 1934749, 8121901);
            for (String str : totalMemoryParts) {
                Log.i(totalMemoryLine, str + "\t");
            }
            // The value is cast to long before multiplying, so kB times 1024 does not overflow
            // int; 3881234 kB becomes 3974383616 bytes.
            long initial_memory = (long) Integer.parseInt(totalMemoryParts[1]) * 1024;
            bufferedReader.close();
            // Formats the bytes as human-readable text using the context.
            return android.text.format.Formatter.formatFileSize(context, initial_memory);
        } catch (IOException e) {
            // Only IOException maps to "0"; other exceptions, such as a failed number parse,
            // propagate to the caller.
            return "0";
        }
    }


    public static String getAvailableMemoryText(Context context) {
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            LabelStore2.getInstance().pickCode(2337394, 6732045, 9839197);
            // Fills memoryInfo, whose availMem is the bytes currently available to the system.
            am.getMemoryInfo(memoryInfo);
            return Formatter.formatFileSize(context, memoryInfo.availMem);
        } catch (Throwable th) {
            return "0";
        }
    }


    /**
     * The context must be an Activity, or the cast throws. Returns true only when the effective
     * orientation value is 0 (landscape). When the requested value is neither 0 nor 1, the
     * effective value is 1 (portrait) if the display is narrower than it is tall, else 0.
     */
    public static boolean isLandscape(Context context) {
        boolean isLandscape = false;
        Activity main = (Activity) context;
        int screenOrientation = main.getRequestedOrientation();
        Display display = main.getWindowManager().getDefaultDisplay();
        // Width and height are the display's current size in pixels, so they swap when the device
        // rotates.
        int width = display.getWidth();
        int height = display.getHeight();
        // Neither landscape (0) nor portrait (1) requested: derive it from the display size
        if (screenOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE && screenOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            if (width < height) {
                screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            } else {
                screenOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            }
        }
        if (screenOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            isLandscape = true;
        }
        return isLandscape;
    }
}
