/*
 * Receives the decrypted reply, or the failure text and code, from ApiClient.postRequest.
 */
package com.drararen.chillingfellowsdiwwk.lightheartedpensiondhttp;

public interface ResponseCallback {
    void onSuccess(String data);
    void onFailure(String errorMessage, int errorCode);
}
