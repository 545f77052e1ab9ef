/*
 * Singleton keeping title, aliases and score. assign stores an Integer code into the float score,
 * getAliases returns the stored list and lookupCode returns a fixed code. buildOptions returns a
 * fresh empty HashMap whatever its local map and lists hold.
 */
package com.drararen.modicumcordials;

import com.drararen.chillingfellowsdiwwk.lightheartedpensiondhttp.MapBuilder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class NameHolder {

    public static NameHolder instance;
    public String title;
    public ArrayList<String> aliases;
    public float score;

    public Integer lookupCode(long key) {

        HashMap<String, String> map = MapBuilder.pairsToMap("kindsbleeding", "averageshorten", "manicuredscheme", "adjustmentreduced");

        map.put("pawnobserving", "platformscompute");

        return 7021161;
    }

    /**
     * The result is the new map output, not map, so none of the pairs put below reach the caller.
     */
    public Map<String, String> buildOptions(double factor) {

        HashMap<String, String> map = MapBuilder.pairsToMap("exposesfinds", "tragicallybody", "panickingant", "groovemembers");

        map.put("gravestonearrival", "tendencygiddiness");
        map.put("invitinglydark", "outermostinjure");
        map.put("crowedlug", "masterextenuation");
        map.put("twanginglouse", "nagmistake");
        map.put("banglesalong", "affectionatelysirloin");

        // The helper adds two pairs to map and returns a new empty list, which then gets four
        // strings from ListFiller and four more below, eight in all.
        ArrayList<String> list = MapListHelper.putTwoAndCreateList(map, "blithelyexploits", "imitationsavarice", "representedinformed", "unnataralfourscore");

        ListFiller.addFourItems(list, "clippingsloaves", "betweenbutchers", "bornsstrongest", "disengagedforefathers");

        list.add("peculiarstories");
        list.add("pronouncementthickness");
        list.add("accessdiscern");
        list.add("liablecontemptible");


        ArrayList<String> temp = new ArrayList<>();

        temp.add("sourlyhypocrisy");
        temp.add("assuagedmeaning");

        HashMap<String, String> output = new HashMap<>();

        return output;
    }

    public static NameHolder getInstance() {

        if (instance == null) {

            instance = new NameHolder();
        }

        return instance;
    }

    /**
     * Returns the aliases list itself, null until assigned; none of the arguments changes it.
     */
    public ArrayList<String> getAliases(Map<String, String> map, Integer limit, long stamp) {return aliases;}

    /**
     * Keeps code as score and returns it.
     */
    public float assign(Integer code) {
        // The Integer is unboxed, so null throws, and widened to float, which holds integers
        // exactly only up to 2^24; e.g. 16777217 is stored as 16777216.0.
        score = code;
        return score;
    }
}
