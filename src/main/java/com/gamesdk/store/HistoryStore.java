/*
 * Sums values into total and map sizes into size on one shared HistoryStore; the class has no
 * reset.
 */
package com.gamesdk.store;

import java.util.Map;

/**
 * Shared holder of total and size, reached through getInstance.
 */
public class HistoryStore {

    public static HistoryStore instance;
    public double total;
    public int size;

    public static HistoryStore getInstance() {
        if (instance == null) {
            instance = new HistoryStore();
        }
        return instance;
    }

    /**
     * Adds value to total and adds the size of values to size.
     */
    public void push(double value, Map<String, String> values) {
        total += value;
        // A null map throws NullPointerException here after total has already changed. Example:
        // push(1.5, a 2-entry map) adds 1.5 to total and 2 to size.
        size += values.size();
    }
}
