/*
 * Accumulates Integer codes into one shared int total that every getInstance caller reads and adds
 * to.
 */
package com.drararen.modicumcordials;

/**
 * Shared holder of total, reached through getInstance.
 */
public class BoxedCounter {

    public static BoxedCounter instance;
    public int total;

    public static BoxedCounter getInstance() {
        if (instance == null) {
            instance = new BoxedCounter();
        }
        return instance;
    }

    /**
     * Adds code to total.
     */
    public void count(Integer code) {
        // Unboxing a null code throws NullPointerException before total changes.
        total += code;
    }
}
