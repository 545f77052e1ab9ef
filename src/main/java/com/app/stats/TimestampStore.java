package com.app.stats;

/**
 * Public total field behind one shared instance.
 */
public class TimestampStore {

    public static TimestampStore instance;
    public long total;

    public static TimestampStore getInstance() {
        if (instance == null) {
            instance = new TimestampStore();
        }
        return instance;
    }

    /**
     * Adds time to total.
     */
    public void save(long time) {
        total += time;
    }
}
