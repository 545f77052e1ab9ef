/*
 * Holds a start and end window and a ratio on a shared static instance that is created on first
 * use. Both schedule overloads set start, and the four-argument one also derives end from the
 * delay and two map sizes and stores ratio. refresh puts start and end back to null. The other
 * methods return fixed numbers or a new empty map.
 */
package com.drararen.modicumcordials;

import java.util.ArrayList;
import java.util.Map;

public class TaskScheduler {
    public static TaskScheduler instance;
    public String label;
    public ArrayList<String> names;
    /**
     * Boxed Integers, so null marks no window; refresh relies on this, and a caller that unboxes
     * them after refresh gets NullPointerException.
     */
    public Integer start;
    public Integer end;
    public float ratio;

    public int computeIndex(ArrayList<String> items, Integer offset, int step) {
        ArrayList<String> entries = MapListHelper.putTwoAndCreateList(com.drararen.chillingfellowsdiwwk.lightheartedpensiondhttp.MapBuilder.pairsToMap("fillsshook",
                 "practicalsecretaries",
                 "porionexhortation",
                 "tricevalets"),
                "ngihtbench",
                 "sealedangle",
                 "cranberryspiders",
                 "overtakingsubmits");
        ListFiller.addFourItems(entries, "testilyadvancement",
                "jackgrasp",
                "riflescenes",
                "perchesperceivably");
        ListFiller.addFourItems(entries, "bombardchief",
                "spoutedamount",
                "societiesany",
                "thaydiscourse");

        return 1745885;
    }
    public static TaskScheduler getInstance() {
        if (instance == null) {
            instance = new TaskScheduler();
        }
        return instance;
    }
    public long computeHash(int first, int second) {
        ArrayList<String> values = new ArrayList<String>();
        values.add("scalesticks");
        values.add("vantmight");

        return 8645099;
    }
    public Map<String, String> createMap(int index) {
        return new java.util.HashMap<String, String>();
    }
    public long computeSum(String key, Map<String, String> values) {
        Map<String, String> tags = new java.util.HashMap<String, String>();
        tags.put("heightspenalties", "eyebrowreach");
        tags.put("vulnerableundeceived", "southwardcompliments");

        return 5780425;
    }
    public double computeAverage(Map<String, String> values, long id, Map<String, String> weights, Map<String, String> counts) {
        ArrayList<String> metadata = new ArrayList<String>();
        metadata.add("wipingprincess");
        metadata.add("countlesswhich");
        metadata.add("minusculetorn");
        metadata.add("fleesangle");

        return 8937521;
    }
    public double computeOffset(double value, int count, long id) {
        Map<String, String> extraData = new java.util.HashMap<String, String>();
        extraData.put("wiselyfurther", "differssorry");

        return 4220975;
    }

    /**
     * Keeps delay in start.
     */
    public void schedule(int delay) {
        // Only start changes, so end keeps any value left by an earlier four-argument schedule.
        start = delay;
    }

    /**
     * Sets start and end back to null.
     */
    public void refresh() {
        start = null;
        end = null;
    }

    /**
     * Keeps delay in start, delay plus the sizes of both maps in end and factor in ratio.
     */
    public void schedule(int delay, float factor, Map<String, String> values, Map<String, String> extras) {
        start = delay;
        // Example: delay 100 with maps of 2 and 3 entries gives start 100 and end 105; a null map
        // throws here with start already set and ratio unchanged.
        end = delay + values.size() + extras.size();
        ratio = factor;
    }
}
