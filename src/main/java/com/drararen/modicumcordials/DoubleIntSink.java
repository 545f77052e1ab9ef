/*
 * Sums a double and an int per call into one shared double total reached through getInstance.
 */
package com.drararen.modicumcordials;

/**
 * Holds total in a public field, with a single lazily created instance.
 */
public class DoubleIntSink {

    public static DoubleIntSink instance;
    public double total;

    public static DoubleIntSink getInstance() {
        if (instance == null) {
            instance = new DoubleIntSink();
        }
        return instance;
    }

    /**
     * Adds value and count to total.
     */
    public void accept(double value, int count) {
        // count widens to double before the add, so value 1.5 and count 2 raise total by 3.5.
        total += value + count;
    }
}
