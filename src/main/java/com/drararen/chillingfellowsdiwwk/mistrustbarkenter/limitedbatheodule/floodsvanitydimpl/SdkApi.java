package com.drararen.chillingfellowsdiwwk.mistrustbarkenter.limitedbatheodule.floodsvanitydimpl;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.text.TextUtils;

import com.android.billingclient.api.Purchase;
import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.AppSdkManager;
import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.Constants;
import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.ErrorReporter;
import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.RandomUtil;
import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.ToastUtil;
import com.drararen.chillingfellowsdiwwk.cheatingdarlingialog.BindAccountDialog2;
import com.drararen.chillingfellowsdiwwk.cheatingdarlingialog.DialogManager;
import com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.Catalog;
import com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.ForceUpdateResponse;
import com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.Metrics;
import com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.Order;
import com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.Rating;
import com.drararen.chillingfellowsdiwwk.failedratstform.LoginManager2;
import com.drararen.chillingfellowsdiwwk.failedratstform.SdkController;
import com.drararen.chillingfellowsdiwwk.lightheartedpensiondhttp.ApiClient;
import com.drararen.chillingfellowsdiwwk.lightheartedpensiondhttp.CommonParams;
import com.drararen.chillingfellowsdiwwk.lightheartedpensiondhttp.JsonResponseParser;
import com.drararen.chillingfellowsdiwwk.lightheartedpensiondhttp.ResponseCallback;
import com.drararen.chillingfellowsdiwwk.manurediscoverslling.PayManager;
import com.drararen.chillingfellowsdiwwk.manurediscoverslling.PurchaseManager;
import com.drararen.chillingfellowsdiwwk.roastingoweparty.AdjustTracker;
import com.drararen.chillingfellowsdiwwk.roastingoweparty.FirebaseEventTracker;
import com.drararen.chillingfellowsdiwwk.supperbitesersyn.AdOrderInfo;
import com.drararen.chillingfellowsdiwwk.supperbitesersyn.OrderSyncManager;
import com.drararen.chillingfellowsdiwwk.supperbitesersyn.PurchaseOrder;
import com.drararen.chillingfellowsdiwwk.supperbitesersyn.PurchaseSyncManager;
import com.drararen.deluxetroopsgfrgx.PayInfo;
import com.drararen.deluxetroopsgfrgx.RoleInfo;
import com.drararen.deluxetroopsgfrgx.ServiceInfo;
import com.app.sdk.util.Logger;
import com.app.sdk.util.PrefsStore;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * SDK server requests. Every request carries the common parameters plus its own, which win.
 * Replies arrive on the main thread; UI is shown only from there.
 */
public class SdkApi {

    public static String crashLogUrl = "sdk/errorLog";

    /** Login type saved after a visitor login and re-applied to the next start's config. */
    public static final String LOGIN_TYPE_KEY = "tsghsLoginTypeKey";

    public static String eventReportUrl() {
        return "sdk/event";
    }

    /**
     * Start-up activation; its reply is the server config.
     */
    public static String ssUrl() {
        return "sdk/active";
    }

    public static String getLogoutConfigUrl() {
        return "user/checkGameLogoutEnable";
    }

    public static String getEmailCodeUrl() {
        return "user/sendEmailVcode";
    }

    /* ---------------------------------- start-up and login -------------------------------- */

    /**
     * Collects the device ids; fetchDeviceIds ends in reportActive.
     */
    public static void initPlatform(Activity activity) {
        LoginManager2.getInstance().fetchDeviceIds(activity);
    }

    /**
     * Activation: loads the server config, then reports the init result once.
     */
    public static void reportActive(String adjustId, String googleId) {
        post(ssUrl(), params("adid", adjustId, "google_adid", googleId), new Reply() {
            @Override
            void onReply(int code, String msg, JSONObject data, String res) {
                Catalog config = JsonResponseParser.parseConfig(res);
                boolean success = config != null && config.count == 1 && config.item != null;
                if (success) {
                    int loginType = (Integer) PrefsStore.get(AppSdkManager.getInstance().getApplication(), LOGIN_TYPE_KEY, 0);
                    if (loginType != 0) {
                        config.item.setSerial(loginType);
                    }
                    AppSdkManager.getInstance().setServerConfig(config.item);
                    com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.DialogManager.getInstance().initDialogItems();
                }
                SdkController.getInstance2().initListener.onInitResult(success);
            }
        });
    }

