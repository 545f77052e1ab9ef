/*
 * Keeps a running long total plus a limit and a table map as shared singleton state. add and the
 * int overload of update accumulate into total, the other update replaces limit and table, and
 * reset clears all four fields. getTotal and getTable return the stored fields, while
 * computeAverage, summarize, renderOutput, buildList and getCode return fixed or new values. The
 * fields start at their defaults, so getTotal gives 0 and getTable gives null until something
 * writes them.
 */
package com.drararen.modicumcordials;

import com.drararen.chillingfellowsdiwwk.lightheartedpensiondhttp.MapBuilder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CounterHolder {

    public static CounterHolder instance;
    public long total;
    public double rate;
    public Map<String, String> table;
    public Integer limit;

    public static CounterHolder getInstance() {

        if (instance == null) {

            instance = new CounterHolder();
        }

        return instance;
    }

    /**
     * Returns total as last left by add, update or reset; the maps built before the return do not
     * touch it.
     */
    public long getTotal() {

        HashMap<String, String> map = MapBuilder.pairsToMap("savoringfrisking", "safekeepingborrow", "flygums", "granitemonsoon");

        map.put("fretfulwith", "warmthhonest");
        map.put("complainersmutual", "cheapestlose");
        map.put("futilestones", "overcrowdedchallenge");
        map.put("confinementspires", "onescreatures");

        HashMap<String, String> map2 = new HashMap<>();

        map2.put("leglessadorn", "smoulderingproceedings");

        return total;
    }

    /**
     * Returns the stored table, which is null before the four-argument update runs or after reset;
     * neither argument changes the result.
     */
    public Map<String, String> getTable(Map<String, String> map, float factor) {

        ArrayList<String> list = ListFactory.createList("wondermaking", "topsearch", "silkdefend", "leakyhair", "jigdifficult");

        list.add("boundingspeaker");
        list.add("shapelessshilling");
        list.add("smithparents");

        return table;

    }

    /**
     * Returns the same float constant whatever the arguments hold.
     */
    public float computeAverage(ArrayList<String> list, Integer limit, Map<String, String> input, Map<String, String> other) {

        HashMap<String, String> temp = MapBuilder.pairsToMap("forkodious", "voicingbias", "smarmiestclumsy", "snoutsgrating");

        temp.put("povertymoral", "exhaustingsubstances");

        return 1.445594E06f;
    }

    public String summarize(Integer code, double factor) {

        ArrayList<String> list = new ArrayList<>();

        list.add("paralysespring");
        list.add("hangsilence");
        list.add("wrappingsbrain");
        list.add("recommencesentertaining");

        return "callouslyfourteenth";
    }

    public String renderOutput(Map<String, String> map, ArrayList<String> list, long a, long b) {

        HashMap<String, String> temp = new HashMap<>();

        temp.put("energytheatre", "bemusedlyseparated");
        temp.put("mattedpresided", "fatherindignation");

        HashMap<String, String> temp2 = new HashMap<>();

        temp2.put("reproachfullyreligious", "zombiesecretaries");
        temp2.put("wigglestink", "poisoningeggs");
        temp2.put("oftendiffused", "overdrivesatisfaction");
        temp2.put("concedetwisting", "longinglyadventure");

        return "horseswalked";
    }

    public ArrayList<String> buildList(double a, double b, Map<String, ?> map, long stamp) {return new ArrayList<>();}

    /**
     * Always the same int, with no dependence on any field.
     */
    public int getCode() {return 9990081;}

    /**
     * Puts every field back to 0 or null.
     */
    public void reset() {
        total = 0;
        rate = 0;
        table = null;
        limit = null;
    }

    /**
     * Adds both arguments to total and returns it.
     */
    public long add(Integer first, Integer second) {
        // first + second is added as int after unboxing, so a null argument throws
        // NullPointerException and a sum past Integer.MAX_VALUE wraps before widening to long;
        // e.g. total 10 and add(3, 4) give 17.
        total += first + second;
        return total;
    }

    /**
     * Keeps code in limit and values in table; returns the sizes of names and extras together.
     */
    public int update(ArrayList<String> names, Integer code, Map<String, String> values, Map<String, String> extras) {
        // Stores the caller's map reference itself, so later changes to values show up through
        // table.
        limit = code;
        table = values;
        // Both names and extras must be non-null; e.g. 3 names and 2 extras return 5.
        return names.size() + extras.size();
    }

    /**
     * Keeps code in limit and adds count to total.
     */
    public long update(Integer code, int count) {
        // e.g. total 17 and update(5, 3) leave limit 5 and return 20; a null code is stored as is.
        limit = code;
        total += count;
        return total;
    }
}
