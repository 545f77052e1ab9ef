/*
 * Adds an Integer code, a float factor and a long time into one shared float total, and counts map
 * entries into size.
 */
package com.drararen.modicumcordials;

import java.util.Map;

/**
 * Shared holder of total and size, reached through getInstance.
 */
public class EntryTable {

    public static EntryTable instance;
    public float total;
    public int size;

    public static EntryTable getInstance() {
        if (instance == null) {
            instance = new EntryTable();
        }
        return instance;
    }

    /**
     * Adds code, factor and time to total and adds the size of values to size.
     */
    public void record(Map<String, String> values, Integer code, float factor, long time) {
        // The sum is done in float, so code 2, factor 0.5f and time 10 add 12.5. A null code
        // throws before either field changes.
        total += code + factor + time;
        size += values.size();
    }
}
