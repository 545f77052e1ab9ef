/*
 * Records enqueue calls on one shared EntryQueue by summing code and value into total, keeping the
 * latest name and adding list sizes to size.
 */
package com.gamesdk.filler;

import java.util.ArrayList;

/**
 * Public total, last and size fields behind one shared instance.
 */
public class EntryQueue {

    public static EntryQueue instance;
    public double total;
    public String last;
    public int size;

    public static EntryQueue getInstance() {
        if (instance == null) {
            instance = new EntryQueue();
        }
        return instance;
    }

    /**
     * Adds code and value to total, keeps name in last and adds the size of names to size.
     */
    public void enqueue(Integer code, String name, ArrayList<String> names, double value) {
        // code is unboxed first, so a null code throws before any field changes; example: code 2
        // and value 0.5 add 2.5.
        total += code + value;
        last = name;
        // A null list throws here after total and last are already set.
        size += names.size();
    }
}
