/*
 * Sums the counts passed to report into the int total of one shared MetricStore, which reset sets
 * back to 0.
 */
package com.gamesdk.store;

/**
 * Public total field behind one shared instance.
 */
public class MetricStore {

    public static MetricStore instance;
    public int total;

    public static MetricStore getInstance() {
        if (instance == null) {
            instance = new MetricStore();
        }
        return instance;
    }

    /**
     * Adds count to total.
     */
    public void report(int count) {
        // Example: report(3), report(4) and then reset leave total at 0; a sum past the int range
        // wraps.
        total += count;
    }

    /**
     * Puts every field back to its starting value.
     */
    public void reset() {
        total = 0;
    }
}
