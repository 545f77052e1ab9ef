/*
 * Keeps shared usage counters in one lazily created instance: commit counts calls, record and
 * recordAll add numbers into the double total, and recordAll also adds a list's length to size;
 * nothing here resets them.
 */
package com.gamesdk.store;

import java.util.ArrayList;

/**
 * Public commits, total and size fields behind one shared instance.
 */
public class UsageStore {

    public static UsageStore instance;
    public int commits;
    public double total;
    public int size;

    public static UsageStore getInstance() {
        if (instance == null) {
            instance = new UsageStore();
        }
        return instance;
    }

    /**
     * Adds one to commits and returns it, so the first call gives 1.
     */
    public int commit() {
        commits++;
        return commits;
    }

    /**
     * Adds value and time to total.
     */
    public void record(double value, long time) {
        // time is widened to double before the sum, so value 0.5 with time 1000 adds 1000.5 to
        // total.
        total += value + time;
    }

    /**
     * Adds code, level and factor to total and adds the size of names to size.
     */
    public void recordAll(Integer code, Integer level, float factor, ArrayList<String> names) {
        // Both Integers are unboxed, so a null code or level throws NullPointerException before
        // total or size changes.
        total += code + level + factor;
        size += names.size();
    }
}
