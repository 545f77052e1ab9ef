/*
 * Holds summary state in public fields on a lazily created shared instance: a label map, an
 * average, a title, a tag list and a float score. collect is the one instance method that writes
 * any of them: it stores a values map, a names list and a code. getLabels, getAverage, getTags,
 * selectTags and mergeTags return the labels, average and tags fields as they stand, whatever
 * their arguments are. The other methods return fixed numbers after filling local maps and lists.
 */
package com.drararen.modicumcordials;

import com.drararen.chillingfellowsdiwwk.lightheartedpensiondhttp.MapBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class Summary {
    public Map<String, String> labels;
    public double average;
    public String title;
    public static Summary instance;
    public ArrayList<String> tags;
    public float score;

    /**
     * The first call creates the shared Summary and later calls return that same object.
     */
    public static Summary getInstance() {
        return instance == null ? (instance = new Summary()) : instance;
    }

    /**
     * Returns 5026915 on every call.
     */
    public Integer totalCount() {
        Map<String, String> map = MapBuilder.pairsToMap("worthyentities", "cleancells", "rabbitsvouchers", "enticingtrampling");
        map.put("hovercraftsure", "especiallyhobgoblins");
        map.put("drinkerevasion", "airportsennobled");
        map.put("armorimports", "benignlymagnanimous");
        map.put("dontcabinet", "histroubles");
        return 5026915;
    }

    /**
     * Returns the average field, 0.0 on a fresh instance; collect does not set it, and factor,
     * time and count have no effect.
     */
    public double getAverage(float factor, long time, int count) {
        Map<String, String> map = MapBuilder.pairsToMap("alphabetthither", "cologneexcellent", "sustainingburnt", "properrashness");
        map.put("thankfullybribing", "independentdirected");
        map.put("untilresort", "archenemyflowers");
        map.put("approvinglyprogress", "lobbingflapper");
        map.put("unwantedobtained", "sulkilyrust");
        map.put("wiltedobtrude", "attachmentscomb");
        return average;
    }

    /**
     * Returns 7730218 whatever factor, start and end are.
     */
    public int computeBucket(float factor, long start, long end) {
        Map<String, String> map = MapBuilder.pairsToMap("bathrobesskilled", "suppressingwasted", "laughsbeyond", "shrunkencivil");
        map.put("fiberdukes", "hillsiderely");
        map.put("carrierbigger", "crystallizedtugging");
        return 7730218;
    }

    /**
     * Returns the labels field; after collect this is the very map passed to it, so changes
     * through either reference are shared.
     */
    public Map<String, String> getLabels(long time) {
        Map<String, String> map = MapBuilder.pairsToMap("strungpetrifying", "timekeepingchildhood", "songhind", "slanderbank");
        map.put("allyintended", "puffyangered");
        map.put("hallwayescaped", "untimelysubstance");
        return labels;
    }

    /**
     * Returns the tags field; the two lists filled here with ListFiller.addFourItems and add are
     * separate objects.
     */
    public ArrayList<String> getTags(String text, float factor) {
        Map<String, String> map = MapBuilder.pairsToMap("indiscriminatelyagreed", "activityseized", "shapingrapes", "dancerstailor");
        map.put("snowballedmules", "encounteredthroats");
        ArrayList<String> words = new ArrayList<>();
        words.add("photographercircumspectly");
        words.add("puffedupcourtier");
        ListFiller.addFourItems(words, "teeteringtruest", "suposedgrandmother", "liedslavish", "blunderedwool");
        words.add("mountingroom");
        words.add("apprehensivelylargest");
        words.add("headstonesinterest");
        ArrayList<String> moreWords = new ArrayList<>();
        moreWords.add("daytimedismissed");
        ListFiller.addFourItems(moreWords, "peelerexpect", "singularwhitest", "footballssmaller", "arcedpointed");
        moreWords.add("gowillingly");
        moreWords.add("scoringpiecemeal");
        return tags;
    }

    /**
     * Returns 5280488 for any text, including null.
     */
    public Integer parseCode(String text) {
        return 5280488;
    }

    /**
     * Returns 3608250 for any code, including null.
     */
    public Integer normalizeCode(Integer code) {
        return 3608250;
    }

    /**
     * Returns the tags field whatever start, count and end are.
     */
    public ArrayList<String> selectTags(long start, int count, long end) {
        return tags;
    }

    /**
     * Returns the tags field; unlike collect, it stores none of values, code or names.
     */
    public ArrayList<String> mergeTags(Map<String, String> values, Integer code, ArrayList<String> names) {
        Map<String, Object> map = new HashMap<>();
        map.put("instantregretting", "parceledstrings");
        return tags;
    }

    /**
     * Returns 2684927 on every call.
     */
    public long estimateTotal() {
        return 2684927L;
    }

    /**
     * Keeps values, names and code in labels, tags and score.
     */
    public void collect(Map<String, String> values, Integer code, ArrayList<String> names) {
        // References are stored, not copies, so later changes to values or names show through
        // labels and tags.
        labels = values;
        tags = names;
        // code is unboxed to int and widened to float. A null code throws NullPointerException
        // after labels and tags are already set. Codes above 16777216 may lose precision: 16777217
        // stores 16777216.0f.
        score = code;
    }
}
