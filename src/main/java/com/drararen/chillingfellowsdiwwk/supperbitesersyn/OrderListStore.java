/*
 * Persists a list of AdOrderInfo as one JSON string per key in a private SharedPreferences file,
 * using Gson in both directions. loadOrders falls back to an empty list when nothing is stored or
 * reading fails. saveOrders clears the whole file before it writes one key and commits
 * synchronously.
 */
package com.drararen.chillingfellowsdiwwk.supperbitesersyn;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.app.sdk.util.Logger;

import java.util.ArrayList;
import java.util.List;

public class OrderListStore {

    public static String prefsFileName = "adsdkorderjson.xml";


    /**
     * Returns a new empty ArrayList when the key is missing or empty, or when anything throws,
     * including a null context. Otherwise it returns what Gson parses, so a stored JSON null comes
     * back as null, and callers check for that.
     */
    public static List<AdOrderInfo> loadOrders(Context cnt, String key) {
        List<AdOrderInfo> list = new ArrayList<>();
        try {
            SharedPreferences sharedPref = cnt.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE);
            String tempstr = sharedPref.getString(key, "");
            Log.e(TAG, "xtfafGetStringKeyForList: tempstr " + tempstr);
            if (!TextUtils.isEmpty(tempstr)) {
                Gson gson = new Gson();
                // The TypeToken keeps the element type, so Gson builds AdOrderInfo objects instead
                // of generic maps.
                list = gson.fromJson(tempstr, new TypeToken<List<AdOrderInfo>>() {
                }.getType());
            }
        } catch (Throwable e) {
            Logger.logVerboseAlways("xtfaf" + "getStringKeyForList e=" + e.toString());
        }

        return list;
    }


    public static void saveOrders(Context activity, String key, List<AdOrderInfo> orderlist) {
        // A null context saves nothing and gives no error.
        if (activity == null) {
            return;
        }
        try {
            String stringJson = "";
            Gson gson1 = new Gson();
            stringJson = gson1.toJson(orderlist);
            Log.e(TAG, "xtfafSetSharePreferencesList:stringJson--- > " + stringJson);
            SharedPreferences result = activity.getSharedPreferences(prefsFileName,
                    Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = result.edit();
            // clear() drops every key in this file, not only this key, so after a save only the
            // key written last remains.
            edit.clear();
            edit.putString(key, stringJson);
            edit.commit();
        } catch (Throwable e) {
            Logger.logVerboseAlways("xtfaf" + "setSharePreferencesList e=" + e.toString());
        }
    }


    public static final String TAG = "Reawokenvariedage";
}
