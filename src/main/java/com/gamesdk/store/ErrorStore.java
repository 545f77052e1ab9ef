/*
 * Holds a list of strings in the public pending field of one shared ErrorStore, which flush
 * empties.
 */
package com.gamesdk.store;

import java.util.ArrayList;

/**
 * Public pending field behind one shared instance.
 */
public class ErrorStore {

    public static ErrorStore instance;
    /**
     * The class itself has no method that adds entries; flush clears this same list object rather
     * than replacing it.
     */
    public ArrayList<String> pending = new ArrayList<>();

    public static ErrorStore getInstance() {
        if (instance == null) {
            instance = new ErrorStore();
        }
        return instance;
    }

    /**
     * Empties pending.
     */
    public void flush() {
        pending.clear();
    }
}
