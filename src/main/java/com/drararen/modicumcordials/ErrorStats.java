/*
 * Sums an Integer code plus a float factor per call into one shared float total.
 */
package com.drararen.modicumcordials;

/**
 * Holds total in a public field, with a single lazily created instance.
 */
public class ErrorStats {

    public static ErrorStats instance;
    public float total;

    public static ErrorStats getInstance() {
        if (instance == null) {
            instance = new ErrorStats();
        }
        return instance;
    }

    /**
     * Adds code and factor to total.
     */
    public void record(Integer code, float factor) {
        // code 3 and factor 0.25f add 3.25; a null code throws NullPointerException on unboxing.
        total += code + factor;
    }
}
