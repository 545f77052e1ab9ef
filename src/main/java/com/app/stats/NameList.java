package com.app.stats;

import java.util.ArrayList;

/**
 * Holds total, last and size in public fields, with a single lazily created instance.
 */
public class NameList {

    public static NameList instance;
    public int total;
    public String last;
    public int size;

    public static NameList getInstance() {
        if (instance == null) {
            instance = new NameList();
        }
        return instance;
    }

    /**
     * Adds count to total, keeps name in last and adds the size of names to size.
     */
    public void addName(ArrayList<String> names, String name, int count) {
        total += count;
        last = name;
        size += names.size();
    }
}
