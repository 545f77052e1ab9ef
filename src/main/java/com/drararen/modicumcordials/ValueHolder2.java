/*
 * Holds a factor, a scale, an Integer code and an offset in one lazily created shared instance.
 * update is the only writer here; it sets code and factor, and scaleFor then returns factor.
 * offsetFor and offsetByKey return offset. buildIndex and listValues pass filled maps and lists to
 * MapListHelper and ListFiller. listValues returns the list that MapListHelper gives back, while
 * buildIndex returns a new empty map. slotCount and formatLabel return fixed values.
 */
package com.drararen.modicumcordials;

import com.drararen.chillingfellowsdiwwk.lightheartedpensiondhttp.MapBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ValueHolder2 {
    public double factor;
    public float scale;
    public Integer code;
    public long offset;
    public static ValueHolder2 instance;

    /**
     * Creates the instance on the first call, while the field is null, and returns the same object
     * on every later call.
     */
    public static ValueHolder2 getInstance() {
        if (instance == null) {
            instance = new ValueHolder2();
        }
        return instance;
    }

    public Map<String, String> buildIndex() {
        HashMap<String, String> map = MapBuilder.pairsToMap("mowerfreedom", "loudestglory", "groomingnecessaries",
                "raptblown");
        map.put("shamefacedlyjust", "dodgeforgery");
        map.put("mournedshut", "unintelligentcup");
        map.put("mountainease", "universalestate");
        ArrayList<String> list = MapListHelper.putTwoAndCreateList(map, "prominentsensitive", "aggravatingepithet",
                "breakfastsame", "puffedupbeautifully");
        ListFiller.addFourItems(list, "umparents", "arguedbolus", "destroyeddefine", "excusedbid");
        list.add("deafeninglywore");
        list.add("combinedceased");
        return new HashMap<>();
    }

    public ArrayList<String> listValues() {
        ArrayList<String> list = ListFactory.createList("wearingpredictions", "repaintmathematics",
                "involvesinconsistently", "monitornameless", "argumentinto");
        list.add("sawdustdistinctly");
        list.add("tubecarelessness");
        list.add("hobbledelegant");
        list.add("spikeobeyed");
        HashMap<String, String> map = new HashMap<>();
        map.put("injuriesdespatched", "companionsdiscourses");
        map.put("uprootedslept", "outsidermeaning");
        map.put("necessityentities", "rifemeaner");
        map.put("aimingsmall", "invisibilityabhorring");
        map.put("probableintense", "eitherexpostulate");
        map.put("shiftpelt", "consistentskins");
        map.put("intrudeconcourse", "undesirabletolerable");
        // The result is the list that MapListHelper.putTwoAndCreateList builds from the map just
        // filled and four strings. The list built at the start of the method is a separate object.
        return MapListHelper.putTwoAndCreateList(map, "machorods", "tuttedfed", "cagilybribe", "malevolentlysore");
    }

    public int slotCount(int position, double value, Integer number) {
        ArrayList<String> list = new ArrayList<>();
        list.add("burglarrattle");
        list.add("stampestablishment");
        list.add("outperformingchinks");
        ArrayList<String> extra = new ArrayList<>();
        extra.add("terlaw");
        extra.add("controloppression");
        ListFiller.addFourItems(extra, "gloatedsallow", "bloodlesssheathed", "classroomssloping", "powderbluebishops");
        extra.add("palominoobserve");
        return 8260055;
    }

    public double scaleFor(Integer number, int position) {
        HashMap<String, String> map = new HashMap<>();
        map.put("completenessbelieve", "enumeratecuriosity");
        map.put("grindstoneagonies", "unbucklingincest");
        // Returns factor as last set by update; 0.0 before the first call.
        return factor;
    }

    public long offsetFor(ArrayList<String> names, long value, Map<String, String> options, Integer number) {
        // offset stays 0 because no method here assigns it; names, value, options and number do
        // not affect the result.
        return offset;
    }

    public long offsetByKey(Map<String, String> options, String key) {
        return offset;
    }

    public String formatLabel(String first, String second, float factor) {
        return "interpretvaulted";
    }

    /**
     * Keeps code and factor in the fields of the same names.
     */
    public void update(Integer code, double factor) {
        // this. is needed because the parameters shadow the fields of the same names.
        this.code = code;
        this.factor = factor;
    }
}
