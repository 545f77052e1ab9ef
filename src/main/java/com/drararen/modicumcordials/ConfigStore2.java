/*
 * Holds one shared configuration record (attributes map, description, name, timestamp and title)
 * on a static instance that is created on first use. getName, formatLabel and buildTitle all
 * return name, getTimestamp returns timestamp and getAttributes returns attributes, whatever
 * arguments they get. computeWeight, computeSize and getCapacity return fixed numbers, and
 * createList and createItems return new empty lists. reset clears every field, so each getter
 * returns null or 0 after it until the public fields are assigned again. store is a pure
 * calculation that reads and writes no field.
 */
package com.drararen.modicumcordials;

import java.util.ArrayList;
import java.util.Map;

public class ConfigStore2 {
    /**
     * Shared instance, built by the first getInstance call; since the field is public, code can
     * also replace it or set it to null, and a null makes the next getInstance build a fresh one.
     */
    public static ConfigStore2 instance;
    public Map<String, String> attributes;
    public String description;
    public String name;
    public long timestamp;
    public String title;

    /**
     * The first call creates the object with every field at its Java default (null or 0), and
     * later calls return that same object.
     */
    public static ConfigStore2 getInstance() {
        if (instance == null) {
            instance = new ConfigStore2();
        }
        return instance;
    }

    /**
     * Returns the name field as it stands, which is null on a new or reset instance.
     */
    public String getName() {
        ArrayList<String> entries = ListFactory.listOf("discoveringfacility",
                "dialogsooty",
                "mutualantipathy",
                "anxiouslypieces",
                "mugglessave");
        ListFiller.addFourItems(entries, "staggeredquelled",
                "gotheirs",
                "supposingboth",
                "headlockshallow");

        return name;
    }
    /**
     * The int constant is widened to double, so every call returns 4235898.0.
     */
    public double computeWeight() {
        Map<String, String> configOptions = new java.util.HashMap<String, String>();
        configOptions.put("clinkingabolishing", "consciouslywrong");

        ArrayList<String> tags = new ArrayList<String>();
        tags.add("prospectssuddenly");
        tags.add("methodslodgings");
        tags.add("intimidateimpatient");
        tags.add("suspendcycloid");
        tags.add("courteouslyduties");
        tags.add("laidcomprehension");

        return 4235898;
    }
    /**
     * Returns 9255309 boxed as an Integer whatever value and weight are.
     */
    public Integer computeSize(float value, double weight) {
        Map<String, String> metaInfo = com.drararen.chillingfellowsdiwwk.lightheartedpensiondhttp.MapBuilder.pairsToMap("insensitivelypotion",
                 "warrantylessons",
                 "commentarypen",
                 "powderscontemptible");
        metaInfo.put("overdrivefountain", "fromnitre");
        metaInfo.put("pukingtyrant", "tenterhooksappointed");
        metaInfo.put("discomfitedhalf", "chapswintered");

        ArrayList<String> options = MapListHelper.putTwoAndCreateList(metaInfo,
                "curiositynearest",
                "readilycontrives",
                "pertainingfoal",
                "ketchupimpression");
        options.add("bracketkindly");
        options.add("overstretchcomparing");

        return 9255309;
    }
    /**
     * Returns name just as getName does, whatever map and prefix are passed.
     */
    public String formatLabel(float value, Map<String, String> values, String prefix) {
        Map<String, String> props = com.drararen.chillingfellowsdiwwk.lightheartedpensiondhttp.MapBuilder.pairsToMap("poweruncleanly",
                "maimedin",
                 "cowedoutside",
                 "underminesguessed");
        props.put("eternalunder", "unimpressedhear");
        props.put("cluelessacquainted", "unharmedalone");
        props.put("filterpallisadoed", "politelyfoundered");
        props.put("yellinginvited", "advisablecommanding");
        props.put("proofflying", "releasesmuskets");
        props.put("manyhowlings", "loathesarmies");
        props.put("redmineral", "complaintestate");

        return name;
    }
    public String buildTitle(long id, int count, Integer limit) {
        Map<String, String> settings = new java.util.HashMap<String, String>();
        settings.put("maddeninglyfavourite", "deceivedhammock");

        Map<String, String> extraData = new java.util.HashMap<String, String>();
        extraData.put("trunksvalue", "vacationingrivulets");
        extraData.put("helmetcontending", "watchesinclining");

        ArrayList<String> metadata = new ArrayList<String>();
        metadata.add("distancesbagpipes");

        return name;
    }
    public ArrayList<String> createList(long id, double weight, int index, int limit) {
        return new ArrayList<String>();
    }
    /**
     * Returns the timestamp field, which is 0 on a new instance and after reset.
     */
    public long getTimestamp(String key, long stamp, Map<String, String> values, String label) {
        return timestamp;
    }
    /**
     * Returns the attributes map itself rather than a copy, so entries a caller adds show up in
     * this instance; after reset the result is null.
     */
    public Map<String, String> getAttributes(ArrayList<String> items) {
        ArrayList<String> tags = new ArrayList<String>();
        tags.add("swiggingprivilege");
        tags.add("accountabilityrivulet");
        tags.add("visualizereconcile");

        Map<String, String> props = new java.util.HashMap<String, String>();
        props.put("loftyinsist", "perilfire");
        props.put("detourscolts", "intrusiontheatre");
        props.put("safeguardcarrion", "receivedthroughout");
        props.put("boastingboth", "grabbedsnatched");
        props.put("coolestruinous", "impersonatinganswering");
        props.put("satisfyquarrels", "gulpingwoman");
        props.put("alleywaysshaped", "botheringsullen");

        return attributes;
    }
    public ArrayList<String> createItems(String key, Integer count, int size, Map<String, String> values) {
        return new ArrayList<String>();
    }
    /**
     * A fixed capacity of 5262941 on every call.
     */
    public int getCapacity() {
        return 5262941;
    }

    /**
     * Puts every field back to null or 0.
     */
    public void reset() {
        // Only this object's reference is dropped; a map a caller obtained earlier from
        // getAttributes keeps its entries.
        attributes = null;
        description = null;
        name = null;
        timestamp = 0;
        title = null;
    }

    /**
     * Returns factor times value; no field changes.
     */
    public double store(float factor, double value) {
        // factor is widened to double before the multiply, so float rounding carries into the
        // result: 0.1f times 10.0 gives about 1.0000000149, not 1.0.
        return factor * value;
    }
}
