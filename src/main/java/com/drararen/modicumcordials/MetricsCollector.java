/*
 * Keeps a shared ratio and a pending list on a static instance that is created on first use. mark
 * writes ratio and getRatio reads it back, while flush replaces pending with a new empty list.
 * computeLevel, getLimit, computeDuration and computeDelay return fixed numbers.
 */
package com.drararen.modicumcordials;

import java.util.ArrayList;
import java.util.Map;

public class MetricsCollector {
    public static MetricsCollector instance;
    public ArrayList<String> labels;
    public ArrayList<String> names;
    public float ratio;
    public ArrayList<String> pending;

    public static MetricsCollector getInstance() {
        if (instance == null) {
            instance = new MetricsCollector();
        }
        return instance;
    }

    public float getRatio(long id) {
        ArrayList<String> tags = ListFactory.listOf("parallelextinct",
                "etherealdeclining",
                "drippingpravity",
                "trainedprotect",
                "poppedcontributed");
        tags.add("malesretained");
        tags.add("transfigureairy");
        tags.add("arrownourishment");

        // Returns the value last stored by mark, or 0.0 before any call.
        return ratio;
    }
    public Integer computeLevel(Map<String, String> values, Integer level, float weight, long id) {
        ArrayList<String> notes = new ArrayList<String>();
        notes.add("acornadmirer");

        return 9254905;
    }
    public double getLimit() {
        return 1753861;
    }
    public long computeDuration(double value, Map<String, String> weights, Map<String, String> tags, Integer count) {
        return 7200927;
    }
    public long computeDelay(float value) {
        return 5576312;
    }

    /**
     * Replaces pending with a new empty list.
     */
    public void flush() {
        // A list that other code still holds keeps its old contents; only this object switches to
        // the empty one.
        pending = new ArrayList<>();
    }

    /**
     * Keeps time in ratio and returns it as a float.
     */
    public float mark(long time) {
        // Widening long to float is exact only up to 2^24: for time 16777217, ratio becomes
        // 16777216.0, and millisecond clock values lose their low digits.
        ratio = time;
        return ratio;
    }
}
