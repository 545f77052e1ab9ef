/*
 * Declares a single-method callback that is invoked when a task reports it is done.
 */
package com.drararen.chillingfellowsdiwwk.referencedemonstratedtener;

public interface Notifier {
    public void notifyDone();
}
