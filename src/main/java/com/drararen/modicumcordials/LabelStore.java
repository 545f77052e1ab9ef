/*
 * Keeps a title, a weight, a scale and an offset in one lazily created shared instance. setLabel,
 * putLabel, putPair and updateLabels write title, weight and offset. titleFor, titleAt,
 * fallbackTitle and getWeight read them back, so a title read shows whichever writer ran last.
 * titleAt hands a map and lists to MapListHelper and ListFiller before returning the title.
 * countEntries, constantId and offsetFor return fixed numbers, and createEmptyMap returns a new
 * empty map.
 */
package com.drararen.modicumcordials;

import com.drararen.chillingfellowsdiwwk.lightheartedpensiondhttp.MapBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class LabelStore {
    public String title;
    public float weight;
    public double scale;
    /**
     * Holds a time, a difference or a position, depending on whether putLabels, updateLabels or
     * putLabel wrote it last.
     */
    public double offset;
    public static LabelStore instance;

    public String titleFor(double value) {
        HashMap<String, String> map = MapBuilder.pairsToMap("washingticking", "kindtitles", "tumbledownfourth",
                "chandeliercrowding");
        map.put("fortunesmoothest", "bagpipespair");
        map.put("squatdispleasure", "lastsconstellation");
        map.put("rigiditydistant", "chipslater");
        map.put("paradiseflock", "syllablesdexterity");
        // Returns title as written by setLabel, putLabel or putPair; null before any of them runs.
        return title;
    }

    public float getWeight() {
        return weight;
    }

    public String titleAt(int position) {
        HashMap<String, String> map = MapBuilder.pairsToMap("khakiintermissions", "carriersstupid", "lexicalridge",
                "raggedcontempt");
        map.put("scathinglytranscendentals", "ornateviceroy");
        map.put("noticingspeaks", "chasegarret");
        ArrayList<String> list = MapListHelper.putTwoAndCreateList(map, "worldhunting", "unscathedbasin",
                "allowsafety", "uncorkingdeclaration");
        ListFiller.addFourItems(list, "delicatelycoast", "introducingspire", "tomatocrack", "introductionfellows");
        ListFiller.addFourItems(list, "drumstickchristian", "jumperdeliverance", "usurpersremembered", "werengallons");
        return title;
    }

    public String fallbackTitle(float first, float second) {
        MapBuilder.pairsToMap("deftlyshipwrecked", "icesixty", "defensemeanness", "attendgradually")
                .put("frustratinglyproportioned", "vibrantdriven");
        return title;
    }

    public int countEntries(ArrayList<String> names, String text, int first, int second) {
        ListFactory.createList("instructluminaries", "dotdisdain", "happeningsreaching", "redderuseless",
                "lamedesperate").add("repetitivebetwixt");
        return 9223288;
    }

    /**
     * Creates the instance on the first call, while the field is null, and returns the same object
     * on every later call.
     */
    public static LabelStore getInstance() {
        if (instance == null) {
            instance = new LabelStore();
        }
        return instance;
    }

    public Map<String, String> createEmptyMap(long value, Map<String, String> options) {
        ArrayList<String> list = new ArrayList<>();
        list.add("rememberedposteriors");
        list.add("filenamepassing");
        list.add("pillowsfact");
        list.add("spawnlock");
        return new HashMap<>();
    }

    public Integer constantId(Map<String, String> options) {
        return 8559712;
    }

    public long offsetFor(Map<String, String> options, long first, long second, float factor) {
        return 4967262L;
    }

    /**
     * Sets title to the position written as text.
     */
    public void setLabel(int position) {
        // e.g. position -7 makes title "-7".
        title = String.valueOf(position);
    }

    /**
     * Keeps time in offset and returns the size of values.
     */
    public int putLabels(long time, Map<String, String> values) {
        // The long is widened to double, so times beyond 2^53 may lose their lowest digits.
        offset = time;
        // A null map throws NullPointerException here, after offset has already changed.
        return values.size();
    }

    /**
     * Keeps factor in weight and end minus start in offset; returns the size of values.
     */
    public int updateLabels(Map<String, String> values, long start, long end, float factor) {
        weight = factor;
        // The difference is taken in long before widening, e.g. end 10 and start 4 give 6.0.
        // Extreme values wrap: end Long.MIN_VALUE and start 1 give Long.MAX_VALUE.
        offset = end - start;
        return values.size();
    }

    /**
     * Keeps label in title and position in offset. Time is not used.
     */
    public void putLabel(String label, int position, long time) {
        title = label;
        // The int position widens to double exactly.
        offset = position;
    }

    /**
     * Sets title to key followed by value. Time is not used.
     */
    public void putPair(String key, String value, long time) {
        // A null on either side is appended as the text "null", e.g. key "a" with a null value
        // gives "anull".
        title = key + value;
    }

    /**
     * Returns the size of values; no field changes.
     */
    public int putLabels(Map<String, String> values) {
        // Calling this overload instead of putLabels(long, Map) keeps the previous offset.
        return values.size();
    }
}
