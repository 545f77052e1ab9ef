/*
 * Sums three ints and a double per call into one shared double total.
 */
package com.drararen.modicumcordials;

/**
 * Holds total in a public field, with a single lazily created instance.
 */
public class QuadAccumulator {

    public static QuadAccumulator instance;
    public double total;

    public static QuadAccumulator getInstance() {
        if (instance == null) {
            instance = new QuadAccumulator();
        }
        return instance;
    }

    /**
     * Adds count, index, step and value to total.
     */
    public void accumulate(int count, int index, int step, double value) {
        // count + index + step is computed in int before value is added as double, so 1, 2, 3 and
        // 0.5 add 6.5.
        total += count + index + step + value;
    }
}
