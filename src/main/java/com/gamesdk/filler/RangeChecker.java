/*
 * Compares a float against an upper limit through one shared RangeChecker, which holds no fields.
 */
package com.gamesdk.filler;

/**
 * Keeps no state; one shared instance is reached through getInstance.
 */
public class RangeChecker {

    public static RangeChecker instance;

    public static RangeChecker getInstance() {
        if (instance == null) {
            instance = new RangeChecker();
        }
        return instance;
    }

    /**
     * True when value is not above limit.
     */
    public boolean check(float value, float limit) {
        // Equal values pass; example: check(2, 2) is true. A NaN value or a NaN limit always gives
        // false.
        return value <= limit;
    }
}