    /**
     * Saves the login type and applies it to the current config (read as getLoginType()).
     */
    public static void setLoginType(Context context, int type) {
        PrefsStore.put(context, LOGIN_TYPE_KEY, type);
        if (AppSdkManager.getInstance().getServerConfig() != null) {
            AppSdkManager.getInstance().getServerConfig().setSerial(type);
        }
    }

    /**
     * Visitor login with a generated name and password.
     */
    public static void silentLogin(Context context) {
        accountPasswordSilentLogin(AppSdkManager.getInstance().getActivity(), "g" + RandomUtil.random8Digits(),
                "" + RandomUtil.random6Digits(), "4", "");
    }

    /**
     * Registers (or, with force "1", continues) an account: -100 asks to continue, 40083 refuses.
     */
    public static void accountPasswordSilentLogin(final Activity activity, final String name, final String password, String loginType, String force) {
        Map<String, String> extras = params("name", name, "password", password, "channel", "krw", "channel_id", loginType);
        if (!TextUtils.isEmpty(force)) {
            extras.put("force_login", force);
        }
        DialogManager.getInstance().showLoadingDialog();
        post("sdk/register", extras, new Reply() {
            @Override
            void onReply(int code, String msg, JSONObject data, String res) {
                if (code == 1) {
                    AppSdkManager.getInstance().onLoginResponse(activity, res, password, 2, 0);
                    DialogManager.getInstance().removeAllDialogs(activity);
                } else if (code == -100) {
                    DialogManager.getInstance().showContinueRegisterDialog(activity, name, password, msg);
                } else if (code == 40083) {
                    DialogManager.getInstance().showUnableToRegisterDialog(activity);
                } else {
                    ToastUtil.showMessageByType(activity, code, msg);
                }
            }
        });
    }

    /**
     * Logs in a saved account; any other failure opens the login page.
     */
    public static void accountPasswordLogin(final Activity activity, final String account, final String password) {
        DialogManager.getInstance().showLoadingDialog();
        post("sdk/login", params("name", account, "password", password, "channel", "krw", "channel_id", "3"), new Reply() {
            @Override
            void onReply(int code, String msg, JSONObject data, String res) {
                if (code == 1) {
                    AppSdkManager.getInstance().onLoginResponse(activity, res, password, 2, 1);
                } else if (code == -100) {
                    DialogManager.getInstance().showContinueLoginDialog(activity, account, password, msg, "1");
                } else if (code == 40083) {
                    DialogManager.getInstance().showUnableToLoginDialog(activity, "1");
                } else {
                    ToastUtil.showMessageByType(activity, code, msg);
                    LoginManager2.getInstance().openLoginPage(activity);
                }
            }
        });
    }

    /**
     * Logs in with the cached token; on failure the cache is cleared and login starts anew.
     */
    public static void refreshLoginToken(final Activity activity, String token, String userId, final String password) {
        DialogManager.getInstance().showLoadingDialog();
        post("sdk/tokenLogin", params("token", token, "user_id", userId), new Reply() {
            @Override
            void onReply(int code, String msg, JSONObject data, String res) {
                if (code == 1) {
                    AppSdkManager.getInstance().onLoginResponse(activity, res, password, 2, 1);
                } else {
                    LoginManager2.getInstance().clearLoginCache(activity);
                    LoginManager2.getInstance().loginOrFallback(activity);
                }
            }
        });
    }

    public static void logout(Activity activity) {
        post("sdk/logout", null, IGNORE);
    }

