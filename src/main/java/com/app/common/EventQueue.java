package com.app.common;

import java.util.ArrayList;

/**
 * Holds total, last and size in public fields, with a single lazily created instance.
 */
public class EventQueue {

    public static EventQueue instance;
    public double total;
    public String last;
    public int size;

    public static EventQueue getInstance() {
        if (instance == null) {
            instance = new EventQueue();
        }
        return instance;
    }

    /**
     * Adds code and value to total, keeps name in last and adds the size of names to size.
     */
    public void add(Integer code, String name, ArrayList<String> names, double value) {
        total += code + value;
        last = name;
        size += names.size();
    }
}
