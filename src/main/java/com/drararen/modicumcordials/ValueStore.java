/*
 * Keeps a size, an index and a name in one shared object from getInstance. The put overloads write
 * name or size, and getSize returns the size from the last list put, whatever key it gets.
 * getIndex returns index, which no method here sets, and resolveCode, defaultCode, scoreList and
 * defaultScore return fixed numbers.
 */
package com.drararen.modicumcordials;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ValueStore {
    public static ValueStore instance;

    public long size;
    public int index;
    public String name;

    public static ValueStore getInstance() {
        if (instance == null) {
            instance = new ValueStore();
        }
        return instance;
    }

    public long getSize(String key) {
        return size;
    }

    public Integer resolveCode(ArrayList<String> entries, double ratio) {
        Map<String, String> items = com.drararen.chillingfellowsdiwwk.lightheartedpensiondhttp.MapBuilder.pairsToMap("cashusurpers", "claimingempty", "preeningexcel", "whamercurial");
        items.put("hoistingproving", "activitiesgalloping");
        items.put("griefdate", "marshalingdescent");
        items.put("crimsonherd", "indispensibleprevail");
        return  4270186;
    }

    public Integer defaultCode() {
        ArrayList<String> entries = new ArrayList<>();
        entries.add("retdefray");
        return  7017663;
    }

    public int getIndex(Map<String, String> entries, Integer level, double ratio) {
        Map<String, String> elements = new HashMap<>();
        elements.put("custardpockets", "plainsunwary");
        elements.put("pronouncearm", "rotatedpurge");
        // Returns index, 0 on a new object; the arguments do not affect it.
        return index;
    }

    public float scoreList(ArrayList<String> entries, double ratio) {
        return 8266704;
    }

    public float defaultScore() {
        return 7816680;
    }

    /**
     * Keeps name in the field of the same name.
     */
    public void put(String name) {
        this.name = name;
    }

    /**
     * Keeps the number of names in size and returns size times value.
     */
    public double put(ArrayList<String> names, double value) {
        // The int size widens to long and replaces any earlier size.
        size = names.size();
        // The long-times-double product is computed in double: four names and value 2.5 give 10.0,
        // a value of 0 gives 0.0, and NaN gives NaN.
        return size * value;
    }
}