    /**
     * Comment prompt config.
     */
    public static void init() {
        post("sdk/commentConfig", null, new Reply() {
            @Override
            void onReply(int code, String msg, JSONObject data, String res) {
                if (code == 1) {
                    AppSdkManager.getInstance().setCommentConfig(JsonResponseParser.parseCommentConfig(res));
                }
            }
        });
    }

    /**
     * Float menu links.
     */
    public static void sync() {
        post("sdk/floatMenu", null, new Reply() {
            @Override
            void onReply(int code, String msg, JSONObject data, String res) {
                if (code == 1) {
                    AppSdkManager.getInstance().setFloatMenuInfo(JsonResponseParser.parseServiceLinks(res));
                }
            }
        });
    }

    public static void updateState(Activity activity, String state) {
        post("sdk/updateState", params("state", state), IGNORE);
    }

    public static void firebasePush(String sdkToken, String fcmToken) {
        post("sdk/pushToken", params("token", sdkToken, "push_token", fcmToken), IGNORE);
    }

    /* ---------------------------------- binding -------------------------------------------- */

    /**
     * Reports whether anything is bound; an unbound account gets the account centre.
     */
    public static void checkBindAccount(final Activity activity) {
        DialogManager.getInstance().showLoadingDialog();
        post(ApiConfig.bindStateUrl(), null, new Reply() {
            @Override
            void onReply(int code, String msg, JSONObject data, String res) {
                Metrics metrics = JsonResponseParser.parseBindStatus(res);
                Metrics.MetricsCounters c = metrics == null ? null : metrics.counters;
                boolean bound = c != null && (c.emailBind == 1 || c.googleBind == 1 || c.getFacebookBind() == 1 || c.platformBind == 1 || c.getMobileBind() == 1);
                SdkController.getInstance2().initListener.onBindAccountResult(bound);
                if (!bound) {
                    DialogManager.getInstance().showSdkMenuDialog(activity);
                }
            }
        });
    }

    /**
     * Google sign-in from the login screen: logs in (or creates) the linked account.
     */
    public static void googleBind(Activity activity, GoogleSignInAccount account, String password) {
        thirdLogin(activity, "1", account.getId(), account.getIdToken(), account.getEmail(), account.getDisplayName(), password);
    }

    /**
     * Facebook sign-in from the login screen: logs in (or creates) the linked account.
     */
    public static void facebookBind(Activity activity, String nickName, com.facebook.AccessToken token, String password) {
        thirdLogin(activity, "2", token.getUserId(), token.getToken(), null, nickName, password);
    }

    /**
     * Google sign-in from the account centre: binds it to the current account.
     */
    public static void googleLogin(Activity activity, GoogleSignInAccount account) {
        thirdBind(activity, params("platform", "1", "third_id", account.getId(), "third_token", account.getIdToken(), "email", account.getEmail()));
    }

    /**
     * Facebook sign-in from the account centre: binds it to the current account.
     */
    public static void facebookLogin(Activity activity, com.facebook.AccessToken token) {
        thirdBind(activity, params("platform", "2", "third_id", token.getUserId(), "third_token", token.getToken()));
    }

    private static void thirdLogin(final Activity activity, final String platform, String thirdId, String thirdToken, String email, String nickName, final String password) {
        DialogManager.getInstance().showLoadingDialog();
        post("sdk/thirdLogin", params("platform", platform, "third_id", thirdId, "third_token", thirdToken, "email", email,
                "nickname", nickName, "password", password), new Reply() {
            @Override
            void onReply(int code, String msg, JSONObject data, String res) {
                if (code != 1) {
                    ToastUtil.showMessageByType(activity, code, msg);
                    return;
                }
                if ("2".equals(platform)) {
                    PrefsStore.put(activity, Constants.FACEBOOK_ACCOUNT_KEY, data.optString("id"));
                }
                AppSdkManager.getInstance().onLoginResponse(activity, res, password, 2, 2);
                DialogManager.getInstance().removeAllDialogs(activity);
            }
        });
    }

