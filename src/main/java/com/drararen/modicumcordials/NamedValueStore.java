/*
 * Adds an int count and a float factor into one shared float total and keeps the newest name.
 */
package com.drararen.modicumcordials;

/**
 * Shared holder of total and last, reached through getInstance.
 */
public class NamedValueStore {

    public static NamedValueStore instance;
    public float total;
    public String last;

    public static NamedValueStore getInstance() {
        if (instance == null) {
            instance = new NamedValueStore();
        }
        return instance;
    }

    /**
     * Adds count and factor to total and keeps name in last.
     */
    public void putValue(String name, int count, float factor) {
        // count 2 and factor 0.5f add 2.5; last holds only the name from the latest call.
        total += count + factor;
        last = name;
    }
}
