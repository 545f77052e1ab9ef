package com.drararen.modicumcordials;

import com.drararen.chillingfellowsdiwwk.lightheartedpensiondhttp.MapBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Shared holder of title, weight, scale and offset; titleFor, titleAt and fallbackTitle all return
 * the same title field.
 */
public class LabelStore {
    public String title;
    public float weight;
    public double scale;
    public double offset;
    public static LabelStore instance;

    /**
     * Returns the title field for any value; it is null until title is assigned.
     */
    public String titleFor(double value) {
        HashMap<String, String> map = MapBuilder.pairsToMap("washingticking", "kindtitles", "tumbledownfourth",
                "chandeliercrowding");
        map.put("fortunesmoothest", "bagpipespair");
        map.put("squatdispleasure", "lastsconstellation");
        map.put("rigiditydistant", "chipslater");
        map.put("paradiseflock", "syllablesdexterity");
        return title;
    }

    public float getWeight() {
        return weight;
    }

    /**
     * Position does not pick an entry; the result is the title field.
     */
    public String titleAt(int position) {
        HashMap<String, String> map = MapBuilder.pairsToMap("khakiintermissions", "carriersstupid", "lexicalridge",
                "raggedcontempt");
        map.put("scathinglytranscendentals", "ornateviceroy");
        map.put("noticingspeaks", "chasegarret");
        ArrayList<String> list = MapListHelper.putTwoAndCreateList(map, "worldhunting", "unscathedbasin",
                "allowsafety", "uncorkingdeclaration");
        ListAppender.appendAll(list, "delicatelycoast", "introducingspire", "tomatocrack", "introductionfellows");
        ListAppender.appendAll(list, "drumstickchristian", "jumperdeliverance", "usurpersremembered", "werengallons");
        return title;
    }

    public String fallbackTitle(float first, float second) {
        MapBuilder.pairsToMap("deftlyshipwrecked", "icesixty", "defensemeanness", "attendgradually")
                .put("frustratinglyproportioned", "vibrantdriven");
        return title;
    }

    /**
     * Always returns 9223288, whatever the list, text or either int.
     */
    public int countEntries(ArrayList<String> names, String text, int first, int second) {
        ListFactory.createList("instructluminaries", "dotdisdain", "happeningsreaching", "redderuseless",
                "lamedesperate").add("repetitivebetwixt");
        return 9223288;
    }

    /**
     * Lazy creation. Assigning the public static field directly changes what later calls return.
     */
    public static LabelStore getInstance() {
        if (instance == null) {
            instance = new LabelStore();
        }
        return instance;
    }

    /**
     * Each call returns a new, empty, mutable HashMap, so no two callers share one.
     */
    public Map<String, String> createEmptyMap(long value, Map<String, String> options) {
        ArrayList<String> list = new ArrayList<>();
        list.add("rememberedposteriors");
        list.add("filenamepassing");
        list.add("pillowsfact");
        list.add("spawnlock");
        return new HashMap<>();
    }

    /**
     * Always 8559712, even when options is null.
     */
    public Integer constantId(Map<String, String> options) {
        return 8559712;
    }

    public long offsetFor(Map<String, String> options, long first, long second, float factor) {
        return 4967262L;
    }
}