    private static void thirdBind(final Activity activity, Map<String, String> extras) {
        DialogManager.getInstance().showLoadingDialog();
        post("sdk/thirdBind", extras, new Reply() {
            @Override
            void onReply(int code, String msg, JSONObject data, String res) {
                ToastUtil.showMessageByType(activity, code, msg);
                SdkController.getInstance2().initListener.onBindAccountResult(code == 1);
                Fragment centre = activity.getFragmentManager().findFragmentByTag("xtfafSdkMenuDialog");
                if (code == 1 && centre instanceof BindAccountDialog2) {
                    ((BindAccountDialog2) centre).requestBindInfo();
                }
            }
        });
    }

    /**
     * Prompt-chain "mobile" step: bind-phone prompt while the server asks for it and the shown
     * count is below its limit.
     */
    public static void checkBindMobilePopup() {
        post("sdk/mobilePop", null, new Reply() {
            @Override
            void onReply(int code, String msg, JSONObject data, String res) {
                Rating rating = JsonResponseParser.parseClearState(res);
                AppSdkManager.getInstance().setMobilePopup(rating);
                Activity activity = AppSdkManager.getInstance().getActivity();
                if (code == 1 && rating != null && rating.detail != null) {
                    if (rating.detail.clear == 1) {
                        PrefsStore.put(activity, Constants.BIND_MOBILE_POPUP_NUM, 0);
                    }
                    int count = (Integer) PrefsStore.get(activity, Constants.BIND_MOBILE_POPUP_NUM, 0);
                    if (rating.detail.state == 1 && count < rating.detail.getTimes()) {
                        PrefsStore.put(activity, Constants.BIND_MOBILE_POPUP_NUM, count + 1);
                        if (rating.detail.isForce == 1) {
                            DialogManager.getInstance().showBindPhoneCheckDialog(activity);
                        } else {
                            DialogManager.getInstance().showCheckBindPhoneTipDialog(activity);
                        }
                        return;
                    }
                }
                com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.DialogManager.getInstance().showNextDialog("mobile");
            }
        });
    }

    /**
     * Prompt-chain "email" step: bind-email dialog unless the user declined it before
     * (EmailBindDialog's cancel stores "&lt;userId&gt;game").
     */
    public static void checkBindEmailPopup() {
        post("sdk/emailPop", null, new Reply() {
            @Override
            void onReply(int code, String msg, JSONObject data, String res) {
                ForceUpdateResponse response = JsonResponseParser.parseForceUpdate(res);
                AppSdkManager.getInstance().setEmailPopup(response);
                Activity activity = AppSdkManager.getInstance().getActivity();
                String declined = (String) PrefsStore.get(activity, AppSdkManager.getInstance().getUserInfo().getUserId() + "game", "");
                if (code == 1 && response != null && response.data != null && response.data.state == 1 && TextUtils.isEmpty(declined)) {
                    DialogManager.getInstance().showBindEmailDialog(activity, "0");
                } else {
                    com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.DialogManager.getInstance().showNextDialog("email");
                }
            }
        });
    }

    public static void naverBind(String naverId, String accessToken) {
        post("sdk/naverBind", params("naver_id", naverId, "access_token", accessToken), IGNORE);
    }

    public static void naverTokenSign(String userId, String accessToken, String userName, String email) {
        post("sdk/naverTokenSign", params("naver_id", userId, "access_token", accessToken, "user_name", userName, "email", email), IGNORE);
    }

    /* ---------------------------------- prompts -------------------------------------------- */

    /**
     * Prompt-chain "comment" step: reloads the comment config and shows the type-"0" prompt.
     */
    public static void androidComment(Context context) {
        post("sdk/commentConfig", null, new Reply() {
            @Override
            void onReply(int code, String msg, JSONObject data, String res) {
                if (code == 1) {
                    AppSdkManager.getInstance().setCommentConfig(JsonResponseParser.parseCommentConfig(res));
                    AppSdkManager.getInstance().showComment("0");
                } else {
                    com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.DialogManager.getInstance().showNextDialog("comment");
                }
            }
        });
    }

