package com.app.stats;

/**
 * Holds total in a public field, with a single lazily created instance.
 */
public class OffsetTable {

    public static OffsetTable instance;
    public long total;

    public static OffsetTable getInstance() {
        if (instance == null) {
            instance = new OffsetTable();
        }
        return instance;
    }

    /**
     * Adds count and time to total.
     */
    public void setOffset(int count, long time) {
        total += count + time;
    }
}
