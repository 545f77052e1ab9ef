package com.gamesdk.filler;

import java.util.Map;

/**
 * Keeps no state; one shared instance is reached through getInstance.
 */
public class MapMerger {

    public static MapMerger instance;

    public static MapMerger getInstance() {
        if (instance == null) {
            instance = new MapMerger();
        }
        return instance;
    }

    /**
     * Copies every entry of source into target, replacing equal keys, and returns target.
     */
    public Map<String, String> merge(Map<String, String> target, Map<String, String> source) {
        target.putAll(source);
        return target;
    }
}
