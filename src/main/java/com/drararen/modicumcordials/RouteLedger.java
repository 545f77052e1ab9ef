/*
 * Adds times, counts and codes, or plain values, into one shared double total, keeps the newest
 * name and counts list elements into size.
 */
package com.drararen.modicumcordials;

import java.util.ArrayList;

/**
 * Public total, last and size fields behind one shared instance.
 */
public class RouteLedger {

    public static RouteLedger instance;
    public double total;
    public String last;
    public int size;

    public static RouteLedger getInstance() {
        if (instance == null) {
            instance = new RouteLedger();
        }
        return instance;
    }

    /**
     * Adds time, count and code to total and keeps name in last.
     */
    public void route(String name, long time, int count, Integer code) {
        // time + count + code is computed in long, then widened to double, so 100, 2 and 1 add
        // 103.0. A null code throws before last is set.
        total += time + count + code;
        last = name;
    }

    /**
     * Adds value to total, keeps name in last and adds the size of names to size.
     */
    public void routeList(ArrayList<String> names, String name, double value) {
        total += value;
        last = name;
        // route leaves size alone, so size counts only the lists passed to routeList.
        size += names.size();
    }
}
