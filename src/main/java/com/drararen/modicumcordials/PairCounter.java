/*
 * Adds an int count and an Integer code per call into one shared int total.
 */
package com.drararen.modicumcordials;

/**
 * Shared holder of total, reached through getInstance.
 */
public class PairCounter {

    public static PairCounter instance;
    public int total;

    public static PairCounter getInstance() {
        if (instance == null) {
            instance = new PairCounter();
        }
        return instance;
    }

    /**
     * Adds count and code to total.
     */
    public void count(int count, Integer code) {
        // count 2 and code 3 add 5; a null code throws NullPointerException.
        total += count + code;
    }
}
