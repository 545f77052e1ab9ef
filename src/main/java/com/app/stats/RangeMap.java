package com.app.stats;

import java.util.Map;

/**
 * Holds total and size in public fields, with a single lazily created instance.
 */
public class RangeMap {

    public static RangeMap instance;
    public float total;
    public int size;

    public static RangeMap getInstance() {
        if (instance == null) {
            instance = new RangeMap();
        }
        return instance;
    }

    /**
     * Adds count, factor and time to total and adds the size of values to size.
     */
    public void putRange(Map<String, String> values, int count, float factor, long time) {
        total += count + factor + time;
        size += values.size();
    }
}
