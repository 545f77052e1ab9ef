/*
 * Sums counts or Integer pairs into one shared int total, and counts the entries of two maps into
 * size.
 */
package com.drararen.modicumcordials;

import java.util.Map;

/**
 * Holds total and size in public fields, with a single lazily created instance.
 */
public class PairCollector {

    public static PairCollector instance;
    public int total;
    public int size;

    public static PairCollector getInstance() {
        if (instance == null) {
            instance = new PairCollector();
        }
        return instance;
    }

    /**
     * Adds count to total and adds the sizes of values and params to size.
     */
    public void collect(int count, Map<String, String> values, Map<String, String> params) {
        total += count;
        // values of 2 and params of 3 add 5. A null map throws after total has grown.
        size += values.size() + params.size();
    }

    /**
     * Adds code and level to total.
     */
    public void collectPair(Integer code, Integer level) {
        // code 4 and level 5 add 9. Either argument being null throws before total changes, and
        // size is left alone.
        total += code + level;
    }
}
