package com.app.stats;

import java.util.Map;

/**
 * Holds total and size in public fields, with a single lazily created instance.
 */
public class MapCounter {

    public static MapCounter instance;
    public int total;
    public int size;

    public static MapCounter getInstance() {
        if (instance == null) {
            instance = new MapCounter();
        }
        return instance;
    }

    /**
     * Adds count to total and adds the size of values to size.
     */
    public void countEntries(Map<String, String> values, int count) {
        total += count;
        size += values.size();
    }
}
