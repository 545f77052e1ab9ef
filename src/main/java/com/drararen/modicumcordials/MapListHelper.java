package com.drararen.modicumcordials;

import java.util.ArrayList;
import java.util.Map;

public final class MapListHelper {

    // Puts two key-value pairs into the map and returns a new empty list

    public static ArrayList<String> putTwoAndCreateList(Map<String, String> map, String k1, String v1, String k2, String v2) {

        // If k1 equals k2, the second put wins and the map holds v2. An existing value for either
        // key is replaced.
        map.put(k1, v1);
        map.put(k2, v2);

        // The returned list is new and independent of the map.
        return new ArrayList<>();

    }
}
