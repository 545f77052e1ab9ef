/*
 * Adds count plus index per call into one shared int total.
 */
package com.drararen.modicumcordials;

/**
 * Shared holder of total, reached through getInstance.
 */
public class GridMarker {

    public static GridMarker instance;
    public int total;

    public static GridMarker getInstance() {
        if (instance == null) {
            instance = new GridMarker();
        }
        return instance;
    }

    /**
     * Adds count and index to total.
     */
    public void mark(int count, int index) {
        // count 3 and index 4 add 7; the int sum wraps past Integer.MAX_VALUE.
        total += count + index;
    }
}
