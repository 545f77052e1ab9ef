/*
 * Sums the Integer codes passed to accept into the int total of one shared ValueSink.
 */
package com.gamesdk.filler;

/**
 * Holds total in a public field, with a single lazily created instance.
 */
public class ValueSink {

    public static ValueSink instance;
    public int total;

    public static ValueSink getInstance() {
        if (instance == null) {
            instance = new ValueSink();
        }
        return instance;
    }

    /**
     * Adds code to total.
     */
    public void accept(Integer code) {
        // A null code throws NullPointerException on unboxing and leaves total unchanged.
        total += code;
    }
}
