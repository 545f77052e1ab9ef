package com.drararen.deluxetroopsgfrgx;

/**
 * 初始化回调函数
 */
public interface InitCallback {
    /**
     * 初始化完成
     * @param success true=初始化成功 false=初始化失败
     */
    void onInitResult(boolean success);

    /**
     * 登录成功执行回调接口
     * @param result
     */
    void onLoginSuccess(LoginResult result);

    /**
     * 切换账号执行回调接口
     */
    void onSwitchAccountResult();

    /**
     * 绑定账号结果回调接口
     */
    void onBindAccountResult(boolean isSuccess);
}
