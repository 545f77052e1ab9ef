package com.drararen.deluxetroopsgfrgx;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.drararen.chillingfellowsdiwwk.failedratstform.SdkController;

import java.util.Map;

/**
 * SDK接口
 */
public abstract class PlatformSdk {

    /**
     * 获取SDK实例
     */
    public static PlatformSdk getInstance() {
        // Returns whatever SdkController.getInstance2() supplies. This class keeps no instance of
        // its own, so every call delegates there.
        return SdkController.getInstance2();
    }

    /**
     * SDK初始化
     *
     * @param activity 游戏主Activity
     * @param callback SDK回调函数
     */
    public abstract void init(Activity activity, InitCallback callback);

    /**
     * 登录
     *
     * @param activity 游戏主Activity
     */
    public abstract void login(Activity activity);

    /**
     * 注销
     *
     * @param activity 游戏主Activity
     */
    public abstract void logout(Activity activity);

    /**
     * 支付
     *
     * @param activity 游戏主Activity
     * @param payInfo  订单信息
     */
    public abstract void pay(Activity activity, PayInfo payInfo);

    /**
     * 角色等级事件上报
     *
     * @param roleInfo
     */
    public abstract void roleLevelReport(Activity activity, RoleInfo roleInfo);

    /**
     * 服务器登录事件上报
     *
     * @param serviceInfo
     */
    public abstract void serverLoginReport(Activity activity, ServiceInfo serviceInfo);

    /**
     * 显示广告
     * @param position
     */
    public abstract void showAd(Activity activity, String position);

    /**
     * 设置广告回调
     * @param callback
     */
    public abstract void setAdCallback(AdCallback callback);

    /**
     * 退出游戏
     */
    public abstract void exit(Activity activity);

    /**
     * 跳转到账号管理页面
     * @param activity
     */
    public abstract void accountPage(Activity activity);

    /**
     * DeepLink回调
     * @param callback
     */
    public abstract void setDeepLinkCallback(DeepLinkCallback callback);
    /**
     * Adjust数据上报
     * @param eventName
     */
    public abstract void adjustSubmit(Activity activity, String eventName);

    /**
     * adjust信息上报
     * @param token
     */
    public abstract void adjustSubimttoken(Activity activity, String token);

    /**
     * 获取Adjust上报token
     * @param adjustType
     * @return
     */
    public abstract String getAdjustToken(String adjustType);

    /**
     * 自定义adjust事件上报
     * @param eventName
     */
    public  abstract void adjustSubimtEventName(Activity activity, String eventName);

    /**
     * 获取对应Firebase埋点value
     * @param type
     * @return
     */
    public abstract String getFirebaseEventValue(String type);


    /**
     * 开启/关闭sdk日志
     * @param status
     */
    public abstract void isOpenLog(boolean status);

    /**
     * Firebase数据上报
     * @param eventName
     */
    public abstract void firebaseSubmit(Activity activity, String eventName);
    /**
     * 获取不同区产商品id对照
     *
     * @return
     */
    public abstract Map<String, String> getProductIdByRegionMap();

    /**
     * 生命周期onResume
     * @param activity
     */
    public abstract void onResume(Activity activity);

    /**
     * 生命周期onRestart
     * @param activity
     */
    public abstract void onRestart(Activity activity);

    /**
     * 生命周期onPause
     * @param activity
     */
    public abstract void onPause(Activity activity);

    /**
     * 生命周期onStop
     * @param activity
     */
    public abstract void onStop(Activity activity);

    /**
     * 生命周期onDestory
     * @param activity
     */
    public abstract void onDestroy(Activity activity);

    /**
     * onActivityResult回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * onRequestPermissionsResult用于android6.0授权管理回调
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    public abstract void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    /**
     * 获取key hash
     * @param context
     * @param packname
     * @return
     */
    public abstract String getKeyHash(Context context, String packname);

    /**
     * 跳转社区游戏
     * @param activity
     */
    public abstract void comment(Activity activity);

    /**
     * No contract is stated for a name or type that cannot be found. Callers must handle whatever
     * the implementation returns in that case.
     */
    public abstract int getIdByName(Context context, String name, String defType);

    /**
     * 账号绑定
     *
     */
    public abstract void bindAccount(Activity activity);

    /**
     * 检查是否有账号绑定
     */
    public abstract void checkBindAccount(Activity activity);

    /**
     * Navergame活动跳转
     */
    public abstract void naverGame(Activity activity);

}
