/*
 * Sums an Integer, an int, a double and a float per call into one shared double total.
 */
package com.drararen.modicumcordials;

/**
 * Shared holder of total, reached through getInstance.
 */
public class MixedValueSink {

    public static MixedValueSink instance;
    public double total;

    public static MixedValueSink getInstance() {
        if (instance == null) {
            instance = new MixedValueSink();
        }
        return instance;
    }

    /**
     * Adds code, count, value and factor to total.
     */
    public void accept(Integer code, int count, double value, float factor) {
        // code + count is computed in int, then the sum is widened to double, so 1, 2, 0.5 and
        // 0.25f add 3.75. A null code throws first.
        total += code + count + value + factor;
    }
}
