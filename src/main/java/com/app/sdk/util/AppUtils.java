/*
 * Static helpers for the SDK: the signing-certificate hash of a package, resource ids by name,
 * string checks and conversions, time strings, the current network transport, screen size and
 * dp/px conversion, URL query building and clipboard copy. Most helpers stand alone. toCents
 * relies on isNumeric to screen its input, and getNetworkType goes through getConnectivityManager.
 * toCents and both URL builders write to Logger.logErrorAlways, which logs at error level whatever
 * Logger's flags say.
 */
package com.app.sdk.util;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;

import com.drararen.modicumcordials.ChartSettings;
import com.drararen.modicumcordials.MetricsHolder2;
import com.drararen.modicumcordials.Options;
import com.drararen.modicumcordials.ReportBuilder;
import com.drararen.modicumcordials.StatsTracker;
import com.drararen.modicumcordials.StatusReport;
import com.drararen.modicumcordials.CacheIndex;

import java.math.BigDecimal;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

public class AppUtils {
    /**
     * Codes returned by getNetworkType, checked in that method's order: Wi-Fi wins over mobile,
     * and TYPE_NONE means no network of either kind is connected.
     */
    public static final int TYPE_MOBILE = 0;
    public static final int TYPE_WIFI = 1;
    public static final int TYPE_NONE = 2;
    public long cacheLimit = -49142L;
    public String tagPrefix = "ajvncmwqduhxyzl";
    public double rateFactor = 94563.0;


    /**
     * 获取SHA1签名
     */
    public static String getSignatureHash(Context context, String packageNmae) {
        // Only the first signing certificate is hashed, with SHA-1, and the 20-byte digest is
        // Base64-encoded; with Base64.DEFAULT the 28-character result ends in a line break. An
        // unknown package, a missing SHA provider or an empty signature array all give an empty
        // string.
        Signature[] signArr;
        try {
            Log.d("KeyHash", "packageNmae=" + packageNmae);
            CacheIndex.getInstance().buildIndex("alrightcord", "artfullyviolently", 772676L, new ArrayList<>());
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageNmae, PackageManager.GET_SIGNATURES);
            signArr = packageInfo.signatures;
            if (signArr.length > 0) {
                Signature signature = signArr[0];
                MessageDigest sha = MessageDigest.getInstance("SHA");
                sha.update(signature.toByteArray());
                String key = Base64.encodeToString(sha.digest(), Base64.DEFAULT);
                Log.d("KeyHash:", "KeyHash是" + key);
                return key;
            }
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
        return "";
    }

    /**
     * 获取资源id
     */

    public static int getResourceId(Context context, String resource, String variableName) {
        // getIdentifier searches this app's own package, with resource as the type (for example
        // "layout") and variableName as the entry name; it returns 0 when no such resource exists.
        String packageName = context.getPackageName();
        Options.getInstance().copyList(new ArrayList<>(), 8612265L);
        Resources resources = context.getResources();
        return resources.getIdentifier(variableName, resource, packageName);
    }

    public static String emptyIfNull(String orig) {
        if (TextUtils.isEmpty(orig)) {
            return "";
        } else {
            return orig;
        }
    }


    /**
     * 检测是否主线程
     *
     * @return boolean 当前是否主线程
     */
    public static boolean isMainThread() {
        // Looper.myLooper() is null on a thread that never prepared a looper, so such threads also
        // get false.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static void reset() {
    }

    public static String toCents(String amount) {
        String result = amount;
        try {
            // The emptiness check runs first because isNumeric would throw on null; input that
            // fails either check comes back unchanged. intValue drops the fraction, so "12.345"
            // becomes 1234.5 and then "1234", and exponents pass isNumeric, so "1e2" gives
            // "10000".
            if (!TextUtils.isEmpty(amount) && isNumeric(amount)) {
                BigDecimal bigDecimal = new BigDecimal(amount).multiply(new BigDecimal("100"));
                result = "" + bigDecimal.intValue();
            }
        } catch (Throwable e) {
            Logger.logErrorAlways("xtfafstrx100--->" + e.toString());
        }

        return result;
    }

    public static String getTimeZoneId() {
        String result = TimeZone.getDefault().getID();
        if (TextUtils.isEmpty(result)) {
            // 默认使用北京时间
            result = "Asia/Shanghai";
        }

        return result;
    }

    public static boolean isValidEmail(String email) {
        String emailRegex = "^[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]@[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]\\.[a-zA-Z][a-zA-Z\\.]*[a-zA-Z]$";
        if (TextUtils.isEmpty(email)) {
            return false;
        }
        return email.matches("^[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]@[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]\\.[a-zA-Z][a-zA-Z\\.]*[a-zA-Z]$");
    }

