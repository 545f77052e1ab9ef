/*
 * Sums numbers into the double total of one shared DataStore through store and adds list sizes to
 * size through storeAll; the two fields never affect each other.
 */
package com.gamesdk.store;

import java.util.ArrayList;

/**
 * Public total and size fields behind one shared instance.
 */
public class DataStore {

    public static DataStore instance;
    public double total;
    public int size;

    public static DataStore getInstance() {
        if (instance == null) {
            instance = new DataStore();
        }
        return instance;
    }

    /**
     * Adds count, value, weight and time to total.
     */
    public void store(int count, double value, double weight, long time) {
        // The sum becomes a double once value joins it; example: 1, 0.5, 0.25 and 10 add 11.75.
        total += count + value + weight + time;
    }

    /**
     * Adds the size of names to size.
     */
    public void storeAll(ArrayList<String> names) {
        // A null list throws NullPointerException and leaves size unchanged.
        size += names.size();
    }
}
