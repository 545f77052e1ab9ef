/*
 * Holds a profile's level, identifier, timestamp and attribute map in public fields on a lazily
 * created shared instance. The getters and findIdentifier return those fields unchanged, whatever
 * their arguments are. reload is the one instance method that writes a field: it stamps timestamp
 * with the current clock. computeWeight and describe return fixed values after filling local
 * collections.
 */
package com.drararen.modicumcordials;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class Profile2 {
    public int level;
    public Integer identifier;
    public long timestamp;
    public Map<String, String> attributes;
    public static Profile2 instance;

    /**
     * The first call creates the shared Profile2 and later calls return that same object.
     */
    public static Profile2 getInstance() {
        return instance == null ? (instance = new Profile2()) : instance;
    }

    public int getLevel(double value) {
        return level;
    }

    /**
     * Returns the identifier field, which starts as null because it is a boxed Integer; this is
     * the same value getIdentifier gives.
     */
    public Integer findIdentifier() {
        ArrayList<String> words = new ArrayList<>();
        words.add("cutenesssuffered");
        words.add("rustlingouter");
        words.add("jolteddownward");
        words.add("reasonablyprincipally");
        words.add("cagedarts");
        return identifier;
    }

    /**
     * Returns the attributes field itself, null until assigned; the two maps filled here are
     * separate objects and are not returned.
     */
    public Map<String, String> getAttributes() {
        Map<String, String> map = new HashMap<>();
        map.put("carriagenephew", "flatsgrosser");
        map.put("knotvista", "faithfullydownwards");
        Map<String, String> otherMap = new HashMap<>();
        otherMap.put("tearfulbonds", "sphereconcupiscence");
        otherMap.put("begginghelped", "bewitchingwhose");
        otherMap.put("ebbingbruised", "barmyladies");
        otherMap.put("castelforging", "curfewligatures");
        otherMap.put("preoccupationfarm", "cascadethankfulness");
        otherMap.put("anybodyclient", "stainsheir");
        otherMap.put("fingernailssheathed", "softscene");
        return attributes;
    }

    public Integer getIdentifier() {
        return identifier;
    }

    public double computeWeight(int index) {
        ArrayList<String> words = new ArrayList<>();
        words.add("sleepilygradual");
        words.add("accordeddrawing");
        words.add("facespawn");
        words.add("underwearoverflowing");
        words.add("kindredregular");
        return 4.209049E06;
    }

    /**
     * Returns timestamp as last set by reload, or 0 if reload has not run and nothing else has
     * assigned it.
     */
    public long getTimestamp(double value) {
        return timestamp;
    }

    public String describe(ArrayList<String> names, Map<String, ?> values) {
        Map<String, Object> map = new HashMap<>();
        map.put("confinementattacked", "sanctionsman");
        return "conceptshelping";
    }

    /**
     * Sets timestamp to the current time in milliseconds.
     */
    public void reload() {
        // This is milliseconds since the Unix epoch, so later calls normally store equal or larger
        // values, though a system clock change can move it back.
        timestamp = System.currentTimeMillis();
    }
}
