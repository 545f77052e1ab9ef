/*
 * Sums time plus factor into the float total of one shared EntryLogger and adds a map's size to
 * its size field.
 */
package com.gamesdk.filler;

import java.util.Map;

/**
 * Shared holder of total and size, reached through getInstance.
 */
public class EntryLogger {

    public static EntryLogger instance;
    public float total;
    public int size;

    public static EntryLogger getInstance() {
        if (instance == null) {
            instance = new EntryLogger();
        }
        return instance;
    }

    /**
     * Adds time and factor to total and adds the size of values to size.
     */
    public void log(long time, Map<String, String> values, float factor) {
        // time is converted to float before the addition; example: time 4 and factor 0.5 add 4.5.
        total += time + factor;
        // A null map throws NullPointerException here, after total has already changed.
        size += values.size();
    }
}
