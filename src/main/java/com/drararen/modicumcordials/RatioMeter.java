/*
 * Multiplies a value, a weight and a factor into one shared double result, keeping only the
 * latest.
 */
package com.drararen.modicumcordials;

/**
 * Public result field behind one shared instance.
 */
public class RatioMeter {

    public static RatioMeter instance;
    public double result;

    public static RatioMeter getInstance() {
        if (instance == null) {
            instance = new RatioMeter();
        }
        return instance;
    }

    /**
     * Keeps value * weight * factor in result and returns it.
     */
    public double measure(double value, double weight, float factor) {
        // factor widens to double, so 2.0, 1.5 and 0.5f give 1.5; a zero in any input gives 0.0.
        result = value * weight * factor;
        return result;
    }
}
