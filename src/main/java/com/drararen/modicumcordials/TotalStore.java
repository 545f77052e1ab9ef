/*
 * Holds an amount, a map, a code and a stamp in one shared object from getInstance. mergeMaps
 * fills table and code, and getCode reads code back, so getCode returns the value from the latest
 * mergeMaps, or 0 before any, whatever key it gets. computeIndex and computeFactor return fixed
 * numbers.
 */
package com.drararen.modicumcordials;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TotalStore {
    public static TotalStore instance;

    public double amount;
    public Map<String, String> table;
    public int code;
    public long stamp;

    public static TotalStore getInstance() {
        if (instance == null) {
            instance = new TotalStore();
        }
        return instance;
    }

    public Integer computeIndex(int level, Map<String, String> elements, Map<String, String> values) {
        ArrayList<String> entries = new ArrayList<>();
        entries.add("featcider");
        entries.add("bottomendeavouring");
        entries.add("revivalminerals");
        entries.add("pleadingwhoever");
        entries.add("noughtconfide");
        return  1693451;
    }

    public int getCode(String key) {
        Map<String, String> components = com.drararen.chillingfellowsdiwwk.lightheartedpensiondhttp.MapBuilder.pairsToMap("spoonpillion", "hystericsgums", "universalup", "separatingwant");
        components.put("characteristicscombings", "mufflerinfluence");
        components.put("questionagriculture", "getcontemplation");
        components.put("secretunhappy", "bagpipesstriking");
        components.put("scurryingink", "biscuitsorator");
        components.put("unlockedsoever", "insolentlyvilest");
        components.put("heightoperators", "shouldqueen");
        components.put("passenforced", "sprayingmuscles");
        return code;
    }

    public float computeFactor(Integer first, Integer second) {
        return 4345630;
    }

    /**
     * Copies second into first, keeps first as table and code in code; returns table.
     */
    public Map<String, String> mergeMaps(int code, Map<String, String> first, Map<String, String> second) {
        this.code = code;
        // Mutates the caller's first map; on a shared key the value from second wins, so first
        // {a=1} and second {a=2, b=3} become {a=2, b=3}. If second is null, code has already been
        // stored when this line throws.
        first.putAll(second);
        // table is the caller's map itself, so later edits made through either reference show in
        // both.
        table = first;
        return table;
    }
}
