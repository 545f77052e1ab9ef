/*
 * Holds a label, a ratio, a count and a list of items in public fields, shared through one lazily
 * created instance. The writers update, apply and store set these fields, and getItems,
 * gatherItems and getLabel read them back, so what a read returns depends on which writer ran
 * last. computeScore and buildTable return fixed numbers whatever they are given.
 */
package com.drararen.modicumcordials;

import com.drararen.chillingfellowsdiwwk.lightheartedpensiondhttp.MapBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ConfigStore {
    public String label;
    public double ratio;
    public int count;
    public ArrayList<String> items;
    /**
     * Shared instance made by getInstance. It is public and non-final, so any code can replace it
     * or set it to null, and getInstance then returns the replacement or builds a new one.
     */
    public static ConfigStore instance;

    public float computeScore(float first, Map<String, String> options, float second, long timestamp) {
        MapBuilder.pairsToMap("awokeencounters", "purebloodtraitors", "knickerbockerspots", "translatednakedness")
                .put("beakerfulperverting", "stayinfasten");
        return 8.770446E06F;
    }

    public ArrayList<String> getItems() {
        return items;
    }

    /**
     * Creates the instance on the first call, while the field is null, and returns that same
     * object on every later call.
     */
    public static ConfigStore getInstance() {
        if (instance == null) {
            instance = new ConfigStore();
        }
        return instance;
    }

    public float buildTable(Integer number, String text, ArrayList<String> names, double value) {
        HashMap<String, String> map = new HashMap<>();
        map.put("hurrylinen", "raisingbathed");
        map.put("automaticstung", "signaturerabbit");
        ArrayList<String> list = new ArrayList<>();
        list.add("woollyspaniel");
        list.add("bracinglyobservations");
        list.add("succinctlydiminishing");
        list.add("treetopsnauseous");
        return 2.141781E06F;
    }

    /**
     * Returns the items field itself, not a copy, so a caller's edits show in this object. It is
     * null until store sets it.
     */
    public ArrayList<String> gatherItems(Map<String, String> options) {
        HashMap<String, String> map = new HashMap<>();
        map.put("dragonishescaped", "comfortableimpassable");
        map.put("repaysubaltern", "presumehailed");
        return items;
    }

    /**
     * Returns label as last written by apply or store; null before either runs.
     */
    public String getLabel(Map<String, String> options, double value, Integer number, String text) {
        return this.label;
    }

    /**
     * Keeps factor times rate in ratio and the size of values in count. Time is not used.
     */
    public double update(float factor, Map<String, String> values, float rate, long time) {
        // factor and rate are multiplied as floats and then widened to double, e.g. 2.5f times 4f
        // gives 10.0.
        ratio = factor * rate;
        // A null values map throws NullPointerException here, after ratio has already changed.
        count = values.size();
        return ratio;
    }

    /**
     * Keeps name, value and code in label, ratio and count; returns the size of values.
     */
    public int apply(Map<String, String> values, double value, Integer code, String name) {
        label = name;
        ratio = value;
        // Unboxing a null code throws NullPointerException, leaving label and ratio already
        // replaced.
        count = code;
        return values.size();
    }

    /**
     * Keeps code, name, names and value in count, label, items and ratio.
     */
    public void store(Integer code, String name, ArrayList<String> names, double value) {
        count = code;
        label = name;
        // Keeps the caller's list by reference, so later edits to names show through getItems and
        // gatherItems.
        items = names;
        ratio = value;
    }
}
