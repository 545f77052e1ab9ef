/*
 * Sums value, count and code into the double total of one shared SeriesCollector and adds list
 * sizes to size.
 */
package com.gamesdk.filler;

import java.util.ArrayList;

/**
 * Public total and size fields behind one shared instance.
 */
public class SeriesCollector {

    public static SeriesCollector instance;
    public double total;
    public int size;

    public static SeriesCollector getInstance() {
        if (instance == null) {
            instance = new SeriesCollector();
        }
        return instance;
    }

    /**
     * Adds value, count and code to total and adds the size of names to size.
     */
    public void collect(double value, int count, Integer code, ArrayList<String> names) {
        // code is unboxed, so a null code throws before total changes; example: 0.5, 2 and 3 add
        // 5.5.
        total += value + count + code;
        // A null list throws here after total has already grown.
        size += names.size();
    }
}
