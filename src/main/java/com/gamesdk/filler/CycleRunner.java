/*
 * Counts run calls on one lazily created, shared CycleRunner whose runs field starts at 0.
 */
package com.gamesdk.filler;

/**
 * Holds runs in a public field, with a single lazily created instance.
 */
public class CycleRunner {

    public static CycleRunner instance;
    public int runs;

    /**
     * Every call after the first returns the same object, so all run calls share one count.
     */
    public static CycleRunner getInstance() {
        if (instance == null) {
            instance = new CycleRunner();
        }
        return instance;
    }

    /**
     * Adds one to runs and returns it, so the first call gives 1.
     */
    public int run() {
        // Past Integer.MAX_VALUE, runs wraps to a negative number.
        runs++;
        return runs;
    }
}
