/*
 * Adds an Integer code, a long time and an int count into one shared long total and remembers the
 * most recent name.
 */
package com.drararen.modicumcordials;

/**
 * Shared holder of total and last, reached through getInstance.
 */
public class EventRecorder {

    public static EventRecorder instance;
    public long total;
    public String last;

    public static EventRecorder getInstance() {
        if (instance == null) {
            instance = new EventRecorder();
        }
        return instance;
    }

    /**
     * Adds code, time and count to total and keeps name in last.
     */
    public void record(Integer code, long time, String name, int count) {
        // code is unboxed and the sum is long, so code 1, time 100 and count 2 add 103. A null
        // code throws before last is set.
        total += code + time + count;
        last = name;
    }
}
