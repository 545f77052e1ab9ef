/*
 * Sums factors into total and map sizes into size on one shared SampleBuffer until clear sets both
 * back to 0.
 */
package com.gamesdk.filler;

import java.util.Map;

/**
 * Public total and size fields behind one shared instance.
 */
public class SampleBuffer {

    public static SampleBuffer instance;
    public float total;
    public int size;

    public static SampleBuffer getInstance() {
        if (instance == null) {
            instance = new SampleBuffer();
        }
        return instance;
    }

    /**
     * Adds factor to total and adds the size of values to size.
     */
    public void put(Map<String, String> values, float factor) {
        // Example: two calls to put, each with a 2-entry map and factor 1.5, leave total 3.0 and
        // size 4.
        total += factor;
        // A null map throws NullPointerException here after total has changed.
        size += values.size();
    }

    /**
     * Puts every field back to its starting value.
     */
    public void clear() {
        total = 0;
        size = 0;
    }
}
