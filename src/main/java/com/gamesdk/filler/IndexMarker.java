/*
 * Sums the counts passed to mark into the int total of one shared IndexMarker; the class has no
 * reset.
 */
package com.gamesdk.filler;

/**
 * Shared holder of total, reached through getInstance.
 */
public class IndexMarker {

    public static IndexMarker instance;
    public int total;

    public static IndexMarker getInstance() {
        if (instance == null) {
            instance = new IndexMarker();
        }
        return instance;
    }

    /**
     * Adds count to total.
     */
    public void mark(int count) {
        // Negative counts lower total, and a sum past the int range wraps.
        total += count;
    }
}
