package com.app.stats;

/**
 * Shared holder of distance, reached through getInstance.
 */
public class IndexPairs {

    public static IndexPairs instance;
    public int distance;

    public static IndexPairs getInstance() {
        if (instance == null) {
            instance = new IndexPairs();
        }
        return instance;
    }

    /**
     * Stores the distance from one index to the other.
     */
    public int link(int from, int to) {
        distance = to - from;
        return distance;
    }
}
