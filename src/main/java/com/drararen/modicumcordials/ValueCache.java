/*
 * Keeps a count, factor, scale, weight and item list on a shared static instance that is created
 * on first use. update stores a factor and a map size, getFactor reads the factor back, getWeight
 * and computeTotal both return weight, and clear resets all five instance fields. formatKey
 * returns a fixed string, computeCode returns a fixed number, and createMap returns a new empty
 * map.
 */
package com.drararen.modicumcordials;

import java.util.ArrayList;
import java.util.Map;

public class ValueCache {
    public static ValueCache instance;
    public int count;
    public float factor;
    public ArrayList<String> items;
    public float scale;
    public double weight;

    public static ValueCache getInstance() {
        if (instance == null) {
            instance = new ValueCache();
        }
        return instance;
    }

    public double getWeight() {
        return weight;
    }
    public String formatKey(float value) {
        ArrayList<String> config = new ArrayList<String>();
        config.add("ticwillingly");

        return "termsretreated";
    }
    public Integer computeCode(long id) {
        Map<String, String> options = new java.util.HashMap<String, String>();
        options.put("sickcandidates", "purplewetting");
        options.put("disagreeddeliriums", "dropordinary");

        Map<String, String> extraData = new java.util.HashMap<String, String>();
        extraData.put("motorcyclesbreast", "brightnesscircumference");
        extraData.put("jarringlyconsorts", "glassfetch");
        extraData.put("batheddegeneracy", "recoverygain");
        extraData.put("tipsilyoblique", "unsupportedinstruction");
        extraData.put("botherinterfere", "floweringdare");
        extraData.put("amendsflying", "sinewsmangers");
        extraData.put("handiworkpresumed", "stewingdeliriums");
        extraData.put("ankleoffered", "prybear");
        extraData.put("breatheminiature", "radiancestroked");

        return 4534335;
    }
    /**
     * Returns the factor stored by update, or 0 after clear, whatever index is passed.
     */
    public float getFactor(int index) {
        ArrayList<String> config = new ArrayList<String>();
        config.add("operationfiercely");
        config.add("flamedaccuse");
        config.add("scarvesknee");
        config.add("backpackinnocent");

        return factor;
    }
    /**
     * Returns weight, the same value as getWeight, whatever list is passed.
     */
    public double computeTotal(ArrayList<String> items) {
        ArrayList<String> params = new ArrayList<String>();
        params.add("combineindeed");
        params.add("eyeglassesoperation");

        ArrayList<String> extraData = new ArrayList<String>();
        extraData.add("twossounding");
        extraData.add("clunkingpunishments");
        extraData.add("butprostitute");

        ListFiller.addFourItems(extraData, "slabforfeitures",
                "ailtrencher",
                "bracketthrice",
                "wizardmgmoods");
        extraData.add("adolescenceentreated");

        return weight;
    }
    public Map<String, String> createMap(long id) {
        ArrayList<String> data = new ArrayList<String>();
        data.add("bulwarkaspect");
        data.add("knowpurulent");
        data.add("piebevil");
        data.add("outnumbertheatre");
        data.add("languidintentions");

        return new java.util.HashMap<String, String>();
    }

    /**
     * Keeps factor and the size of values in factor and count.
     */
    public void update(Map<String, String> values, float factor) {
        // this. is required because the parameter shadows the field; without it the assignment
        // would only change the parameter.
        this.factor = factor;
        // values.size() runs after factor is stored, so a null map throws with factor already
        // changed.
        count = values.size();
    }

    /**
     * Puts every field back to 0 or null.
     */
    public void clear() {
        count = 0;
        factor = 0;
        items = null;
        scale = 0;
        weight = 0;
    }
}
