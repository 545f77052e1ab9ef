/*
 * Sums float factors into one shared float total created on the first getInstance call.
 */
package com.drararen.modicumcordials;

/**
 * Public total field behind one shared instance.
 */
public class FloatTrap {

    public static FloatTrap instance;
    public float total;

    public static FloatTrap getInstance() {
        if (instance == null) {
            instance = new FloatTrap();
        }
        return instance;
    }

    /**
     * Adds factor to total.
     */
    public void catchValue(float factor) {
        // Each add rounds to float precision, so many small factors can differ from the exact sum.
        total += factor;
    }
}
