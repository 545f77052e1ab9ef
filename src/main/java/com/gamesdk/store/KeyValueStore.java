/*
 * Sums time plus value into the double total of one shared KeyValueStore.
 */
package com.gamesdk.store;

/**
 * Holds total in a public field, with a single lazily created instance.
 */
public class KeyValueStore {

    public static KeyValueStore instance;
    public double total;

    public static KeyValueStore getInstance() {
        if (instance == null) {
            instance = new KeyValueStore();
        }
        return instance;
    }

    /**
     * Adds time and value to total.
     */
    public void put(long time, double value) {
        // time widens to double; example: time 10 and value 0.5 add 10.5. Very large times lose
        // precision.
        total += time + value;
    }
}
