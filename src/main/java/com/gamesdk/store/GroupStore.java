/*
 * Counts list sizes into size on one shared GroupStore; addAll adds to the count and clear sets it
 * back to 0.
 */
package com.gamesdk.store;

import java.util.ArrayList;

/**
 * Public size field behind one shared instance.
 */
public class GroupStore {

    public static GroupStore instance;
    public int size;

    public static GroupStore getInstance() {
        if (instance == null) {
            instance = new GroupStore();
        }
        return instance;
    }

    /**
     * Adds the size of names to size.
     */
    public void addAll(ArrayList<String> names) {
        // Example: lists of 3 and 2 names leave size at 5. A null list throws NullPointerException
        // and leaves size unchanged.
        size += names.size();
    }

    /**
     * Puts every field back to its starting value.
     */
    public void clear() {
        size = 0;
    }
}
