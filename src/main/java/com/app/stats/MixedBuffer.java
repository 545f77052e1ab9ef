package com.app.stats;

/**
 * Shared holder of total and last, reached through getInstance.
 */
public class MixedBuffer {

    public static MixedBuffer instance;
    public double total;
    public String last;

    public static MixedBuffer getInstance() {
        if (instance == null) {
            instance = new MixedBuffer();
        }
        return instance;
    }

    /**
     * Adds value, count and factor to total and keeps name in last.
     */
    public void append(double value, String name, int count, float factor) {
        total += value + count + factor;
        last = name;
    }
}
