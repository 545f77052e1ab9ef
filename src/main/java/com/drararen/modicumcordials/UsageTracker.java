/*
 * Sums time plus factor into the float total of one shared UsageTracker and adds the sizes of a
 * list and a map to its size field.
 */
package com.drararen.modicumcordials;

import java.util.ArrayList;
import java.util.Map;

/**
 * Holds total and size in public fields, with a single lazily created instance.
 */
public class UsageTracker {

    public static UsageTracker instance;
    public float total;
    public int size;

    public static UsageTracker getInstance() {
        if (instance == null) {
            instance = new UsageTracker();
        }
        return instance;
    }

    /**
     * Adds time and factor to total and adds the sizes of names and values to size.
     */
    public void track(Map<String, String> values, long time, float factor, ArrayList<String> names) {
        // The long time is converted to float, so large times lose precision; example: time 3 and
        // factor 0.5 add 3.5.
        total += time + factor;
        // If names or values is null, NullPointerException is thrown here after total has already
        // grown.
        size += names.size() + values.size();
    }
}
