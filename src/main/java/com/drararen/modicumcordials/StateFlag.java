/*
 * Sums double values into the total of one shared StateFlag; set adds to total rather than
 * replacing it, and clear sets the sum back to 0.
 */
package com.drararen.modicumcordials;

/**
 * Public total field behind one shared instance.
 */
public class StateFlag {

    public static StateFlag instance;
    public double total;

    public static StateFlag getInstance() {
        if (instance == null) {
            instance = new StateFlag();
        }
        return instance;
    }

    /**
     * Adds value to total.
     */
    public void set(double value) {
        // Example: set(1.5) then set(2) leaves total at 3.5, not 2.
        total += value;
    }

    /**
     * Puts every field back to its starting value.
     */
    public void clear() {
        total = 0;
    }
}
