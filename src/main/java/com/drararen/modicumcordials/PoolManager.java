/*
 * Holds one shared list of strings, pending, which callers fill directly and reset empties.
 */
package com.drararen.modicumcordials;

import java.util.ArrayList;

/**
 * Holds pending in a public field, with a single lazily created instance.
 */
public class PoolManager {

    public static PoolManager instance;
    public ArrayList<String> pending = new ArrayList<>();

    public static PoolManager getInstance() {
        if (instance == null) {
            instance = new PoolManager();
        }
        return instance;
    }

    /**
     * Empties pending.
     */
    public void reset() {
        // The same list object is cleared rather than replaced, so earlier references to pending
        // see it empty.
        pending.clear();
    }
}
