/*
 * Sums value, count and time into the double total of one shared PointPlotter.
 */
package com.gamesdk.filler;

/**
 * Holds total in a public field, with a single lazily created instance.
 */
public class PointPlotter {

    public static PointPlotter instance;
    public double total;

    public static PointPlotter getInstance() {
        if (instance == null) {
            instance = new PointPlotter();
        }
        return instance;
    }

    /**
     * Adds value, count and time to total.
     */
    public void plot(double value, int count, long time) {
        // count and time widen to double; example: 0.5, 2 and 10 add 12.5. Very large times lose
        // precision as doubles.
        total += value + count + time;
    }
}
