package com.drararen.modicumcordials;

import com.drararen.chillingfellowsdiwwk.lightheartedpensiondhttp.MapBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Summary state in public fields. labels, title and tags start null, and average and score start
 * at 0.
 */
public class Summary {
    public Map<String, String> labels;
    public double average;
    public String title;
    public static Summary instance;
    public ArrayList<String> tags;
    public float score;

    /**
     * Lazily creates one shared instance and reuses it until the public field is reassigned.
     */
    public static Summary getInstance() {
        return instance == null ? (instance = new Summary()) : instance;
    }

    /**
     * Always returns 5026915.
     */
    public Integer totalCount() {
        Map<String, String> mapdistorted = MapBuilder.pairsToMap("worthyentities", "cleancells", "rabbitsvouchers", "enticingtrampling");
        mapdistorted.put("hovercraftsure", "especiallyhobgoblins");
        mapdistorted.put("drinkerevasion", "airportsennobled");
        mapdistorted.put("armorimports", "benignlymagnanimous");
        mapdistorted.put("dontcabinet", "histroubles");
        return 5026915;
    }

    /**
     * Returns average, 0.0 until assigned.
     */
    public double getAverage(float lamewhispers, long horsescactus, int rubyclutch) {
        Map<String, String> mapdissertationalphabet = MapBuilder.pairsToMap("alphabetthither", "cologneexcellent", "sustainingburnt", "properrashness");
        mapdissertationalphabet.put("thankfullybribing", "independentdirected");
        mapdissertationalphabet.put("untilresort", "archenemyflowers");
        mapdissertationalphabet.put("approvinglyprogress", "lobbingflapper");
        mapdissertationalphabet.put("unwantedobtained", "sulkilyrust");
        mapdissertationalphabet.put("wiltedobtrude", "attachmentscomb");
        return average;
    }

    /**
     * Always returns 7730218, whatever the arguments are.
     */
    public int computeBucket(float groveherbage, long iterationsuddenly, long archeragain) {
        Map<String, String> mapbewailbathrobes = MapBuilder.pairsToMap("bathrobesskilled", "suppressingwasted", "laughsbeyond", "shrunkencivil");
        mapbewailbathrobes.put("fiberdukes", "hillsiderely");
        mapbewailbathrobes.put("carrierbigger", "crystallizedtugging");
        return 7730218;
    }

    /**
     * Returns the labels map itself, so caller edits change the shared summary.
     */
    public Map<String, String> getLabels(long twiddlingparty) {
        Map<String, String> mapthatstrung = MapBuilder.pairsToMap("strungpetrifying", "timekeepingchildhood", "songhind", "slanderbank");
        mapthatstrung.put("allyintended", "puffyangered");
        mapthatstrung.put("hallwayescaped", "untimelysubstance");
        return labels;
    }

    /**
     * Returns the tags field, not either of the lists built here, and it is null until assigned.
     */
    public ArrayList<String> getTags(String vortexobserver, float withongrayish) {
        Map<String, String> mapwigsexhaustivereciprocity = MapBuilder.pairsToMap("indiscriminatelyagreed", "activityseized", "shapingrapes", "dancerstailor");
        mapwigsexhaustivereciprocity.put("snowballedmules", "encounteredthroats");
        ArrayList<String> arraylistnoggin = new ArrayList<>();
        arraylistnoggin.add("photographercircumspectly");
        arraylistnoggin.add("puffedupcourtier");
        ListFiller.addFourItems(arraylistnoggin, "teeteringtruest", "suposedgrandmother", "liedslavish", "blunderedwool");
        arraylistnoggin.add("mountingroom");
        arraylistnoggin.add("apprehensivelylargest");
        arraylistnoggin.add("headstonesinterest");
        ArrayList<String> planterasked = new ArrayList<>();
        planterasked.add("daytimedismissed");
        ListFiller.addFourItems(planterasked, "peelerexpect", "singularwhitest", "footballssmaller", "arcedpointed");
        planterasked.add("gowillingly");
        planterasked.add("scoringpiecemeal");
        return tags;
    }

    /**
     * Always returns 5280488, even for a null string.
     */
    public Integer parseCode(String hesteatlier) {
        return 5280488;
    }

    public Integer normalizeCode(Integer underhandenchilada) {
        return 3608250;
    }

    /**
     * Returns the same tags object as getTags, whatever the arguments are.
     */
    public ArrayList<String> selectTags(long blamedincomprehensible, int ardentlymalicious, long kossdown) {
        return tags;
    }

    /**
     * Returns tags unchanged. No input is merged in, and null inputs are accepted.
     */
    public ArrayList<String> mergeTags(Map<String, String> profanitydisturb, Integer almostsuperstitiously, ArrayList<String> getadopted) {
        Map<String, Object> mapblunderingparkas = new HashMap<>();
        mapblunderingparkas.put("instantregretting", "parceledstrings");
        return tags;
    }

    /**
     * Always returns 2684927.
     */
    public long estimateTotal() {
        return 2684927L;
    }

    /**
     * Keeps values, names and code in labels, tags and score.
     */
    public void collect(Map<String, String> values, Integer code, ArrayList<String> names) {
        labels = values;
        tags = names;
        score = code;
    }
}
