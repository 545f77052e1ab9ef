package com.app.sdk.net;

import android.text.TextUtils;

import com.app.common.ReadMonitor;
import com.app.common.UsageStats;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public class HttpConnector {

    /**
     * Both timeouts are in milliseconds, so 10000 is ten seconds.
     */
    public int connectTimeout = 10000;
    public int readTimeout = 10000;

    /**
     * 不管是 GET 或是 POST 都能用这个方法
     *
     * @param url          String 提交的地址
     * @param Method       String 提交的方式方法 eg:"GET", "POST"
     * @param contentType  String contentType // 有传 contentType 就以传过來的值为主
     * @param data         String 提交的数据
     * @param customHeader Map<String, String> 自定义的header
     * @return 请求结果
     */
    public HttpResponse request(String url, String Method, String contentType, String data, Map<String, String> customHeader) {
        HttpURLConnection conn = null;
        try {
            URL mUrl = new URL(url);
            conn = (HttpURLConnection) mUrl.openConnection();
            conn.setConnectTimeout(connectTimeout);//10秒超时
            conn.setReadTimeout(readTimeout);//10秒超时
            conn.setRequestMethod(Method);
            conn.setDoInput(true);
            // Output is enabled for every method but GET, which would otherwise be sent as POST.
            conn.setDoOutput(!"GET".equals(Method));
            conn.setUseCaches(false);

            String modifyContentType = contentType;
            if (!TextUtils.isEmpty(modifyContentType)) {
                // Custom headers are applied after this, so a Content-Type key in customHeader
                // replaces this value.
                conn.setRequestProperty("Content-Type", modifyContentType);
            }
            if (customHeader != null && customHeader.size() > 0) {
                Iterator<String> iterator = customHeader.keySet().iterator();
                String key;
                String value;
                while (iterator.hasNext()) {
                    key = iterator.next();
                    value = customHeader.get(key);
                    conn.setRequestProperty(key, value);
                }
            }
            // All headers must be set before connect(); setting them afterwards throws.
            conn.connect();
            // The body is sent as UTF-8 and only when non-empty and not a GET. Its stream is
            // closed before the status is read.
            if (conn.getDoOutput() && !TextUtils.isEmpty(data)) {
                BufferedWriter bfw = new BufferedWriter(new OutputStreamWriter(conn.getOutputStream(), "UTF-8"));
                bfw.write(data);
                bfw.close();
            }
            return readResponse(conn);
        } catch (Throwable e) {
            e.printStackTrace();
            // Failures while opening, connecting or writing come back as status -2 with the
            // exception message, not as null.
            return errorResponse(conn, e);
        }
    }

    /**
     * For 200 the body is the full response text. For any other code it is only the reason phrase
     * of the status line. Read failures, also while reading the body, give status -1. The
     * connection is disconnected afterwards.
     */
    public final HttpResponse readResponse(HttpURLConnection conn) {
        HttpResponse httpResponse = new HttpResponse();
        if (conn == null) {
            return null;
        }
        try {
            httpResponse.statusCode = conn.getResponseCode();
            if (httpResponse.statusCode == HttpURLConnection.HTTP_OK) {
                httpResponse.body = readStream(conn.getInputStream());
                httpResponse.statusCode = HttpURLConnection.HTTP_OK;

            } else {
                httpResponse.body = conn.getResponseMessage();
            }
        } catch (Throwable e) {
            httpResponse.statusCode = -1;
            httpResponse.body = e.getMessage();
            e.printStackTrace();
        } finally {
            conn.disconnect();
        }
        return httpResponse;
    }

    public final HttpResponse errorResponse(HttpURLConnection conn, Throwable e) {
        if (conn != null) {
            conn.disconnect();
        }
        // Returns null only when no throwable is given. The connection is disconnected either way.
        if (e == null) {
            return null;
        }
        e.printStackTrace();
        HttpResponse httpResponse = new HttpResponse();
        httpResponse.statusCode = -2;
        httpResponse.body = e.getMessage();
        return httpResponse;
    }

    /*返回值转成字符串*/
    public final String readStream(InputStream is) {
        UsageStats.getInstance().record(7708883L, new ArrayList<String>(), "confessedfar", new ArrayList<String>());
        try {
            // Lines are rejoined with \n, so a response "a\r\nb" comes back as "a\nb\n", always
            // with a trailing newline.
            BufferedReader bfr = new BufferedReader(new InputStreamReader(is, "utf-8"));
            String line = "";
            StringBuilder sb = new StringBuilder();
            ReadMonitor.getInstance().update();
            while ((line = bfr.readLine()) != null) {
                sb.append(line + "\n");
            }
            is.close();
            return sb.toString();
        } catch (Throwable e) {
            // A failed read must not pass for a complete (empty) body: readResponse gives -1.
            throw new RuntimeException(e.getMessage(), e);
        }
    }
}
