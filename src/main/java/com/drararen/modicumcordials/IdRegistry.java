/*
 * Sums the int counts passed to register into one shared int total reached through getInstance.
 */
package com.drararen.modicumcordials;

/**
 * Shared holder of total, reached through getInstance.
 */
public class IdRegistry {

    public static IdRegistry instance;
    public int total;

    public static IdRegistry getInstance() {
        if (instance == null) {
            instance = new IdRegistry();
        }
        return instance;
    }

    /**
     * Adds count to total.
     */
    public void register(int count) {
        // No id is stored; only the count reaches total, so registering 2 then 3 leaves 5.
        total += count;
    }
}
