/*
 * Multiplies mixed numeric arguments on one shared ValueMixer; blend and mix both overwrite the
 * same result field, so it holds the product from whichever ran last.
 */
package com.gamesdk.filler;

/**
 * Public result field behind one shared instance.
 */
public class ValueMixer {

    public static ValueMixer instance;
    public double result;

    public static ValueMixer getInstance() {
        if (instance == null) {
            instance = new ValueMixer();
        }
        return instance;
    }

    /**
     * Keeps factor * value * code * count in result and returns it.
     */
    public double blend(float factor, double value, Integer code, int count) {
        // code is unboxed, so a null code throws before result changes; example: 0.5, 2.0, 3 and 2
        // give 6.0.
        result = factor * value * code * count;
        return result;
    }

    /**
     * Keeps time * count * factor in result and returns it.
     */
    public double mix(long time, int count, float factor) {
        // time * count is computed as a long first and then multiplied as a float, so the product
        // carries float precision; example: 2, 3 and 0.5 give 3.0.
        result = time * count * factor;
        return result;
    }
}
