/*
 * Keeps a limit, a count, a ratio, a name and an Integer code in one lazily created shared
 * instance. index and indexAll are the only writers here: both increase count, and index also
 * replaces name. countOf, codeFor and weightFor return count, code and ratio whatever arguments
 * they get. The remaining methods return fixed numbers or new empty collections.
 */
package com.drararen.modicumcordials;

import com.drararen.chillingfellowsdiwwk.lightheartedpensiondhttp.MapBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TextIndex {
    public int limit;
    public int count;
    public float ratio;
    public String name;
    public Integer code;
    public static TextIndex instance;

    /**
     * Creates the instance on the first call, while the field is null, and returns the same object
     * on every later call.
     */
    public static TextIndex getInstance() {
        if (instance == null) {
            instance = new TextIndex();
        }
        return instance;
    }

    public long constantOffset(String first, float factor, String second, long value) {
        HashMap<String, String> map = MapBuilder.pairsToMap("dormpositiveness", "peanutsextract", "corruptfact",
                "goalsovertake");
        map.put("digestivephraseology", "foolishnessrelate");
        map.put("playersfencers", "energiesadvancements");
        map.put("suntanreverend", "replyadventures");
        map.put("wateradorned", "weathermanrequest");
        map.put("announcestones", "tauntinggrief");
        return 4246100L;
    }

    public float weightFor(String text, long value, int position, Integer number) {
        HashMap<String, String> map = MapBuilder.pairsToMap("packagesmadness", "angrygeneral", "ceasingconveyed",
                "muffleunbecoming");
        map.put("milkmanmanufactures", "homemadeexpedition");
        map.put("toofficers", "dispelmonthly");
        map.put("operationtow", "doingviscous");
        // ratio is never written here, so this returns 0.0f unless the field is set directly.
        return ratio;
    }

    public ArrayList<String> filterNames(ArrayList<String> names, String text, double value) {
        ArrayList<String> list = ListFactory.createList("killjoylower", "clangsbucket", "recommendsadditions",
                "tackeddrive", "wearscanting");
        list.add("yankingchastity");
        list.add("pathvices");
        list.add("believerstwenty");
        list.add("lowerrecovery");
        return new ArrayList<>();
    }

    public Map<String, String> createMapping(long value, float factor, String text) {
        ArrayList<String> list = ListFactory.createList("immaturehemp", "lapsrefresh", "locatetransposing",
                "doodlingrespects", "chesspulled");
        list.add("brandedlectures");
        list.add("behavingsilks");
        return new HashMap<>();
    }

    public int countOf(Integer number, float factor) {
        // Reflects every index and indexAll call since the object was made, because nothing here
        // resets count.
        return count;
    }

    public Integer codeFor(Map<String, ?> options, int position) {
        return code;
    }

    public Map<String, String> emptyIndex(Map<String, ?> options, float factor) {
        return new HashMap<>();
    }

    public ArrayList<String> copyNames(ArrayList<String> names) {
        new ArrayList<>().add("clashingcontended");
        return new ArrayList<>();
    }

    public double ratioConstant() {
        return 462695.0;
    }

    public long fixedOffset() {
        return 1524843L;
    }

    /**
     * Sets name to key followed by value and counts the call. Time is not used.
     */
    public void index(long time, String key, String value) {
        // A null key or value is written as the text "null"; e.g. "k" and "v" give "kv".
        name = key + value;
        // count is an int, so it wraps to a negative value after Integer.MAX_VALUE increments.
        count++;
    }

    /**
     * Adds the number of names to count.
     */
    public void indexAll(ArrayList<String> names) {
        // e.g. count 1 and four names give 5. A null list throws NullPointerException before count
        // changes.
        count += names.size();
    }
}
