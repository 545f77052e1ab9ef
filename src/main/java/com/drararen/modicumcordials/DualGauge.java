/*
 * Multiplies a float factor by a double value and keeps the latest product in one shared result.
 */
package com.drararen.modicumcordials;

/**
 * Public result field behind one shared instance.
 */
public class DualGauge {

    public static DualGauge instance;
    public double result;

    public static DualGauge getInstance() {
        if (instance == null) {
            instance = new DualGauge();
        }
        return instance;
    }

    /**
     * Keeps factor * value in result and returns it.
     */
    public double read(float factor, double value) {
        // factor widens to double, so factor 2.0f and value 1.5 give 3.0, replacing any earlier
        // result.
        result = factor * value;
        return result;
    }
}
