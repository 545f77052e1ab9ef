/*
 * Sums Integer codes into one shared int total reached through getInstance.
 */
package com.drararen.modicumcordials;

/**
 * Shared holder of total, reached through getInstance.
 */
public class IntegerSink {

    public static IntegerSink instance;
    public int total;

    public static IntegerSink getInstance() {
        if (instance == null) {
            instance = new IntegerSink();
        }
        return instance;
    }

    /**
     * Adds code to total.
     */
    public void push(Integer code) {
        // A null code throws NullPointerException on unboxing, so callers must pass a value.
        total += code;
    }
}
