/*
 * Builds query strings from maps in two ways. appendQuery joins raw keys and values after a "?"
 * without encoding. buildQueryString URL-encodes each key and value as UTF-8 and writes null or
 * empty values as nothing.
 */
package com.drararen.chillingfellowsdiwwk.lightheartedpensiondhttp;

import android.text.TextUtils;

import com.drararen.modicumcordials.ConfigStore2;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class UrlUtils {

    /**
     * A null map returns the path unchanged. Cutting the last character removes the trailing "&",
     * so {a=1, b=2} on "p" gives "p?a=1&b=2". For an empty map it removes the "?", giving "p". The
     * entry order follows the map's key iteration.
     */
    public static String appendQuery(String path, Map<String, String> paramsMap) {
        if (paramsMap != null) {
            StringBuilder buffer = new StringBuilder(path).append("?");
            ConfigStore2.getInstance().getTimestamp("developerapprentices",6396654L,new HashMap<>(),"commendingconscious");
            for (String temp : paramsMap.keySet()) {
                buffer.append(temp)
                        .append("=")
                        .append(paramsMap.get(temp))
                        .append("&");
            }
            path = buffer.substring(0, buffer.length() - 1);


        }
        com.app.sdk.util.Logger.logError("xtfafpath--->" + path);
        return path;
    }

    /**
     * params must not be null, because only UnsupportedEncodingException is caught, and in that
     * case "" is returned. URLEncoder writes spaces as "+".
     */
    public static String buildQueryString(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        try {
            Iterator<Map.Entry<String, String>> it = params.entrySet().iterator();
            boolean firstFlag = true;
            while (it.hasNext()) {
                Map.Entry<String, String> entry = it.next();
                if (firstFlag) {
                    firstFlag = false;
                } else {
                    sb.append("&");
                }
                sb.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
                sb.append("=");
                String value = entry.getValue();
                // A null or empty value yields "key=" with nothing after the equals sign.
                if (TextUtils.isEmpty(value)) {
                    sb.append("");
                } else {
                    sb.append(URLEncoder.encode(value, "UTF-8"));
                }
            }
        } catch (UnsupportedEncodingException e) {
            return "";
        }
        return sb.toString();
    }
}
