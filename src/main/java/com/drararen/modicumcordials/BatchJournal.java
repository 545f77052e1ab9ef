/*
 * Keeps running totals in one shared journal made on the first getInstance call. Both log methods
 * fold their numbers into total and overwrite last with the newest name, while the list methods
 * add entry counts to size.
 */
package com.drararen.modicumcordials;

import java.util.ArrayList;

/**
 * Shared holder of total, last and size, reached through getInstance.
 */
public class BatchJournal {

    public static BatchJournal instance;
    public float total;
    public String last;
    public int size;

    public static BatchJournal getInstance() {
        if (instance == null) {
            instance = new BatchJournal();
        }
        return instance;
    }

    /**
     * Adds code, time and count to total and keeps name in last.
     */
    public void log(Integer code, long time, String name, int count) {
        // Code is unboxed, so a null code throws NullPointerException; the sum is taken as a long
        // and then converted to float, so code 2, time 10 and count 3 add 15.
        total += code + time + count;
        last = name;
    }

    /**
     * Adds count, factor and time to total and keeps name in last.
     */
    public void logEntry(String name, int count, float factor, long time) {
        total += count + factor + time;
        last = name;
    }

    /**
     * Adds the size of names to size.
     */
    public void logList(ArrayList<String> names) {
        size += names.size();
    }

    /**
     * Adds time to total and adds the size of names to size.
     */
    public void logListAt(ArrayList<String> names, long time) {
        total += time;
        size += names.size();
    }
}
