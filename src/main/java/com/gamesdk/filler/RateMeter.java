/*
 * Multiplies a double by an int count on one shared RateMeter and keeps the latest product in
 * result, overwriting it on each call.
 */
package com.gamesdk.filler;

/**
 * Holds result in a public field, with a single lazily created instance.
 */
public class RateMeter {

    public static RateMeter instance;
    public double result;

    public static RateMeter getInstance() {
        if (instance == null) {
            instance = new RateMeter();
        }
        return instance;
    }

    /**
     * Keeps value * count in result and returns it.
     */
    public double measure(double value, int count) {
        // count widens to double; example: 2.5 and 4 give 10.0, and a count of 0 gives 0.0.
        result = value * count;
        return result;
    }
}
