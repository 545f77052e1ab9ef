/*
 * Sums the counts passed to add into the int total of one shared PointStore.
 */
package com.gamesdk.store;

/**
 * Public total field behind one shared instance.
 */
public class PointStore {

    public static PointStore instance;
    public int total;

    public static PointStore getInstance() {
        if (instance == null) {
            instance = new PointStore();
        }
        return instance;
    }

    /**
     * Adds count to total.
     */
    public void add(int count) {
        // Negative counts lower total, and a sum past the int range wraps.
        total += count;
    }
}
