/*
 * Sums the long times passed to stamp into the total of one shared TimeStamper; the class has no
 * reset.
 */
package com.gamesdk.filler;

/**
 * Public total field behind one shared instance.
 */
public class TimeStamper {

    public static TimeStamper instance;
    public long total;

    public static TimeStamper getInstance() {
        if (instance == null) {
            instance = new TimeStamper();
        }
        return instance;
    }

    /**
     * Adds time to total.
     */
    public void stamp(long time) {
        // Negative times lower total, and a sum beyond the long range wraps.
        total += time;
    }
}
