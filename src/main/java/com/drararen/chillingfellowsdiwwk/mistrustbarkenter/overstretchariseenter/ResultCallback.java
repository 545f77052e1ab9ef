/*
 * Receives a request's outcome by path: a typed response on success, an AccountInfo on failure.
 */
package com.drararen.chillingfellowsdiwwk.mistrustbarkenter.overstretchariseenter;

import com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.AccountInfo;

public interface ResultCallback<T> {
        void onSuccess(String path, T response);
        void onFailure(String path, AccountInfo accountInfo);
}
