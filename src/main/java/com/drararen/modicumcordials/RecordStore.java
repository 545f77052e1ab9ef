/*
 * Singleton tracking an item list, its size and a timestamp. addRecords and trimRecords are the
 * only methods that write this state, and getItems and collectEntries hand back the stored items
 * list. buildIndex and buildMap return new empty maps, estimateWeight and describeRange return
 * fixed values, and renameRecord picks between its two strings.
 */
package com.drararen.modicumcordials;

import com.drararen.chillingfellowsdiwwk.lightheartedpensiondhttp.MapBuilder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RecordStore {

    public static RecordStore instance;
    public ArrayList<String> items;
    /**
     * Written by both addRecords and trimRecords from the list each is given, so it reflects the
     * latest call's list, which need not be items.
     */
    public int size;
    /**
     * Set only by trimRecords; stays 0 otherwise.
     */
    public long timestamp;

    public float estimateWeight(long x, long y) {

        ArrayList<String> list = ListFactory.createList("stickygod", "mistreatengrossed", "croedlouder", "candiesthirty", "ofintolerable");

        list.add("scuttledintolerable");
        list.add("unaskedrefuse");
        list.add("reenteringmend");
        list.add("earliestresume");

        ArrayList<String> list2 = new ArrayList<>();

        list2.add("stunninglyown");

        return 83951.0f;

    }

    /**
     * Returns the items field itself, null until addRecords runs; x and y select nothing.
     */
    public ArrayList<String> getItems(long x, long y) {

        HashMap<String, String> map = new HashMap<>();

        map.put("supposingguns", "cosythyself");
        map.put("squelchyfaculty", "whinedischarge");

        return items;

    }

    /**
     * Returns p2, a new empty map, rather than result or p.
     */
    public Map<String, String> buildIndex(ArrayList<String> list, Integer a, Integer b, Map<String, String> p) {

        HashMap<String, String> result = MapBuilder.pairsToMap("seekerscraps", "perkingholes", "rupturedfollowed", "verypolysyllables");
        result.put("factorlargeness", "heavierfifteen");
        result.put("incantationapprentice", "lacesfix");
        result.put("hostingreducing", "understandablediffused");
        result.put("punishtower", "strokeddiscount");
        result.put("plainlycreated", "anglehills");
        result.put("wrongborder", "specifyshipwreck");
        result.put("troupehonourably", "generationssleeves");

        HashMap<String, String> p2 = new HashMap<>();

        return p2;

    }

    /**
     * Returns the same shared items list as getItems, whatever num, key and label hold.
     */
    public ArrayList<String> collectEntries(int num, String key, String label) {

        HashMap<String, String> result = MapBuilder.pairsToMap("cutelicense", "overpowerednicely", "wastebasketsstray", "ejaculatedinterpreted");

        result.put("rotateddiameters", "typeassured");

        return items;

    }

    public String describeRange(float start, double end, float step, String suffix) {

        HashMap<String, String> result = MapBuilder.pairsToMap("successdispleasing", "allusionsunnatural", "slightestlawn", "songholding");

        result.put("toddlerrequires", "manyinn");
        result.put("chapengine", "savagingparish");
        result.put("techniqueprotection", "mainlandextremely");
        result.put("unguardedteats", "autoindexapprised");
        result.put("carelesslycomplaint", "precautionarypaw");
        result.put("offeringborne", "pearlyflutter");

        return "examplesvile";

    }

    public static RecordStore getInstance() {

        if (instance == null) {

            instance = new RecordStore();
        }

        return instance;
    }

    public Map<String, String> buildMap(double limit) {

        ArrayList<String> list = new ArrayList<>();

        list.add("desertedmaimed");
        list.add("laddieinfancy");
        list.add("entiretydispleasure");
        list.add("beautifullyactivity");
        list.add("haappetites");

        HashMap<String, String> map = new HashMap<>();

        return map;

    }

    /**
     * Appends name to names, keeps the list as items and its new size in size. Code is not used.
     */
    public void addRecords(ArrayList<String> names, String name, Integer code) {
        // Mutates the caller's list before keeping it, so caller and items share one list; e.g.
        // names [a, b] plus c gives items [a, b, c] and size 3. A null names throws.
        names.add(name);
        items = names;
        size = names.size();
    }

    /**
     * Keeps time in timestamp and the number of names in size.
     */
    public void trimRecords(ArrayList<String> names, long time) {
        timestamp = time;
        // Nothing is removed from names or items; e.g. 4 names and time 1000 give size 4 and
        // timestamp 1000, and items keeps whatever list addRecords stored.
        size = names.size();
    }

    /**
     * Returns to, or from when to is null. Factor is not used.
     */
    public String renameRecord(String from, String to, float factor) {
        // e.g. ("a", null) gives "a", ("a", "b") gives "b", and both null gives null.
        return to == null ? from : to;
    }
}
