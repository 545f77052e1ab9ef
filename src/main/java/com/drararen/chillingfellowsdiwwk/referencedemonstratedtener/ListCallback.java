/*
 * Declares a callback that receives an account total together with a list of Settings2 entries.
 */
package com.drararen.chillingfellowsdiwwk.referencedemonstratedtener;

import com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.Settings2;

import java.util.List;

public interface ListCallback {
    void onResult(int totalAccount, List<Settings2> accountList);
}
