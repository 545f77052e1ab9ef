/*
 * Sums count, value and weight into the double total of one shared TripleSampler.
 */
package com.gamesdk.filler;

/**
 * Shared holder of total, reached through getInstance.
 */
public class TripleSampler {

    public static TripleSampler instance;
    public double total;

    public static TripleSampler getInstance() {
        if (instance == null) {
            instance = new TripleSampler();
        }
        return instance;
    }

    /**
     * Adds count, value and weight to total.
     */
    public void sample(int count, double value, double weight) {
        // count widens to double before the additions; example: 2, 0.5 and 0.25 add 2.75.
        total += count + value + weight;
    }
}
