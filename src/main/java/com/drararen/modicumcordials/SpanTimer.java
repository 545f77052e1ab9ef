/*
 * Works out the difference between two long times on one shared SpanTimer and keeps the latest
 * result in elapsed, which each call overwrites.
 */
package com.drararen.modicumcordials;

/**
 * Public elapsed field behind one shared instance.
 */
public class SpanTimer {

    public static SpanTimer instance;
    public long elapsed;

    public static SpanTimer getInstance() {
        if (instance == null) {
            instance = new SpanTimer();
        }
        return instance;
    }

    /**
     * Stores end minus start in elapsed and returns it; it is negative when end comes first.
     */
    public long span(long start, long end) {
        // Example: start 100 and end 250 give 150; a difference beyond the long range wraps
        // around.
        elapsed = end - start;
        return elapsed;
    }
}
