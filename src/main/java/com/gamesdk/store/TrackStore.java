/*
 * Sums figures into one shared instance: track adds a float and an Integer code into total and
 * counts a list's and a map's entries into size, and clear sets both back to zero.
 */
package com.gamesdk.store;

import java.util.ArrayList;
import java.util.Map;

/**
 * Public total and size fields behind one shared instance.
 */
public class TrackStore {

    public static TrackStore instance;
    public float total;
    public int size;

    public static TrackStore getInstance() {
        if (instance == null) {
            instance = new TrackStore();
        }
        return instance;
    }

    /**
     * Adds factor and code to total and adds the sizes of names and values to size.
     */
    public void track(float factor, Integer code, Map<String, String> values, ArrayList<String> names) {
        // code is unboxed here, so a null code throws NullPointerException; factor 1.5 with code 2
        // raises total by 3.5.
        total += factor + code;
        size += names.size() + values.size();
    }

    /**
     * Puts every field back to its starting value.
     */
    public void clear() {
        total = 0;
        size = 0;
    }
}
