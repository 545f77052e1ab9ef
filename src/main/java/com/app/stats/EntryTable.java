package com.app.stats;

/**
 * Shared holder of total and last, reached through getInstance.
 */
public class EntryTable {

    public static EntryTable instance;
    public double total;
    public String last;

    public static EntryTable getInstance() {
        if (instance == null) {
            instance = new EntryTable();
        }
        return instance;
    }

    /**
     * Adds count to total and keeps name in last.
     */
    public void putEntry(int count, String name) {
        total += count;
        last = name;
    }

    /**
     * Adds count, time and value to total.
     */
    public void putRecord(int count, long time, double value) {
        total += count + time + value;
    }
}
