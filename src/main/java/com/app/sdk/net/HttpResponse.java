/*
 * Mutable pair of status code and body text for one request.
 */
package com.app.sdk.net;

public class HttpResponse {
    public int statusCode;
    public String body;
}
