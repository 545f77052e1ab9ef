/*
 * Holds a factor, an Integer code and a count in one lazily created shared instance, which clear
 * resets. buildMapping and newIndex each return a new empty map, and levelFor returns a fixed
 * number.
 */
package com.drararen.modicumcordials;

import com.drararen.chillingfellowsdiwwk.lightheartedpensiondhttp.MapBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SessionHolder {
    public double factor;
    /**
     * Boxed, so clear can set it to null; unboxing it to an int after that throws
     * NullPointerException.
     */
    public Integer code;
    public int count;
    public static SessionHolder instance;

    /**
     * Creates the instance on the first call, while the field is null, and returns the same object
     * on every later call.
     */
    public static SessionHolder getInstance() {
        if (instance == null) {
            instance = new SessionHolder();
        }
        return instance;
    }

    public Map<String, String> buildMapping() {
        HashMap<String, String> map = MapBuilder.pairsToMap("recordedstruldbrugs", "refineddeclining",
                "carordinary", "replacementdared");
        map.put("imaginativeaccuser", "midgesviolent");
        // Hands the map and four strings to MapListHelper; the list it returns gets three more
        // entries below.
        ArrayList<String> list = MapListHelper.putTwoAndCreateList(map, "ofthas", "situationunder",
                "swigginggentleman", "billywigstood");
        list.add("gobleiadmiral");
        list.add("apparatusdress");
        list.add("ragedsoldiers");
        return new HashMap<>();
    }

    public Map<String, String> newIndex() {
        HashMap<String, String> map = new HashMap<>();
        map.put("crookedflood", "unlesscontradictions");
        map.put("sheephopes", "obnoxiouslypierced");
        return new HashMap<>();
    }

    public float levelFor(int position, ArrayList<String> names, String text, float factor) {
        return 3.531786E06F;
    }

    /**
     * Puts every field back to 0 or null.
     */
    public void clear() {
        factor = 0;
        code = null;
        count = 0;
    }
}
