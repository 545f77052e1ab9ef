/*
 * Tracks a scheduling window from start to end, a float weight, and item and history lists on a
 * lazily created shared instance. scheduleAt sets both ends of the window, scheduleBatch sets
 * start and weight, and recordCost moves end and adds to weight. The two-argument getItems moves
 * end before returning the items list, and computeRatio divides without touching state. The other
 * methods return fixed numbers or strings, or a new empty map, after filling local collections.
 */
package com.drararen.modicumcordials;

import com.drararen.chillingfellowsdiwwk.lightheartedpensiondhttp.MapBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class Queue {
    public float weight;
    public ArrayList<String> history;
    public static Queue instance;
    public long start;
    public ArrayList<String> items;
    public long end;

    /**
     * Returns 2076379.0 on every call, whatever time, values and factor are.
     */
    public double computeRate(long time, Map<String, String> values, float factor) {
        Map<String, String> map = MapBuilder.pairsToMap("echoesant", "highflierdine", "loungegentry", "removingprincess");
        map.put("flankstranslate", "contraptionsgrieving");
        map.put("hasteningcorners", "raptlygrain");
        map.put("finishdress", "burlyactions");
        return 2.076379E06;
    }

    public Integer countItems() {
        HashMap<String, String> map = MapBuilder.pairsToMap("whimperingbawds", "centerrevengeful", "corpulentspecies", "thankfuldistant");
        map.put("jealousystudents", "reminderadminister");
        map.put("spelledfamished", "birdcageprevents");
        map.put("clothingdisputable", "wolfingadvice");
        map.put("bodyguardspark", "witchardvaulted");
        ArrayList<String> words = MapListHelper.putTwoAndCreateList(map, "tentativelygrating", "acorncases", "acquirehazards", "restimmortal");
        words.add("conflictdunces");
        return 7279770;
    }

    public Map<String, String> buildRates(long time, double value) {
        Map<String, String> map = MapBuilder.pairsToMap("inquiringlyoverset", "snowballsconfirming", "tinselproposal", "cheekrattle");
        map.put("understandasked", "flamingosabounded");
        map.put("couldvemove", "championsfeeling");
        map.put("gloriouspreserve", "localprey");
        map.put("waitsadmittance", "limbagonies");
        return new HashMap<>();
    }

    /**
     * The first call creates the shared Queue and later calls return it, so every caller sees one
     * start, end and weight.
     */
    public static Queue getInstance() {
        return instance == null ? (instance = new Queue()) : instance;
    }

    /**
     * Returns the items field itself, so the caller shares the list; it is null on a fresh
     * instance.
     */
    public ArrayList<String> getItems(double value) {
        return items;
    }

    public double estimateCost(String text) {
        ArrayList<String> words = new ArrayList<>();
        words.add("housesindifferent");
        words.add("relativefifth");
        words.add("bearlikecircle");
        words.add("lineconfined");
        return 7.798156E06;
    }

    public Integer scoreOf(Integer code, float factor) {
        return 7100621;
    }

    public double ratioOf(Integer code) {
        return 3.654389E06;
    }

    public String describeSlot(int index, Integer code) {
        return "comfortingbombs";
    }

    public String getStatus() {
        return "makingwhether";
    }

    /**
     * Keeps time in end, then does what getItems(value) does.
     */
    public ArrayList<String> getItems(long time, double value) {
        // end is overwritten on every call, even though the returned list does not depend on time.
        end = time;
        return getItems(value);
    }

    /**
     * Returns value divided by time; no field changes.
     */
    public double computeRatio(long time, double value) {
        // time is converted to double before dividing, so value 10.0 with time 4 gives 2.5. A time
        // of 0 raises no exception: it gives Infinity for a positive value, negative Infinity for
        // a negative one and NaN for 0.0.
        return value / time;
    }

    /**
     * Sets start to time and end to time plus the whole part of delay.
     */
    public void scheduleAt(long time, double delay) {
        start = time;
        // The cast truncates toward zero, so time 1000 and delay 250.7 give end 1250, and delay
        // -1.5 subtracts 1. NaN becomes 0. A delay beyond the long range saturates to the long
        // limit before the addition, which can then overflow.
        end = time + (long) delay;
    }

    /**
     * Keeps time in start and factor in weight; returns the size of values.
     */
    public int scheduleBatch(long time, Map<String, String> values, float factor) {
        // start and weight are assigned before values.size() is read, so a null map still changes
        // them and then throws NullPointerException.
        start = time;
        weight = factor;
        return values.size();
    }

    /**
     * Keeps time in end and adds cost to weight.
     */
    public void recordCost(long time, double cost) {
        end = time;
        // The compound assignment computes in double and narrows back to float, so weight 1.5f
        // plus cost 0.25 stores 1.75f, and small costs added to a large weight can be rounded
        // away.
        weight += cost;
    }
}
