/*
 * Keeps the latest float factor in one shared result; adjust and applyScale behave the same.
 */
package com.drararen.modicumcordials;

/**
 * Shared holder of result, reached through getInstance.
 */
public class ScaleTracker {

    public static ScaleTracker instance;
    public float result;

    public static ScaleTracker getInstance() {
        if (instance == null) {
            instance = new ScaleTracker();
        }
        return instance;
    }

    /**
     * Keeps factor in result and returns it.
     */
    public float adjust(float factor) {
        // factor is stored unchanged, not multiplied into result, so 2.0f then 3.0f leaves 3.0f.
        result = factor;
        return result;
    }

    /**
     * Keeps factor in result and returns it.
     */
    public float applyScale(float factor) {
        // Same steps as adjust, so whichever method is called last decides result.
        result = factor;
        return result;
    }
}
