/*
 * Keeps running tallies on one shared ToastQueue: copyNames adds list sizes to size, and logEvent
 * adds its numbers to total and remembers the latest name.
 */
package com.drararen.modicumcordials;

import java.util.ArrayList;

/**
 * Holds size, total and last in public fields, with a single lazily created instance.
 */
public class ToastQueue {

    public static ToastQueue instance;
    public int size;
    public long total;
    public String last;

    public static ToastQueue getInstance() {
        if (instance == null) {
            instance = new ToastQueue();
        }
        return instance;
    }

    /**
     * Adds the size of names to size.
     */
    public void copyNames(ArrayList<String> names) {
        // A null list throws NullPointerException and leaves size unchanged.
        size += names.size();
    }

    /**
     * Adds time, count and code to total and keeps name in last.
     */
    public void logEvent(String name, long time, int count, Integer code) {
        // code is unboxed here, so a null code throws NullPointerException before total or last
        // changes. Example: time 10, count 2 and code 3 add 15.
        total += time + count + code;
        last = name;
    }
}
