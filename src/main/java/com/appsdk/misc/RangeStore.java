package com.appsdk.misc;

/**
 * Shared holder of total, reached through getInstance.
 */
public class RangeStore {

    public static RangeStore instance;
    public double total;

    public static RangeStore getInstance() {
        if (instance == null) {
            instance = new RangeStore();
        }
        return instance;
    }

    /**
     * Adds factor, value, code and count to total.
     */
    public void computeRange(float factor, double value, Integer code, int count) {
        total += factor + value + code + count;
    }
}
