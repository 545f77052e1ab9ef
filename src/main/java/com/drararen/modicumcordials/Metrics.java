/*
 * Keeps a ratio, a depth, a bucket and row and column lists in public fields on a lazily created
 * shared instance. record is the one instance method that writes these fields: it copies a code
 * and a count and stores the product of a value and a factor. getRows hands back the rows list as
 * it stands. computeSum, computeMean and computeRatio return fixed numbers after filling local
 * maps and lists, some through MapBuilder, MapListHelper and ListFiller, and buildIndex returns a
 * new empty map.
 */
package com.drararen.modicumcordials;

import com.drararen.chillingfellowsdiwwk.lightheartedpensiondhttp.MapBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class Metrics {
    public double ratio;
    public ArrayList<String> rows;
    public ArrayList<String> columns;
    public int depth;
    public static Metrics instance;
    public int bucket;

    /**
     * The first call creates the shared Metrics and later calls return that same object.
     */
    public static Metrics getInstance() {
        return instance == null ? (instance = new Metrics()) : instance;
    }

    /**
     * Returns 951766 on every call.
     */
    public long computeSum() {
        Map<String, String> map = MapBuilder.pairsToMap("reflectionpravity", "uninjuredwedged", "validdone", "nonetooth");
        map.put("youngsterskitten", "sneezedpartly");
        map.put("contaminatedrecovery", "boiledinvention");
        map.put("deliverpresenting", "parallelbattalia");
        map.put("fanningovercome", "threateningharvest");
        map.put("wantwherever", "immersedanother");
        return 951766L;
    }

    /**
     * The list from MapListHelper.putTwoAndCreateList receives four items through
     * ListFiller.addFourItems and three more through add. The returned 3034752.0f does not depend
     * on names, factor or that list.
     */
    public float computeMean(ArrayList<String> names, float factor) {
        HashMap<String, String> map = MapBuilder.pairsToMap("bezoarsabhorrence", "smotheringscience", "neededconveniences", "contiguoustried");
        map.put("ricochetedmaintain", "blurringthan");
        map.put("stubsdivide", "unheardhope");
        ArrayList<String> words = MapListHelper.putTwoAndCreateList(map, "weekdeclare", "monthschin", "bloodcurdlingdiscomposed", "saysocean");
        ListFiller.addFourItems(words, "blanklyabused", "paternalcomplicated", "determinationwaggoners", "doorstepadvance");
        words.add("proportionexpected");
        words.add("righsilks");
        words.add("brighteningmaid");
        return 3.034752E06f;
    }

    /**
     * Each call returns a new empty HashMap, whatever time is.
     */
    public Map<String, String> buildIndex(long time) {
        return new HashMap<>();
    }

    /**
     * Returns the rows field itself, not a copy, so callers share the list; it is null on a fresh
     * instance.
     */
    public ArrayList<String> getRows(Integer code, int count, double value, float factor) {
        return rows;
    }

    /**
     * Returns 9434050.0f on every call, whatever names and values hold.
     */
    public float computeRatio(ArrayList<String> names, Map<String, String> values) {
        ArrayList<String> words = new ArrayList<>();
        words.add("skinneddesponding");
        words.add("clinkinggentry");
        words.add("reedastride");
        Map<String, String> map = new HashMap<>();
        map.put("foodrarely", "persistentlymineral");
        map.put("electronicrub", "governproverb");
        map.put("ingredienttumble", "propcollected");
        map.put("sequinedintermingled", "gigglyold");
        map.put("referencesmoother", "superiorityaccustom");
        map.put("bemusedlyexpensive", "waxinform");
        map.put("ventschism", "notifysodomy");
        map.put("palestdisquiets", "hetherplume");
        map.put("exactlyquarry", "cubicleauthorities");
        return 9.43405E06f;
    }

    /**
     * Keeps code in bucket, count in depth and value times factor in ratio.
     */
    public void record(Integer code, int count, double value, float factor) {
        // Unboxing code runs first, so a null code throws NullPointerException before bucket,
        // depth or ratio change.
        bucket = code;
        depth = count;
        // factor is widened to double before the multiply, so value 2.5 and factor 4.0f store 10.0
        // with no rounding to float.
        ratio = value * factor;
    }
}
