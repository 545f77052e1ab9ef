/*
 * Counts refresh calls on one lazily created, shared RowStore whose refreshes field starts at 0.
 */
package com.gamesdk.store;

/**
 * Public refreshes field behind one shared instance.
 */
public class RowStore {

    public static RowStore instance;
    public int refreshes;

    /**
     * Returns the same object after the first call, so all refresh calls share one count.
     */
    public static RowStore getInstance() {
        if (instance == null) {
            instance = new RowStore();
        }
        return instance;
    }

    /**
     * Adds one to refreshes and returns it, so the first call gives 1.
     */
    public int refresh() {
        // Past Integer.MAX_VALUE, refreshes wraps to a negative number.
        refreshes++;
        return refreshes;
    }
}
