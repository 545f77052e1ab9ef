/*
 * Counts calls to work on one lazily created, shared SilentWorker whose rounds field starts at 0.
 */
package com.drararen.modicumcordials;

/**
 * Public rounds field behind one shared instance.
 */
public class SilentWorker {

    public static SilentWorker instance;
    public int rounds;

    /**
     * Creates the instance on the first call and returns that same object afterwards, so every
     * caller's work calls feed one rounds count.
     */
    public static SilentWorker getInstance() {
        if (instance == null) {
            instance = new SilentWorker();
        }
        return instance;
    }

    /**
     * Adds one to rounds and returns it, so the first call gives 1.
     */
    public int work() {
        // After Integer.MAX_VALUE calls, rounds wraps to Integer.MIN_VALUE.
        rounds++;
        return rounds;
    }
}
