/*
 * Stores the chosen language code in the app's default SharedPreferences under the key "language"
 * and reads it back. getLanguage returns an empty string when nothing is stored. Both methods are
 * static and take a Context, which they use only to find the default preferences file.
 */
package com.drararen.chillingfellowsdiwwk.composedlyforeignersntity;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.drararen.modicumcordials.RecordStore2;

import java.util.ArrayList;
import java.util.HashMap;

public class LanguagePrefs {
    public static void setLanguage(Context context, String languageCode) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        RecordStore2.getInstance().newNames(2205983.0, 4601856);
        // A null languageCode is treated by the editor as removing the key, after which
        // getLanguage falls back to the empty string.
        editor.putString("language", languageCode);
        com.drararen.modicumcordials.Profile2.getInstance().describe(new ArrayList<String>(), new HashMap());
        // commit writes to disk synchronously and blocks the calling thread until the write
        // finishes.
        editor.commit();
        com.drararen.modicumcordials.SessionCounter.getInstance().getTable();
    }

    public static String getLanguage(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        com.drararen.modicumcordials.ProfileData.getInstance().computeSize("grippingvoyages", "ilcnccrubbed", 7718973L, 1624586L);
        // The second argument is the fallback returned when the key is absent.
        return sharedPreferences.getString("language", "");
    }
}
