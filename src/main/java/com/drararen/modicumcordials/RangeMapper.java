/*
 * Stores the width of a float range, a map's entry count and a plain factor in one shared object,
 * and each method overwrites the fields it sets.
 */
package com.drararen.modicumcordials;

import java.util.Map;

/**
 * Holds width, size and result in public fields, with a single lazily created instance.
 */
public class RangeMapper {

    public static RangeMapper instance;
    public float width;
    public int size;
    public float result;

    public static RangeMapper getInstance() {
        if (instance == null) {
            instance = new RangeMapper();
        }
        return instance;
    }

    /**
     * Keeps the width of the range, high minus low, in width and the size of values in size.
     */
    public float mapRange(Map<String, String> values, float low, float high) {
        // No order is checked, so low 1.5 and high 4 give 2.5, while low 4 and high 1.5 give -2.5.
        width = high - low;
        // Both methods replace size instead of adding to it, so the last call decides its value.
        size = values.size();
        return width;
    }

    /**
     * Keeps factor in result and returns it. size is set to the size of values.
     */
    public float mapValue(Map<String, String> values, float factor) {
        // result is independent of width, so mapValue does not scale by the range.
        result = factor;
        size = values.size();
        return result;
    }
}
