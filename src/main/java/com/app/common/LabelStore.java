package com.app.common;

/**
 * Public total and last fields behind one shared instance.
 */
public class LabelStore {

    public static LabelStore instance;
    public long total;
    public String last;

    public static LabelStore getInstance() {
        if (instance == null) {
            instance = new LabelStore();
        }
        return instance;
    }

    /**
     * Adds time and delay to total and keeps name + label in last.
     */
    public void put(String name, String label, long time, long delay) {
        total += time + delay;
        last = name + label;
    }
}
