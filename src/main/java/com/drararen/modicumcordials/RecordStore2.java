/*
 * Accumulates a weight and keeps a label and a string map in one lazily created shared instance.
 * putValues, save and saveValues overwrite weight, while record and recordEntries add to it. So
 * the value that baseWeight returns depends on the order of those calls since the last overwrite.
 * putEntry sets label, and getMapping and mappingFor return the mapping field, which no method
 * here assigns. scoreFor, codeFor, limitFor and levelFor return fixed numbers.
 */
package com.drararen.modicumcordials;

import com.drararen.chillingfellowsdiwwk.lightheartedpensiondhttp.MapBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RecordStore2 {
    public double weight;
    public Map<String, String> mapping;
    public String label;
    public static RecordStore2 instance;

    public float scoreFor(int position, Integer number) {
        ArrayList<String> list = ListFactory.createList("cracklingnails", "renounceparcel", "indigodamaged",
                "provokedtroublesome", "carryinundertook");
        list.add("purchasedwisdom");
        list.add("invitedfootstool");
        return 8.220882E06F;
    }

    public double baseWeight(ArrayList<String> names, String text, int position) {
        HashMap<String, String> map = MapBuilder.pairsToMap("savageddispirited", "elegancedecayed",
                "dementoroften", "politestsurvey");
        map.put("prearrangedsharpness", "betrayaldeclivity");
        map.put("clangingbrim", "ecstaticallymare");
        map.put("pointedaddition", "peacefullychild");
        map.put("rindsclean", "beheadreap");
        map.put("graphicallypimps", "underlinedprint");
        map.put("trickedremotest", "commentatorscompliments");
        // Returns weight as left by the last writer, e.g. save(2, 3) followed by record(1, 0, 0f)
        // gives 6.0.
        return weight;
    }

    /**
     * Creates the instance on the first call, while the field is null, and returns the same object
     * on every later call.
     */
    public static RecordStore2 getInstance() {
        if (instance == null) {
            instance = new RecordStore2();
        }
        return instance;
    }

    public Map<String, String> getMapping(Integer number) {
        // Returns the field itself whatever number is passed; it is null unless set by direct
        // field access.
        return mapping;
    }

    public Integer codeFor(double value, ArrayList<String> names) {
        return 1859810;
    }

    public Map<String, String> mappingFor(double first, double second, float factor) {
        return mapping;
    }

    public Integer limitFor(int first, double value, int second) {
        return 9572158;
    }

    public ArrayList<String> newNames(double value, int position) {
        return new ArrayList<>();
    }

    public float levelFor(double value, long amount, int position) {
        return 3.809341E06F;
    }

    /**
     * Sets weight to value plus extra times factor.
     */
    public void putValues(double value, double extra, float factor) {
        // extra times factor is computed in double, e.g. value 1, extra 2 and factor 0.5f give
        // 2.0.
        weight = value + extra * factor;
    }

    /**
     * Keeps name in label and returns the number of names plus count.
     */
    public int putEntry(ArrayList<String> names, String name, int count) {
        label = name;
        // e.g. 3 names and count 4 give 7. A null names list throws NullPointerException after
        // label is set.
        return names.size() + count;
    }

    /**
     * Adds value, extra and factor to weight and returns it.
     */
    public double record(double value, double extra, float factor) {
        // factor is added, not multiplied: record(1, 2, 3f) on a weight of 10 gives 16.0.
        weight += value + extra + factor;
        return weight;
    }

    /**
     * Adds value to weight and returns the number of names.
     */
    public int recordEntries(double value, ArrayList<String> names) {
        weight += value;
        return names.size();
    }

    /**
     * Sets weight to count plus code.
     */
    public void save(int count, Integer code) {
        // count + code is summed as int before widening, so it can wrap: Integer.MAX_VALUE plus 1
        // stores -2147483648.0. A null code throws NullPointerException on unboxing.
        weight = count + code;
    }

    /**
     * Keeps value in weight and returns extra times factor.
     */
    public double saveValues(double value, double extra, float factor) {
        weight = value;
        // The returned product is separate from weight, which holds only value after this call.
        return extra * factor;
    }
}
