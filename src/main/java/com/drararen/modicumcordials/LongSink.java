/*
 * Sums long time values into one shared long total created on the first getInstance call.
 */
package com.drararen.modicumcordials;

/**
 * Shared holder of total, reached through getInstance.
 */
public class LongSink {

    public static LongSink instance;
    public long total;

    public static LongSink getInstance() {
        if (instance == null) {
            instance = new LongSink();
        }
        return instance;
    }

    /**
     * Adds time to total.
     */
    public void accept(long time) {
        // Negative times subtract, and the long sum wraps past Long.MAX_VALUE.
        total += time;
    }
}
