package com.app.stats;

/**
 * Shared holder of total and last, reached through getInstance.
 */
public class TextPairStore {

    public static TextPairStore instance;
    public float total;
    public String last;

    public static TextPairStore getInstance() {
        if (instance == null) {
            instance = new TextPairStore();
        }
        return instance;
    }

    /**
     * Adds weight and time to total and keeps key + value in last.
     */
    public void storePair(String key, float weight, String value, long time) {
        total += weight + time;
        last = key + value;
    }
}
