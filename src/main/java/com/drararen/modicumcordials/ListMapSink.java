/*
 * Counts list and map entries across calls into one shared size, keeping none of the entries.
 */
package com.drararen.modicumcordials;

import java.util.ArrayList;
import java.util.Map;

/**
 * Holds size in a public field, with a single lazily created instance.
 */
public class ListMapSink {

    public static ListMapSink instance;
    public int size;

    public static ListMapSink getInstance() {
        if (instance == null) {
            instance = new ListMapSink();
        }
        return instance;
    }

    /**
     * Adds the sizes of names and values to size.
     */
    public void accept(ArrayList<String> names, Map<String, String> values) {
        // A list of two and a map of one add 3. Duplicate strings in names each count, while a map
        // key counts once.
        size += names.size() + values.size();
    }
}
