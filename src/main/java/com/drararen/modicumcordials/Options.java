/*
 * Holds option state on a lazily created shared instance: a values map, a name, a mode, a retry
 * count and a threshold, all in public fields. getMode, getValues, filterValues and
 * computeThreshold hand back the mode, values and threshold fields as they stand, whatever the
 * arguments are. listKeys and collectNames return the list that MapListHelper.putTwoAndCreateList
 * builds from a map seeded by MapBuilder.pairsToMap. newNameList and copyList each return a new
 * empty list, and computeTimeout returns a fixed number.
 */
package com.drararen.modicumcordials;

import com.drararen.chillingfellowsdiwwk.lightheartedpensiondhttp.MapBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class Options {
    public Map<String, String> values;
    public String name;
    public int retries;
    public static Options instance;
    public String mode;
    public float threshold;

    /**
     * The first call creates the shared Options and later calls return that same object.
     */
    public static Options getInstance() {
        return instance == null ? (instance = new Options()) : instance;
    }

    /**
     * Returns the threshold field, 0.0f on a fresh instance; pairs and the map and list built here
     * do not affect it.
     */
    public float computeThreshold(Map<String, String> pairs) {
        HashMap<String, String> map = MapBuilder.pairsToMap("anilcontended", "favouritesmoderation", "juggledmounted", "lungedfineness");
        map.put("magicallybreeches", "disparateabhorred");
        map.put("shagmaking", "breadwinnerconsummate");
        map.put("modifyloaves", "employwing");
        map.put("deafplot", "representativeinvader");
        ArrayList<String> words = MapListHelper.putTwoAndCreateList(map, "auntscrannies", "pluckshriek", "lastsnumbered", "leavenedhumanity");
        ListFiller.addFourItems(words, "supposingreception", "toadlesslucid", "archivefixing", "bargainedremember");
        words.add("meetunversed");
        return threshold;
    }

    /**
     * The result is the list MapListHelper.putTwoAndCreateList gives back for the map, after its
     * five extra puts, and four more strings; start, count, pairs and weight have no effect.
     */
    public ArrayList<String> listKeys(int start, int count, Map<String, String> pairs, double weight) {
        HashMap<String, String> map = MapBuilder.pairsToMap("whelksmiling", "exttunnels", "foamybe", "tapwinked");
        map.put("jowlsspurn", "heelstrengthening");
        map.put("bullfrogcourser", "betrayaljustness");
        map.put("slantedpassionately", "silverenterprise");
        map.put("headlinesturret", "raucouslyprojector");
        map.put("dotbegun", "gunfireuncovered");
        ArrayList<String> keys = MapListHelper.putTwoAndCreateList(map, "norwoful", "earthycursed", "acresspeaks", "hailstormtedious");
        return keys;
    }

    /**
     * Returns the values field itself, the same map getValues gives, whatever names holds.
     */
    public Map<String, String> filterValues(ArrayList<String> names) {
        Map<String, String> map = MapBuilder.pairsToMap("mediwizardstrand", "befuddledvolcanoes", "completelysublunary", "resurrectedlord");
        map.put("cawingcables", "widendefeated");
        map.put("carryingsmattering", "pawedreluctancy");
        map.put("contactingproved", "gentlypersonal");
        return values;
    }

    /**
     * Like listKeys, this returns the list MapListHelper.putTwoAndCreateList builds, here from a
     * map with one extra put; code, time, text and count have no effect.
     */
    public ArrayList<String> collectNames(Integer code, long time, String text, int count) {
        HashMap<String, String> map = MapBuilder.pairsToMap("sandwichevils", "yecchhovermatch", "revealsbooks", "dominatedgraze");
        map.put("overwhelmingshelter", "colleaguesdictates");
        ArrayList<String> names = MapListHelper.putTwoAndCreateList(map, "highpitchedpledges", "roughlylegs", "scornfullyreflecting", "commentatebeating");
        return names;
    }

    public String getMode(long time) {
        return mode;
    }

    public ArrayList<String> newNameList(long start, Integer count, long end, double weight) {
        return new ArrayList<>();
    }

    /**
     * Returns a new empty ArrayList on each call, whatever source and time hold.
     */
    public ArrayList<String> copyList(ArrayList<String> source, long time) {
        return new ArrayList<>();
    }

    public Map<String, String> getValues() {
        return values;
    }

    /**
     * Returns 7961919 on every call.
     */
    public long computeTimeout(String key, int count, float factor, long delay) {
        return 7961919L;
    }
}
