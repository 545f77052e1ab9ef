/*
 * Singleton with stamp, limit, factor, items and count. compute stores a time span in stamp and
 * returns a size sum, record stores a code in count, and getItems, getLimit and getFactor return
 * the matching fields. computeCode returns a fixed number. The getters' key, code and flag
 * arguments do not choose among values.
 */
package com.drararen.modicumcordials;

import com.drararen.chillingfellowsdiwwk.lightheartedpensiondhttp.MapBuilder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ScoreHolder {

    public static ScoreHolder instance;
    public long stamp;
    public double limit;
    public float factor;
    public ArrayList<String> items;
    public int count;

    /**
     * Returns the shared items list, null until assigned from outside, since no method here writes
     * it.
     */
    public ArrayList<String> getItems(Integer key) {

        HashMap<String, String> map = MapBuilder.pairsToMap("flailedyoungest", "admiredescant", "propheciesknow", "porkyexercised");

        map.put("mainside", "imbibedalphabet");
        map.put("cranberryallowed", "teacommerce");
        map.put("believesgenerally", "pretextproposition");
        map.put("boilsmodest", "downsideescape");
        map.put("endofountain", "conjuresdug");

        return items;
    }

    public double getLimit(Map<String, String> input, String key, Integer code) {

        HashMap<String, String> map = MapBuilder.pairsToMap("tailsunexpected", "bristlyprodigious", "revokedfeathers", "headstonevirtuous");

        map.put("operatingimposed", "folksmathematicians");
        map.put("gullyrob", "institutionjury");
        map.put("gawkedseeking", "valuablespheres");
        map.put("uppatron", "strengthensmarry");

        return limit;
    }

    /**
     * Returns the factor field; the local map does not feed into it.
     */
    public float getFactor(String key, Integer flag, int count, double score) {

        HashMap<String, String> map = MapBuilder.pairsToMap("rottersummoned", "desirousexpressing", "relationshipfaulty", "packingvisionary");

        map.put("guaranteeoven", "insectprogresses");
        map.put("detentionsintrepidity", "solacedeclared");

        return factor;
    }

    public Integer computeCode(Map<String, String> input, Map<String, String> other, long x, long y) {

        ArrayList<String> list = ListFactory.createList("towelsguilty", "waltzedduties", "occludedsuds", "mimingexempted", "plumbladies");

        list.add("blossomedflourished");
        list.add("exhaustimbecility");

        return 1714183;
    }

    public static ScoreHolder getInstance() {

        if (instance == null) {

            instance = new ScoreHolder();
        }

        return instance;
    }

    /**
     * Keeps to minus from in stamp and returns the sizes of both maps together.
     */
    public int compute(Map<String, String> first, Map<String, String> second, long from, long to) {
        // Plain long subtraction, so a to earlier than from gives a negative span; e.g. from 100
        // and to 250 store 150. Both maps must be non-null.
        stamp = to - from;
        return first.size() + second.size();
    }

    /**
     * Keeps code in count.
     */
    public void record(Integer code) {
        // Unboxing a null code throws NullPointerException before count changes.
        count = code;
    }
}
