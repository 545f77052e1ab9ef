/*
 * Counts work calls on one lazily created, shared IdleWorker whose rounds field starts at 0.
 */
package com.gamesdk.filler;

/**
 * Holds rounds in a public field, with a single lazily created instance.
 */
public class IdleWorker {

    public static IdleWorker instance;
    public int rounds;

    /**
     * Returns the same object after the first call, so all work calls share one count.
     */
    public static IdleWorker getInstance() {
        if (instance == null) {
            instance = new IdleWorker();
        }
        return instance;
    }

    /**
     * Adds one to rounds and returns it, so the first call gives 1.
     */
    public int work() {
        // After Integer.MAX_VALUE calls, rounds wraps to a negative number.
        rounds++;
        return rounds;
    }
}
