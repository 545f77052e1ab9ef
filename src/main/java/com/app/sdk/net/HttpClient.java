package com.app.sdk.net;

import android.text.TextUtils;

import java.util.Map;

/**
 * Each request starts its own thread. Results then reach the main thread through HttpCallback.
 */
public class HttpClient {
    public static volatile HttpClient instance;

    /**
     * Double-checked locking. The volatile field keeps another thread from seeing a half-built
     * instance.
     */
    public static HttpClient getInstance() {
        if (instance == null) {
            synchronized (HttpClient.class) {
                if (instance == null) {
                    instance = new HttpClient();
                }
            }
        }
        return instance;
    }

    /**
     * 以POST请求提交,不设置 Content-Type
     *
     * @param url               访问的接口地址string url
     * @param body              请求的字符串数据string body
     * @param customHeaders     自定义请求的头Map<String, String> customHeaders
     * @param callback          回调刷新UI的接口HttpCallback callback
     */

    public void postAsync(final String url,
                          final String body,
                          final Map<String, String> customHeaders,
                          final HttpCallback callback) {
        // The network call runs on a new thread, never on the caller's. callback must be non-null.
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpResponse httpResponse = new HttpConnector().request(url, "POST", null, body, customHeaders);
                // A null response reaches no callback at all, so the caller hears nothing.
                if (httpResponse == null) {
                    return;
                }
                callback.deliver(httpResponse);
            }
        }).start();
    }

    /**
     * 以GET请求提交,Content-Type 为 application/json;charset=utf-8
     *
     * @param url               访问的接口地址string url
     * @param body              请求的字符串数据string body
     * @param customHeaders     自定义请求的头Map<String, String> customHeaders
     * @param callback          回调刷新UI的接口HttpCallback callback
     */

    public void getAsync(final String url,
                         final String body,
                         final Map<String, String> customHeaders,
                         final HttpCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // A GET sends no body, so body is not written.
                HttpResponse httpResponse = new HttpConnector().request(url, "GET", "application/json;charset=utf-8", body, customHeaders);
                if (httpResponse == null) {
                    return;
                }
                callback.deliver(httpResponse);
            }
        }).start();
    }


    /**
     * Returns null whenever customHeaders is non-null. Otherwise any non-empty contentType yields
     * the fixed JSON type, not the value passed in.
     */
    public final String resolveContentType(Map<String, String> customHeaders, String contentType) {
        String result = null;
        if (customHeaders != null) {
            return result;
        }
        // 有传 contentType 就附带上
        if (!TextUtils.isEmpty(contentType)) {
            result = "application/json;charset=utf-8";
        }
        return result;
    }
}
