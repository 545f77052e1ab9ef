package com.drararen.deluxetroopsgfrgx;

/**
 * 广告回调接口
 */
public interface AdCallback {
    /**
     * 广告播放结果
     * @param code 结果code
     * @param msg 结果描述
     */
    void onShowResult(int code, String msg);

}
