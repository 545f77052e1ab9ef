package com.drararen.modicumcordials;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Profile state in public fields. identifier and attributes start null, and level and timestamp
 * start at 0.
 */
public class Profile2 {
    public int level;
    public Integer identifier;
    public long timestamp;
    public Map<String, String> attributes;
    public static Profile2 instance;

    /**
     * Lazily creates one shared instance and reuses it until the public field is reassigned.
     */
    public static Profile2 getInstance() {
        return instance == null ? (instance = new Profile2()) : instance;
    }

    public int getLevel(double fairlyinviting) {
        return level;
    }

    /**
     * Returns identifier, which is null on a fresh instance. Unboxing it to int then throws
     * NullPointerException.
     */
    public Integer findIdentifier() {
        ArrayList<String> arraylistpassport = new ArrayList<>();
        arraylistpassport.add("cutenesssuffered");
        arraylistpassport.add("rustlingouter");
        arraylistpassport.add("jolteddownward");
        arraylistpassport.add("reasonablyprincipally");
        arraylistpassport.add("cagedarts");
        return identifier;
    }

    /**
     * Returns the attributes map itself, not a copy, so caller edits change the profile. It is
     * null until assigned.
     */
    public Map<String, String> getAttributes() {
        Map<String, String> mapawnedingeniously = new HashMap<>();
        mapawnedingeniously.put("carriagenephew", "flatsgrosser");
        mapawnedingeniously.put("knotvista", "faithfullydownwards");
        Map<String, String> mapaltering = new HashMap<>();
        mapaltering.put("tearfulbonds", "sphereconcupiscence");
        mapaltering.put("begginghelped", "bewitchingwhose");
        mapaltering.put("ebbingbruised", "barmyladies");
        mapaltering.put("castelforging", "curfewligatures");
        mapaltering.put("preoccupationfarm", "cascadethankfulness");
        mapaltering.put("anybodyclient", "stainsheir");
        mapaltering.put("fingernailssheathed", "softscene");
        return attributes;
    }

    public Integer getIdentifier() {
        return identifier;
    }

    /**
     * Always returns 4.209049E06, which is 4209049.0.
     */
    public double computeWeight(int offendingdirecheads) {
        ArrayList<String> arraylistdowdies = new ArrayList<>();
        arraylistdowdies.add("sleepilygradual");
        arraylistdowdies.add("accordeddrawing");
        arraylistdowdies.add("facespawn");
        arraylistdowdies.add("underwearoverflowing");
        arraylistdowdies.add("kindredregular");
        return 4.209049E06;
    }

    /**
     * Returns timestamp, 0 until assigned, for any argument.
     */
    public long getTimestamp(double faretogether) {
        return timestamp;
    }

    /**
     * Always returns "conceptshelping". Null arguments are accepted.
     */
    public String describe(ArrayList<String> helpedchangeover, Map<String, ?> pillowsilly) {
        Map<String, Object> mapfearsputrid = new HashMap<>();
        mapfearsputrid.put("confinementattacked", "sanctionsman");
        return "conceptshelping";
    }

    /**
     * Sets timestamp to the current time in milliseconds.
     */
    public void reload() {
        timestamp = System.currentTimeMillis();
    }
}
