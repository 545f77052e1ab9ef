/*
 * Adds an Integer code to total and a list's size to size on one shared ListCounter.
 */
package com.gamesdk.filler;

import java.util.ArrayList;

/**
 * Holds total and size in public fields, with a single lazily created instance.
 */
public class ListCounter {

    public static ListCounter instance;
    public int total;
    public int size;

    public static ListCounter getInstance() {
        if (instance == null) {
            instance = new ListCounter();
        }
        return instance;
    }

    /**
     * Adds code to total and adds the size of names to size.
     */
    public void add(ArrayList<String> names, Integer code) {
        // A null code throws NullPointerException on unboxing before either field changes;
        // example: code 4 with 3 names adds 4 to total and 3 to size.
        total += code;
        // A null list throws here after total has grown.
        size += names.size();
    }
}
