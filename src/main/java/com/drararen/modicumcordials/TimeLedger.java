/*
 * Sums the long times passed to update into the total of one shared TimeLedger; nothing in the
 * class resets it.
 */
package com.drararen.modicumcordials;

/**
 * Shared holder of total, reached through getInstance.
 */
public class TimeLedger {

    public static TimeLedger instance;
    public long total;

    public static TimeLedger getInstance() {
        if (instance == null) {
            instance = new TimeLedger();
        }
        return instance;
    }

    /**
     * Adds time to total.
     */
    public void update(long time) {
        // Negative times lower total, and a sum beyond the long range wraps.
        total += time;
    }
}