    /**
     * Refund warning: again "1" is the dialog's repeat, "0" the first check after server login,
     * limited by lg_pop_num.
     */
    public static void sdkRpcgCheck(final Activity activity, final String again) {
        post("sdk/lgPop", params("again", again), new Reply() {
            @Override
            void onReply(int code, String msg, JSONObject data, String res) {
                Order popup = JsonResponseParser.parsePopup(res);
                AppSdkManager.getInstance().setRefundPopup(popup);
                if (code != 1 || popup == null || popup.shipment == null || popup.shipment.weightGrams != 1) {
                    return;
                }
                int count = (Integer) PrefsStore.get(activity, Constants.SDK_REFUND_LG_POP_NUM, 0);
                if ("1".equals(again) || count < popup.shipment.volume) {
                    PrefsStore.put(activity, Constants.SDK_REFUND_LG_POP_NUM, count + 1);
                    DialogManager.getInstance().showRefundDialog(activity);
                }
            }
        });
    }

    /* ---------------------------------- payment -------------------------------------------- */

    /**
     * Creates the order; the server's pay_channel picks Play (0), coin guide (1), coin confirm (2)
     * or the pay page (3).
     */
    public static void checkApkSwitch(final Activity activity, final PayInfo payInfo) {
        Map<String, String> extras = params("product_id", payInfo.getProduct_id(), "role_id", payInfo.getRole_id(),
                "role_name", payInfo.getRole_name(), "server_id", payInfo.getServer_id(), "server_name", payInfo.getServer_name(),
                "cpsid", payInfo.getCpsid(), "extension", payInfo.getExtension(), "game_id", payInfo.getGame_id(), "user_id", payInfo.getUser_id());
        if (TextUtils.isEmpty(payInfo.getServer_id())) {
            // PayInfo from Unity has no server id; the common one (EnterServer) stays.
            extras.remove("server_id");
        }
        DialogManager.getInstance().showLoadingDialog();
        post("sdk/createOrder", extras, new Reply() {
            @Override
            void onReply(int code, String msg, final JSONObject data, String res) {
                if (code != 1 || data == null) {
                    ToastUtil.showMessageByType(activity, code, msg);
                    return;
                }
                final String orderSn = data.optString("order_sn");
                PurchaseOrder order = new PurchaseOrder().setPlatformOrder(orderSn);
                order.setProductId(data.optString("product_id"));
                order.setProductPrice(data.optString("price"));
                order.setFirstPay(data.optInt("first_pay"));
                order.setConsumerData(payInfo.cosumerDataToString());
                order.setDeveloperPayload(payInfo.getExtension());
                final int channel = data.optInt("pay_channel");
                if (channel == 0) {
                    PayManager.getInstance().payInApp(activity, order);
                } else if (channel == 1) {
                    post("sdk/coinGuidePop", params("order_sn", orderSn), new CoinGuideCallback(activity, order));
                } else if (channel == 2 || channel == 3) {
                    post("sdk/payPop", null, new Reply() {
                        @Override
                        void onReply(int code, String msg, JSONObject pop, String res) {
                            if (code != 1 || pop == null) {
                                ToastUtil.showMessageByType(activity, code, msg);
                                return;
                            }
                            AppSdkManager.getInstance().setPayPopup(JsonResponseParser.parseCustomerService(res));
                            if (channel == 2) {
                                DialogManager.getInstance().showFlatAffirmDialog(activity, orderSn, data.optString("o_token"), data.optString("product_id"));
                            } else {
                                DialogManager.getInstance().showPayDialog(activity, pop.optString("bg_img"), pop.optString("l_icon"),
                                        pop.optString("close_icon"), pop.optString("go_away_url"));
                            }
                        }
                    });
                } else {
                    ToastUtil.showMessageByType(activity, code, msg);
                }
            }
        });
    }

