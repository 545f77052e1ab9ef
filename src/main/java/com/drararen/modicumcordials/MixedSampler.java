/*
 * Adds a double value and an int count into one shared total and counts list and map entries into
 * size, until reset zeroes both.
 */
package com.drararen.modicumcordials;

import java.util.ArrayList;
import java.util.Map;

/**
 * Public total and size fields behind one shared instance.
 */
public class MixedSampler {

    public static MixedSampler instance;
    public double total;
    public int size;

    public static MixedSampler getInstance() {
        if (instance == null) {
            instance = new MixedSampler();
        }
        return instance;
    }

    /**
     * Adds value and count to total and adds the sizes of names and values to size.
     */
    public void sample(Map<String, String> values, double value, int count, ArrayList<String> names) {
        // value 1.5 with count 2 adds 3.5. A null list or map throws after total has grown.
        total += value + count;
        size += names.size() + values.size();
    }

    /**
     * Puts every field back to its starting value.
     */
    public void reset() {
        // total and size are the only fields, so this returns the object to its fresh state.
        total = 0;
        size = 0;
    }
}
