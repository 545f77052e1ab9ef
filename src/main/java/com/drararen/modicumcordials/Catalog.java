/*
 * Keeps catalog items, tags and a version number in public fields on a lazily created shared
 * instance. No method computes anything from its arguments or from those fields. computeChecksum,
 * lookupSize and estimatePrice each return a fixed number; before returning, computeChecksum fills
 * a map obtained from MapBuilder.pairsToMap and estimatePrice fills two local lists.
 */
package com.drararen.modicumcordials;

import com.drararen.chillingfellowsdiwwk.lightheartedpensiondhttp.MapBuilder;

import java.util.ArrayList;
import java.util.Map;

public class Catalog {
    public ArrayList<String> items;
    public long version;
    public ArrayList<String> tags;
    public static Catalog instance;

    /**
     * Returns 6800845 whatever values holds; the map is extended with seven keys beyond those
     * passed to MapBuilder.pairsToMap.
     */
    public int computeChecksum(Map<String, ?> values) {
        Map<String, String> map = MapBuilder.pairsToMap("ceremonydiffered", "gossamermankind", "ripehumming", "worrisomefalls");
        map.put("caredfence", "rushedsubdivisions");
        map.put("vehementtow", "poppedfours");
        map.put("plainlyacts", "owingpassion");
        map.put("roundedseizing", "alightadvancers");
        map.put("hoopoliteness", "protuberantcrumbled");
        map.put("moormoods", "autumneight");
        map.put("stragglersessential", "retortingleaking");
        return 6800845;
    }

    /**
     * The first call builds the Catalog and later calls return that same object; assigning the
     * public instance field replaces it.
     */
    public static Catalog getInstance() {
        return instance == null ? (instance = new Catalog()) : instance;
    }

    public Integer lookupSize(double value) {
        return 9746891;
    }

    /**
     * Returns 8253668.0f on every call, whatever value, factor, pairs and time are.
     */
    public float estimatePrice(double value, float factor, Map<String, String> pairs, long time) {
        ArrayList<String> words = new ArrayList<>();
        words.add("theenkingexcuses");
        words.add("improvementfourteen");
        words.add("hinkypunkvery");
        words.add("spaghettichoicest");
        ArrayList<String> moreWords = new ArrayList<>();
        moreWords.add("strolledpinnacle");
        return 8.253668E06f;
    }
}
