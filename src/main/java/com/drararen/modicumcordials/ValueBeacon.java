/*
 * Gathers counts and sums on one shared ValueBeacon: ping counts calls in pings, pingAt and
 * pingWith both add into the float total, pingAt adds a map size to size, and pingWith remembers
 * the latest name.
 */
package com.drararen.modicumcordials;

import java.util.Map;

/**
 * Shared holder of pings, total, size and last, reached through getInstance.
 */
public class ValueBeacon {

    public static ValueBeacon instance;
    /**
     * Changed only by ping, and independent of total and size.
     */
    public int pings;
    public float total;
    public int size;
    public String last;

    public static ValueBeacon getInstance() {
        if (instance == null) {
            instance = new ValueBeacon();
        }
        return instance;
    }

    /**
     * Adds one to pings and returns it, so the first call gives 1.
     */
    public int ping() {
        pings++;
        return pings;
    }

    /**
     * Adds time to total and adds the size of values to size.
     */
    public void pingAt(long time, Map<String, String> values) {
        // The long time becomes a float here, so very large times are rounded; a null map throws
        // after total has changed.
        total += time;
        size += values.size();
    }

    /**
     * Adds count and factor to total and keeps name in last.
     */
    public void pingWith(String name, int count, float factor) {
        // Example: count 2 and factor 0.25 add 2.25.
        total += count + factor;
        last = name;
    }
}
