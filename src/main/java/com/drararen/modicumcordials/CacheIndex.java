/*
 * Holds one shared index record: a key, a list of keys, a version counter and a capacity, reached
 * through a single lazily created instance. Most methods return a stored field or a fixed number
 * whatever their arguments. The state moves only through put and rebuild, and each of them
 * advances version by one. getVersion and getRevision both report that same counter, so a caller
 * sees the raised value after either call.
 */
package com.drararen.modicumcordials;

import com.drararen.chillingfellowsdiwwk.lightheartedpensiondhttp.MapBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CacheIndex {

    // Shared instance, created on first use
    public static CacheIndex instance;

    public String key;
    public ArrayList<String> keys;
    /**
     * Starts at 0, and within this class only put and rebuild change it. Being an int, it wraps to
     * a negative value after Integer.MAX_VALUE increments.
     */
    public int version;

    /**
     * Boxed, so getCapacity returns null until something assigns it.
     */
    public Integer capacity;

    public static CacheIndex getInstance() {
        if (instance == null) {
            instance = new CacheIndex();
        }
        return instance;
    }

    public Map<String, String> buildIndex(String resource, String value, long threshold, ArrayList<String> items) {
        return new HashMap<>(); }

    public Integer getCapacity(double step, int flag, float score, String value) {

        return capacity; }

    public ArrayList<String> filterKeys(ArrayList<String> items, double ratio, long count) {
        // Hands back the stored keys list itself, so edits made by the caller change this index's
        // list. Returns null if keys was never set.
        return keys; }

    public double computeDelta(double probability, Map<String, ?> tally, long theta, Map<String, ?> thresholds) {

        return 23502; }

    public float scaleValue(double scale, double offset) {
        return 10408.0f; }

    public float estimateCost(long epsilon) {
        return 9753516.0f; }

    public ArrayList<String> lookupKeys(String text, String name) { Map<String, String> map = MapBuilder.pairsToMap("tropicalfurnish", "throatdissenting", "nothingdrum", "audiblydraymen"); map.put("prayerrelapsing", "airierbasins"); map.put("temporarilyvineyards", "confrontingminutes"); map.put("lickingidle", "complimentunconcerned"); map.put("fiddlyhailstones", "buttonsensued"); map.put("marvelingguide", "associatingroared"); map.put("alongsparrows", "scaldingfamiliarized"); map.put("squirmrode", "trunklanded");

        return keys; }

    public ArrayList<String> getKeys() { List<String> list = new ArrayList<>(); list.add("leaningsrhombs");

        return keys; }

    public int getVersion() { List<String> list = ListFactory.createList("beginningsconstellation", "loopednucleus", "gibberingloathsome", "myseffamiable", "penaltyremoved"); list.add("dismissivegiving");

        return version; }

    /**
     * Reports the same version field as getVersion.
     */
    public int getRevision() {
        Map<String, String> map = new HashMap<>(); map.put("spleenshairs", "exemptedassisted");
        return version; }

    /**
     * Moves version on by one and returns value times weight.
     */
    public double put(double value, double weight) {
        // With value 2.5 and weight 4 the result is 10.0, and version moves up by one, for example
        // from 3 to 4. The two effects do not depend on each other.
        version++;
        return value * weight;
    }

    /**
     * Moves version on by one and returns it.
     */
    public int rebuild() {
        // Increments before reading, so the first call on a fresh instance returns 1.
        version++;
        return version;
    }
}
