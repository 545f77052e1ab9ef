/*
 * Sums int counts into one shared total, and through keepList also counts list elements into size.
 */
package com.drararen.modicumcordials;

import java.util.ArrayList;

/**
 * Shared holder of total and size, reached through getInstance.
 */
public class IndexKeeper {

    public static IndexKeeper instance;
    public int total;
    public int size;

    public static IndexKeeper getInstance() {
        if (instance == null) {
            instance = new IndexKeeper();
        }
        return instance;
    }

    /**
     * Adds count to total.
     */
    public void keep(int count) {
        // keep leaves size alone, so size reflects only the lists passed to keepList.
        total += count;
    }

    /**
     * Adds count to total and adds the size of names to size.
     */
    public void keepList(ArrayList<String> names, int count) {
        total += count;
        // names ["a","b","c"] with count 1 add 1 to total and 3 to size. A null list throws after
        // total has grown.
        size += names.size();
    }
}
