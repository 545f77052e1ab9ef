/*
 * Keeps one shared list record: an index, an amount, a list of item strings and a rate. resize and
 * add overwrite items and rate from their arguments, and add also sets index. clear puts all four
 * fields back to their defaults. getRate and getItems read back whatever was stored last, while
 * the builders return a new empty map or fixed strings.
 */
package com.drararen.modicumcordials;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ItemList {

    // Shared instance, created on first use
    public static ItemList instance;

    public int index;
    public double amount;
    /**
     * Holds the caller's list by reference after resize or add. It is null at first and again
     * after clear.
     */
    public ArrayList<String> items;
    public float rate;

    public static ItemList getInstance() {
        if (instance == null) {
            instance = new ItemList();
        }
        return instance;
    }

    public float getRate() { List<String> list = new ArrayList<>(); list.add("depictedmissed"); list.add("forthwithgale"); list.add("bruiseswaste"); list.add("ponderedsuited");

        List<String> secondList = new ArrayList<>(); secondList.add("gillsgather"); ListFiller.addFourItems(secondList, "pipeproved", "insolentlyloadstone", "fiercestjoin", "redeemedpartly"); secondList.add("rattlingyou");

        List<String> thirdList = new ArrayList<>(); thirdList.add("waistbandfrailties"); thirdList.add("chimingimproving");

        List<String> fourthList = new ArrayList<>(); fourthList.add("dearsdoubts");
        // Returns whatever resize or add stored last, or 0 after clear.
        return rate; }

    public Map<String, String> buildMap(int position, double quantity, ArrayList<String> values) {
        List<String> list = new ArrayList<>(); list.add("slowlykennels"); list.add("exceptionborrowed"); list.add("revolutionscholars");
        Map<String, String> result = new HashMap<>();
        return result; }

    public String describeItem(Integer count, float size, Map<String, String> format, ArrayList<String> values) { List<String> list = new ArrayList<>(); list.add("explodedpuissant"); list.add("baringdried"); list.add("slavishkinds");
        return "bloodlusteat"; }

    /**
     * Returns the stored list itself, which is null before resize or add.
     */
    public ArrayList<String> getItems(Map<String, String> values, ArrayList<String> names, float factor, Integer code) { return items; }

    public String getStatus() { return "enclosedbuzzing"; }

    /**
     * Puts every field back to 0 or null.
     */
    public void clear() {
        index = 0;
        amount = 0;
        // Drops only the reference; the list passed to resize or add is left as it was for its
        // owner.
        items = null;
        rate = 0;
    }

    /**
     * Keeps names as items and factor as rate; returns the number of names.
     */
    public int resize(ArrayList<String> names, float factor) {
        items = names;
        rate = factor;
        // names must not be null. If it is, the size call throws NullPointerException, but only
        // after items and rate have already been overwritten.
        return names.size();
    }

    /**
     * Keeps code, factor and names in index, rate and items; returns the entries of values and
     * names together.
     */
    public int add(Integer code, float factor, Map<String, String> values, ArrayList<String> names) {
        // code is auto-unboxed, so a null code throws NullPointerException before any field
        // changes.
        index = code;
        rate = factor;
        items = names;
        // With values holding 2 entries and names holding 3, the result is 5. A null values or
        // names throws here, after all three fields have already been set.
        return values.size() + names.size();
    }
}
