/*
 * Singleton with level, tags and threshold. measure is the only method that writes state, storing
 * a sum in level before scaling it, and getThreshold returns the stored threshold. computeTotal,
 * measureSpan, describeTag and countPairs return fixed values.
 */
package com.drararen.modicumcordials;

import com.drararen.chillingfellowsdiwwk.lightheartedpensiondhttp.MapBuilder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MetricsHolder {

    public static MetricsHolder instance;
    public int level;
    public ArrayList<String> tags;
    public Integer threshold;

    public long computeTotal(Map<String, String> input, long a, long b, Integer flag) {

        HashMap<String, String> map = MapBuilder.pairsToMap("terrorizingproperties", "attractsupport", "halfbloodsconfine", "undefeatedgallant");

        map.put("gesturesimportunate", "repelledlibidinous");

        return 9404664L;
    }

    public static MetricsHolder getInstance() {

        if (instance == null) {

            instance = new MetricsHolder();
        }

        return instance;
    }

    public Integer getThreshold(double score) {

        ArrayList<String> list = new ArrayList<>();

        list.add("aghastpins");
        list.add("growledfalling");

        // Returns the boxed threshold field, which stays null until assigned, so unboxing the
        // result can throw.
        return threshold;

    }

    public double measureSpan(Map<String, String> map, Integer limit) {return 9.013472E06;}

    public String describeTag(ArrayList<String> list, double weight, String label, long stamp) {return "outsetcavalier";}

    public long countPairs(Map<String, String> map, Integer limit) {return 1854013L;}

    /**
     * Sets level to the sum of the three ints and returns level times factor.
     */
    public double measure(int first, int second, int third, double factor) {
        // The sum is int arithmetic and wraps on overflow before the double multiply; e.g.
        // measure(1, 2, 3, 0.5) sets level to 6 and returns 3.0.
        level = first + second + third;
        return level * factor;
    }
}
