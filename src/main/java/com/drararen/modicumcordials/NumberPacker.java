/*
 * Multiplies three numbers into one shared double result, in double or long arithmetic.
 */
package com.drararen.modicumcordials;

/**
 * Public result field behind one shared instance.
 */
public class NumberPacker {

    public static NumberPacker instance;
    public double result;

    public static NumberPacker getInstance() {
        if (instance == null) {
            instance = new NumberPacker();
        }
        return instance;
    }

    /**
     * Keeps value * count * code in result and returns it.
     */
    public double packDouble(double value, int count, Integer code) {
        // value is double, so the whole product is double: 1.5, 2 and 3 give 9.0.
        result = value * count * code;
        return result;
    }

    /**
     * Keeps code * count * level in result and returns it.
     */
    public double packInteger(Integer code, int count, Integer level) {
        // The cast applies to code alone and makes the product long, so 100000, 100000 and 1 give
        // 10000000000 without int overflow.
        result = (long) code * count * level;
        return result;
    }
}
