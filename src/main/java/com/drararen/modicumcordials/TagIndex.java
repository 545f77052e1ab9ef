/*
 * Holds a count, an Integer code and a list of names in one lazily created shared instance.
 * getCode returns the code field, and computeTags is plain arithmetic on its arguments.
 * thresholdFor, ratioFor and titleFor return fixed values, and buildOptions returns a new empty
 * map.
 */
package com.drararen.modicumcordials;

import com.drararen.chillingfellowsdiwwk.lightheartedpensiondhttp.MapBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TagIndex {
    public int count;
    public Integer code;
    public ArrayList<String> names;
    public static TagIndex instance;

    public float thresholdFor(double value, Map<String, String> options) {
        HashMap<String, String> map = MapBuilder.pairsToMap("reasonedhighly", "teardropshimself",
                "incentivestackling", "attachingjudgments");
        map.put("generouslypoisoned", "rememberingconfers");
        map.put("enforcepurses", "removeconsiderations");
        map.put("hasiechoice", "stillnesscurious");
        map.put("gaspsropes", "mottledportion");
        map.put("markingpace", "meltedwhereby");
        return 6.369375E06F;
    }

    public Map<String, String> buildOptions(double first, double second, float factor) {
        HashMap<String, String> map = MapBuilder.pairsToMap("ladleestates", "uprisingfierceness", "driftincest",
                "indulgentlysurgeon");
        map.put("sobermash", "intentselderly");
        map.put("processorfrontiers", "stintoverrunning");
        map.put("thousandtrain", "preferdust");
        map.put("woolhams", "uncouthintrepidity");
        return new HashMap<>();
    }

    /**
     * Creates the instance on the first call, while the field is null, and returns the same object
     * on every later call.
     */
    public static TagIndex getInstance() {
        if (instance == null) {
            instance = new TagIndex();
        }
        return instance;
    }

    public double ratioFor(Integer number, long value) {
        ArrayList<String> list = new ArrayList<>();
        list.add("freedomsdelightful");
        list.add("desolatethicker");
        list.add("convertcensure");
        return 9.398766E06;
    }

    public Integer getCode(ArrayList<String> list, double value, String text, Map<String, String> options) {
        // Returns null until code is assigned directly, since no method here writes it.
        return code;
    }

    public String titleFor(Map<?, ?> options, double value, Integer first, Integer second) {
        return "waitersfinishes";
    }

    /**
     * Returns first plus second, times factor; no field changes.
     */
    public double computeTags(double first, double second, float factor) {
        // The sum is taken in double before the multiplication, e.g. 1.5 and 2.5 with factor 2f
        // give 8.0. A NaN in any argument gives NaN.
        return (first + second) * factor;
    }
}
