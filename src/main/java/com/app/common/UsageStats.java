package com.app.common;

import java.util.ArrayList;

/**
 * Holds total, last and size in public fields, with a single lazily created instance.
 */
public class UsageStats {

    public static UsageStats instance;
    public long total;
    public String last;
    public int size;

    public static UsageStats getInstance() {
        if (instance == null) {
            instance = new UsageStats();
        }
        return instance;
    }

    /**
     * Adds time to total, keeps name in last and adds the sizes of names and items to size.
     */
    public void record(long time, ArrayList<String> names, String name, ArrayList<String> items) {
        total += time;
        last = name;
        size += names.size() + items.size();
    }
}
