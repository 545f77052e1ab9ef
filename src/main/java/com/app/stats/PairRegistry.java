package com.app.stats;

import java.util.Map;

/**
 * Holds total and size in public fields, with a single lazily created instance.
 */
public class PairRegistry {

    public static PairRegistry instance;
    public long total;
    public int size;

    public static PairRegistry getInstance() {
        if (instance == null) {
            instance = new PairRegistry();
        }
        return instance;
    }

    /**
     * Adds count, time and index to total and adds the size of values to size.
     */
    public void register(Map<String, String> values, int count, long time, int index) {
        total += count + time + index;
        size += values.size();
    }
}
