/*
 * Adds a float factor and an Integer code into one shared float total and counts list and map
 * entries into size.
 */
package com.drararen.modicumcordials;

import java.util.ArrayList;
import java.util.Map;

/**
 * Holds total and size in public fields, with a single lazily created instance.
 */
public class MapListFloatIntSink {

    public static MapListFloatIntSink instance;
    public float total;
    public int size;

    public static MapListFloatIntSink getInstance() {
        if (instance == null) {
            instance = new MapListFloatIntSink();
        }
        return instance;
    }

    /**
     * Adds factor and code to total and adds the sizes of names and values to size.
     */
    public void accept(Map<String, String> values, ArrayList<String> names, float factor, Integer code) {
        // factor 0.5f and code 2 add 2.5; a null code throws before either field changes.
        total += factor + code;
        // names of 2 and values of 3 add 5 to size.
        size += names.size() + values.size();
    }
}
