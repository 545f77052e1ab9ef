/*
 * Adds an int count and a float factor into one shared float total, keeps the newest name and
 * counts list elements into size.
 */
package com.drararen.modicumcordials;

import java.util.ArrayList;

/**
 * Shared holder of total, last and size, reached through getInstance.
 */
public class RangeStore {

    public static RangeStore instance;
    public float total;
    public String last;
    public int size;

    public static RangeStore getInstance() {
        if (instance == null) {
            instance = new RangeStore();
        }
        return instance;
    }

    /**
     * Adds count and factor to total, keeps name in last and adds the size of names to size.
     */
    public void store(int count, float factor, ArrayList<String> names, String name) {
        // count 2 and factor 0.5f add 2.5. A null list throws after total and last are set.
        total += count + factor;
        last = name;
        size += names.size();
    }
}
