/*
 * Sums int counts into one shared int total that getInstance creates on first use.
 */
package com.drararen.modicumcordials;

/**
 * Holds total in a public field, with a single lazily created instance.
 */
public class IntSink {

    public static IntSink instance;
    public int total;

    public static IntSink getInstance() {
        if (instance == null) {
            instance = new IntSink();
        }
        return instance;
    }

    /**
     * Adds count to total.
     */
    public void accept(int count) {
        // Nothing bounds total, so the sum wraps past the int range.
        total += count;
    }
}
