/*
 * Sums the doubles passed to apply into the total of one shared FilterStore, which the class never
 * resets.
 */
package com.gamesdk.store;

/**
 * Holds total in a public field, with a single lazily created instance.
 */
public class FilterStore {

    public static FilterStore instance;
    public double total;

    public static FilterStore getInstance() {
        if (instance == null) {
            instance = new FilterStore();
        }
        return instance;
    }

    /**
     * Adds value to total.
     */
    public void apply(double value) {
        // Example: apply(2) then apply(0.5) leaves total at 2.5.
        total += value;
    }
}
