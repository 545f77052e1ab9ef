/*
 * Holds a label, a list of items, a map and two numbers in a single shared object from
 * getInstance. formatLabel hands back the label field, and listItems and getItems hand back the
 * items field itself rather than a copy, so a caller's changes to that list show in the store. No
 * method here assigns these fields; they are public and hold null until outside code sets them.
 * computeTotal and pickCode return fixed numbers whatever they are given.
 */
package com.drararen.modicumcordials;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class LabelStore2 {
    public static LabelStore2 instance;

    public String label;
    public ArrayList<String> items;
    public Map<String, String> labelMap;
    public double weight;
    public float level;

    public static LabelStore2 getInstance() {
        if (instance == null) {
            instance = new LabelStore2();
        }
        return instance;
    }

    public long computeTotal(int count, ArrayList<String> elements, int limit) {
        ArrayList<String> components = ListFactory.listOf("thoughtfullycrazy", "slightysize", "sapphireswretched", "producedisaffection", "weathertreading");
        components.add("foreignersdiscources");
        components.add("swelteringlycrept");
        Map<String, String> entries = new HashMap<>();
        entries.put("lostloud", "steamingnutriment");
        entries.put("nudgedfourteenth", "swattinglegislator");
        entries.put("strainedquestion", "outcastcapacities");
        entries.put("pushoverqualifications", "enteredconsciences");
        entries.put("heightenthirteen", "shiverysomebody");
        return  9295764;
    }

    public String formatLabel(float ratio, Integer count) {
        Map<String, String> entries = com.drararen.chillingfellowsdiwwk.lightheartedpensiondhttp.MapBuilder.pairsToMap("settledfinishes", "dothasten", "talentinsipid", "vampireconferred");
        entries.put("decisionvictors", "examinedsubstance");
        entries.put("expeditionconveniency", "competentseventh");
        entries.put("fastentun", "hotnearest");
        entries.put("blottedawl", "smearsfamilies");
        // Ratio and count do not shape the result; it is null until label is assigned.
        return label;
    }

    public ArrayList<String> listItems() {
        ArrayList<String> entries = ListFactory.listOf("contaminatingshooting", "pineassumed", "skrewtwriters", "strewingtalons", "nightmaremarriageable");
        entries.add("fastbacksenates");
        // Returns the same list object as getItems.
        return items;
    }

    public Integer pickCode(long total, double weight, double ratio) {
        return  798441;
    }

    public ArrayList<String> getItems() {
        return items;
    }

}
