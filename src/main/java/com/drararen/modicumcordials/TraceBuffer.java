/*
 * Keeps running tallies on one shared TraceBuffer: append and appendMaps both add numbers into the
 * double total, append remembers the latest name, and appendMaps adds map sizes to size.
 */
package com.drararen.modicumcordials;

import java.util.Map;

/**
 * Holds total, last and size in public fields, with a single lazily created instance.
 */
public class TraceBuffer {

    public static TraceBuffer instance;
    public double total;
    public String last;
    public int size;

    public static TraceBuffer getInstance() {
        if (instance == null) {
            instance = new TraceBuffer();
        }
        return instance;
    }

    /**
     * Adds value, count and factor to total and keeps name in last.
     */
    public void append(double value, int count, float factor, String name) {
        // The int and float parts widen to double before the additions; example: value 1.5, count
        // 2 and factor 0.5 add 4.0.
        total += value + count + factor;
        last = name;
    }

    /**
     * Adds value and time to total and adds the sizes of values and params to size.
     */
    public void appendMaps(double value, Map<String, String> values, long time, Map<String, String> params) {
        total += value + time;
        // total is already updated by this point, so a null map throws NullPointerException after
        // total has changed and leaves size as it was.
        size += values.size() + params.size();
    }
}
