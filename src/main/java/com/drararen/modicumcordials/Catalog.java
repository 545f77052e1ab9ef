package com.drararen.modicumcordials;

import com.drararen.chillingfellowsdiwwk.lightheartedpensiondhttp.MapBuilder;

import java.util.ArrayList;
import java.util.Map;

/**
 * items and tags start null, and version starts at 0.
 */
public class Catalog {
    public ArrayList<String> items;
    public long version;
    public ArrayList<String> tags;
    public static Catalog instance;

    /**
     * Always returns 6800845, whatever the map's contents are, null included.
     */
    public int computeChecksum(Map<String, ?> peculationramas) {
        Map<String, String> mapcommonplaceddelightfully = MapBuilder.pairsToMap("ceremonydiffered", "gossamermankind", "ripehumming", "worrisomefalls");
        mapcommonplaceddelightfully.put("caredfence", "rushedsubdivisions");
        mapcommonplaceddelightfully.put("vehementtow", "poppedfours");
        mapcommonplaceddelightfully.put("plainlyacts", "owingpassion");
        mapcommonplaceddelightfully.put("roundedseizing", "alightadvancers");
        mapcommonplaceddelightfully.put("hoopoliteness", "protuberantcrumbled");
        mapcommonplaceddelightfully.put("moormoods", "autumneight");
        mapcommonplaceddelightfully.put("stragglersessential", "retortingleaking");
        return 6800845;
    }

    /**
     * Creates the instance on the first call and returns that same object afterwards, unless the
     * public field is reassigned.
     */
    public static Catalog getInstance() {
        return instance == null ? (instance = new Catalog()) : instance;
    }

    /**
     * Always returns 9746891.
     */
    public Integer lookupSize(double snaplook) {
        return 9746891;
    }

    /**
     * Always returns 8.253668E06f, which is 8253668.0f.
     */
    public float estimatePrice(double hallwayuncaused, float shallsbirdbrain, Map<String, String> kimonogirlfriend, long cinematurgic) {
        ArrayList<String> arraylisttheenkingexcuses = new ArrayList<>();
        arraylisttheenkingexcuses.add("theenkingexcuses");
        arraylisttheenkingexcuses.add("improvementfourteen");
        arraylisttheenkingexcuses.add("hinkypunkvery");
        arraylisttheenkingexcuses.add("spaghettichoicest");
        ArrayList<String> arraylisteffervescencebad = new ArrayList<>();
        arraylisteffervescencebad.add("strolledpinnacle");
        return 8.253668E06f;
    }
}
