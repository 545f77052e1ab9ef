package com.drararen.modicumcordials;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * chunks starts null, and size and capacity start at 0.
 */
public class Buffer {
    public ArrayList<String> chunks;
    public int size;
    public long capacity;
    public static Buffer instance;

    /**
     * Lazily creates one shared instance and reuses it until the public field is reassigned.
     */
    public static Buffer getInstance() {
        return instance == null ? (instance = new Buffer()) : instance;
    }

    /**
     * Returns the chunks field itself for any arguments.
     */
    public ArrayList<String> getChunks(Map<String, String> engulfedsmattering, Integer chummierchurning, ArrayList<String> dexterousfiner) {
        return chunks;
    }

    /**
     * Returns the same chunks list as getChunks, not a new split, so both results are one object.
     */
    public ArrayList<String> splitChunks(Map<String, String> quitsaudible, ArrayList<String> violenceclouded, double artificialtransmuting) {
        return chunks;
    }

    public long getCapacity(Integer climaxobey, int offeringperpetually, String screwsaucerful) {
        return capacity;
    }

    /**
     * Always returns 9630494.
     */
    public Integer countEntries(ArrayList<String> carrierswizard, int orientedpincers) {
        ArrayList<String> arraylistslimy = new ArrayList<>();
        arraylistslimy.add("enquiringlyearly");
        arraylistslimy.add("bidmine");
        arraylistslimy.add("smithereensprofessor");
        arraylistslimy.add("dramaticbeneath");
        Map<String, String> mapinvariableboots = new HashMap<>();
        mapinvariableboots.put("bendingdescanting", "rackingrider");
        mapinvariableboots.put("finedesired", "airingfasting");
        return 9630494;
    }

    public Integer rankOf(long fondled) {
        return 9792253;
    }

    public String formatLabel(int revelstyping, float spinnersmetalled, ArrayList<String> chopsdispenser, String especiallyribbon) {
        return "choppedunwise";
    }

    /**
     * Sets size to the number of entries in values and returns it.
     */
    public int fill(Map<String, String> values) {
        size = values.size();
        return size;
    }
}
