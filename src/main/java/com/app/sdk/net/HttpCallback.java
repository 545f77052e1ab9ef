/*
 * Moves an HTTP result from a worker thread to the main thread and hands it to a subclass
 * callback. deliver packs the status and body into a Message for a Handler bound to the main
 * looper, whose handleMessage picks the callback.
 */
package com.app.sdk.net;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public abstract class HttpCallback {
    /**
     * handler,返回后切换到主线程继续处理
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A status of 200 calls onSuccess; any other status, including the negative codes
            // HttpConnector uses for failures, calls onFailure with the body as the error text.
            int statusCode = msg.arg1;
            if (statusCode == 200) {
                onSuccess((String) msg.obj);
            } else {
                onFailure((String) msg.obj, statusCode);
            }
        }
    };

    /*
     * 将响应结果发送到主线程处理
     * */
    public void deliver(HttpResponse httpResponse) {
        // A null response is dropped, so neither callback runs.
        if (httpResponse == null) {
            return;
        }
        Message msg = Message.obtain();
        int statusCode = httpResponse.statusCode;
        if (statusCode == 200) {
            msg.obj = httpResponse.body;
            msg.arg1 = statusCode;
        } else {
            msg.obj = httpResponse.body;
            msg.arg1 = statusCode;
        }
        handler.sendMessage(msg);
    }

    /**
     * 请求成功时回调,运行在主线程内
     *
     * @param result 返回的字符串
     */
    public abstract void onSuccess(final String result);

    /**
     * 请求失败时回调,运行在主线程内
     *
     * @param error      错误信息
     * @param statusCode 状态码
     */
    public abstract void onFailure(final String error, int statusCode);
}
