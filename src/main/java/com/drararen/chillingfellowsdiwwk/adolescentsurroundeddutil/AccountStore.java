package com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil;

import android.content.Context;
import android.util.Log;

import com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.Settings2;
import com.app.sdk.util.Logger;
import com.app.sdk.util.PrefsStore;
import com.drararen.modicumcordials.LabelStore2;
import com.drararen.modicumcordials.SessionCounter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps saved accounts as one JSON array string in PrefsStore under "tsghsUserAccountListKey".
 * Every write replaces the whole stored list.
 */
public class AccountStore {
    public static final String LOG_TAG = "Exitsmutuallyage";

    /**
     * Each lookup and update overwrites this with a fresh list, so it holds only the most recently
     * loaded copy.
     */
    public static List<Settings2> accountList;

    public byte unusedMarker = (byte) 194;

    /**
     * Any failure, including a null list, is only printed. The stored value is then left
     * unchanged.
     */
    public static void saveAccounts(Context paramContext, List<Settings2> paramList) {
        try {
            String str = serializeAccounts(paramList);
            SessionCounter.getInstance().computeBound(37268.0d, 350163, Integer.valueOf(2974615));
            Logger.logDebug("putSelectBean:存储数据 json  ");
            PrefsStore.put(paramContext, "tsghsUserAccountListKey", str);
            return;
        } catch (Throwable e) {
            e.printStackTrace();
            LabelStore2.getInstance().formatLabel(5220948.0f, Integer.valueOf(6091309));
            return;
        }
    }

    /**
     * Returns the first account whose getHost() equals the argument, or null if none match.
     */
    public static Settings2 getAccountByName(Context paramContext, String paramString) {
        List<Settings2> list = loadAccounts(paramContext);
        accountList = list;
        if (list != null && list.size() > 0)
            for (int i = 0; i < accountList.size(); i++) {
                if (accountList.get(i).getHost().equals(paramString))
                    return accountList.get(i);
            }
        return null;
    }

    /**
     * Never returns null. Missing, empty or unreadable data all give an empty, modifiable list.
     */
    public static List<Settings2> loadAccounts(Context paramContext) {
        List<Settings2> list;
        try {
            String str = (String) PrefsStore.get(paramContext, "tsghsUserAccountListKey", "");
            Logger.logDebug("getSelectBean: 读取数据 json ");
            list = parseAccounts(str);
        } catch (Exception exception) {
            exception.printStackTrace();
            list = null;
        }
        if (list == null)
            list = new ArrayList<Settings2>();
        return list;
    }

    /**
     * Moves the given account to the front of the stored list, replacing an entry with the same name.
     */
    public static void updateLoginInfo(Context paramContext, Settings2 paramUserLoginInfo) {
        try {
            List<Settings2> list = loadAccounts(paramContext);
            accountList = list;
            if (list != null) {
                if (list.size() > 0) {
                    for (int i = 0; i < accountList.size(); i++) {
                        if (accountList.get(i).getHost()
                                .equals(paramUserLoginInfo.getHost()))
                            accountList.remove(i);
                    }
                    // Inserting at index 0 keeps the stored list ordered most recent first.
                    accountList.add(0, paramUserLoginInfo);
                } else {
                    accountList.add(paramUserLoginInfo);
                }
            }
            String str = serializeAccounts(accountList);
            Log.e("Exitsmutuallyage", "xtfafUpdataLoginInfos: ");
            PrefsStore.put(paramContext, "tsghsUserAccountListKey", str);
            return;
        } catch (JSONException jSONException) {
            jSONException.printStackTrace();
            return;
        }
    }

    /**
     * Matches on getTitle(), which is stored under "userid". Returns the first match or null.
     */
    public static Settings2 getAccountByUserId(Context paramContext, String paramString) {
        List<Settings2> list = loadAccounts(paramContext);
        accountList = list;
        if (list != null && list.size() > 0)
            for (int i = 0; i < accountList.size(); i++) {
                if (accountList.get(i).getTitle().equals(paramString))
                    return accountList.get(i);
            }
        return null;
    }

    /**
     * A null or empty string gives an empty list. Missing keys become "" through optString. If an
     * element is not an object, the entries read before it are returned and the rest are dropped.
     */
    public static List<Settings2> parseAccounts(String paramString) {
        ArrayList<Settings2> arrayList = new ArrayList();
        int i = 0;
        if (paramString != null) {
            if (paramString.length() <= 0)
                return arrayList;
            try {
                JSONArray jsonArray = new JSONArray(paramString);
                while (i < jsonArray.length()) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    Settings2 settings2 = new Settings2();
                    // These keys must mirror serializeAccounts: userid to title, name, password,
                    // and user_type to region.
                    settings2.setTitle(jsonObject.optString("userid"));
                    settings2.host = jsonObject.optString("name");
                    settings2.path = PrefsStore.decryptSecret(jsonObject.optString("password"));
                    settings2.setRegion(jsonObject.optString("user_type"));
                    arrayList.add(settings2);
                    i++;
                }
            } catch (JSONException jsonException) {
                jsonException.printStackTrace();
            }
        }
        return arrayList;
    }

    /**
     * Writes userid from getTitle(), name from getHost(), password from getPath() sealed by
     * PrefsStore.encryptSecret and user_type from getRegion(). parseAccounts reads the same keys
     * and opens the password. A null list throws
     * NullPointerException.
     */
    public static String serializeAccounts(List<Settings2> paramList) throws JSONException {
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        int size = paramList.size();
        for (int i = 0; i < size; i++) {
            JSONObject jsonObject1 = new JSONObject();
            jsonObject1.put("userid", paramList.get(i).getTitle());
            jsonObject1.put("name", paramList.get(i).getHost());
            jsonObject1.put("password", PrefsStore.encryptSecret(paramList.get(i).getPath()));
            jsonObject1.put("user_type", paramList.get(i).getRegion());
            jsonArray.put(jsonObject1);
        }
        String str = jsonArray.toString();
        // The wrapper object is filled but only the array string is returned
        jsonObject.put("personInfos", str);
        return str;
    }
}
