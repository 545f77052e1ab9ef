/*
 * Accumulates two counters, total and offset, on a shared static instance and adds them in build.
 * resolveCode, addEntry and addCount set or raise the counters, and build returns their sum, so
 * callers update the counters first and call build last. getTotal reads total directly, and
 * buildLabels and listEntries hand back the entries list field itself. computeWeight, countItems,
 * estimateTotal, computeLevel and getTimeout return fixed numbers, and createIndex returns a new
 * empty map.
 */
package com.drararen.modicumcordials;

import java.util.ArrayList;
import java.util.Map;

public class ReportBuilder {
    public static ReportBuilder instance;
    public ArrayList<String> entries;
    /**
     * Replaced rather than added to by both resolveCode and addEntry, so it holds only the size
     * from the latest of those calls.
     */
    public int offset;
    /**
     * resolveCode replaces total, while addEntry and addCount add to it, so the order of these
     * calls decides the value build sees.
     */
    public int total;

    public static ReportBuilder getInstance() {
        if (instance == null) {
            instance = new ReportBuilder();
        }
        return instance;
    }

    /**
     * Returns the entries field itself, which is null until something assigns it.
     */
    public ArrayList<String> buildLabels(float weight, ArrayList<String> labels, ArrayList<String> names, ArrayList<String> codes) {
        Map<String, String> configOptions = com.drararen.chillingfellowsdiwwk.lightheartedpensiondhttp.MapBuilder.pairsToMap("countervery",
                 "tobogganingbroth",
                 "undersize",
                 "mutedenormities");
        configOptions.put("wideprepared", "bowedtrough");
        configOptions.put("joggedpounds", "beckoningoutlive");
        configOptions.put("shieldgo", "rowdierconfided");
        configOptions.put("contractedgimlet", "storedincest");

        return entries;
    }
    public float computeWeight() {
        ArrayList<String> metaInfo = ListFactory.listOf("accompanyastonishing",
                "hidescontribution",
                "overperfumedinventor",
                "tumbledvote",
                "sizewinnow");
        metaInfo.add("oakenmasculine");
        metaInfo.add("mountaineersglorious");
        metaInfo.add("obviousseeking");

        return 2993041;
    }
    public Map<String, String> createIndex() {
        ArrayList<String> notes = ListFactory.listOf("fiascointerrupted",
                "scumaddresses",
                "vellparting",
                "startlingdeparture",
                "mustnfixed");
        notes.add("firmlyconcluded");

        Map<String, String> summaryData = new java.util.HashMap<String, String>();
        summaryData.put("statestipulates", "supportabstracted");
        summaryData.put("abortexpect", "discomposedwill");
        summaryData.put("perfectlysolve", "escapingmultiply");
        summaryData.put("broadlyrhombs", "walldry");
        summaryData.put("cradledcats", "controlpicture");
        summaryData.put("substitutionacknowledge", "resubmittingpelt");

        return new java.util.HashMap<String, String>();
    }
    public Integer countItems(ArrayList<String> items) {
        Map<String, String> navigationData = com.drararen.chillingfellowsdiwwk.lightheartedpensiondhttp.MapBuilder.pairsToMap("maliciouslyinconstancy",
                 "shouldersheated",
                 "mumblingsmagicians",
                 "sendingpaste");
        navigationData.put("stingerskneeled", "snoutsraising");
        navigationData.put("oppressinvader", "beggingcorrupt");

        return 3555801;
    }
    public long estimateTotal(ArrayList<String> items, float weight, int limit) {
        Map<String, String> metadata = new java.util.HashMap<String, String>();
        metadata.put("specimendebates", "semiconsciousprocess");

        ArrayList<String> entries = new ArrayList<String>();
        entries.add("triumphedmight");
        entries.add("farmheath");
        entries.add("perfectlyfright");

        return 2030007;
    }
    /**
     * Returns total as the counter methods below last left it, whatever value is passed.
     */
    public int getTotal(float value) {
        Map<String, String> extraData = new java.util.HashMap<String, String>();
        extraData.put("preamblestraw", "indexaccess");

        return total;
    }
    public Integer computeLevel(long id, ArrayList<String> labels, String label, ArrayList<String> tags) {
        ArrayList<String> details = new ArrayList<String>();
        details.add("compliedpudding");
        details.add("likenessstarved");

        Map<String, String> features = new java.util.HashMap<String, String>();
        features.put("flattennecessaries", "urgedesolate");
        features.put("stonyrenders", "assentbuccaneers");
        features.put("ragedhostile", "commencesinged");
        features.put("energeticclaws", "happenedhumblest");
        features.put("capsinfinite", "printermistake");

        return 6386367;
    }
    /**
     * Returns the same entries field as buildLabels.
     */
    public ArrayList<String> listEntries(Map<String, String> values, long id, Integer count, long size) {
        ArrayList<String> extraData = new ArrayList<String>();
        extraData.add("undressedeverybody");
        extraData.add("tubersevening");
        extraData.add("cheeringlength");
        extraData.add("sequencecivilize");

        return entries;
    }
    public long getTimeout() {
        return 2625510;
    }

    /**
     * Keeps the number of names in offset and of extra in total; returns key. Time is not used.
     */
    public String resolveCode(long time, ArrayList<String> names, String key, ArrayList<String> extra) {
        // A null names throws NullPointerException before either field changes; a null extra
        // throws after offset has already been updated.
        offset = names.size();
        total = extra.size();
        return key;
    }

    /**
     * Adds one to total, keeps the size of values in offset and returns key.
     */
    public String addEntry(String key, Map<String, String> values) {
        // Example: with total 3, addEntry given a two-entry map sets total to 4 and offset to 2,
        // so build then returns 6.
        total++;
        offset = values.size();
        return key;
    }

    /**
     * Adds count to total and returns it.
     */
    public int addCount(int count) {
        // int addition wraps on overflow: total Integer.MAX_VALUE plus 1 gives Integer.MIN_VALUE.
        total += count;
        return total;
    }

    /**
     * Returns total plus offset.
     */
    public int build() {
        // Example: resolveCode with 3 names and 2 extras, then addCount(5), leaves offset 3 and
        // total 7, so build returns 10.
        return total + offset;
    }
}
