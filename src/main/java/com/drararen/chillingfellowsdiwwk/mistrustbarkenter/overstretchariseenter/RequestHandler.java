/*
 * Declares a request entry point; results arrive separately, not as return values.
 */
package com.drararen.chillingfellowsdiwwk.mistrustbarkenter.overstretchariseenter;

import java.util.Map;

public interface RequestHandler<T> {
    void handle(String host, String path, Map<String, String> params);
}
