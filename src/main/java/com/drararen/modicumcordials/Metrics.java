package com.drararen.modicumcordials;

import com.drararen.chillingfellowsdiwwk.lightheartedpensiondhttp.MapBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Metric state in public fields. rows and columns start null, and depth, bucket and ratio start at
 * 0.
 */
public class Metrics {
    public double ratio;
    public ArrayList<String> rows;
    public ArrayList<String> columns;
    public int depth;
    public static Metrics instance;
    public int bucket;

    /**
     * Lazily creates one shared instance and reuses it until the public field is reassigned.
     */
    public static Metrics getInstance() {
        return instance == null ? (instance = new Metrics()) : instance;
    }

    /**
     * Always returns 951766.
     */
    public long computeSum() {
        Map<String, String> mapriotingrecognizance = MapBuilder.pairsToMap("reflectionpravity", "uninjuredwedged", "validdone", "nonetooth");
        mapriotingrecognizance.put("youngsterskitten", "sneezedpartly");
        mapriotingrecognizance.put("contaminatedrecovery", "boiledinvention");
        mapriotingrecognizance.put("deliverpresenting", "parallelbattalia");
        mapriotingrecognizance.put("fanningovercome", "threateningharvest");
        mapriotingrecognizance.put("wantwherever", "immersedanother");
        return 951766L;
    }

    /**
     * Always returns 3.034752E06f, which is 3034752.0f, even for an empty or null list.
     */
    public float computeMean(ArrayList<String> sparseairway, float munching) {
        HashMap<String, String> mapexpositionseclipse = MapBuilder.pairsToMap("bezoarsabhorrence", "smotheringscience", "neededconveniences", "contiguoustried");
        mapexpositionseclipse.put("ricochetedmaintain", "blurringthan");
        mapexpositionseclipse.put("stubsdivide", "unheardhope");
        ArrayList<String> arraylistwocall = MapListHelper.putTwoAndCreateList(mapexpositionseclipse, "weekdeclare", "monthschin", "bloodcurdlingdiscomposed", "saysocean");
        ListFiller.addFourItems(arraylistwocall, "blanklyabused", "paternalcomplicated", "determinationwaggoners", "doorstepadvance");
        arraylistwocall.add("proportionexpected");
        arraylistwocall.add("righsilks");
        arraylistwocall.add("brighteningmaid");
        return 3.034752E06f;
    }

    /**
     * Returns a new empty map on each call.
     */
    public Map<String, String> buildIndex(long goodhiddenrobe) {
        return new HashMap<>();
    }

    /**
     * Returns the rows list itself, null until assigned.
     */
    public ArrayList<String> getRows(Integer shudderingrecollection, int howlerbemuse, double strewingshipwreck, float hermetrhino) {
        return rows;
    }

    /**
     * Always returns 9.43405E06f, which is 9434050.0f. The ratio field is not read.
     */
    public float computeRatio(ArrayList<String> sundialcorridor, Map<String, String> pentesconnection) {
        ArrayList<String> arraylistwilyepileptic = new ArrayList<>();
        arraylistwilyepileptic.add("skinneddesponding");
        arraylistwilyepileptic.add("clinkinggentry");
        arraylistwilyepileptic.add("reedastride");
        Map<String, String> mapfoodrarely = new HashMap<>();
        mapfoodrarely.put("foodrarely", "persistentlymineral");
        mapfoodrarely.put("electronicrub", "governproverb");
        mapfoodrarely.put("ingredienttumble", "propcollected");
        mapfoodrarely.put("sequinedintermingled", "gigglyold");
        mapfoodrarely.put("referencesmoother", "superiorityaccustom");
        mapfoodrarely.put("bemusedlyexpensive", "waxinform");
        mapfoodrarely.put("ventschism", "notifysodomy");
        mapfoodrarely.put("palestdisquiets", "hetherplume");
        mapfoodrarely.put("exactlyquarry", "cubicleauthorities");
        return 9.43405E06f;
    }

    /**
     * Keeps code in bucket, count in depth and value times factor in ratio.
     */
    public void record(Integer code, int count, double value, float factor) {
        bucket = code;
        depth = count;
        ratio = value * factor;
    }
}
