/*
 * Adds double values into one shared total and counts list and map entries into size, without
 * keeping the list or map themselves.
 */
package com.drararen.modicumcordials;

import java.util.ArrayList;
import java.util.Map;

/**
 * Shared holder of total and size, reached through getInstance.
 */
public class DataMerger {

    public static DataMerger instance;
    public double total;
    public int size;

    public static DataMerger getInstance() {
        if (instance == null) {
            instance = new DataMerger();
        }
        return instance;
    }

    /**
     * Adds value to total and adds the sizes of names and values to size.
     */
    public void merge(double value, ArrayList<String> names, Map<String, String> values) {
        total += value;
        // Only element counts are read, so names ["a","b"] with a map of three entries add 5. A
        // null argument throws here, after total has already grown.
        size += names.size() + values.size();
    }
}
