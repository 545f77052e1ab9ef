/*
 * Multiplies four mixed-type inputs and keeps the latest product in one shared result.
 */
package com.drararen.modicumcordials;

/**
 * Holds result in a public field, with a single lazily created instance.
 */
public class MixedProbe {

    public static MixedProbe instance;
    public double result;

    public static MixedProbe getInstance() {
        if (instance == null) {
            instance = new MixedProbe();
        }
        return instance;
    }

    /**
     * Keeps code * count * value * factor in result and returns it.
     */
    public double probe(Integer code, int count, double value, float factor) {
        // code * count is computed first in int, then value and factor widen the product to
        // double, so 3, 4, 0.5 and 2.0f give 12.0.
        result = code * count * value * factor;
        return result;
    }
}
