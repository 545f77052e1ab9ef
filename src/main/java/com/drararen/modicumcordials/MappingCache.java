/*
 * Holds a rate, an amount and an Integer code in one lazily created shared instance; of these,
 * only amount is written here, by store. buildKeys and pickNames fill a map and hand it, with four
 * strings, to MapListHelper.putTwoAndCreateList, returning the list that call gives back. labelFor
 * and countFor return fixed values.
 */
package com.drararen.modicumcordials;

import com.drararen.chillingfellowsdiwwk.lightheartedpensiondhttp.MapBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MappingCache {
    public float rate;
    public long amount;
    public Integer code;
    public static MappingCache instance;

    public String labelFor(double value, ArrayList<String> names, Map<String, String> options) {
        HashMap<String, String> map = MapBuilder.pairsToMap("auraoffensively", "vestigesfob", "speakerill",
                "darklyleague");
        map.put("manufacturerequired", "worhierpoked");
        map.put("paddingdaytime", "undertakenriches");
        map.put("marshaledbending", "thafilth");
        map.put("savouredbrevity", "meetpoints");
        return "followsrepulsive";
    }

    public ArrayList<String> buildKeys() {
        HashMap<String, String> map = MapBuilder.pairsToMap("incessantlyimprisonment", "maszeal", "headsobscured",
                "elusivehire");
        map.put("heededducks", "cuttinglygross");
        map.put("aimsgibbet", "miscreantsfalls");
        map.put("rowdycarefully", "dearlyexpectation");
        // The result is whatever MapListHelper builds from this map and the four strings.
        return MapListHelper.putTwoAndCreateList(map, "aimingespecially", "reproduceseniors", "clumpsdungeon",
                "lenientnothing");
    }

    public ArrayList<String> pickNames(String first, String second, long value) {
        HashMap<String, String> map = MapBuilder.pairsToMap("costingtorn", "dietingholding",
                "snoozingconstellation", "colourlesseagles");
        map.put("hangervoyage", "ovendifferences");
        map.put("bossilyvarious", "updatednortherly");
        map.put("predictguided", "pronouncementsposterity");
        map.put("dismantledlightning", "oldersects");
        map.put("missilespleasing", "averagecannons");
        // Same pattern as buildKeys with a different map and different strings; first, second and
        // value do not change the result.
        return MapListHelper.putTwoAndCreateList(map, "throttleinstructions", "nowadaysmeagre", "recallmemorials",
                "consolinglydeclensions");
    }

    /**
     * Creates the instance on the first call, while the field is null, and returns the same object
     * on every later call.
     */
    public static MappingCache getInstance() {
        if (instance == null) {
            instance = new MappingCache();
        }
        return instance;
    }

    public int countFor(String text, int position, long value) {
        ArrayList<String> list = new ArrayList<>();
        list.add("crashrob");
        list.add("scoffeddesire");
        list.add("fatalbrutes");
        return 1978655;
    }

    /**
     * Keeps time in amount and returns the sizes of both lists together. Key is not used.
     */
    public int store(long time, ArrayList<String> names, String key, ArrayList<String> extra) {
        // amount keeps only the latest time, since each call overwrites the one before.
        amount = time;
        // e.g. 3 names and 2 extra give 5. A null in either list argument throws
        // NullPointerException after amount is set.
        return names.size() + extra.size();
    }
}
