/*
 * Sums int counts into a single shared total; the first getInstance call creates the object and
 * later calls return it.
 */
package com.drararen.modicumcordials;

/**
 * Holds total in a public field, with a single lazily created instance.
 */
public class CountSink {

    public static CountSink instance;
    public int total;

    public static CountSink getInstance() {
        if (instance == null) {
            instance = new CountSink();
        }
        return instance;
    }

    /**
     * Adds count to total.
     */
    public void add(int count) {
        // Negative counts lower total, and the int sum wraps past the int range.
        total += count;
    }
}
