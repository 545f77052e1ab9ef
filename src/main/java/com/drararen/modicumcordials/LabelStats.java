/*
 * Adds a long time and a float factor into one shared float total and keeps the newest name.
 */
package com.drararen.modicumcordials;

/**
 * Holds total and last in public fields, with a single lazily created instance.
 */
public class LabelStats {

    public static LabelStats instance;
    public float total;
    public String last;

    public static LabelStats getInstance() {
        if (instance == null) {
            instance = new LabelStats();
        }
        return instance;
    }

    /**
     * Adds time and factor to total and keeps name in last.
     */
    public void recordLabel(String name, long time, float factor) {
        // The sum is float, so time 10 and factor 0.5f add 10.5. Large times lose digits when
        // converted to float.
        total += time + factor;
        last = name;
    }
}
