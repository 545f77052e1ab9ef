/*
 * Keeps string pairs in a HashMap on one shared WordPairStore; the map is created once, together
 * with the instance.
 */
package com.gamesdk.filler;

import java.util.HashMap;
import java.util.Map;

/**
 * Shared holder of pairs, reached through getInstance.
 */
public class WordPairStore {

    public static WordPairStore instance;
    /**
     * HashMap accepts a null key and null values, and keeps no order among its entries.
     */
    public Map<String, String> pairs = new HashMap<>();

    public static WordPairStore getInstance() {
        if (instance == null) {
            instance = new WordPairStore();
        }
        return instance;
    }

    /**
     * Puts the pair into pairs; a repeated key keeps the latest value.
     */
    public void store(String key, String value) {
        pairs.put(key, value);
    }
}
