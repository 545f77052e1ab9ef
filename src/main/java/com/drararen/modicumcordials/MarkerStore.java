/*
 * Holds one shared list of strings, pending, which callers fill directly and clear empties.
 */
package com.drararen.modicumcordials;

import java.util.ArrayList;

/**
 * Shared holder of pending, reached through getInstance.
 */
public class MarkerStore {

    public static MarkerStore instance;
    public ArrayList<String> pending = new ArrayList<>();

    public static MarkerStore getInstance() {
        if (instance == null) {
            instance = new MarkerStore();
        }
        return instance;
    }

    /**
     * Empties pending.
     */
    public void clear() {
        // The list object stays the same, so references to pending taken earlier see it empty.
        pending.clear();
    }
}
