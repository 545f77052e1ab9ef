/*
 * Caches a factor, a mode, a stamp and a list of names in one shared instance. Its readers each
 * return one of these fields whatever their arguments. Nothing in this class writes the fields, so
 * their values come only from direct assignment to the public fields. The label and description
 * methods return fixed strings.
 */
package com.drararen.modicumcordials;

import com.drararen.chillingfellowsdiwwk.lightheartedpensiondhttp.MapBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SettingsCache {

    // Shared instance, created on first use
    public static SettingsCache instance;

    public double factor;
    public int mode;
    /**
     * Read by both getStamp and findStamp; it is 0 until assigned.
     */
    public long stamp;
    /**
     * Returned by reference from getNames and selectNames, so both callers share, and can edit,
     * the same list. It is null until assigned.
     */
    public ArrayList<String> names;

    public static SettingsCache getInstance() {
        if (instance == null) {
            instance = new SettingsCache();
        }
        return instance;
    }

    public long getStamp(float weight, float value, String text, long time) { List<String> list = ListFactory.createList("turnipsprovided", "socialvolley", "storedplague", "thievingendless", "animalbasins"); list.add("embarrassinglyblankets"); list.add("strainedplentifully");

        // Returns the stamp as stored; the weight, value, text and time arguments do not change
        // it.
        return stamp; }

    /**
     * key does not choose between modes, because only one mode is held.
     */
    public int getMode(int key) { return mode; }

    public String buildLabel() { List<String> list = new ArrayList<>(); list.add("pronseeking"); list.add("scarcelyobtrude"); list.add("traitorgave"); list.add("wwwtaction"); list.add("distinguishedblast"); Map<String, String> map = new HashMap<>(); map.put("librarygathered", "inventinghang"); map.put("chainedmaintenance", "pudgyuniversal"); map.put("immaculatecommendable", "substantiallyencomiums"); map.put("piercinglyexpedition", "chasemeaning"); map.put("deludedbut", "crabappleexcusable"); map.put("midmorningpursuant", "placatoryredound"); Map<String, String> otherMap = new HashMap<>(); otherMap.put("fiercestemploying", "bobblesbills"); otherMap.put("peonymalleability", "vocabularyhath"); otherMap.put("naturegray", "sparkingsecondly"); otherMap.put("disgracefulfair", "meeklysieges"); otherMap.put("exuberantlyscabbard", "intendprudence"); otherMap.put("cutecrawling", "shareretires"); otherMap.put("defyinggrievous", "underlinedattended"); otherMap.put("flightsfright", "theenkinnovation");
        return "tiptoesinstitution"; }

    public ArrayList<String> getNames(String text, Map<String, ?> thresholds, String name, int index) { List<String> list = ListFactory.createList("unscrewedfiercest", "embarassingopaque", "disgracefuldistricts", "contraptionssunshine", "statementpetition"); list.add("contemptrefuse"); list.add("interpretablecomely");
        return names; }

    public String describeEntry(float value, int count, ArrayList<String> values) {

        Map<String, String> map = MapBuilder.pairsToMap("contentedlyearls", "unexploredcreated", "spangledtribes", "scalpelconfined"); map.put("entirepillows", "categorymine"); map.put("disagreementsscene", "plundererstalks"); map.put("unafraidknave", "stiflinglystench"); map.put("deckedprejudice", "efficiencymade"); map.put("toppledseasonable", "mutatewhy"); map.put("hotlyexcuses", "lakeshorehorse"); map.put("fundsfops", "salivayouth");

        Map<String, String> otherMap = new HashMap<>(); otherMap.put("gobletfulhardships", "broodedlesser"); otherMap.put("disfiguredround", "nosieimprovements");
        return "mentiontedious"; }

    public ArrayList<String> selectNames(int count, double value, long threshold) {

        // count and threshold do not limit the result; the whole stored list comes back.
        Map<String, String> map = new HashMap<>(); map.put("ninetymild", "importancefavourable"); map.put("membersgoodness", "boldkite"); return names; }
    public double getFactor(int counter) {
        return factor; }

    /**
     * Gives the same stamp as getStamp, whatever items and offset are.
     */
    public long findStamp(ArrayList<String> items, int offset) {
        return stamp; }
}
