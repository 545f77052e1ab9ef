/*
 * Stores the latest factor and list size on one shared ListScaler, overwriting both on every call
 * rather than summing them.
 */
package com.gamesdk.filler;

import java.util.ArrayList;

/**
 * Public result and size fields behind one shared instance.
 */
public class ListScaler {

    public static ListScaler instance;
    public float result;
    public int size;

    public static ListScaler getInstance() {
        if (instance == null) {
            instance = new ListScaler();
        }
        return instance;
    }

    /**
     * Keeps factor in result and returns it. size is set to the size of names.
     */
    public float scale(ArrayList<String> names, float factor) {
        // result is set first, so a null list throws NullPointerException on the next line after
        // result has changed. Example: 3 names and factor 2 leave result 2.0 and size 3.
        result = factor;
        size = names.size();
        return result;
    }
}
