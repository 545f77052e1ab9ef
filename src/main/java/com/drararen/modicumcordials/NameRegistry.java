/*
 * Keeps the newest name and counts list elements into size in one shared object.
 */
package com.drararen.modicumcordials;

import java.util.ArrayList;

/**
 * Public last and size fields behind one shared instance.
 */
public class NameRegistry {

    public static NameRegistry instance;
    public String last;
    public int size;

    public static NameRegistry getInstance() {
        if (instance == null) {
            instance = new NameRegistry();
        }
        return instance;
    }

    /**
     * Keeps name in last and adds the size of names to size.
     */
    public void register(ArrayList<String> names, String name) {
        // name need not be in names, since both are taken as given. A null list throws after last
        // has changed.
        last = name;
        size += names.size();
    }
}
