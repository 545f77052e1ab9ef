/*
 * Remembers on one shared LogStore the latest name passed to append, replacing the one before.
 */
package com.gamesdk.store;

/**
 * Holds last in a public field, with a single lazily created instance.
 */
public class LogStore {

    public static LogStore instance;
    /**
     * Null until append is first called; earlier names are not kept.
     */
    public String last;

    public static LogStore getInstance() {
        if (instance == null) {
            instance = new LogStore();
        }
        return instance;
    }

    /**
     * Keeps name in last.
     */
    public void append(String name) {
        last = name;
    }
}
