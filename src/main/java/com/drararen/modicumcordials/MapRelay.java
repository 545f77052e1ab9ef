/*
 * Accumulates times or values into one shared double total, the newest name and a running count of
 * map entries, until flush puts them back to their starting values.
 */
package com.drararen.modicumcordials;

import java.util.Map;

/**
 * Public total, last and size fields behind one shared instance.
 */
public class MapRelay {

    public static MapRelay instance;
    public double total;
    public String last;
    public int size;

    public static MapRelay getInstance() {
        if (instance == null) {
            instance = new MapRelay();
        }
        return instance;
    }

    /**
     * Adds time to total, keeps name in last and adds the sizes of values and params to size.
     */
    public void relay(Map<String, String> values, String name, Map<String, String> params, long time) {
        // time widens to double, so very large times lose exact digits.
        total += time;
        last = name;
        // values of 2 and params of 1 add 3. A null map throws after total and last are set.
        size += values.size() + params.size();
    }

    /**
     * Adds value to total, keeps name in last and adds the size of values to size.
     */
    public void relayValue(double value, Map<String, String> values, String name) {
        total += value;
        last = name;
        size += values.size();
    }

    /**
     * Puts every field back to its starting value.
     */
    public void flush() {
        // Only the fields change, so callers holding the instance keep using the same object
        // afterwards.
        total = 0;
        last = null;
        size = 0;
    }
}
