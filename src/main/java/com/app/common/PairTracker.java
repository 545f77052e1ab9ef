package com.app.common;

import java.util.ArrayList;

/**
 * Holds total and size in public fields, with a single lazily created instance.
 */
public class PairTracker {

    public static PairTracker instance;
    public long total;
    public int size;

    public static PairTracker getInstance() {
        if (instance == null) {
            instance = new PairTracker();
        }
        return instance;
    }

    /**
     * Adds time to total and adds the sizes of first and second to size.
     */
    public void track(ArrayList<String> first, ArrayList<String> second, long time) {
        total += time;
        size += first.size() + second.size();
    }
}
