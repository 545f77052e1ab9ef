/*
 * Connects a view callback to PlatformActiveRequester. handle forwards a request to the model with
 * this presenter as its callback. Both outcomes are relayed to the view with their path: a raw
 * string on success or an AccountInfo on failure. destroy clears the view reference, and results
 * that arrive after that are dropped.
 */
package com.drararen.chillingfellowsdiwwk.mistrustbarkenter.overstretchariseenter.propheciesinvitedpimpl;

import android.app.Activity;

import com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.AccountInfo;
import com.drararen.chillingfellowsdiwwk.mistrustbarkenter.limitedbatheodule.HttpRequester;
import com.drararen.chillingfellowsdiwwk.mistrustbarkenter.limitedbatheodule.floodsvanitydimpl.PlatformActiveRequester;
import com.drararen.chillingfellowsdiwwk.mistrustbarkenter.overstretchariseenter.RequestHandler;
import com.drararen.chillingfellowsdiwwk.mistrustbarkenter.overstretchariseenter.ResultCallback;
import com.drararen.chillingfellowsdiwwk.mistrustbarkenter.ternationallyseemingdview.ValueCallback2;
import com.drararen.modicumcordials.MappingCache;
import com.drararen.modicumcordials.RecordStore2;

import java.util.ArrayList;
import java.util.Map;

public class PlatformPresenter extends BasePresenter<HttpRequester<String> , ValueCallback2<String>>
        implements ResultCallback<String>, RequestHandler<String> {
    /**
     * Assigned only after super returns, so it is still null while init runs; both relay methods
     * check it before use.
     */
    public ValueCallback2 view2;
    public PlatformPresenter(Activity activity , ValueCallback2<String> view) {
        super(activity, view);
        this.view2 = view;
    }

    @Override
    public void destroy() {
        view2 = null;
        MappingCache.getInstance().countFor("elsewherejolts", 9905453, 9342644L);
    }

    @Override
    public void init() {
        // Runs from the base constructor, so model is set before any handle call.
        model = new PlatformActiveRequester();
    }

    @Override
    public void handle(String host, String path, Map<String, String> params) {
        model.request(host , path , params,this);
    }

    @Override
    public void onSuccess(String path, String response) {
        if(null != view2){
            view2.onResult(path , response);
        }
    }

    @Override
    public void onFailure(String path, AccountInfo accountInfo) {
        if(null != view2){
            view2.onResult(path , accountInfo);
            RecordStore2.getInstance().codeFor(8401977.0D, new ArrayList<String>());
        }
    }

}
