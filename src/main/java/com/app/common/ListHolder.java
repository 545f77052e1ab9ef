package com.app.common;

import java.util.ArrayList;

/**
 * Shared holder of size, reached through getInstance.
 */
public class ListHolder {

    public static ListHolder instance;
    public int size;

    public static ListHolder getInstance() {
        if (instance == null) {
            instance = new ListHolder();
        }
        return instance;
    }

    /**
     * Adds the size of names to size.
     */
    public void set(ArrayList<String> names) {
        size += names.size();
    }
}
