/*
 * Counts refresh calls in one shared object and returns the running count; nothing else is stored.
 */
package com.drararen.modicumcordials;

/**
 * Shared holder of refreshes, reached through getInstance.
 */
public class ProfileCache {

    public static ProfileCache instance;
    public int refreshes;

    public static ProfileCache getInstance() {
        if (instance == null) {
            instance = new ProfileCache();
        }
        return instance;
    }

    /**
     * Adds one to refreshes and returns it, so the first call gives 1.
     */
    public int refresh() {
        // refreshes is public, so a direct write sets where the next count starts.
        refreshes++;
        return refreshes;
    }
}
