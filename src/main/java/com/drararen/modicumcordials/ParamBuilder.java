/*
 * Writes one entry into a caller's string map through a stateless shared object.
 */
package com.drararen.modicumcordials;

import java.util.Map;

/**
 * Keeps no state; one shared instance is reached through getInstance.
 */
public class ParamBuilder {

    public static ParamBuilder instance;

    public static ParamBuilder getInstance() {
        if (instance == null) {
            instance = new ParamBuilder();
        }
        return instance;
    }

    /**
     * Puts key into params, with fallback when value is null.
     */
    public void fill(Map<String, String> params, String key, String value, String fallback) {
        // An existing key is overwritten. If both value and fallback are null, put is called with
        // null.
        params.put(key, value == null ? fallback : value);
    }
}
