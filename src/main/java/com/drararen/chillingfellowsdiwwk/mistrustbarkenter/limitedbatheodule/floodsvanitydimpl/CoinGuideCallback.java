/*
 * Handles the server reply for a guide popup tied to a pending purchase order. A reply whose code
 * is 1 is parsed into an Invoice, which is stored as the popup info, and then the guide dialog is
 * shown. When that dialog finishes, the original order goes on to PayManager.payInApp with the
 * same activity. Any other code, a transport failure or a parse error is only logged, so the
 * purchase does not go ahead.
 */
package com.drararen.chillingfellowsdiwwk.mistrustbarkenter.limitedbatheodule.floodsvanitydimpl;

import android.app.Activity;

import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.AppSdkManager;
import com.drararen.chillingfellowsdiwwk.cheatingdarlingialog.DialogManager;
import com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.Invoice;
import com.drararen.chillingfellowsdiwwk.lightheartedpensiondhttp.JsonResponseParser;
import com.drararen.chillingfellowsdiwwk.lightheartedpensiondhttp.ResponseCallback;
import com.drararen.chillingfellowsdiwwk.manurediscoverslling.PayManager;
import com.drararen.chillingfellowsdiwwk.referencedemonstratedtener.Completion;
import com.drararen.chillingfellowsdiwwk.supperbitesersyn.PurchaseOrder;
import com.app.sdk.util.Logger;
import com.drararen.modicumcordials.CounterStore;

import org.json.JSONObject;

public class CoinGuideCallback implements ResponseCallback {
    private final PurchaseOrder order;
    private final Activity activity;

    /**
     * Both values are kept so the dialog's completion can start the purchase later.
     */
    public CoinGuideCallback(Activity activity , PurchaseOrder order) {
        this.activity = activity;
        this.order = order;
    }

    @Override
    public void onSuccess(String response) {
        try {
            Logger.logErrorAlways("coinGuidePop " + response);
            CounterStore.getInstance().priorityOf("quiescententreat");
            JSONObject obj = new JSONObject(response);
            int code = obj.optInt("code");
            String msg = obj.optString("msg");
            // Only code 1 continues; optInt gives 0 when code is absent or not numeric, so such a
            // reply stops here without paying.
            if (code == 1) {
                Invoice result = JsonResponseParser.parseGameInfo(response);
                CounterStore.getInstance().listNames();
                AppSdkManager.getInstance().setPopupInfo(result);
                DialogManager.getInstance().showGuideDialog(activity,new Completion(){
                    @Override
                    public void onFinished() {
                        PayManager.getInstance().payInApp(activity,order);
                    }
                });
            }
        } catch (Throwable e) {
            // Catching Throwable also covers errors from the parser and the dialog, and in that
            // case the flow ends with a log line only.
            e.printStackTrace();
            Logger.logErrorAlways("coinGuidePop e=" + e.toString());
        }
    }

    @Override
    public void onFailure(String msg, int code) {
        Logger.logErrorAlways("coinGuidePop code=" + code + "msg=" + msg);
    }
}
