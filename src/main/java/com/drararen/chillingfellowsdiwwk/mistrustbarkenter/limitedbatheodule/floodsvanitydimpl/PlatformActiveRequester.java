/*
 * Sends a platform request by adding the caller's parameters to a freshly built set of common
 * parameters and posting them through ApiClient. The JSON code in the reply decides the outcome.
 * Codes 1, 40083 and -100 go to the callback as success with the raw body. Any other code becomes
 * an AccountInfo failure carrying that code and message. A transport failure or an unparseable
 * body is also reported through onFailure.
 */
package com.drararen.chillingfellowsdiwwk.mistrustbarkenter.limitedbatheodule.floodsvanitydimpl;

import com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.AccountInfo;
import com.drararen.chillingfellowsdiwwk.lightheartedpensiondhttp.ApiClient;
import com.drararen.chillingfellowsdiwwk.lightheartedpensiondhttp.CommonParams;
import com.drararen.chillingfellowsdiwwk.lightheartedpensiondhttp.ResponseCallback;
import com.drararen.chillingfellowsdiwwk.mistrustbarkenter.limitedbatheodule.HttpRequester;
import com.drararen.chillingfellowsdiwwk.mistrustbarkenter.overstretchariseenter.ResultCallback;
import com.app.sdk.util.Logger;
import com.drararen.modicumcordials.CacheIndex;
import com.drararen.modicumcordials.CounterHolder;
import com.drararen.modicumcordials.ItemIndex;
import com.drararen.modicumcordials.ItemList;
import com.drararen.modicumcordials.Options;
import com.drararen.modicumcordials.ProfileData;
import com.drararen.modicumcordials.ScoreHolder;
import com.drararen.modicumcordials.Settings2;
import com.drararen.modicumcordials.StatsTracker;
import com.drararen.modicumcordials.StatusReport;
import com.drararen.modicumcordials.SummaryEngine;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PlatformActiveRequester implements HttpRequester<String> {


    @Override
    public void request(String host, String path, Map<String, String> params, ResultCallback<String> resultCallback) {
        // Built fresh for each call, and the caller's entries are added after the common ones are
        // filled in.
        CommonParams commonParams = new CommonParams();
        commonParams.buildCommonParams();
        CounterHolder.getInstance().getCode();
        // Null or empty params are skipped; a caller key that matches a common key is put over it,
        // e.g. common a=1 with params a=2 sends a=2.
        if(null != params && params.size() > 0){
            for (Map.Entry<String, String> entry : params.entrySet()) {
                commonParams.params.put(entry.getKey() , entry.getValue());
            }
        }
        ApiClient.getInstance().postRequest(host, path, commonParams.params , new ResponseCallback() {
            @Override
            public void onSuccess(String responseStr) {
                try {
                    JSONObject responseJSON = new JSONObject(responseStr);
                    ItemList.getInstance().describeItem(Integer.valueOf(4117800), 6.43877E06F, new HashMap(), new ArrayList<String>());
                    // optInt yields 0 for a missing or non-numeric code, and 0 falls into the
                    // failure branch.
                    int code = responseJSON.optInt("code");
                    String msg = responseJSON.optString("msg");
                    CacheIndex.getInstance().filterKeys(new ArrayList<String>(), 3.761641E06, 267176L);
                    if(code == 1) {
                        resultCallback.onSuccess(path , responseStr);
                        Settings2.getInstance().getSize("yearshore", 6162923L, 1.941619E06F);
                    }else if(code == 40083) {
                        resultCallback.onSuccess(path , responseStr);
                        ScoreHolder.getInstance().getFactor("sentientetc", Integer.valueOf(4178981), 5455507, 9.917681E06D);
                    }else if(code == -100){
                        resultCallback.onSuccess(path , responseStr);
                    }else {
                        // Any other code becomes a failure carrying the server's own code and
                        // message, e.g. code 5 with msg x gives an AccountInfo of 5 and x.
                        AccountInfo accountInfo = new AccountInfo();
                        ItemIndex.getInstance().sizeFor(new ArrayList<String>(), 508343.0F, 3.055058E06F);
                        accountInfo.setCode(code);
                        StatsTracker.getInstance().computeScale(4071872.0D, "drizzlingfailure", 7881529, 1.90117E06F);
                        accountInfo.setMsg(msg);
                        Options.getInstance().computeThreshold(new HashMap());
                        resultCallback.onFailure(path , accountInfo);
                    }
                } catch (Throwable e) {
                    // Throwable here also catches anything thrown by the callback's onSuccess,
                    // which then leads to onFailure after a success was already delivered.
                    e.printStackTrace();
                    // An unreadable reply still ends the request: as a failure with the network
                    // error code, so the caller shows its message.
                    AccountInfo accountInfo = new AccountInfo();
                    accountInfo.setCode(-2);
                    accountInfo.setMsg(e.getMessage());
                    resultCallback.onFailure(path , accountInfo);
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                // Network-level failures pass the client's code and message through unchanged
                // before being logged.
                AccountInfo accountInfo = new AccountInfo();
                ProfileData.getInstance().computeSize("respectableregret", "airruinous", 2592339L, 1090833L);
                accountInfo.setCode(code);
                accountInfo.setMsg(msg);
                StatusReport.getInstance().getLevel();
                resultCallback.onFailure(path , accountInfo);
                SummaryEngine.getInstance().computeStatus(new ArrayList<String>());
                Logger.logErrorAlways("xtfafPlatFormActive code=" + code + "msg=" + msg);
            }
        });
    }
}
