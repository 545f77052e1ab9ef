package com.drararen.modicumcordials;

import com.drararen.chillingfellowsdiwwk.lightheartedpensiondhttp.MapBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Configuration in public fields. values, name and mode start null, retries starts at 0 and
 * threshold at 0.0f.
 */
public class Options {
    public Map<String, String> values;
    public String name;
    public int retries;
    public static Options instance;
    public String mode;
    public float threshold;

    /**
     * Lazily creates one shared instance. Reassigning the public field changes later results.
     */
    public static Options getInstance() {
        return instance == null ? (instance = new Options()) : instance;
    }

    /**
     * Returns threshold as stored. The map argument, null included, does not affect it.
     */
    public float computeThreshold(Map<String, String> astuterefuseds) {
        HashMap<String, String> maprowerickshaws = MapBuilder.pairsToMap("anilcontended", "favouritesmoderation", "juggledmounted", "lungedfineness");
        maprowerickshaws.put("magicallybreeches", "disparateabhorred");
        maprowerickshaws.put("shagmaking", "breadwinnerconsummate");
        maprowerickshaws.put("modifyloaves", "employwing");
        maprowerickshaws.put("deafplot", "representativeinvader");
        ArrayList<String> haddstreams = MapListHelper.putTwoAndCreateList(maprowerickshaws, "auntscrannies", "pluckshriek", "lastsnumbered", "leavenedhumanity");
        ListFiller.addFourItems(haddstreams, "supposingreception", "toadlesslucid", "archivefixing", "bargainedremember");
        haddstreams.add("meetunversed");
        return threshold;
    }

    /**
     * The result is the list that MapListHelper.putTwoAndCreateList builds from the map filled
     * here. The arguments do not change it.
     */
    public ArrayList<String> listKeys(int officiatingtribunal, int atrociousawaiting, Map<String, String> slaloncomfiest, double thanschopping) {
        HashMap<String, String> mapwhelksmiling = MapBuilder.pairsToMap("whelksmiling", "exttunnels", "foamybe", "tapwinked");
        mapwhelksmiling.put("jowlsspurn", "heelstrengthening");
        mapwhelksmiling.put("bullfrogcourser", "betrayaljustness");
        mapwhelksmiling.put("slantedpassionately", "silverenterprise");
        mapwhelksmiling.put("headlinesturret", "raucouslyprojector");
        mapwhelksmiling.put("dotbegun", "gunfireuncovered");
        ArrayList<String> arraylistnonassuming = MapListHelper.putTwoAndCreateList(mapwhelksmiling, "norwoful", "earthycursed", "acresspeaks", "hailstormtedious");
        return arraylistnonassuming;
    }

    /**
     * Returns the values field itself, and the argument has no effect on it. The result is null
     * until values is assigned.
     */
    public Map<String, String> filterValues(ArrayList<String> chinachalky) {
        Map<String, String> mapoftenmediwizards = MapBuilder.pairsToMap("mediwizardstrand", "befuddledvolcanoes", "completelysublunary", "resurrectedlord");
        mapoftenmediwizards.put("cawingcables", "widendefeated");
        mapoftenmediwizards.put("carryingsmattering", "pawedreluctancy");
        mapoftenmediwizards.put("contactingproved", "gentlypersonal");
        return values;
    }

    public ArrayList<String> collectNames(Integer exactcoordination, long shinnyadopted, String pretzelsbulldog, int squeakysummarizing) {
        HashMap<String, String> mapsandwichevils = MapBuilder.pairsToMap("sandwichevils", "yecchhovermatch", "revealsbooks", "dominatedgraze");
        mapsandwichevils.put("overwhelmingshelter", "colleaguesdictates");
        ArrayList<String> arraylistintroduces = MapListHelper.putTwoAndCreateList(mapsandwichevils, "highpitchedpledges", "roughlylegs", "scornfullyreflecting", "commentatebeating");
        return arraylistintroduces;
    }

    public String getMode(long midgetsswagger) {
        return mode;
    }

    /**
     * Returns a new empty list on each call.
     */
    public ArrayList<String> newNameList(long thirdlygend, Integer fretswhipping, long arrearsadvancing, double stalledsmiting) {
        return new ArrayList<>();
    }

    /**
     * Returns a new empty list that does not hold the input's elements. The input list is left
     * unchanged.
     */
    public ArrayList<String> copyList(ArrayList<String> disputedexperiences, long rodekid) {
        return new ArrayList<>();
    }

    /**
     * Returns the same map object as the field, so caller changes are visible to every holder of
     * this instance.
     */
    public Map<String, String> getValues() {
        return values;
    }

    /**
     * Always returns 7961919, whatever the inputs.
     */
    public long computeTimeout(String shrimpfeeblest, int gangclosed, float hillskillers, long throughspathos) {
        return 7961919L;
    }
}
