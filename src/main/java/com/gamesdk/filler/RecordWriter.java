/*
 * Tallies write calls on one shared RecordWriter: count plus factor goes into the float total, the
 * latest name into last, and list sizes into size.
 */
package com.gamesdk.filler;

import java.util.ArrayList;

/**
 * Holds total, last and size in public fields, with a single lazily created instance.
 */
public class RecordWriter {

    public static RecordWriter instance;
    public float total;
    public String last;
    public int size;

    public static RecordWriter getInstance() {
        if (instance == null) {
            instance = new RecordWriter();
        }
        return instance;
    }

    /**
     * Adds count and factor to total, keeps name in last and adds the size of names to size.
     */
    public void write(int count, ArrayList<String> names, String name, float factor) {
        // count widens to float; example: count 3 and factor 0.5 add 3.5.
        total += count + factor;
        last = name;
        // A null list throws NullPointerException here after total and last have already changed.
        size += names.size();
    }
}
