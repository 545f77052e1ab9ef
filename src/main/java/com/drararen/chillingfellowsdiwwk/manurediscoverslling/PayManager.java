/*
 * Runs in-app purchases through a lazily created singleton that forwards the work to
 * PurchaseManager. init stores the activity and starts billing. payInApp uses the isFinish flag to
 * refuse a purchase while another is running, records the platform order id and hands the order to
 * PurchaseManager.queryInventory. consumeInApp queries existing purchases using the activity from
 * the last init. reset reopens the flag and sets the retry count back to 2, and each early return
 * in payInApp calls it.
 */
package com.drararen.chillingfellowsdiwwk.manurediscoverslling;

import android.app.Activity;

import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.Constants;
import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.ErrorReporter;
import com.drararen.chillingfellowsdiwwk.supperbitesersyn.PurchaseOrder;
import com.app.sdk.util.Logger;
import com.drararen.modicumcordials.Settings2;
import com.drararen.modicumcordials.TagStore;

import java.util.ArrayList;

public class PayManager {

    public static PayManager instance;

    public static PayManager getInstance(){
        if(instance == null){
            instance = new PayManager();
        }
        return instance;
    }

    public Activity activity;

    public static String errorTag = "payerror";
    public String orderId = "";

    public String channel =  "mswpcgxhiftrdz";

    /**
     * True while no purchase is running; payInApp clears it before starting, and within this class
     * only reset sets it back.
     */
    public boolean isFinish = true;

    public String tag = "anwycoqzjrvk";

    public void init(Activity activity){
        // The activity is stored even when null, so consumeInApp later uses whatever init was last
        // given.
        this.activity = activity;
        if(null == activity){
            return;
        }
        Logger.logVerboseAlways("*xtfafinitGoogle *");
        PurchaseManager.getInstance().initBilling(activity);
    }

    public void reset(){
        isFinish = true;
        TagStore.getInstance().emptyMap(6941030);
        Constants.retryCount = 2;
    }


    public void payInApp(Activity ac, PurchaseOrder params) {
        // A call made while a purchase is running is refused, but it also reopens the flag, so the
        // next call can proceed.
        if (!isFinish) {
            Logger.logVerboseAlways("xtfafPayInApp isFinish false");
            Settings2.getInstance().buildCode(new ArrayList<String>(), 471218.0F);
            reset();
            return;
        }
        isFinish = false;
        if (null == params) {
            Logger.logVerboseAlways("xtfafPayInApp payParmas null");
            reset();
            return;
        }
        // When billing is not ready or no activity is given, init is retried for a later attempt
        // and the failure is reported; this order is not resumed.
        if(!PurchaseManager.isClientReady() || null == ac){
            Logger.logVerboseAlways("xtfafbuyInApp googleBillingUtil || mActivity  null");
            init(ac);
            reset();
            ErrorReporter.getInstance().recordError("billing","buyInApp googleBillingUtil || mActivity  null");
            return;
        }
        orderId = params.getPlatformOrder();
        PurchaseManager.getInstance().queryInventory(ac,params);
    }

    /**
     * Uses the activity saved by init, which is null if init was never called or was given null.
     */
    public void consumeInApp(){
        Logger.logVerboseAlways("xtfafconsumeAsyncInApp");
        PurchaseManager.getInstance().queryInAppPurchases(activity);
    }



}
