/*
 * Keeps the latest name and adds list sizes to size on one shared TagList.
 */
package com.gamesdk.filler;

import java.util.ArrayList;

/**
 * Public last and size fields behind one shared instance.
 */
public class TagList {

    public static TagList instance;
    public String last;
    public int size;

    public static TagList getInstance() {
        if (instance == null) {
            instance = new TagList();
        }
        return instance;
    }

    /**
     * Keeps name in last and adds the size of names to size.
     */
    public void tag(ArrayList<String> names, String name) {
        // last is written first, so a null list throws NullPointerException on the next line after
        // last has changed. Example: a list of 2 names adds 2 to size.
        last = name;
        size += names.size();
    }
}
