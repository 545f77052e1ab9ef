/*
 * Holds a list of string chunks, a size and a capacity in public fields on a lazily created shared
 * instance. Most methods return a field or a fixed value whatever their arguments are. fill is the
 * one instance method that writes a field: it sets size from a map. getChunks and splitChunks then
 * hand back the same chunks list rather than a copy.
 */
package com.drararen.modicumcordials;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class Buffer {
    public ArrayList<String> chunks;
    public int size;
    public long capacity;
    public static Buffer instance;

    /**
     * Creates the shared Buffer on the first call and returns that same object afterwards; because
     * instance is public, assigning it directly changes what later calls get.
     */
    public static Buffer getInstance() {
        return instance == null ? (instance = new Buffer()) : instance;
    }

    /**
     * Returns the chunks field itself, so changes a caller makes to the list show up in the
     * Buffer; on a fresh Buffer it is null until assigned.
     */
    public ArrayList<String> getChunks(Map<String, String> values, Integer number, ArrayList<String> names) {
        return chunks;
    }

    public ArrayList<String> splitChunks(Map<String, String> values, ArrayList<String> names, double value) {
        return chunks;
    }

    public long getCapacity(Integer number, int count, String text) {
        return capacity;
    }

    /**
     * Returns 9630494 on every call, whatever names and count hold.
     */
    public Integer countEntries(ArrayList<String> names, int count) {
        ArrayList<String> words = new ArrayList<>();
        words.add("enquiringlyearly");
        words.add("bidmine");
        words.add("smithereensprofessor");
        words.add("dramaticbeneath");
        Map<String, String> map = new HashMap<>();
        map.put("bendingdescanting", "rackingrider");
        map.put("finedesired", "airingfasting");
        return 9630494;
    }

    public Integer rankOf(long time) {
        return 9792253;
    }

    public String formatLabel(int count, float factor, ArrayList<String> names, String text) {
        return "choppedunwise";
    }

    /**
     * Sets size to the number of entries in values and returns it.
     */
    public int fill(Map<String, String> values) {
        // A null values map throws NullPointerException here before size changes; Map.size caps
        // its count at Integer.MAX_VALUE, so size cannot overflow.
        size = values.size();
        return size;
    }
}
