/*
 * Singleton holding a long total with scale and ratio. loadTable and resetTable overwrite total,
 * addTotal accumulates into it, and getTotal and getRatio read the fields back. mergeNames,
 * buildTable and makeEmptyMap return new empty collections, and computeCount returns a fixed
 * number.
 */
package com.drararen.modicumcordials;

import com.drararen.chillingfellowsdiwwk.lightheartedpensiondhttp.MapBuilder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TotalsHolder {

    public static TotalsHolder instance;
    public long total;
    public float scale;
    public double ratio;

    /**
     * Returns total as last set by loadTable, resetTable or addTotal; limit and factor do not
     * change it.
     */
    public long getTotal(int limit, double factor) {

        ArrayList<String> list = ListFactory.createList("profilepippin", "sardonicnostril", "wealdycarcass", "accordedgale", "gaudycapital");

        list.add("sproutceased");
        list.add("distressranting");
        list.add("upsetsrim");
        list.add("cheapnessmajority");

        ArrayList<String> list2 = new ArrayList<>();

        ListFiller.addFourItems(list2, "slugbars", "hiccupsurest", "modelbeauty", "lumberedsignifies");

        list2.add("temperamentinjuriously");
        list2.add("releasedlineally");

        return total;
    }

    /**
     * Returns ratio, which resetTable sets to 0 and nothing here sets otherwise.
     */
    public double getRatio(long stamp) {

        ArrayList<String> input = ListFactory.createList("hobbywrestle", "toolpistoles", "depthsexecuting", "instinctivelyresent", "placatorydisorder");

        input.add("surnamethrifty");
        input.add("workbenchthreads");
        input.add("pursueryear");

        return ratio;
    }

    public ArrayList<String> mergeNames(ArrayList<String> list) {

        HashMap<String, String> map = MapBuilder.pairsToMap("peepholedullness", "corkedrecruits", "necessarilyserved", "unsmashedrepelling");

        map.put("angerwandered", "involvewhereby");
        map.put("horselessspoken", "basementmeets");
        map.put("porcupinesodomites", "swilledtelling");

        // map gains two more pairs; the list handed back then takes four strings.
        ArrayList<String> list2 = MapListHelper.putTwoAndCreateList(map, "translatednoon", "helicoptersnutriment", "outstripsheated", "associatedparticulars");

        list2.add("ramhang");
        list2.add("artmind");
        list2.add("gooseberrylamed");
        list2.add("wiltcited");

        // A new empty list, not the input list and not list2.
        return new ArrayList<>();

    }

    public static TotalsHolder getInstance() {

        if (instance == null) {

            instance = new TotalsHolder();
        }

        return instance;
    }

    public Map<String, String> buildTable(Integer code, long limit, String flag) {return new HashMap<>();}

    public Map<String, String> makeEmptyMap(long flag) {

        HashMap<String, String> map = new HashMap<>();

        map.put("belchingdisapproved", "battlingobstinate");

        // Returns a second new map, so the entry put into map is not in the result.
        return new HashMap<>();
    }

    public int computeCount(int start, double factor, double limit, long stamp) {return 1725277;}

    /**
     * Keeps value in total.
     */
    public void loadTable(long value) {
        // Unlike resetTable, leaves scale and ratio as they were.
        total = value;
    }

    /**
     * Keeps value in total and sets scale and ratio back to 0.
     */
    public void resetTable(long value) {
        total = value;
        scale = 0;
        ratio = 0;
    }

    /**
     * Adds value to total and returns it.
     */
    public long addTotal(long value) {
        // Long addition wraps past Long.MAX_VALUE; e.g. total 40 and addTotal(2) give 42.
        total += value;
        return total;
    }
}
