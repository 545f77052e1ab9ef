/*
 * Sums a float, an int and a double per call into one shared double total.
 */
package com.drararen.modicumcordials;

/**
 * Public total field behind one shared instance.
 */
public class FloatIntDoubleSink {

    public static FloatIntDoubleSink instance;
    public double total;

    public static FloatIntDoubleSink getInstance() {
        if (instance == null) {
            instance = new FloatIntDoubleSink();
        }
        return instance;
    }

    /**
     * Adds factor, count and value to total.
     */
    public void accept(float factor, int count, double value) {
        // factor + count is computed in float, then widened to double and added to value, so 0.5f,
        // 2 and 1.25 add 3.75.
        total += factor + count + value;
    }
}
