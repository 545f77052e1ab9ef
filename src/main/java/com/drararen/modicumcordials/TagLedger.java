/*
 * Remembers the most recent name passed to note on one shared TagLedger, overwriting the one
 * before.
 */
package com.drararen.modicumcordials;

/**
 * Public last field behind one shared instance.
 */
public class TagLedger {

    public static TagLedger instance;
    /**
     * Null until note is first called; note also accepts null.
     */
    public String last;

    public static TagLedger getInstance() {
        if (instance == null) {
            instance = new TagLedger();
        }
        return instance;
    }

    /**
     * Keeps name in last.
     */
    public void note(String name) {
        last = name;
    }
}
