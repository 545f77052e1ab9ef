/*
 * Keeps a profile record of score, timestamp, weight, name and size in one shared instance. merge
 * accumulates score and records a time and a list size. refresh stamps the current clock, update
 * sets size, and the four-argument mergeLists records a weight; clear resets everything. The
 * getters return these fields, while mergeLists, buildHeaders and buildParams each hand back new
 * empty collections.
 */
package com.drararen.modicumcordials;

import com.drararen.chillingfellowsdiwwk.lightheartedpensiondhttp.MapBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProfileData {

    // Shared instance, created on first use
    public static ProfileData instance;

    /**
     * Accumulates across merge calls; only clear sets it back to 0.
     */
    public double score;
    /**
     * Holds milliseconds since the epoch after refresh, or the time that merge was last given,
     * whichever call ran later.
     */
    public long timestamp;
    public float weight;
    public String name;
    /**
     * Set by merge from a list's length, or directly by update. getSize and computeSize both read
     * it.
     */
    public int size;

    public static ProfileData getInstance() {
        if (instance == null) {
            instance = new ProfileData();
        }
        return instance;
    }

    public ArrayList<String> mergeLists(ArrayList<String> first, ArrayList<String> second, int length) { List<String> list = ListFactory.createList("amendedearls", "freenotion", "compactthough", "mellowrepelling", "trousersconveyed");

        list.add("pastyancient");
        list.add("piercinglysedan");
        list.add("courtesydisturb");
        list.add("fairiestranquillity");
        // Callers get a new empty list that does not depend on first or second.
        return new ArrayList<>(); }

    public Map<String, String> buildHeaders() { Map<String, String> map = new HashMap<>(); map.put("boilveins", "avoidalleging"); map.put("returnedhistorical", "senselessteachable");

        return new HashMap<>(); }

    public long getTimestamp() { Map<String, String> map = MapBuilder.pairsToMap("typewritergrace", "contributedeaten", "troutchampions", "droughtbrother"); map.put("distinguishablesnail", "exceptionalplunder");
        return timestamp; }

    public Map<String, String> buildParams() { Map<String, String> map = new HashMap<>(); map.put("oniontune", "manaclesreadiness"); map.put("refugecogitation", "allowableprejudices");
        return new HashMap<>(); }

    public String getName(Map<String, String> response, double timeout) { Map<String, String> map = MapBuilder.pairsToMap("everpresentcushions", "imitatingreason", "tigerdispleased", "chewedambassador"); map.put("interlockedyerks", "truthfullytail"); map.put("traverseprodigious", "adoringlywanted"); map.put("antiquefeeding", "articlesrare"); map.put("broodingovercome", "tumultuousexamined"); map.put("begandescant", "thousandsaverse");

        Map<String, String> otherMap = new HashMap<>(); otherMap.put("wrenchingmanners", "agreementboxes");
        // Within this class name is only ever nulled by clear, so this returns null unless name
        // was assigned from outside.
        return name; }

    public int computeSize(String first, String second, long quantity, long filter) { Map<String, String> map = MapBuilder.pairsToMap("journeyaffirmed", "modifiedbreed", "hawklikesuffered", "regardsclumsy"); map.put("protractedpar", "enhancesexhausted"); map.put("unreliableseducement", "whirldeclaration"); map.put("incensecaves", "tidynext"); map.put("overperfumeddecayed", "tourcultivated"); map.put("wreakedtall", "tealove"); map.put("boundlessdigestion", "leekspositiveness");

        return size; }

    public String getDisplayName(double value, Map<String, String> values) { Map<String, String> map = new HashMap<>(); map.put("trappedstrength", "ovalfoundering"); return name; }

    public int getSize() { return size; }

    public float getWeight(int parameter) {

        return weight; }

    public String getLabel(int alpha, int value) {
        return name; }

    /**
     * Sets timestamp to the current time in milliseconds.
     */
    public void refresh() {
        // Calling refresh and then merge leaves merge's time in place, so the order of the calls
        // decides which value survives.
        timestamp = System.currentTimeMillis();
    }

    /**
     * Keeps factor in weight, then does what mergeLists(first, second, length) does.
     */
    public ArrayList<String> mergeLists(ArrayList<String> first, float factor, ArrayList<String> second, Integer length) {
        // weight changes before the delegate runs. A null length throws NullPointerException when
        // it is unboxed, but only after weight has been set. Otherwise the result is the same new
        // empty list as the three-argument overload.
        weight = factor;
        return mergeLists(first, second, length);
    }

    /**
     * Adds value to score, keeps time in timestamp and the number of names in size.
     */
    public void merge(ArrayList<String> names, double value, long time) {
        // Example: with score 1.5, merging a value of 2.0 and three names gives score 3.5 and size
        // 3. A null names throws at size(), after score and timestamp have already been updated.
        score += value;
        timestamp = time;
        size = names.size();
    }

    /**
     * Puts every field back to 0 or null.
     */
    public void clear() {
        score = 0;
        timestamp = 0;
        weight = 0;
        name = null;
        size = 0;
    }

    /**
     * Keeps count in size.
     */
    public void update(int count) {
        size = count;
    }
}
