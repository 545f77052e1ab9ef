/*
 * Remembers on one shared NoteBoard the latest name given to either pin or post; both write the
 * same last field, so whichever ran most recently wins.
 */
package com.gamesdk.filler;

/**
 * Public last field behind one shared instance.
 */
public class NoteBoard {

    public static NoteBoard instance;
    /**
     * Null until pin or post is first called.
     */
    public String last;

    public static NoteBoard getInstance() {
        if (instance == null) {
            instance = new NoteBoard();
        }
        return instance;
    }

    /**
     * Keeps name in last.
     */
    public void pin(String name) {
        last = name;
    }

    /**
     * Keeps name in last.
     */
    public void post(String name) {
        last = name;
    }
}
