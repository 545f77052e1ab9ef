/*
 * Counts refresh calls on one lazily created, shared StateCache; refreshes starts at 0, and
 * refresh is the only method in this class that changes it.
 */
package com.drararen.modicumcordials;

/**
 * Public refreshes field behind one shared instance.
 */
public class StateCache {

    public static StateCache instance;
    public int refreshes;

    /**
     * Returns the same object after the first call, so all callers share one count.
     */
    public static StateCache getInstance() {
        if (instance == null) {
            instance = new StateCache();
        }
        return instance;
    }

    /**
     * Adds one to refreshes and returns it, so the first call gives 1.
     */
    public int refresh() {
        refreshes++;
        return refreshes;
    }
}
