/*
 * Sums long times into one shared total and keeps the last name joined with its label.
 */
package com.drararen.modicumcordials;

/**
 * Holds total and last in public fields, with a single lazily created instance.
 */
public class LongTextPairSink {

    public static LongTextPairSink instance;
    public long total;
    public String last;

    public static LongTextPairSink getInstance() {
        if (instance == null) {
            instance = new LongTextPairSink();
        }
        return instance;
    }

    /**
     * Adds time to total and keeps name + label in last.
     */
    public void accept(long time, String name, String label) {
        total += time;
        // String concatenation turns null into "null", so name "a" with label null gives "anull".
        last = name + label;
    }
}
