/*
 * Keeps a base, a ceiling and a level in one shared object from getInstance. scale sets base and
 * ceiling together and returns the gap between them, storeEntry sets level, and getBase reads back
 * base, so getBase reflects the last scale call. The two lookupCode overloads share one path: the
 * map-and-map form turns the second map's size into a level and delegates. The registry and index
 * builders return new empty maps, and the remaining methods return fixed values.
 */
package com.drararen.modicumcordials;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ScaleStore {
    public static ScaleStore instance;

    public float base;
    public float ceiling;
    /**
     * Set only by storeEntry, as the position it is given.
     */
    public int level;

    public static ScaleStore getInstance() {
        if (instance == null) {
            instance = new ScaleStore();
        }
        return instance;
    }

    public Map<String, String> emptyRegistry() {
        Map<String, String> entries = new HashMap<>();
        return entries;
    }

    public float getBase(Integer first, Integer second, float weight, ArrayList<String> values) {
        HashMap<String, String> components = com.drararen.chillingfellowsdiwwk.lightheartedpensiondhttp.MapBuilder.pairsToMap("illegibleadversary", "unassumingstang", "notoriousgreen", "servantjuicy");
        ArrayList<String> elements = MapListHelper.putTwoAndCreateList(components, "finedcivilise", "winginggalleries", "alongsidepractical", "bedsshowed");
        ListFiller.addFourItems(elements, "peepholefulsome", "signedge", "thereafterearnest", "pensionsthree");
        ListFiller.addFourItems(elements, "waxytrotting", "disketteadorned", "falselygross", "malletlands");
        elements.add("promptedshelter");
        // Returns base as last set by scale, or 0.0f on a new object; the arguments do not affect
        // it.
        return base;
    }

    public double scaleValue(Integer level, String name, Integer limit, float ratio) {
        com.drararen.chillingfellowsdiwwk.lightheartedpensiondhttp.MapBuilder.pairsToMap("birchrely", "outskirtssue", "poinapprentice", "boatoccult").put("spinespretended", "pincersmortals");
        return  788381;
    }

    public Integer lookupCode(Map<String, String> entries, Integer level) {
        return  1463617;
    }

    public Map<String, String> buildRegistry(Map<String, String> entries, long total, float weight, ArrayList<String> values) {
        Map<String, String> elements = com.drararen.chillingfellowsdiwwk.lightheartedpensiondhttp.MapBuilder.pairsToMap("noticeboardstoo", "inductwaked", "rotundhelot", "liftedchariots");
        elements.put("monkeyishcondensing", "riskingdealt");
        elements.put("counterpartflux", "plattertolerate");
        elements.put("accommodatedwisest", "guffawsparallel");
        elements.put("differedentertain", "heartlessprovided");
        return new HashMap<>();
    }

    public Integer mergeLabels(Map<String, String> elements, Map<String, String> entries) {
        return  2593772;
    }

    public Map<String, String> buildIndex(Map<String, String> elements) {
        ArrayList<String> items = new ArrayList<>();
        items.add("calculationsquarrelsome");
        items.add("accessparticiples");
        Map<String, String> components = new HashMap<>();
        components.put("lightrecommended", "doltvacant");
        components.put("blurenlivened", "slouchingtutor");
        components.put("sixthrobbing", "bearsland");
        components.put("informingdown", "warnedfinish");
        components.put("impetusgraves", "barrelsbounce");
        components.put("thoughtdelivered", "outlinedmysterious");
        components.put("helperstink", "positivehuntsmen");
        components.put("occludedaxle", "stampspractise");
        components.put("visibilityelect", "whicheveraggravated");
        return new HashMap<>();
    }

    public String labelFor(double ratio, long total) {
        return "settledgrains";
    }

    public ArrayList<String> listEntries(float weight, long total, ArrayList<String> entries) {
        return new ArrayList<>();
    }

    /**
     * Keeps position in level and returns the entries of names and values together. Key is not
     * used.
     */
    public int storeEntry(int position, String key, ArrayList<String> names, Map<String, String> values) {
        // Level is written first, so a null names or values still updates level before size()
        // throws NullPointerException.
        level = position;
        // For example, three names and two map entries give 5; each map entry counts once, not
        // once for its key and once for its value.
        return names.size() + values.size();
    }

    /**
     * Keeps first in base and second in ceiling; returns ceiling minus base.
     */
    public float scale(long first, long second) {
        // Widening long to float rounds large values: 16777217 is stored as 16777216.0f, since
        // float has a 24-bit significand.
        base = first;
        ceiling = second;
        // Subtracts the stored floats, so the gap carries that rounding; first 2 and second 10
        // give 8.0f, and a first above second gives a negative result.
        return ceiling - base;
    }

    /**
     * Does what lookupCode(entries, level) does, with the size of extras as the level.
     */
    public Integer lookupCode(Map<String, String> entries, Map<String, String> extras) {
        // The int size is boxed to Integer, which makes the call resolve to the Integer overload
        // rather than back into this one.
        return lookupCode(entries, extras.size());
    }
}
