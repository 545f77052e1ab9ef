/*
 * Declares an asynchronous request taking host, path and parameters, answering through a
 * ResultCallback of T.
 */
package com.drararen.chillingfellowsdiwwk.mistrustbarkenter.limitedbatheodule;

import com.drararen.chillingfellowsdiwwk.mistrustbarkenter.overstretchariseenter.ResultCallback;

import java.util.Map;

public interface HttpRequester<T> {
    void request(String host, String path, Map<String, String> params, ResultCallback<T> resultCallback);
}