    /**
     * Verifies a Play receipt. Verified: consume, next queue entry, revenue trackers. Otherwise the
     * receipt stays queued and the queue moves on.
     */
    public static void payVerify(final Context context, final PurchaseOrder order) {
        post("sdk/payVerify", params("order_sn", order.getPlatformOrder(), "product_id", order.getProductId(),
                "purchase_token", order.getPurchaseToken(), "signature", order.getSignature(), "signed_data", order.getSignedData(),
                "product_info", order.getProductData(), "developer_payload", order.getDeveloperPayload()), new Reply() {
            @Override
            void onReply(int code, String msg, JSONObject data, String res) {
                if (code != 1 || data == null) {
                    order.setReportTime(order.getReportTime() + 1);
                    PurchaseSyncManager.getInstance().updateOrder(order);
                    PurchaseSyncManager.getInstance().scheduleSync("0");
                    return;
                }
                PurchaseManager.getInstance().consumePurchase(order, true);
                PurchaseSyncManager.getInstance().scheduleSync("1");
                String orderSn = data.optString("order_sn");
                String amount = data.optString("amount");
                String currency = data.optString("currency");
                FirebaseEventTracker.getInstance().trackPayment(context, amount, orderSn);
                FirebaseEventTracker.getInstance().trackCompletePurchase(context, amount, currency, data.optInt("pay_times"));
                FirebaseEventTracker.getInstance().trackTotalPurchase(context, amount, orderSn);
                if (data.optInt("first_pay") == 1) {
                    FirebaseEventTracker.getInstance().trackPayingUsers(context);
                }
                Catalog.Item config = AppSdkManager.getInstance().getServerConfig();
                Object adjustToken = config == null || config.getAttributes() == null ? null : config.getAttributes().get("purchase");
                if (adjustToken != null) {
                    AdjustTracker.getInstance().trackRevenue(amount, currency, "" + adjustToken, orderSn);
                }
            }
        });
    }

    /**
     * Pre-registration reward: a purchase without order id gets an order and is consumed.
     */
    public static void getOrderPreReg(Activity activity, final Purchase purchase) {
        post("sdk/preRegOrder", params("product_id", purchase.getSkus().get(0), "purchase_token", purchase.getPurchaseToken(),
                "signature", purchase.getSignature(), "signed_data", purchase.getOriginalJson()), new Reply() {
            @Override
            void onReply(int code, String msg, JSONObject data, String res) {
                if (code == 1 && data != null) {
                    PurchaseOrder order = new PurchaseOrder().setPlatformOrder(data.optString("order_sn"))
                            .setSignature(purchase.getSignature()).setSignedData(purchase.getOriginalJson());
                    order.setPurchaseToken(purchase.getPurchaseToken());
                    order.setProductId(purchase.getSkus().get(0));
                    PurchaseManager.getInstance().consumePurchase(order, false);
                }
            }
        });
    }

    /**
     * Product catalogue, then the store's product details.
     */
    public static void getProductList(Activity activity) {
        post("sdk/productList", null, new Reply() {
            @Override
            void onReply(int code, String msg, JSONObject data, String res) {
                if (code == 1) {
                    AppSdkManager.getInstance().setProductListHolder(JsonResponseParser.parseProductList(res));
                    AppSdkManager.getInstance().productLoadState = 1;
                    PurchaseManager.getInstance().loadProductDetails();
                }
            }
        });
    }

    /* ---------------------------------- reports ------------------------------------------- */

    public static void reportServerLogin(final Activity activity, ServiceInfo serviceInfo) {
        post("sdk/serverLogin", params("server_id", serviceInfo.getSid(), "role_id", serviceInfo.getRole_id(),
                "role_name", serviceInfo.getRole_name(), "role_level", serviceInfo.getRole_level()), new Reply() {
            @Override
            void onReply(int code, String msg, JSONObject data, String res) {
                if (code == 1) {
                    sdkRpcgCheck(activity, "0");
                }
            }
        });
    }

    public static void reportRoleLevel(Activity activity, RoleInfo roleInfo) {
        post("sdk/roleLevel", params("server_id", roleInfo.getSid(), "role_id", roleInfo.getRole_id(),
                "role_name", roleInfo.getRole_name(), "role_level", roleInfo.getRole_level()), IGNORE);
    }

