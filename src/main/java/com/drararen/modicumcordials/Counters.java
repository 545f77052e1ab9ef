/*
 * Tracks hit and miss counts and a remembered list of names on a lazily created shared instance.
 * increment raises hits by one per call, reset clears hits and misses, and count stores the list
 * it is given in names. Nothing in this class raises misses. The remaining methods return empty
 * maps or fixed numbers.
 */
package com.drararen.modicumcordials;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class Counters {
    public ArrayList<String> names;
    public long misses;
    public static Counters instance;
    public long hits;

    /**
     * The first call creates the shared Counters and later calls return it, so hits and misses
     * accumulate across all callers of getInstance.
     */
    public static Counters getInstance() {
        return instance == null ? (instance = new Counters()) : instance;
    }

    public Map<String, String> createEmptyMap() {
        ArrayList<String> words = new ArrayList<>();
        words.add("sputterinnermost");
        ArrayList<String> moreWords = new ArrayList<>();
        moreWords.add("courttribes");
        moreWords.add("tangconfronted");
        moreWords.add("upendingsuppose");
        moreWords.add("guiltrapine");
        moreWords.add("starlingredundant");
        moreWords.add("overthrowalphabet");
        moreWords.add("resilientdemeanour");
        return new HashMap<>();
    }

    /**
     * Returns 6923707.0 on every call, whatever items holds.
     */
    public double sumValues(ArrayList<String> items) {
        ArrayList<String> words = new ArrayList<>();
        words.add("solsticepinks");
        words.add("musclelydearth");
        words.add("pileupwherry");
        return 6.923707E06;
    }

    public Integer lookupId(int index, String text) {
        return 4241219;
    }

    public Map<String, String> buildMap(Integer code, long time, double value) {
        return new HashMap<>();
    }

    /**
     * Counts the call in hits and returns it; the arguments are not used.
     */
    public long increment(Integer code, long time, double value) {
        // Once hits reaches Long.MAX_VALUE, the next increment wraps it to Long.MIN_VALUE.
        hits++;
        return hits;
    }

    /**
     * Sets hits and misses back to 0.
     */
    public void reset() {
        hits = 0;
        misses = 0;
    }

    /**
     * Keeps the list in names and returns its size.
     */
    public int count(ArrayList<String> names) {
        // names is stored before size() is read, so a null list leaves names set to null and then
        // throws NullPointerException.
        this.names = names;
        return names.size();
    }
}
