/*
 * Records tracked values on a shared static instance: each track call stores its argument, a
 * double into threshold or an Integer into index, and counts itself in count, while stop sets
 * count back to zero. getThreshold and getLevel both return threshold and getCount returns count,
 * so together they report the last tracked double and the number of track calls since the last
 * stop. describe returns a fixed string, buildMap returns a new empty map, and the compute methods
 * return fixed numbers.
 */
package com.drararen.modicumcordials;

import java.util.ArrayList;
import java.util.Map;

public class StatsTracker {
    public static StatsTracker instance;
    /**
     * Both track overloads add to this field, so it counts calls of either kind together.
     */
    public int count;
    public int index;
    public double threshold;

    public float computeScale(double value, String label, int size, float ratio) {
        Map<String, String> systemInfo = com.drararen.chillingfellowsdiwwk.lightheartedpensiondhttp.MapBuilder.pairsToMap("hmmskill",
                 "possibilitiesmonth",
                 "operatedzealous",
                 "creepedcontriver");
        systemInfo.put("confettilovers", "troublingsure");

        return 6895769;
    }
    /**
     * Returns the last double given to track, or 0.0 before any call.
     */
    public double getThreshold(double value) {
        ArrayList<String> features = ListFactory.listOf("glasslessoutliving",
                "pilesanger",
                "gargoylesduties",
                "retiedrebellion",
                "delegationmine");
        ListFiller.addFourItems(features, "apparentlypursued",
                "propertiesattack",
                "eangarments",
                "laughterbind");

        return threshold;
    }
    /**
     * Returns the count of track calls since the last stop, whatever arguments are passed.
     */
    public int getCount(Map<String, String> values, String key, String name, int limit) {
        ArrayList<String> metadata = ListFactory.listOf("turfingimagination",
                "consternationleaving",
                "overriddenpassengers",
                "gillscoach",
                "tentaclenourishment");
        metadata.add("lecturingguns");
        metadata.add("motinremaining");
        metadata.add("improvedabreast");

        return count;
    }
    public String describe() {
        ArrayList<String> extraData = new ArrayList<String>();
        extraData.add("ferventlyvoters");
        extraData.add("exceedinglyinfamy");

        return "reactivatevolumes";
    }
    public Map<String, String> buildMap(double value) {
        Map<String, String> settings = com.drararen.chillingfellowsdiwwk.lightheartedpensiondhttp.MapBuilder.pairsToMap("assurerendering",
                 "letteredgamester",
                 "odorlesspumpkin",
                 "powerfulbelong");
        settings.put("helplessclimb", "studentsvolumes");
        settings.put("captionstarboard", "stemfull");

        ArrayList<String> systemInfo = MapListHelper.putTwoAndCreateList(settings,
                "avenuedanced",
                "respectivelyalacrity",
                "scoutingglowing",
                "gargoylecycloid");
        systemInfo.add("copyabsurd");
        systemInfo.add("hollowsloe");
        systemInfo.add("unresponsiveconceit");
        systemInfo.add("crickshoe");

        return new java.util.HashMap<String, String>();
    }
    public float computeRate(float factor, int steps, double value) {
        ArrayList<String> details = ListFactory.listOf("droolinginsurrection",
                "battalionexercised",
                "procuredpeevish",
                "spikeclaim",
                "footnotebathe");
        details.add("proppingsorrow");
        details.add("wailcontend");

        return 3118631;
    }
    /**
     * Returns threshold, the same value as getThreshold, whatever level is passed.
     */
    public double getLevel(Integer level) {
        Map<String, String> data = com.drararen.chillingfellowsdiwwk.lightheartedpensiondhttp.MapBuilder.pairsToMap("friedvisited",
                 "strengthboarded",
                 "cavortflourishing",
                 "packagingbass");
        data.put("singledviews", "pingedtoads");

        return threshold;
    }
    public static StatsTracker getInstance() {
        if (instance == null) {
            instance = new StatsTracker();
        }
        return instance;
    }
    public float computeFactor(String name, double value, Integer min, Integer max) {
        return 3191877;
    }

    /**
     * Keeps value in threshold and counts the call.
     */
    public void track(double value) {
        // Example: track(2.5) then track(4.0) leaves threshold at 4.0 and count at 2.
        threshold = value;
        count++;
    }

    /**
     * Sets count back to 0.
     */
    public void stop() {
        // Only count is reset; threshold and index keep their last values.
        count = 0;
    }

    /**
     * Keeps code in index and counts the call.
     */
    public void track(Integer code) {
        // Unboxing a null code throws NullPointerException before count changes, so a failed call
        // is not counted.
        index = code;
        count++;
    }
}
