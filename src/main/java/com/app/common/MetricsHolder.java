package com.app.common;

/**
 * Shared holder of total, reached through getInstance.
 */
public class MetricsHolder {

    public static MetricsHolder instance;
    public float total;

    public static MetricsHolder getInstance() {
        if (instance == null) {
            instance = new MetricsHolder();
        }
        return instance;
    }

    /**
     * Adds factor to total.
     */
    public void put(float factor) {
        total += factor;
    }
}
