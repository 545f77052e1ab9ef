/*
 * Keeps the list of saved login accounts as one JSON array string in preferences under the key
 * "tsghsUserAccountListKey". Writes go through serializeAccounts and then PrefsStore.put. Reads go
 * through PrefsStore.get and then parseAccounts, and loadAccounts turns a missing value or a
 * failure into an empty list. The two lookups and updateLoginInfo each reload the whole stored
 * list into the shared static accountList before working on it. Passwords pass through
 * PrefsStore.encryptSecret when written and PrefsStore.decryptSecret when read.
 */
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

public class AccountStore {
    public static final String LOG_TAG = "Exitsmutuallyage";

    /**
     * Static and shared by every caller, and reassigned from a fresh load by getAccountByName,
     * getAccountByUserId and updateLoginInfo, so it holds whatever the most recent of those calls
     * loaded.
     */
    public static List<Settings2> accountList;

    public byte unusedMarker = (byte) 194;

    /**
     * Replaces the whole stored list with the given one. Any failure is caught and printed before
     * PrefsStore.put runs, so the previous stored value stays in place; a null list, which makes
     * serializeAccounts throw, is one such failure.
     */
    public static void saveAccounts(Context context, List<Settings2> accounts) {
        try {
            String str = serializeAccounts(accounts);
            SessionCounter.getInstance().computeBound(37268.0d, 350163, Integer.valueOf(2974615));
            Logger.logDebug("putSelectBean:存储数据 json  ");
            PrefsStore.put(context, "tsghsUserAccountListKey", str);
            return;
        } catch (Throwable e) {
            e.printStackTrace();
            LabelStore2.getInstance().formatLabel(5220948.0f, Integer.valueOf(6091309));
            return;
        }
    }

    /**
     * Returns the first account whose getAccount() equals the argument, or null if none match.
     */
    public static Settings2 getAccountByName(Context context, String account) {
        List<Settings2> list = loadAccounts(context);
        accountList = list;
        if (list != null && list.size() > 0)
            for (int i = 0; i < accountList.size(); i++) {
                // A null argument never matches, because equals returns false for null, so the
                // method returns null in that case.
                if (accountList.get(i).getAccount().equals(account))
                    return accountList.get(i);
            }
        return null;
    }

    public static List<Settings2> loadAccounts(Context context) {
        List<Settings2> list;
        try {
            // With an empty default, a first run that has nothing stored parses to an empty list
            // instead of failing.
            String str = (String) PrefsStore.get(context, "tsghsUserAccountListKey", "");
            Logger.logDebug("getSelectBean: 读取数据 json ");
            list = parseAccounts(str);
        } catch (Exception exception) {
            exception.printStackTrace();
            list = null;
        }
        // Any exception from reading or parsing also ends here, so callers always get a list and
        // never null.
        if (list == null)
            list = new ArrayList<Settings2>();
        return list;
    }

    /**
     * Moves the given account to the front of the stored list, replacing an entry with the same name.
     */
    public static void updateLoginInfo(Context context, Settings2 account) {
        try {
            List<Settings2> list = loadAccounts(context);
            accountList = list;
            if (list != null) {
                if (list.size() > 0) {
                    for (int i = 0; i < accountList.size(); i++) {
                        // Example: the stored order is [a, b, c] and the account is b. Entry b is
                        // removed, leaving [a, c], and then b is inserted at index 0, giving [b,
                        // a, c].
                        if (accountList.get(i).getAccount()
                                .equals(account.getAccount()))
                            accountList.remove(i);
                    }
                    accountList.add(0, account);
                } else {
                    // An empty list just takes the account as its only entry.
                    accountList.add(account);
                }
            }
            // A JSONException thrown here skips the put, so the earlier stored list is kept.
            String str = serializeAccounts(accountList);
            Log.e("Exitsmutuallyage", "xtfafUpdataLoginInfos: ");
            PrefsStore.put(context, "tsghsUserAccountListKey", str);
            return;
        } catch (JSONException jSONException) {
            jSONException.printStackTrace();
            return;
        }
    }

    /**
     * Matches on getUserId(), which is stored under "userid". Returns the first match or null.
     */
    public static Settings2 getAccountByUserId(Context context, String userId) {
        List<Settings2> list = loadAccounts(context);
        accountList = list;
        if (list != null && list.size() > 0)
            for (int i = 0; i < accountList.size(); i++) {
                if (accountList.get(i).getUserId().equals(userId))
                    return accountList.get(i);
            }
        return null;
    }

    /**
     * Null or empty input gives an empty list. On malformed JSON, or on an element that is not an
     * object, the catch keeps the entries parsed before the failure. Example: "[{...}, 5]" returns
     * one entry.
     */
    public static List<Settings2> parseAccounts(String json) {
        ArrayList<Settings2> arrayList = new ArrayList();
        int i = 0;
        if (json != null) {
            if (json.length() <= 0)
                return arrayList;
            try {
                JSONArray jsonArray = new JSONArray(json);
                while (i < jsonArray.length()) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    Settings2 settings2 = new Settings2();
                    // These keys must mirror serializeAccounts: userid to userId, name to account,
                    // password, and user_type to userType.
                    settings2.setUserId(jsonObject.optString("userid"));
                    settings2.account = jsonObject.optString("name");
                    settings2.password = PrefsStore.decryptSecret(jsonObject.optString("password"));
                    settings2.setUserType(jsonObject.optString("user_type"));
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
     * Writes userid from getUserId(), name from getAccount(), password from getPassword() sealed
     * by PrefsStore.encryptSecret and user_type from getUserType(). parseAccounts reads the same keys
     * and opens the password. A null list throws
     * NullPointerException.
     */
    public static String serializeAccounts(List<Settings2> accounts) throws JSONException {
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        int size = accounts.size();
        for (int i = 0; i < size; i++) {
            JSONObject jsonObject1 = new JSONObject();
            jsonObject1.put("userid", accounts.get(i).getUserId());
            jsonObject1.put("name", accounts.get(i).getAccount());
            jsonObject1.put("password", PrefsStore.encryptSecret(accounts.get(i).getPassword()));
            jsonObject1.put("user_type", accounts.get(i).getUserType());
            jsonArray.put(jsonObject1);
        }
        String str = jsonArray.toString();
        // The wrapper object is filled but only the array string is returned
        jsonObject.put("personInfos", str);
        return str;
    }
}
