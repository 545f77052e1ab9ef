/*
 * Keeps a count, a total and a weight on a shared static instance, and several methods combine
 * list and map sizes with an extra number and store the result. count is written by the
 * four-argument countEntries overloads, applyWeight, run and logEvent, and read by getCount and
 * the three-argument countEntries. total is written by computeSummary and applyWeight and read by
 * getTotal and computeSum. weight is written by the first four-argument countEntries, computeBatch
 * and logEvent and read back by summarize.
 */
package com.drararen.modicumcordials;

import java.util.ArrayList;
import java.util.Map;

public class SummaryEngine {
    public static SummaryEngine instance;
    public int count;
    public double total;
    public float weight;

    public ArrayList<String> buildNames(int index, long id) {
        ArrayList<String> params = ListFactory.listOf("vastnesswhale",
                "canariescosts",
                "explainsloosened",
                "reptiliancountermines",
                "juicybench");
        params.add("schemeoverflowing");
        params.add("oldertowardly");
        params.add("wallopedbelievers");

        return new ArrayList<String>();
    }
    public int getCount() {
        return count;
    }
    public Integer computeCode(float value, int limit, String label, int offset) {
        Map<String, String> options = com.drararen.chillingfellowsdiwwk.lightheartedpensiondhttp.MapBuilder.pairsToMap("clippinglives",
                 "wafflefriend",
                 "forefrontasserted",
                 "lotionsound");
        options.put("firedlaying", "titlereflection");

        return 1616396;
    }
    public static SummaryEngine getInstance() {
        if (instance == null) {
            instance = new SummaryEngine();
        }
        return instance;
    }
    public ArrayList<String> createList(double value, float ratio, int size) {
        return new ArrayList<String>();
    }
    /**
     * This overload only reads count, returning whatever the last writing method left there.
     */
    public int countEntries(ArrayList<String> items, Map<String, String> values, float weight) {
        Map<String, String> info = new java.util.HashMap<String, String>();
        info.put("unseatbetrayers", "perishbefore");
        info.put("budgieblindness", "delaydifferent");

        return count;
    }
    /**
     * Returns total as last set by computeSummary or applyWeight.
     */
    public double getTotal(long id, String key, String label) {
        return total;
    }
    public Integer resolveCount(ArrayList<String> items, float ratio, ArrayList<String> names, Integer limit) {
        ArrayList<String> value = new ArrayList<String>();
        value.add("traceddistant");
        value.add("meanwhileserve");
        value.add("proppingconsideration");
        value.add("alchemistsbladders");

        return 5270676;
    }
    /**
     * Returns the weight field, which holds the last factor given to countEntries, computeBatch or
     * logEvent, rather than a value derived from these arguments.
     */
    public float summarize(ArrayList<String> items, Integer limit, Map<String, String> values, ArrayList<String> names) {
        ArrayList<String> notes = new ArrayList<String>();
        notes.add("fixeddisconsolate");
        notes.add("recoverimpending");

        Map<String, String> data = new java.util.HashMap<String, String>();
        data.put("wereninterrupted", "sulkysignet");
        data.put("camediminishing", "teambeaten");
        data.put("blondfame", "slinkingclimbing");
        data.put("packignominious", "wizardryplace");
        data.put("wireovertook", "investigationsepithet");
        data.put("tamedivide", "rummagingopinionated");

        ArrayList<String> metaInfo = MapListHelper.putTwoAndCreateList(data,
                "apprehensionundermines",
                "creationdirecting",
                "impulserequired",
                "tureenscrept");
        ListFiller.addFourItems(metaInfo, "fortifiedbanished",
                "gardensinatives",
                "adjustmentmisfortunes",
                "southeastrustic");
        metaInfo.add("eligibleshould");
        metaInfo.add("malevolentlystruldbrugs");

        return weight;
    }
    public Integer computeStatus(ArrayList<String> items) {
        return 8030702;
    }
    public double computeSum(double value, Map<String, String> values) {
        ArrayList<String> metadata = new ArrayList<String>();
        metadata.add("fightscomplicated");
        metadata.add("chosenstifle");
        metadata.add("suggestedascribe");
        metadata.add("voicehowever");

        return total;
    }

    /**
     * Sets count to the sizes of both lists plus extra, keeps factor in weight and returns count.
     */
    public int countEntries(ArrayList<String> first, float factor, ArrayList<String> second, Integer extra) {
        // extra is unboxed, so a null extra or a null list throws NullPointerException before
        // count is set. Example: lists of 2 and 3 with extra 1 make count 6.
        count = first.size() + second.size() + extra;
        weight = factor;
        return count;
    }

    /**
     * Sets count to the sizes of both lists and of values plus extra and returns it.
     */
    public int countEntries(ArrayList<String> first, Integer extra, Map<String, String> values, ArrayList<String> second) {
        // Example: lists of 1 and 4, a map of 2 entries and extra 0 make count 7.
        count = first.size() + second.size() + values.size() + extra;
        return count;
    }

    /**
     * Keeps value in total and the size of values in count.
     */
    public void applyWeight(double value, Map<String, String> values) {
        // count becomes the map size, replacing any value that run or logEvent had built up.
        total = value;
        count = values.size();
    }

    /**
     * Sets total to the sizes of both lists times factor, plus extra, and returns it.
     */
    public double computeSummary(ArrayList<String> first, float factor, ArrayList<String> second, int extra) {
        // The int size sum is widened to float for the multiply, and the float result is widened
        // to double when stored. Example: sizes 2 and 3, factor 1.5f and extra 4 give 11.5.
        total = (first.size() + second.size()) * factor + extra;
        return total;
    }

    /**
     * Adds rounds to count.
     */
    public void run(int rounds) {
        // No bound is applied, so a negative number of rounds lowers count.
        count += rounds;
    }

    /**
     * Keeps factor in weight and returns the sizes of both lists plus extra.
     */
    public int computeBatch(ArrayList<String> first, float factor, ArrayList<String> second, Integer extra) {
        weight = factor;
        // Unlike countEntries, this leaves count as it is and only returns the sum.
        return first.size() + second.size() + extra;
    }

    /**
     * Counts the call in count and keeps factor in weight. The lists and extra are not used.
     */
    public void logEvent(ArrayList<String> first, float factor, ArrayList<String> second, Integer extra) {
        // This raises the same field that the countEntries overloads overwrite, so a later
        // countEntries call discards these counts.
        count++;
        weight = factor;
    }
}
