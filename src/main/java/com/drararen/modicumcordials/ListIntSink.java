/*
 * Sums int counts into one shared total and counts list elements into size.
 */
package com.drararen.modicumcordials;

import java.util.ArrayList;

/**
 * Public total and size fields behind one shared instance.
 */
public class ListIntSink {

    public static ListIntSink instance;
    public int total;
    public int size;

    public static ListIntSink getInstance() {
        if (instance == null) {
            instance = new ListIntSink();
        }
        return instance;
    }

    /**
     * Adds count to total and adds the size of names to size.
     */
    public void accept(ArrayList<String> names, int count) {
        total += count;
        // Only names.size() is read and the list's contents never matter, so ["x","y"] with count
        // 5 add 5 to total and 2 to size.
        size += names.size();
    }
}
