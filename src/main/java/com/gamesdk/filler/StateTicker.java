/*
 * Counts tick calls on one lazily created, shared StateTicker whose ticks field starts at 0.
 */
package com.gamesdk.filler;

/**
 * Shared holder of ticks, reached through getInstance.
 */
public class StateTicker {

    public static StateTicker instance;
    public int ticks;

    /**
     * Returns the same object after the first call, so every tick call feeds one count.
     */
    public static StateTicker getInstance() {
        if (instance == null) {
            instance = new StateTicker();
        }
        return instance;
    }

    /**
     * Adds one to ticks and returns it, so the first call gives 1.
     */
    public int tick() {
        // Past Integer.MAX_VALUE, ticks wraps to a negative number.
        ticks++;
        return ticks;
    }
}
