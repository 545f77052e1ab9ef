package com.app.common;

import java.util.Map;

/**
 * Shared holder of size, reached through getInstance.
 */
public class MapHolder {

    public static MapHolder instance;
    public int size;

    public static MapHolder getInstance() {
        if (instance == null) {
            instance = new MapHolder();
        }
        return instance;
    }

    /**
     * Adds the size of values to size.
     */
    public void set(Map<String, String> values) {
        size += values.size();
    }
}
