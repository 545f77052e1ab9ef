/*
 * Sums into the int total of one shared PairRecorder, either an int count together with two map
 * sizes or a pair of Integer codes, and adds map sizes to size.
 */
package com.gamesdk.filler;

import java.util.Map;

/**
 * Public total and size fields behind one shared instance.
 */
public class PairRecorder {

    public static PairRecorder instance;
    public int total;
    public int size;

    public static PairRecorder getInstance() {
        if (instance == null) {
            instance = new PairRecorder();
        }
        return instance;
    }

    /**
     * Adds count to total and adds the sizes of values and params to size.
     */
    public void recordMaps(int count, Map<String, String> values, Map<String, String> params) {
        total += count;
        // A null map throws NullPointerException here after total has already grown.
        size += values.size() + params.size();
    }

    /**
     * Adds code and level to total.
     */
    public void recordPair(Integer code, Integer level) {
        // Both values are unboxed, so a null in either throws before total changes; example: 2 and
        // 5 add 7.
        total += code + level;
    }
}
