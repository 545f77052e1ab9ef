/*
 * Sums code plus value into the double total of one shared WeightTable.
 */
package com.gamesdk.filler;

/**
 * Public total field behind one shared instance.
 */
public class WeightTable {

    public static WeightTable instance;
    public double total;

    public static WeightTable getInstance() {
        if (instance == null) {
            instance = new WeightTable();
        }
        return instance;
    }

    /**
     * Adds code and value to total.
     */
    public void put(Integer code, double value) {
        // A null code throws before total changes; example: code 2 and value 0.5 add 2.5.
        total += code + value;
    }
}
