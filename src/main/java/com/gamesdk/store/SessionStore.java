/*
 * Keeps one shared list of pending strings, created by the first getInstance call; close empties
 * that list but keeps the same instance for later callers.
 */
package com.gamesdk.store;

import java.util.ArrayList;

/**
 * Holds pending in a public field, with a single lazily created instance.
 */
public class SessionStore {

    public static SessionStore instance;
    public ArrayList<String> pending = new ArrayList<>();

    public static SessionStore getInstance() {
        if (instance == null) {
            instance = new SessionStore();
        }
        return instance;
    }

    /**
     * Empties pending.
     */
    public void close() {
        pending.clear();
    }
}
