/*
 * Counts calls through one shared tracker: getInstance builds it on first use and hands back that
 * same object afterwards, and track raises its counter.
 */
package com.drararen.modicumcordials;

/**
 * Holds tracked in a public field, with a single lazily created instance.
 */
public class ActionTracker {

    /**
     * Stays null until the first getInstance call.
     */
    public static ActionTracker instance;
    public int tracked;

    public static ActionTracker getInstance() {
        if (instance == null) {
            instance = new ActionTracker();
        }
        return instance;
    }

    /**
     * Adds one to tracked and returns it, so the first call gives 1.
     */
    public int track() {
        tracked++;
        return tracked;
    }
}
