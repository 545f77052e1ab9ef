/*
 * Builds a two-entry raw HashMap. If k1 equals k2, v2 replaces v1.
 */
package com.drararen.chillingfellowsdiwwk.lightheartedpensiondhttp;

import java.util.HashMap;

public final class MapBuilder {
    public static HashMap pairsToMap(String k1,String v1,String k2,String v2){
        HashMap map=new HashMap();
        map.put(k1,v1);
        map.put(k2,v2);
        return map;
    }
}
