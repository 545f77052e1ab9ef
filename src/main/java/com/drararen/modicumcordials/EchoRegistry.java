/*
 * Counts touch calls in one shared object and hands each caller the running count.
 */
package com.drararen.modicumcordials;

/**
 * Shared holder of touches, reached through getInstance.
 */
public class EchoRegistry {

    public static EchoRegistry instance;
    /**
     * Starts at 0 and is public, so a direct write changes what the next touch returns.
     */
    public int touches;

    public static EchoRegistry getInstance() {
        if (instance == null) {
            instance = new EchoRegistry();
        }
        return instance;
    }

    /**
     * Adds one to touches and returns it, so the first call gives 1.
     */
    public int touch() {
        touches++;
        return touches;
    }
}
