/*
 * Tallies queries on one shared QueryStore: query adds a factor to the float total and collection
 * sizes to size, while queryByKey adds a time to total and keeps the joined name and label.
 */
package com.gamesdk.store;

import java.util.ArrayList;
import java.util.Map;

/**
 * Public total, size and last fields behind one shared instance.
 */
public class QueryStore {

    public static QueryStore instance;
    public float total;
    public int size;
    public String last;

    public static QueryStore getInstance() {
        if (instance == null) {
            instance = new QueryStore();
        }
        return instance;
    }

    /**
     * Adds factor to total and adds the sizes of names and values to size.
     */
    public void query(ArrayList<String> names, Map<String, String> values, float factor) {
        total += factor;
        // A null names or values throws NullPointerException here after total has changed.
        size += names.size() + values.size();
    }

    /**
     * Adds time to total and keeps name + label in last.
     */
    public void queryByKey(long time, String name, String label) {
        // The long time is converted to float, so large times are rounded.
        total += time;
        // String concatenation turns a null part into "null"; example: "a" and "b" give "ab".
        last = name + label;
    }
}
