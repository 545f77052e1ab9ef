/*
 * Sums float factors into one shared total and overwrites last with each call's name.
 */
package com.drararen.modicumcordials;

/**
 * Holds total and last in public fields, with a single lazily created instance.
 */
public class FloatTextSink {

    public static FloatTextSink instance;
    public float total;
    public String last;

    public static FloatTextSink getInstance() {
        if (instance == null) {
            instance = new FloatTextSink();
        }
        return instance;
    }

    /**
     * Adds factor to total and keeps name in last.
     */
    public void accept(float factor, String name) {
        total += factor;
        // last holds only the newest name, including null; earlier names are not kept.
        last = name;
    }
}
