/*
 * Declares a callback that reports a result tagged by a type string, either as a generic payload
 * or as an AccountInfo.
 */
package com.drararen.chillingfellowsdiwwk.mistrustbarkenter.ternationallyseemingdview;

import com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.AccountInfo;

/**
 * 账号相关的回调
 */
public interface ValueCallback2<T> {
    void onResult(String type, T data);

    void onResult(String type, AccountInfo accountInfo);

}
