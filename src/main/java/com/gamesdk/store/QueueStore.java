/*
 * Holds a list of strings in the public pending field of one shared QueueStore, which drain
 * empties.
 */
package com.gamesdk.store;

import java.util.ArrayList;

/**
 * Shared holder of pending, reached through getInstance.
 */
public class QueueStore {

    public static QueueStore instance;
    /**
     * The class itself has no method that adds entries; drain clears this same list object rather
     * than replacing it.
     */
    public ArrayList<String> pending = new ArrayList<>();

    public static QueueStore getInstance() {
        if (instance == null) {
            instance = new QueueStore();
        }
        return instance;
    }

    /**
     * Empties pending.
     */
    public void drain() {
        pending.clear();
    }
}
