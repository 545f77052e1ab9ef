/*
 * Tracks a size counter, a running total, a string map called index, an Integer code and an
 * options map in one lazily created shared instance. rebuild, indexNames and indexEntries set
 * size, either from the index map or from a list of names. indexEntries also installs the map that
 * rebuild later counts, so rebuild reflects the last map passed there. sizeFor, getSize, sizeAt,
 * codeFor and totalFor read the fields back. describeNames, describeEntries and defaultLimit
 * return fixed values.
 */
package com.drararen.modicumcordials;

import com.drararen.chillingfellowsdiwwk.lightheartedpensiondhttp.MapBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ItemIndex {
    public long size;
    public double total;
    /**
     * Among the methods here, only indexEntries sets this map; rebuild counts its entries.
     */
    public Map<String, String> index;
    /**
     * Boxed, so it stays null until assigned, and codeFor then returns null.
     */
    public Integer code;
    public Map<String, String> options;
    public static ItemIndex instance;

    public long sizeFor(ArrayList<String> names, float first, float second) {
        HashMap<String, String> map = MapBuilder.pairsToMap("ichreplied", "draftcones", "droneperceive",
                "steaksproportionably");
        map.put("interviewedbanished", "beyondoperation");
        map.put("everybodysuspicion", "strongsnail");
        map.put("departmentskeen", "cuesafe");
        map.put("holdsfomented", "waitshoved");
        map.put("forcedjockeys", "airilycombs");
        // Returns size as last set by rebuild, indexNames or indexEntries.
        return size;
    }

    public ArrayList<String> buildNames() {
        ArrayList<String> list = new ArrayList<>();
        list.add("painlessground");
        list.add("projectingfingers");
        HashMap<String, String> map = new HashMap<>();
        map.put("vousstroking", "bulliedlamb");
        map.put("clothinginterest", "culminatedfool");
        map.put("hexingguest", "discoveredstopped");
        map.put("wineglassexcluded", "toothbrushproceedings");
        map.put("wonderfullydevotion", "subsidingflapper");
        map.put("compareimagine", "placatinglychildren");
        map.put("intrusivelyinfamous", "outingenterprise");
        // The returned list comes from MapListHelper.putTwoAndCreateList, which receives the map
        // filled above along with four strings.
        return MapListHelper.putTwoAndCreateList(map, "ascendingbelly", "deserveslaves", "passwordsserene",
                "checkupcontrivances");
    }

    public long getSize() {
        ArrayList<String> list = ListFactory.createList("woeseen", "jointsrecover", "tittersenterprise",
                "sardonicallydrag", "impalingparts");
        list.add("rincelives");
        list.add("wastevomit");
        list.add("haringhail");
        list.add("cockroachesmilked");
        ArrayList<String> extra = new ArrayList<>();
        extra.add("fixedceremony");
        extra.add("subsequentslits");
        return size;
    }

    public Integer codeFor(ArrayList<String> names, int position, String text, ArrayList<String> others) {
        HashMap<String, String> map = MapBuilder.pairsToMap("oughttricks", "installhereafter",
                "disembarkingsucceeds", "tornturret");
        map.put("persuadablehaired", "hopefullyhorses");
        map.put("ruestatute", "regrettedvote");
        map.put("insertingshaped", "admonitoryerased");
        map.put("chalknostril", "callingabounded");
        map.put("identicalplausible", "sensitivitybake");
        return code;
    }

    /**
     * Creates the instance on the first call, while the field is null, and returns the same object
     * on every later call.
     */
    public static ItemIndex getInstance() {
        if (instance == null) {
            instance = new ItemIndex();
        }
        return instance;
    }

    public long sizeAt(double value, int position, float factor) {
        return this.size;
    }

    public double totalFor(String text, Map<String, String> options, int position) {
        new HashMap<>().put("ruthlessstocking", "hailappellation");
        // Returns total, which stays 0.0 because no method here assigns it.
        return total;
    }

    public String describeNames(ArrayList<String> names) {
        return "carpetbagadminister";
    }

    public String describeEntries(List<String> names, Map<String, ?> options, String text) {
        return "prosecutedloud";
    }

    public int defaultLimit() {
        return 1160636;
    }

    /**
     * Sets size to the number of entries in index, 0 while index is null.
     */
    public long rebuild() {
        // Reads the map stored by indexEntries. e.g. after indexEntries stored a map of 3 entries,
        // rebuild sets size to 3; if the caller then adds a fourth entry to that same map, rebuild
        // sets 4.
        size = index == null ? 0 : index.size();
        return size;
    }

    /**
     * Sets size to the number of names.
     */
    public long indexNames(ArrayList<String> names) {
        // A null list throws NullPointerException before size changes.
        size = names.size();
        return size;
    }

    /**
     * Keeps values as index and the number of names in size; returns the value stored under key.
     */
    public String indexEntries(ArrayList<String> names, Map<String, String> values, String key) {
        // Stores the caller's map by reference, so later edits to it change what rebuild counts.
        index = values;
        // size counts names, not values. Two names with a 5-entry map give size 2 until rebuild
        // sets it to 5.
        size = names.size();
        // A key with no entry gives null, as Map.get specifies. Once index and size are set, a
        // null values map throws here.
        return values.get(key);
    }
}
