/*
 * Sums an int and a double per call into one shared double total.
 */
package com.drararen.modicumcordials;

/**
 * Holds total in a public field, with a single lazily created instance.
 */
public class IntDoubleSink {

    public static IntDoubleSink instance;
    public double total;

    public static IntDoubleSink getInstance() {
        if (instance == null) {
            instance = new IntDoubleSink();
        }
        return instance;
    }

    /**
     * Adds count and value to total.
     */
    public void accept(int count, double value) {
        // count widens to double, so count 2 with value 0.75 adds 2.75.
        total += count + value;
    }
}
