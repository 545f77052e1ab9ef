/*
 * Sums numbers into the double total of one shared CounterBank through count and deposit, which
 * differ only in taking an int or a double, and adds collection sizes to size through transfer.
 */
package com.gamesdk.filler;

import java.util.ArrayList;
import java.util.Map;

/**
 * Public total and size fields behind one shared instance.
 */
public class CounterBank {

    public static CounterBank instance;
    public double total;
    public int size;

    public static CounterBank getInstance() {
        if (instance == null) {
            instance = new CounterBank();
        }
        return instance;
    }

    /**
     * Adds count to total.
     */
    public void count(int count) {
        // The int widens to double, so count(3) followed by deposit(0.5) leaves total at 3.5.
        total += count;
    }

    /**
     * Adds value to total.
     */
    public void deposit(double value) {
        total += value;
    }

    /**
     * Adds the sizes of names and values to size.
     */
    public void transfer(ArrayList<String> names, Map<String, String> values) {
        // names is measured first; a null argument throws NullPointerException and leaves size
        // unchanged. Example: 2 names and 3 entries add 5.
        size += names.size() + values.size();
    }
}
