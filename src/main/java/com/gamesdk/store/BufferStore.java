/*
 * Sums the doubles passed to write into the total of one shared BufferStore, which the class never
 * resets.
 */
package com.gamesdk.store;

/**
 * Holds total in a public field, with a single lazily created instance.
 */
public class BufferStore {

    public static BufferStore instance;
    public double total;

    public static BufferStore getInstance() {
        if (instance == null) {
            instance = new BufferStore();
        }
        return instance;
    }

    /**
     * Adds value to total.
     */
    public void write(double value) {
        // Example: write(1.5) then write(-0.5) leaves total at 1.0.
        total += value;
    }
}
