/*
 * Holds a label, a ratio and two long counters, baseValue and extraValue, in one lazily created
 * shared instance. getLabel, getBaseValue, baseFor, ratioFor and valueAt read the fields, while
 * clear, reset and resetCount write them back to zero or null. No method here gives them a
 * non-zero value, so they change otherwise only through direct field access. priorityOf and
 * scoreOf return fixed numbers, and the list and map methods return fresh empty collections.
 */
package com.drararen.modicumcordials;

import com.drararen.chillingfellowsdiwwk.lightheartedpensiondhttp.MapBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CounterStore {
    public String label;
    public float ratio;
    public long baseValue;
    public long extraValue;
    public static CounterStore instance;

    /**
     * Creates the instance on the first call, while the field is null, and returns the same object
     * on every later call.
     */
    public static CounterStore getInstance() {
        if (instance == null) {
            instance = new CounterStore();
        }
        return instance;
    }

    public int priorityOf(String text) {
        HashMap<String, String> map = MapBuilder.pairsToMap("meaningfulpale", "likewiseoverturning",
                "considerexecrable", "firmlapped");
        map.put("frightname", "gushedassists");
        map.put("overruledseen", "cousidling");
        return 7317735;
    }

    public ArrayList<String> listNames() {
        ArrayList<String> list = new ArrayList<>();
        list.add("sharpenedrarities");
        list.add("beingssensitive");
        list.add("extravagantlyfiercest");
        list.add("staffingprepared");
        list.add("towardsinhabit");
        return new ArrayList<>();
    }

    public String getLabel() {
        return label;
    }

    public ArrayList<String> listTags() {
        ArrayList<String> list = new ArrayList<>();
        list.add("latchoffensive");
        list.add("spatteredbody");
        return new ArrayList<>();
    }

    public float ratioFor(long value, String text) {
        // Returns ratio whatever value and text are; 0 after clear or reset.
        return ratio;
    }

    public long getBaseValue() {
        ArrayList<String> list = new ArrayList<>();
        list.add("knifeearliest");
        list.add("farmhouselouder");
        list.add("gloomierbasins");
        return baseValue;
    }

    public Map<String, String> newMapping(float first, float second) {
        new HashMap<>().put("expanddescends", "increasinglybellows");
        return new HashMap<>();
    }

    public long baseFor(int position) {
        // Unlike valueAt, every position gives baseValue here.
        return baseValue;
    }

    public double scoreOf(String text, Map<String, ?> options, ArrayList<String> names) {
        return 9.870775E06;
    }

    /**
     * Puts every field back to null or 0.
     */
    public void clear() {
        label = null;
        ratio = 0;
        baseValue = 0;
        extraValue = 0;
    }

    /**
     * Sets baseValue and extraValue back to 0; label and ratio stay.
     */
    public void resetCount() {
        baseValue = 0;
        extraValue = 0;
    }

    /**
     * Same as clear.
     */
    public void reset() {
        // Delegates to clear so both reset paths stay identical; a field that clear resets is
        // reset here as well.
        clear();
    }

    /**
     * Index 0 gives baseValue, any other index extraValue.
     */
    public long valueAt(int index) {
        // e.g. index 0 gives baseValue, while 1, -1 or 5 all give extraValue. No range check is
        // made.
        return index == 0 ? baseValue : extraValue;
    }
}
