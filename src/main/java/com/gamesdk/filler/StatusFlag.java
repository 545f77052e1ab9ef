/*
 * Holds one boolean on a shared StatusFlag; it starts false and becomes true when raise is called.
 */
package com.gamesdk.filler;

/**
 * Holds raised in a public field, with a single lazily created instance.
 */
public class StatusFlag {

    public static StatusFlag instance;
    public boolean raised;

    public static StatusFlag getInstance() {
        if (instance == null) {
            instance = new StatusFlag();
        }
        return instance;
    }

    /**
     * Sets raised; nothing clears it again.
     */
    public void raise() {
        // Calling raise again changes nothing, so raised only tells whether raise has run at least
        // once.
        raised = true;
    }
}
