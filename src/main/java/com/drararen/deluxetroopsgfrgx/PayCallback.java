/*
 * Receives payment outcomes: failure, success, or a first successful payment.
 */
package com.drararen.deluxetroopsgfrgx;

/**
 * 支付回调接口
 */
public interface PayCallback {
    void onPayError();

    void onPaySuccess();

    void onFirstPaySuccess();
}
