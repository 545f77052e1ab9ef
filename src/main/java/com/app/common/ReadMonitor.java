package com.app.common;

/**
 * Holds updates in a public field, with a single lazily created instance.
 */
public class ReadMonitor {

    public static ReadMonitor instance;
    public int updates;

    public static ReadMonitor getInstance() {
        if (instance == null) {
            instance = new ReadMonitor();
        }
        return instance;
    }

    /**
     * Adds one to updates and returns it, so the first call gives 1.
     */
    public int update() {
        updates++;
        return updates;
    }
}
