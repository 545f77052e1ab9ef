package com.drararen.deluxetroopsgfrgx;

/**
 * DeepLink回调接口
 */
public interface DeepLinkCallback {
    /**
     * deeplink地址
     * @param url deeplink
     */
    void onGetResult(String url);

}
