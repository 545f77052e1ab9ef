package com.app.stats;

import java.util.ArrayList;

/**
 * Public size field behind one shared instance.
 */
public class ListCollector {

    public static ListCollector instance;
    public int size;

    public static ListCollector getInstance() {
        if (instance == null) {
            instance = new ListCollector();
        }
        return instance;
    }

    /**
     * Adds the size of names to size.
     */
    public void collect(ArrayList<String> names) {
        size += names.size();
    }
}
