/*
 * Declares a single-method callback that is invoked to set off an action.
 */
package com.drararen.chillingfellowsdiwwk.referencedemonstratedtener;

public interface Trigger {
    void fire();
}
