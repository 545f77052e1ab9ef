/*
 * Tallies chart calls on one shared ChartStore: plot and plotSeries both add numbers to the double
 * total and list plus map sizes to size, and only plotSeries remembers a name in last.
 */
package com.gamesdk.store;

import java.util.ArrayList;
import java.util.Map;

/**
 * Public total, size and last fields behind one shared instance.
 */
public class ChartStore {

    public static ChartStore instance;
    public double total;
    public int size;
    public String last;

    public static ChartStore getInstance() {
        if (instance == null) {
            instance = new ChartStore();
        }
        return instance;
    }

    /**
     * Adds value and count to total and adds the sizes of names and values to size.
     */
    public void plot(Map<String, String> values, double value, int count, ArrayList<String> names) {
        // count widens to double; example: value 1.5 and count 2 add 3.5.
        total += value + count;
        // A null names or values throws NullPointerException here after total has changed.
        size += names.size() + values.size();
    }

    /**
     * Adds count to total, keeps name in last and adds the sizes of names and values to size.
     */
    public void plotSeries(int count, String name, ArrayList<String> names, Map<String, String> values) {
        total += count;
        last = name;
        // total and last are already set by this point, so a null collection leaves them updated
        // but size unchanged.
        size += names.size() + values.size();
    }
}
