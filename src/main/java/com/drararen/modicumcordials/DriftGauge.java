/*
 * Keeps a running double sum of fed values in the one instance getInstance creates on first use.
 */
package com.drararen.modicumcordials;

/**
 * Shared holder of total, reached through getInstance.
 */
public class DriftGauge {

    public static DriftGauge instance;
    public double total;

    public static DriftGauge getInstance() {
        if (instance == null) {
            instance = new DriftGauge();
        }
        return instance;
    }

    /**
     * Adds value to total.
     */
    public void feed(double value) {
        // A NaN value makes total NaN for every later read.
        total += value;
    }
}
