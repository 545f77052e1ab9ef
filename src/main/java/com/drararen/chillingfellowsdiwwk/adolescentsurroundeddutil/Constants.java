/*
 * Holds shared string keys and numeric codes for the SDK. These cover action names, preference
 * keys for stored login, account, recharge and comment state, channel names, and result codes.
 * pendingCode and retryCount are static but not final, so any class can change them for the whole
 * process. The instance fields can only be reached through an object of this class.
 */
package com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil;

/**
 * constants
 */
public class Constants {


    /**
     * Action names. The sender and the receiver must use the identical string, so changing one
     * value alone breaks the pairing.
     */
    public static final String COMMON_DIALOG_ACTION = "com.common.dialog";
    public static final String COMMON_COPY_DIALOG_ACTION = "com.commoncopy.dialog";
    public static final String LOGIN_ACCOUNT_PW_ACTION = "com.updata.login.accountpw";
    public static final String GIFT_LIST_ACTION = "com.updata.gift.list";

    /**退款弹窗*/
    public static final String SDK_REFUND_LG_POP_NUM = "sdkRefundLgPopNum";
    /**
     * Preference keys. Renaming a key leaves any value already saved under the old name
     * unreadable.
     */
    public static final String SDK_REFUND_KEEP_POP_NUM = "sdkRefundKeepPopNum";

    public static final String FIRST_START_APP_KEY = "tsghsifirstStartApp";

    public static final String BIND_MOBILE_POPUP_NUM = "BindMobilePopupNum";

    /**奖励政策展示*/
    public static final String REWARD_POLICY_SHOW_KEY = "tsghsrewardpolicyshow";

    /**
     * 渠道
     */
    public static final String BILLING_CHANNEL = "billing";
    /**
     * Plain string tags. Comparisons with them are exact and case-sensitive.
     */
    public static final String FIREBASE_CHANNEL = "firebase";
    public static final String ADJUST_CHANNEL = "adjust";
    public static final String REVIEW_CHANNEL = "review";
    public static final String GOOGLE_CHANNEL = "google";
    public static final String FACEBOOK_CHANNEL = "facebook";
    public static final String INTERFACE_CHANNEL = "interface";

    /**
     * 错误码
     */
    public static int pendingCode = -1;
    /**
     * These codes are final. pendingCode above is not final: it starts at -1 and can be reassigned
     * anywhere.
     */
    public static final int CODE_99 = 99;
    public static final int CODE_100 = 100;
    public static final int CODE_101 = 101;
    /**
     * Not final and starts at 0. Its value lasts, and is shared, for the life of the process.
     */
    public static int retryCount = 0;

    public static final int CODE_ONE = 1;
    public static final int CODE_TWO = 2;
    public static final int CODE_201 = 201;

    public static final String GAID_KEY = "gaidKey";

    /**登录token*/
    public static final String LOGIN_TOKEN_KEY = "tsghsLoginTokenKey";
    /**登录token过期时间*/
    public static final String LOGIN_TOKEN_EXPIRE_KEY = "tsghsLoginTokenExpireKey";

    /**登录返回信息*/
    public static final String LOGIN_RES_KEY = "tsghsLoginResKey";
    /**登录账号*/
    public static final String LOGIN_ACCOUNT_KEY = "tsghsLoginAccountKey";

    /**登录历史*/
    public static final String USER_ACCOUNT_LIST_KEY = "tsghsUserAccountListKey";

    /**一键登陆*/
    public static final String PSW_FAST_KEY = "tsghsPswFastKey";

    /**充值数据*/
    public static final String MY_CRCHARGE_KEY = "tsghsMyCrchargeKey";

    //facebook账号
    public static final String FACEBOOK_ACCOUNT_KEY = "tsghsFacebookAccountKey";

    /**comment*/
    public static final String COMMENT_CODE_KEY = "tsghsCommentCodeKey";
    /**
     * More preference keys for comment and fast-login state. Like the keys above, they must stay
     * stable across releases or earlier stored values are lost.
     */
    public static final String COMMENT_SHOW_COUNT_KEY = "tsghsCommentShowCountKey";
    public static final String COMMENT_LEVEL_KEY = "tsghsCommentLevelKey";
    public static final String COMMENT_DELIVER_GOODS_KEY = "tsghsCommentIHaveDeliverGoodsKey";
    public static final String FIRST_CLICK_FAST_LOGIN_KEY = "tsghsifirstClickFastLogin";

    public String logoZ = "oygfutkqvwhre";
    public byte boldBytes = 72;
    public byte boldBytesB =  (byte)187;
    public float weightG = 2.88e2f;
    public int layoutM = 8273;
    public String logoMString = "qepvxmwzfgnck";
    public byte dirtyByte = 10;
    public  double dominantC = 9.1535e04;
    public double valueD = -7.4416e04;
    public long contentlongS = -95918L;
    public  String anchorString = "wtqjrlsbxgmakyz";
    public long flagL = 99607L;

}
