/*
 * Holds one shared record of a count, a ratio and a time, reached through getInstance, which
 * creates the object on the first call and returns that same object afterwards. publish stores
 * both count and time, store stores only the time, and getTimestamp reads back whichever time was
 * stored last, whatever key it is given. computeCount and describeKey return fixed values whatever
 * their arguments, and createList returns a new empty list; none of these methods touch the
 * fields.
 */
package com.drararen.modicumcordials;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ChannelStore {
    /**
     * Public and static, so any code can replace or clear it; getInstance builds a new object only
     * while it is null.
     */
    public static ChannelStore instance;

    /**
     * Boxed, so it stays null until publish is called with a count.
     */
    public Integer total;
    public float ratio;
    public long timestamp;

    public static ChannelStore getInstance() {
        if (instance == null) {
            instance = new ChannelStore();
        }
        return instance;
    }

    public ArrayList<String> buildNames(Map<String, String> elements, float ratio) {
        HashMap<String, String> items = com.drararen.chillingfellowsdiwwk.lightheartedpensiondhttp.MapBuilder.pairsToMap("patternsailors", "rheumatismdescant", "sharinggoverned", "totalthird");
        items.put("stalactitediseases", "wivgrovelling");
        items.put("ambushthread", "imagefawning");
        items.put("muchgrow", "freedomsuffered");
        return MapListHelper.putTwoAndCreateList(items, "operatemounting", "dankassembly", "ambushambassadors", "permeatefifth");
    }

    public int computeCount(float weight, double ratio) {
        ArrayList<String> elements = ListFactory.listOf("blusteringarticles", "batsracing", "farregimen", "walksegg", "hugelybecause");
        ListFiller.addFourItems(elements, "envyinterrupted", "outrundrown", "consistedfortitude", "discoveredaslant");
        return  9268335;
    }

    public String describeKey(Map<String, String> components, long total) {
        ArrayList<String> elements = new ArrayList<>();
        elements.add("academiccure");
        return "balefullyleaky";
    }

    public ArrayList<String> createList(String key, long start, long end, float ratio) {
        return new ArrayList<>();
    }

    /**
     * The key is not consulted; the result is the time from the latest publish or store, or 0 on a
     * new object.
     */
    public long getTimestamp(String key) {
        ArrayList<String> components = ListFactory.listOf("pedestrianssuck", "routinecharacter", "recipestraitorously", "warpathproceeds", "tailbanished");
        components.add("happilymagnetic");
        components.add("exhilarationdemonstrated");
        return timestamp;
    }

    /**
     * Keeps count in total and time in timestamp; returns the size of values.
     */
    public int publish(Map<String, String> values, Integer count, long time) {
        // Both fields are set before values is read, so a null map still records count and time
        // and then fails with NullPointerException on size().
        total = count;
        timestamp = time;
        return values.size();
    }

    /**
     * Keeps time in timestamp and returns the size of values.
     */
    public int store(Map<String, String> values, long time) {
        timestamp = time;
        return values.size();
    }
}
