package com.app.common;

/**
 * Holds total in a public field, with a single lazily created instance.
 */
public class ValueCache {

    public static ValueCache instance;
    public double total;

    public static ValueCache getInstance() {
        if (instance == null) {
            instance = new ValueCache();
        }
        return instance;
    }

    /**
     * Adds value to total.
     */
    public void store(double value) {
        total += value;
    }
}
