/*
 * Collects a session summary in one shared instance: a total, a ratio, a title, an attribute map
 * and a count. The two summarize overloads write the state. One takes attributes, ratio and count
 * from its arguments and derives total from a name list; the other sets total from the sizes of
 * two lists combined. reset clears all five fields, the title, attribute and total readers return
 * what is stored, and the entry builders return new empty lists.
 */
package com.drararen.modicumcordials;

import com.drararen.chillingfellowsdiwwk.lightheartedpensiondhttp.MapBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SessionSummary {

    // Shared instance, created on first use
    public static SessionSummary instance;

    /**
     * Each summarize call overwrites this value rather than adding to it.
     */
    public int total;
    public float ratio;
    /**
     * Nothing here assigns title except reset, which nulls it, so both title readers return null
     * unless title is set from outside.
     */
    public String title;
    public Map<String, String> attributes;
    /**
     * Boxed so that reset can null it; summarize stores the caller's code as it is, null included.
     */
    public Integer count;

    public static SessionSummary getInstance() {
        if (instance == null) {
            instance = new SessionSummary();
        }
        return instance;
    }

    public String getTitle(Integer key) { Map<String, String> map = MapBuilder.pairsToMap("creakedvarlet", "trackspur", "demeanorflies", "flatteneeddiamonds"); map.put("hallssneezing", "consoledacting"); map.put("ministryunmeasureable", "petrifiedpetticoat"); map.put("variesprow", "vulturecleanly"); map.put("discredittwisted", "stirredbuilding"); Map<String, String> otherMap = new HashMap<>(); otherMap.put("burgeoningflames", "bornecavalier"); return title; }

    public ArrayList<String> listEntries() { List<String> list = ListFactory.createList("revengedtreasurer", "wailingscudded", "indignitysake", "sidleexpectation", "straightenedhandkerchief"); list.add("closenessgood"); list.add("gunshotpunished");

        return new ArrayList<>(); }

    public String formatTitle() {
        List<String> list = ListFactory.createList("limpedlaniard", "overattended", "airwavesboast", "disservicepinched", "silhouetteprostitute");
        list.add("augmentnatures");
        list.add("tinkeringperihelion");
        list.add("ftiendbattering");
        return title; }

    public long computeDuration(float factor, String text, double value, long increment) {

        Map<String, String> map = MapBuilder.pairsToMap("frightenssecond", "supposepupils", "leakedhorrible", "nofesituated"); map.put("hassleseats", "possibilitiescompanions"); map.put("acceleratedaccomplished", "delveprodigy"); map.put("runnoxious", "removebetraying"); map.put("prospectsthimbles", "hummingworships"); map.put("interferedcoming", "fruitsremember"); map.put("limiterdared", "goalhoopraw"); map.put("crackedroof", "blottedconjured");

        return 1939658; }

    public ArrayList<String> collectEntries(long timeout, int attempt, int iteration, ArrayList<String> items) { List<String> list = ListFactory.createList("centratedsurround", "tomatodemeanour", "lamppostsvisit", "braidedshock", "impressivelyshining"); list.add("unpredictablethreatening");
        return new ArrayList<>(); }

    public ArrayList<String> buildEntries(Map<String, String> request, float quantity) {
        Map<String, String> map = new HashMap<>(); map.put("repugnantremaining", "refillingabreast"); map.put("drizzleconceited", "toastedcottagers");
        return new ArrayList<>(); }

    public Map<String, String> getAttributes(Map<String, String> values, float first, float second) {
        return attributes; }

    public int getTotal(ArrayList<String> names, ArrayList<String> moreNames, long time) {
        // Returns the stored total. names and moreNames are not counted here, unlike in
        // summarize(first, second, time).
        return total; }

    public double computeRate(long start, int first, int second, long offset) {
        // Returns a fixed rate whatever the four arguments are.
        return 442366.0; }

    public double getDefaultRate() {

        return 8026455.0; }

    /**
     * Keeps values, factor and code in attributes, ratio and count; total becomes the number of
     * names.
     */
    public void summarize(Map<String, String> values, ArrayList<String> names, float factor, Integer code) {
        // values is kept by reference, so the caller's later edits show up in getAttributes.
        attributes = values;
        ratio = factor;
        count = code;
        // names is read last, so a null list throws NullPointerException after attributes, ratio
        // and count have already been replaced.
        total = names.size();
    }

    /**
     * Puts every field back to 0 or null.
     */
    public void reset() {
        total = 0;
        ratio = 0;
        title = null;
        attributes = null;
        count = null;
    }

    /**
     * Sets total to the sizes of both lists together and returns it. Time is not used.
     */
    public int summarize(ArrayList<String> first, ArrayList<String> second, long time) {
        // Example: lists with 2 and 5 entries give a total of 7. If either list is null, the call
        // throws before total changes.
        total = first.size() + second.size();
        return total;
    }
}