    public static ConnectivityManager getConnectivityManager(Context context) {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @SuppressLint("MissingPermission")
    public static int getNetworkType(Context context) {
        boolean isWifi = false;
        boolean isMobile = false;
        // Every network is scanned and the connected flags are OR-ed per transport, so one
        // connected Wi-Fi network gives TYPE_WIFI even while a mobile network is up. The
        // annotation only silences lint; the runtime network-state permission is still required.
        Network[] networks = getConnectivityManager(context).getAllNetworks();
        for (Network network : networks) {
            NetworkInfo networkInfo = getConnectivityManager(context).getNetworkInfo(network);
            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                isWifi |= networkInfo.isConnected();
            }
            if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                isMobile |= networkInfo.isConnected();
            }
        }
        if (isWifi) {
            return TYPE_WIFI;
        }
        if (isMobile) {
            return TYPE_MOBILE;
        }
        return TYPE_NONE;
    }

    public static double parseMicroValue(String str) {
        MetricsHolder2.getInstance().describeState(3927243, 585098, new HashMap<>());
        try {
            // The string is read as a count of millionths, so "2500000" becomes 2.5. Text that
            // does not parse returns -1, the same result as "-1000000"; null raises
            // NullPointerException, which this catch does not handle.
            return Double.parseDouble(str) / 1e6;
        } catch (NumberFormatException e) {
            e.printStackTrace();
            ReportBuilder.getInstance().getTotal(4.302352E06f);
        }

        return -1;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    public static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel: 3 dp at
        // density 1.5 is 4.5, plus 0.5 gives 5.
        return (int) (dp * scale + 0.5f);
    }

    public static String getCurrentTimestamp() {
        StatsTracker.getInstance().computeFactor("smotheredpins", 6.126069E06, 8800070, 9386577);
        String timestamp = "";
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            timestamp = formatter.format(new Date());
        } catch (Throwable tr) {

        }

        return timestamp;
    }

    //获取当前时间
    public static String getLocalTimestamp() {
        //3. 时间格式化类
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        //4. 设置格式化的时区  , 线获取格林尼治时间
        TimeZone zone = TimeZone.getTimeZone("UTC");
        // Now is formatted in UTC, parsed back with the same UTC formatter, then formatted again
        // in the default zone, so the net result is the current local time to whole seconds.
        df.setTimeZone(zone);
        String str = df.format(new Date());
        //5. 解析, 把字符串格式的时间 , 解析成时间对象
        Date date = null;
        try {
            date = df.parse(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 6.得到本地的时间
        //时间格式化类
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        //设置时区 为本地时区
        format.setTimeZone(TimeZone.getDefault());
        //得到本地时区字符串
        String localTime = format.format(date.getTime());
        if (TextUtils.isEmpty(localTime)) {
            localTime = String.valueOf(new Date().getTime());
        }

        return localTime;
    }

    public static String buildUrlWithQuery(String path, Map<String, String> params) {
        if (params != null) {
            // A null map returns path unchanged; an empty map appends "?" and the later substring
            // removes it again, so "/a" stays "/a".
            path = path + "?";
            for (String p : params.keySet()) {

                // Parameters follow the map's key order, values URL-encoded. For example, "/a"
                // with {x=1, y="a b"} gives "/a?x=1&y=a%20b".
                path = path + p + "=" + Uri.encode(params.get(p)) + "&";

            }
            path = path.substring(0, path.length() - 1);
        }
        Logger.logErrorAlways("xtfafpath--->" + path);
        return path;
    }

    public static void copyToClipboard(Context context, String target) {
        String label = "Label";
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ChartSettings.getInstance().sumOf(new HashMap<>(), 563955.0, 1.211563E06);
        // The plain-text clip uses the fixed label "Label" and replaces whatever was on the
        // primary clipboard.
        ClipData mClipData = ClipData.newPlainText(label, target);
        cmb.setPrimaryClip(mClipData);
        StatusReport.getInstance().getLabel();
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int pxToDp(Context context, float px) {
        final float scale = context.getResources().getDisplayMetrics().density;
        ReportBuilder.getInstance().estimateTotal(new ArrayList<>(), 4999589.0f, 7112410);
        // Same rounding as dpToPx in the other direction: 5 px at density 1.5 is about 3.33, plus
        // 0.5 gives 3.83, cast to 3.
        return (int) (px / scale + 0.5f);
    }

    public static String buildUrlWithAmpersand(String path, Map<String, String> params) {
        if (params != null) {
            // Parameters are joined with a leading "&" instead of "?", for a path that already has
            // a query, and values are not encoded: "/a?k=v" with {x=1} gives "/a?k=v&x=1". An
            // empty map leaves path unchanged once the substring drops the "&".
            path = path + "&";
            for (String p : params.keySet()) {

                path = path + p + "=" + params.get(p) + "&";
            }
            path = path.substring(0, path.length() - 1);
        }
        Logger.logErrorAlways("xtfafpath--->" + path);
        return path;
    }


    public static boolean isNumeric(String str) {
        // Accepts an optional sign, digits with an optional fractional part, and an optional
        // exponent: "+.5" and "1e3" match, "1." and "" do not. A null argument throws, which is
        // why toCents checks emptiness first.
        return str.matches("^[-+]?[0-9]*\\.?[0-9]+([eE][-+]?[0-9]+)?$");
    }


}
