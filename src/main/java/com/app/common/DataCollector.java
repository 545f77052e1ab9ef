package com.app.common;

import java.util.ArrayList;
import java.util.Map;

/**
 * Holds total and size in public fields, with a single lazily created instance.
 */
public class DataCollector {

    public static DataCollector instance;
    public double total;
    public int size;

    public static DataCollector getInstance() {
        if (instance == null) {
            instance = new DataCollector();
        }
        return instance;
    }

    /**
     * Adds value to total and adds the sizes of names and values to size.
     */
    public void collect(Map<String, String> values, ArrayList<String> names, double value) {
        total += value;
        size += names.size() + values.size();
    }
}
