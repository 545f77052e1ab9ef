/*
 * Declares a single-method callback that is invoked once an operation has finished.
 */
package com.drararen.chillingfellowsdiwwk.referencedemonstratedtener;

public interface Completion {
    void onFinished();
}
