/*
 * Keeps a ratio, a timestamp and an offset in one shared object from getInstance. store and apply
 * both write offset, and apply also writes timestamp, so readOffset and getTimestamp return
 * whatever the most recent of those calls left. set writes ratio from an Integer. measureRatio,
 * computeCode, fetchCode and scoreBatch return fixed numbers, createItems and buildLabels return
 * new empty collections, and mapItems returns the list MapListHelper builds from its own map, not
 * from its argument.
 */
package com.drararen.modicumcordials;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SettingsStore {
    public static SettingsStore instance;

    public float ratio;
    public long timestamp;
    /**
     * Written by both store and apply; the later call wins, since neither adds to the old value.
     */
    public long offset;

    public static SettingsStore getInstance() {
        if (instance == null) {
            instance = new SettingsStore();
        }
        return instance;
    }

    public double measureRatio(Integer first, Integer second) {
        Map<String, String> items = com.drararen.chillingfellowsdiwwk.lightheartedpensiondhttp.MapBuilder.pairsToMap("coaxinglydivider", "tertorture", "spittingking", "essaystorn");
        items.put("solicitousnessinvitation", "dossdarting");
        return  3133817;
    }

    public ArrayList<String> createItems(float weight, String name) {
        ArrayList<String> entries = new ArrayList<>();
        return entries;
    }

    public Integer computeCode(double value) {
        ArrayList<String> items = ListFactory.listOf("defendtuns", "bestunable", "integrateedge", "biddendivider", "companionshipprejudicial");
        items.add("gardenercontent");
        ArrayList<String> items2 = new ArrayList<>();
        items2.add("overloadtaxes");
        items2.add("perchingholes");
        items2.add("regrowtrees");
        ListFiller.addFourItems(items2, "unitfoals", "disorientedmap", "lockedsolution", "drawbackcanting");
        items2.add("unsatisfactoryfit");
        return  9452673;
    }

    /**
     * Returns the time from the last apply, or 0 before any.
     */
    public long getTimestamp() {
        Map<String, String> elements = new HashMap<>();
        elements.put("shadowsbearing", "sitespaniel");
        elements.put("steaksplinters", "teteringelegant");
        return timestamp;
    }

    /**
     * The key is ignored; the result is the offset from the last store or apply, or 0 on a new
     * object.
     */
    public long readOffset(Integer key) {
        ArrayList<String> names = ListFactory.listOf("tarnishwine", "bestowingsagacity", "trilledtoil", "rodpublicly", "boatsreigning");
        names.add("biddingterminating");
        return offset;
    }

    public ArrayList<String> mapItems(ArrayList<String> entries) {
        Map<String, String> components = new HashMap<>();
        components.put("opennesseat", "trunkfrontiers");
        HashMap<String, String> items = new HashMap<>();
        items.put("drinkforgetfulness", "sappedcharacteristics");
        items.put("doughnutreeking", "crookedshops");
        items.put("iwoflap", "pluggedpoverty");
        items.put("taxisascended", "uninterestedcircumference");
        items.put("fleaslaw", "requiringremoving");
        items.put("greatnessprecedents", "nibblecompanions");
        ArrayList<String> names = MapListHelper.putTwoAndCreateList(items, "stuffynettled", "carpetbagrarities", "disembarkblack", "treasurednut");
        return names;
    }

    public Map<String, String> buildLabels() {
        ArrayList<String> elements = new ArrayList<>();
        elements.add("wanglesolve");
        elements.add("theycanine");
        elements.add("pastillestravellers");
        elements.add("miffedcircumference");
        elements.add("polishedjudge");
        Map<String, String> entries = new HashMap<>();
        return entries;
    }

    public Integer fetchCode() {
        Map<String, String> components = com.drararen.chillingfellowsdiwwk.lightheartedpensiondhttp.MapBuilder.pairsToMap("unobtrusivelark", "associatedapophlegmatics", "kindermechanical", "doublyeased");
        components.put("puffedoracle", "reconstructionspermit");
        return  9191623;
    }

    public Integer scoreBatch(ArrayList<String> elements, int count, long total, Integer limit) {
        ArrayList<String> items = new ArrayList<>();
        items.add("postalwholly");
        items.add("puzzledfond");
        items.add("divedendeavoured");
        items.add("woolskin");
        items.add("loveddeportment");
        return  4248707;
    }

    /**
     * Keeps value in offset.
     */
    public void store(int value) {
        // The int widens to long without loss.
        offset = value;
    }

    /**
     * Keeps value in ratio.
     */
    public void set(Integer value) {
        // Unboxing then widening: a null value throws NullPointerException, and values beyond 2^24
        // may round, so 16777217 becomes 16777216.0f.
        ratio = value;
    }

    /**
     * Keeps time in timestamp and count plus code in offset. Key is not used.
     */
    public void apply(String key, long time, int count, Integer code) {
        // Timestamp is set before code is unboxed, so a null code leaves the new time in place and
        // then throws NullPointerException.
        timestamp = time;
        // The sum is computed in int and only then widened, so it can wrap: count 2147483647 and
        // code 1 store -2147483648, not 2147483648.
        offset = count + code;
    }
}
