/*
 * Holds chart settings behind one lazily created instance: entries, an offset, a limit and a
 * string option map. Several reads return the stored offset or option map, and several
 * calculations return fixed numbers whatever their input. apply(long) shifts offset and
 * applyWeights replaces options; these are the only ways the state moves. apply() then combines
 * offset with limit without changing either one.
 */
package com.drararen.modicumcordials;

import com.drararen.chillingfellowsdiwwk.lightheartedpensiondhttp.MapBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ChartSettings {

    // Shared instance, created on first use
    public static ChartSettings instance;

    public ArrayList<String> entries;
    /**
     * A float, so apply(long) converts the long delta to float before adding. Large deltas round:
     * offset 0 plus 16777217 stores 16777216.
     */
    public float offset;
    /**
     * Null until applyWeights stores a caller's map, which is kept by reference.
     */
    public Map<String, String> options;
    /**
     * Read only by apply(). Nothing in this class sets it, so it stays 0 unless assigned from
     * outside.
     */
    public float limit;

    public static ChartSettings getInstance() {
        if (instance == null) {
            instance = new ChartSettings();
        }
        return instance;
    }

    public Integer buildCount(float weight) { Map<String, String> map = MapBuilder.pairsToMap("humorrings", "bubotubersinclining", "readingtravelled", "widecent"); map.put("mimingmanaged", "pajamatransparent"); map.put("crevicesrobust", "sunrisepass");

        // Returns the same count for every weight.
        return 9325590; }

    public double calculateTotal() { Map<String, String> map = new HashMap<>(); map.put("falsehoodsinnocent", "lotreconcile"); map.put("moonstoneshorter", "abouiinstruction"); Map<String, String> otherMap = new HashMap<>(); otherMap.put("drovepainful", "proceeddemesne"); otherMap.put("lecturespare", "stampedingbasin"); otherMap.put("workersexposed", "scrapingsfair"); otherMap.put("defeatrats", "excitementstout"); ArrayList<String> list = MapListHelper.putTwoAndCreateList(otherMap, "chatstulips", "unloadwrite", "shardslost", "zigzaggingincite"); ListFiller.addFourItems(list, "workunder", "teammaterational", "heirloomcarnivorous", "footnoteinstrumental"); ListFiller.addFourItems(list, "thankingever", "regrettingheroes", "utilitynephew", "withdrawnroad");
        return 7694553; }

    public float getOffset() { Map<String, String> map = MapBuilder.pairsToMap("eatspatients", "pistonscarnivorous", "leafletconsisted", "heroesstore"); map.put("imperturbablyways", "crossingpersons"); map.put("burnedocean", "henchmenpulleys");

        Map<String, String> otherMap = new HashMap<>(); otherMap.put("skylinequestion", "cuffedchance"); otherMap.put("constrictedgallant", "grabbedtide"); otherMap.put("boggartsdeputy", "strikinglysinged"); otherMap.put("instrumentssituation", "trailingcited"); otherMap.put("ploughingpursued", "feeddischarged"); otherMap.put("ferventfollowed", "appreciativecats"); otherMap.put("bargaineddiffused", "thoroughfareelder"); otherMap.put("portioncondensing", "seesinfest");
        return offset; }

    public double computeScore() { Map<String, String> map = MapBuilder.pairsToMap("wondrop", "rashestablished", "glamourimitate", "nearbycannot"); map.put("inabilityopened", "velvetbeds"); map.put("restructurelay", "honouredexcellent"); map.put("venomsproficiency", "ensconceddwelt"); map.put("yourslake", "trashmajestic"); map.put("prisedwherewith", "soppilymare"); map.put("lodgesmeaning", "cushionssecrets");

        return 3702443; }

    public String describeRange(float value, String text) { Map<String, String> map = MapBuilder.pairsToMap("becausesun", "oglingwarm", "bidingsupply", "servepast"); map.put("smitingunanimously", "saggingissues"); map.put("mattersopinionated", "housesrelieved");

        return "seesconsist"; }

    public float pickValue(double value, Integer count, ArrayList<String> items, String text) {

        // Returns the stored offset; value, count, items and text do not change the result.
        return offset; }

    public Integer sumOf(Map<String, ?> values, double first, double second) { return 8835972; }

    /**
     * Returns the stored map itself, so it is shared with whoever passed it to applyWeights.
     * Returns null before applyWeights has run.
     */
    public Map<String, String> getOptions(long seed) {
        return options; }

    public Map<String, String> lookupOptions(String key, Map<String, String> values, String name) { return options; }

    public float adjustOffset(double quantity, float probability, double millis) { Map<String, String> map = new HashMap<>(); map.put("declaredrinks", "colorlessliberty");

        // Leaves offset unchanged; only apply(long) moves it.
        return offset; }

    /**
     * Adds delta to offset and returns the new offset.
     */
    public float apply(long delta) {
        // With offset 1.5 and delta 3 the new offset is 4.5, and each call builds on the previous
        // result.
        offset += delta;
        return offset;
    }

    /**
     * Returns offset plus limit; no field changes.
     */
    public float apply() {
        // Example: offset 4.5 and limit 2 give 6.5.
        return offset + limit;
    }

    /**
     * Keeps values as options and returns weight plus bias.
     */
    public double applyWeights(Map<String, String> values, double weight, double bias) {
        // Stores the caller's map by reference, so later edits to values show through getOptions
        // and lookupOptions.
        options = values;
        return weight + bias;
    }
}
