/*
 * Counts the elements of observed lists into one shared size without holding the lists.
 */
package com.drararen.modicumcordials;

import java.util.ArrayList;

/**
 * Shared holder of size, reached through getInstance.
 */
public class ListObserver {

    public static ListObserver instance;
    public int size;

    public static ListObserver getInstance() {
        if (instance == null) {
            instance = new ListObserver();
        }
        return instance;
    }

    /**
     * Adds the size of names to size.
     */
    public void observe(ArrayList<String> names) {
        // An empty list adds 0; a null list throws NullPointerException.
        size += names.size();
    }
}
