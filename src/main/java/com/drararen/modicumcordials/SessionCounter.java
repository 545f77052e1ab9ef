/*
 * Tracks a running size, a limit and a start timestamp on a shared static instance that is created
 * on first use. Both increment overloads and incrementBy add to size and hand back the new value,
 * and the three-argument increment also stores its code as the limit. getLimit, resolveLimit and
 * computeBound all return that stored limit. start records the wall-clock time, and getItems and
 * getTable hand back the items and table fields themselves.
 */
package com.drararen.modicumcordials;

import java.util.ArrayList;
import java.util.Map;

public class SessionCounter {
    public static SessionCounter instance;
    public ArrayList<String> items;
    public Map<String, String> table;
    public long timestamp;
    /**
     * A boxed Integer, so it is null until increment(double, int, Integer) or other code sets it,
     * and the limit getters return null until then.
     */
    public Integer limit;
    public int size;

    /**
     * Returns the fixed 4085225.0; the limit parameter shadows the field of the same name within
     * this method.
     */
    public double computeOffset(Integer base, int index, Integer limit) {
        Map<String, String> definitions = com.drararen.chillingfellowsdiwwk.lightheartedpensiondhttp.MapBuilder.pairsToMap("moleskinauspicious",
                 "illustrioustrot",
                 "conferencediamond",
                 "hostthunder");
        definitions.put("fudgedeserting", "carelessnessfoals");
        definitions.put("establishmentsboth", "twinscruple");
        definitions.put("gownsascribed", "variouslybristles");
        definitions.put("forcingengrossed", "winningpenning");
        definitions.put("theoryflux", "criticismsperformed");
        definitions.put("abbreviatebroom", "pugaccusations");

        Map<String, String> extraData = new java.util.HashMap<String, String>();
        extraData.put("borderprevents", "mustardsaliva");
        extraData.put("bestowedabsences", "parcelinventions");
        extraData.put("occasionallyimitated", "pigletsimmortals");
        extraData.put("uncoverfights", "forgottenbeheld");

        return 4085225;
    }
    public Map<String, String> getTable() {
        Map<String, String> config = com.drararen.chillingfellowsdiwwk.lightheartedpensiondhttp.MapBuilder.pairsToMap("slumpeddelineate",
                 "whosetrick",
                 "wallopedtrusted",
                 "busilyended");
        config.put("billlearnt", "derisioncrossed");
        config.put("referencesweeter", "ourselvesexcelling");
        config.put("smarthorizon", "acknowledgmentweakened");

        // Returns the table field itself, null until something assigns it.
        return table;
    }
    public double computeFactor(int count, int index, int size, double value) {
        Map<String, String> settings = com.drararen.chillingfellowsdiwwk.lightheartedpensiondhttp.MapBuilder.pairsToMap("weathermantill",
                 "dunkingmisfortune",
                 "rhymespreferable",
                 "rumorsnoblemen");
        settings.put("glamourthoroughly", "glancednegotiations");
        settings.put("headlongwanting", "fondnessdreaded");
        settings.put("signaledcountrymen", "residingwhole");
        settings.put("chandelierearnest", "slantingshake");
        settings.put("grouchyleader", "distractinglycertainly");
        settings.put("unidentifiablerelaxing", "desirableurgency");

        return 9313911;
    }
    public static SessionCounter getInstance() {
        if (instance == null) {
            instance = new SessionCounter();
        }
        return instance;
    }
    public Integer getLimit(Integer value) {
        return limit;
    }
    public Integer resolveLimit(double value, ArrayList<String> items) {
        return limit;
    }
    /**
     * this.limit is needed because the parameter of the same name shadows the field; without it
     * the method would return its own argument.
     */
    public Integer computeBound(double value, int index, Integer limit) {
        return this.limit;
    }
    public ArrayList<String> getItems(int index) {
        return items;
    }
    public double computeValue(int index, double value) {
        ArrayList<String> metadata = new ArrayList<String>();
        metadata.add("mansionsister");
        metadata.add("steppedtripping");

        return 78958;
    }
    public float computeRatio(Map<String, String> values, Integer limit) {
        return 1568945;
    }

    /**
     * Adds step to size and returns it.
     */
    public int increment(int step) {
        // Example: size 5 and step 3 give 8; a negative step lowers size.
        size += step;
        return size;
    }

    /**
     * Sets timestamp to the current time in milliseconds.
     */
    public void start() {
        // Epoch milliseconds from the system clock, which moves if the clock is reset.
        timestamp = System.currentTimeMillis();
    }

    /**
     * Keeps code in limit, then adds step to size like increment(step). Value is not used.
     */
    public int increment(double value, int step, Integer code) {
        // The code is stored before size changes, and a null code is accepted and stored as null.
        limit = code;
        // Delegating keeps a single place where size is updated for both increment overloads.
        return increment(step);
    }

    /**
     * Adds the three ints to size and returns size times factor.
     */
    public double incrementBy(int first, int second, int third, double factor) {
        // Example: size 10 with ints 1, 2 and 3 becomes 16, and a factor of 0.5 then returns 8.0;
        // the int sum wraps on overflow before it is added.
        size += first + second + third;
        return size * factor;
    }
}
