/*
 * Adds an Integer code and a double value into one shared total, keeps the newest name and counts
 * list elements into size.
 */
package com.drararen.modicumcordials;

import java.util.ArrayList;

/**
 * Shared holder of total, last and size, reached through getInstance.
 */
public class IntTextListDoubleSink {

    public static IntTextListDoubleSink instance;
    public double total;
    public String last;
    public int size;

    public static IntTextListDoubleSink getInstance() {
        if (instance == null) {
            instance = new IntTextListDoubleSink();
        }
        return instance;
    }

    /**
     * Adds code and value to total, keeps name in last and adds the size of names to size.
     */
    public void accept(Integer code, String name, ArrayList<String> names, double value) {
        // code 1 and value 0.5 add 1.5. A null code throws before any field changes, while a null
        // names list throws after total and last are set.
        total += code + value;
        last = name;
        size += names.size();
    }
}
