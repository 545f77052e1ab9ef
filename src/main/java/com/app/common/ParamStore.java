package com.app.common;

import java.util.ArrayList;
import java.util.Map;

/**
 * Holds total and size in public fields, with a single lazily created instance.
 */
public class ParamStore {

    public static ParamStore instance;
    public int total;
    public int size;

    public static ParamStore getInstance() {
        if (instance == null) {
            instance = new ParamStore();
        }
        return instance;
    }

    /**
     * Adds code and level to total and adds the sizes of names and values to size.
     */
    public void put(ArrayList<String> names, Integer code, Integer level, Map<String, String> values) {
        total += code + level;
        size += names.size() + values.size();
    }
}
