/*
 * Holds one shared on/off flag that toggle flips.
 */
package com.drararen.modicumcordials;

/**
 * Shared holder of enabled, reached through getInstance.
 */
public class PlainSwitch {

    public static PlainSwitch instance;
    public boolean enabled;

    public static PlainSwitch getInstance() {
        if (instance == null) {
            instance = new PlainSwitch();
        }
        return instance;
    }

    /**
     * Flips enabled and returns the new value; it starts false.
     */
    public boolean toggle() {
        enabled = !enabled;
        // From a fresh instance, odd-numbered calls return true and even-numbered calls return
        // false.
        return enabled;
    }
}
