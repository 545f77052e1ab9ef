package com.app.common;

import java.util.Map;

/**
 * Shared holder of total, last and size, reached through getInstance.
 */
public class EntryRegistry {

    public static EntryRegistry instance;
    public int total;
    public String last;
    public int size;

    public static EntryRegistry getInstance() {
        if (instance == null) {
            instance = new EntryRegistry();
        }
        return instance;
    }

    /**
     * Adds count to total, keeps name + label in last and adds the size of values to size.
     */
    public void register(String name, Map<String, String> values, String label, int count) {
        total += count;
        last = name + label;
        size += values.size();
    }
}
