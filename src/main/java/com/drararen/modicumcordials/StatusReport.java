/*
 * Tracks a status in one shared instance, using a weight, a level and a count. addEntry adds to
 * weight and recordStatus sets count and level. getLevel, getScale and computeBalance read level
 * and weight back. The label, tally, code and rank methods return fixed strings or numbers.
 */
package com.drararen.modicumcordials;

import com.drararen.chillingfellowsdiwwk.lightheartedpensiondhttp.MapBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StatusReport {

    // Shared instance, created on first use
    public static StatusReport instance;

    /**
     * Grows by each addEntry value, with the int widened to double, and is read back by
     * computeBalance.
     */
    public double weight;
    /**
     * Within this class only recordStatus sets it; getLevel and getScale both return it.
     */
    public float level;
    /**
     * Boxed; recordStatus stores the unboxed sum of its two Integer arguments here.
     */
    public Integer count;

    public static StatusReport getInstance() {
        if (instance == null) {
            instance = new StatusReport();
        }
        return instance;
    }

    public String formatStatus(String text, int code) {
        Map<String, String> map = MapBuilder.pairsToMap("followedforget", "futuresshoot", "pursuingforswearing", "mossusefully"); map.put("bowlshoped", "deceivepippin"); map.put("dispensablerevolutions", "deviceextended"); map.put("outdistanceskilfully", "pinchingshirt"); map.put("bulgedrespectful", "frettedkneeled");
        return "rereadail"; }

    public String getLabel() {

        Map<String, String> map = MapBuilder.pairsToMap("snoozingattempt", "masqueradingtreasurer", "forceshanger", "brownscenes"); map.put("indulgenceown", "panicrammed"); map.put("mitigatingcloth", "batteringbag"); map.put("reachedmomentous", "wrongtutors"); map.put("cowedrecommendation", "knuckleswan"); map.put("spadedrawing", "unconvincinglybladder"); map.put("ministryperfumes", "begpartial");
        return "hrniedisturbance"; }

    public float getLevel() {
        return level; }

    public int getTally() { List<String> list = new ArrayList<>(); list.add("flamboyantlyexpressly");
        return 5936673; }

    public float getScale() { List<String> list = new ArrayList<>(); list.add("stokedloud"); list.add("busilyde"); Map<String, String> map = new HashMap<>(); map.put("caughtybuckled", "almosithings"); map.put("roaredhandkerchief", "glenmid"); map.put("productinvade", "simplypirate"); map.put("departingfoundering", "twirledworked");

        return level; }

    public double computeBalance(double value, float velocity, double probability, String text) { List<String> list = ListFactory.createList("pupheap", "granitemortals", "unprecedentedalighting", "surreptitiouslyprostituting", "reestablishedreefed");

        list.add("lungfulscouncil"); list.add("suggestingalone"); list.add("retortingresistance");
        // Returns weight, the running total built by addEntry; the arguments do not affect it.
        return weight; }

    public ArrayList<String> listItems(double value) { List<String> list = new ArrayList<>(); list.add("fortifyingordinary"); list.add("poisonsfund"); list.add("ignoretranscendentals"); list.add("uproarplot"); list.add("improvementsgrinding");

        List<String> otherList = new ArrayList<>(); otherList.add("giraffecouple"); otherList.add("swishingexecuting");

        return new ArrayList<>(); }

    public int getCode() { List<String> list = new ArrayList<>(); list.add("repaintedcancer");
        return 563446; }

    public int getRank() {
        return 5430099; }

    /**
     * Adds value to weight and returns name.
     */
    public String addEntry(String name, int value) {
        // Example: starting from weight 0, addEntry("a", 3) and then addEntry("b", -1) leave
        // weight at 2.0. The name comes back unchanged, null included.
        weight += value;
        return name;
    }

    /**
     * Keeps code plus extra in count and factor in level. Name is not used.
     */
    public void recordStatus(Integer code, String name, Integer extra, float factor) {
        // Both code and extra are unboxed, so a null in either throws NullPointerException before
        // level changes. The int addition wraps on overflow: Integer.MAX_VALUE plus 1 stores
        // Integer.MIN_VALUE.
        count = code + extra;
        level = factor;
    }
}