    public static void sendSdkEvent(String eventType, String eventName) {
        post(eventReportUrl(), params("event_type", eventType, "event_name", eventName), IGNORE);
    }

    /**
     * Sends one queued error; success drops it and schedules the next, failure backs off.
     */
    public static void submitCrashLog(final ErrorReporter.ErrorEntry entry) {
        post(crashLogUrl, params("key", entry.getKey(), "json", entry.getJson(), "md5", entry.getMd5(),
                "timestamp", "" + entry.getTimestamp()), new Reply() {
            @Override
            void onReply(int code, String msg, JSONObject data, String res) {
                ErrorReporter reporter = ErrorReporter.getInstance();
                if (code != 1) {
                    reporter.onReportFailed();
                    return;
                }
                reporter.removeError(entry);
                if (reporter.loadErrors(AppSdkManager.getInstance().getActivity()).size() > 0) {
                    reporter.scheduleReport();
                } else {
                    reporter.isSend = false;
                }
            }
        });
    }

    public static void startAd(String productId, String userId, String orderId, String unitId) {
        reportAd("sdk/adStart", true, productId, userId, orderId, unitId);
    }

    /**
     * Completion report of a rewarded ad (same arguments as startAd).
     */
    public static void reportAdStart(String productId, String userId, String orderId, String unitId) {
        reportAd("sdk/adEnd", false, productId, userId, orderId, unitId);
    }

    /**
     * Marks the queued ad record reported; it leaves the queue once start and end both are.
     */
    private static void reportAd(String type, final boolean start, String productId, String userId, final String orderId, String unitId) {
        post(type, params("product_id", productId, "user_id", userId, "order_sn", orderId, "unit_id", unitId), new Reply() {
            @Override
            void onReply(int code, String msg, JSONObject data, String res) {
                OrderSyncManager manager = OrderSyncManager.getInstance();
                if (code != 1) {
                    manager.scheduleSync("0");
                    return;
                }
                AdOrderInfo info = manager.getOrderByPlatformOrder(orderId);
                if (info != null) {
                    if (start) {
                        info.setStartreport("1");
                    } else {
                        info.setEndreport("1");
                    }
                    if ("1".equals(info.getStartreport()) && "1".equals(info.getEndreport())) {
                        manager.removeOrder(info);
                    } else {
                        manager.updateOrder(info);
                    }
                }
                manager.scheduleSync("1");
            }
        });
    }

    /* ---------------------------------- transport ----------------------------------------- */

    private static void post(String type, Map<String, String> extras, ResponseCallback callback) {
        Map<String, String> params = new CommonParams().buildCommonParams();
        if (extras != null) {
            params.putAll(extras);
        }
        ApiClient.getInstance().postRequest("", type, params, callback);
    }

    private static Map<String, String> params(String... keyValues) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            map.put(keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    /**
     * Envelope {code, msg, data}; a transport failure arrives as its code and message without data.
     */
    abstract static class Reply implements ResponseCallback {
        @Override
        public void onSuccess(String res) {
            JSONObject obj;
            try {
                obj = new JSONObject(res);
            } catch (Throwable e) {
                obj = new JSONObject();
            }
            reply(obj.optInt("code"), obj.optString("msg"), obj.optJSONObject("data"), res);
        }

        @Override
        public void onFailure(String errorMessage, int errorCode) {
            reply(errorCode, errorMessage, null, null);
        }

        private void reply(int code, String msg, JSONObject data, String res) {
            try {
                onReply(code, msg, data, res);
            } catch (Throwable e) {
                e.printStackTrace();
                Logger.logErrorAlways("xtfafSdkApi e=" + e.toString());
            }
        }

        abstract void onReply(int code, String msg, JSONObject data, String res) throws Exception;
    }

    private static final ResponseCallback IGNORE = new Reply() {
        @Override
        void onReply(int code, String msg, JSONObject data, String res) {
        }
    };
}
