/*
 * Counts tick calls in one shared object and returns the running count to each caller.
 */
package com.drararen.modicumcordials;

/**
 * Holds ticks in a public field, with a single lazily created instance.
 */
public class IdleTicker {

    public static IdleTicker instance;
    public int ticks;

    public static IdleTicker getInstance() {
        if (instance == null) {
            instance = new IdleTicker();
        }
        return instance;
    }

    /**
     * Adds one to ticks and returns it, so the first call gives 1.
     */
    public int tick() {
        // The increment comes before the return, so the returned value always equals ticks
        // afterwards.
        ticks++;
        return ticks;
    }
}
