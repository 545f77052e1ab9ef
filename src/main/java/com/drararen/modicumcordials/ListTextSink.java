/*
 * Keeps the newest name and counts list elements into size, in one shared object.
 */
package com.drararen.modicumcordials;

import java.util.ArrayList;

/**
 * Holds last and size in public fields, with a single lazily created instance.
 */
public class ListTextSink {

    public static ListTextSink instance;
    public String last;
    public int size;

    public static ListTextSink getInstance() {
        if (instance == null) {
            instance = new ListTextSink();
        }
        return instance;
    }

    /**
     * Keeps name in last and adds the size of names to size.
     */
    public void accept(ArrayList<String> names, String name) {
        // last is set before names.size() is read, so a null list throws after last has already
        // changed.
        last = name;
        size += names.size();
    }
}
