/*
 * Holds one boolean on a shared FlagHolder, which toggle flips on each call.
 */
package com.gamesdk.filler;

/**
 * Public enabled field behind one shared instance.
 */
public class FlagHolder {

    public static FlagHolder instance;
    public boolean enabled;

    public static FlagHolder getInstance() {
        if (instance == null) {
            instance = new FlagHolder();
        }
        return instance;
    }

    /**
     * Flips enabled and returns the new value; it starts false.
     */
    public boolean toggle() {
        // Starting from false, odd-numbered calls return true and even-numbered calls return
        // false.
        enabled = !enabled;
        return enabled;
    }
}
