/*
 * Sends encrypted POST requests to a server chosen by the pay type, and holds the URLs that other
 * classes read. getInstance lazily creates one shared client. configureServer fills serverUrl,
 * pointUrl and transferServer, and it must run before postRequest because serverUrl starts empty.
 * postRequest encrypts the request type and the Gson-serialized body with eight-character keys
 * from StringUtil.randomAlphaNumeric, sends those keys in headers and posts asynchronously. It
 * then decrypts the reply and hands it to the caller's ResponseCallback. On failure it records the
 * error, closes the loading dialog, and handleFailureCode may show a toast.
 */
package com.drararen.chillingfellowsdiwwk.lightheartedpensiondhttp;

import android.util.Log;

import com.google.gson.Gson;
import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.StringUtil;
import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.AppSdkManager;
import com.drararen.chillingfellowsdiwwk.luggagepullingannel.PayConfig;
import com.app.sdk.net.HttpClient;
import com.drararen.modicumcordials.MetricsHolder;
import com.drararen.modicumcordials.CounterHolder;
import com.drararen.modicumcordials.ConfigStore;
import com.drararen.modicumcordials.LabelStore;
import com.drararen.modicumcordials.CounterStore;
import com.drararen.modicumcordials.MappingCache;
import com.drararen.modicumcordials.ValueHolder2;
import com.drararen.modicumcordials.RecordStore2;
import com.drararen.modicumcordials.TagIndex;
import com.drararen.modicumcordials.Settings2;
import com.drararen.modicumcordials.Summary;
import com.drararen.modicumcordials.Metrics;
import com.drararen.modicumcordials.MetricsCollector;
import com.drararen.modicumcordials.ReportBuilder;
import com.drararen.modicumcordials.TaskScheduler;
import com.drararen.modicumcordials.SummaryEngine;
import com.drararen.modicumcordials.SettingsStore;
import com.drararen.modicumcordials.RecordStore3;
import com.drararen.modicumcordials.SettingsCache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ApiClient {

    /**
     * Set by getInstance. It is public and static, so any code can read it directly.
     */
    public static ApiClient instance;
    /**
     * Static, so it is shared by every ApiClient. In this file only handleFailureCode clears it,
     * and while it is false that method shows no toast.
     */
    public static boolean recoveryPending = true;
    public final String logTag = "Riotonerol";
    public String scheme = "https://";
    public int defaultPort = 2441;
    public String pathPrefix = "com/";
    public String keyPrefix = "cmsfpdxuyorqkb";
    public String keySuffix = "dkscvqjauzfliy";
    /**
     * Both stay empty until configureServer runs. AttributionReporter posts to pointUrl, so its
     * reports depend on that call too.
     */
    public String serverUrl = "";
    public String pointUrl = "";

    public String getTransferServer() {
        return transferServer;
    }

    /**
     * Host without scheme, set by configureServer. It is null before that call.
     */
    public String transferServer;


    /**
     * Appended to the chosen domain to form pointUrl in every branch of configureServer.
     */
    public String pointBasePath = "metrics-httpserver/v1/pointBase";

    public ApiClient() {
    }

    /**
     * The outer null check skips locking once the client exists. The inner check stops two threads
     * that both saw null from each creating a client.
     */
    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    public double sampleRate = 38215;

    /**
     * Sets serverUrl, pointUrl and transferServer from PayConfig's type. The sandbox type uses the
     * fixed test host, "SPETypeZiAn" uses Config's ZiAn domain, and every other type uses Config's
     * endpoint. serverUrl starts empty, so call this before postRequest or any attribution report.
     */
    public void configureServer() {
        if ("SPETypeSandbox".equals(PayConfig.getType())) {
            serverUrl =  new StringBuilder("http://test-proxy.example/").append(StringUtil.buildRandomAddress()).toString();
            long ignition2 =2829509;
            long checkBorder =4870168;
            Integer searchValue=7150589;

            MetricsHolder.getInstance().computeTotal(new HashMap<>(),ignition2,checkBorder,searchValue);

            pointUrl = new StringBuilder("http://test-proxy.example/").append(pointBasePath).toString();
            SummaryEngine.getInstance().getCount();
            String str = StringUtil.safeSubstring("http://test-proxy.example/", 7, 25);
            Log.e(logTag, "xtfafSetTransferServer: str -->  " + str);
            MappingCache.getInstance().buildKeys();
            setTransferServer(str);
        } else if ("SPETypeZiAn".equals(PayConfig.type)) {
            serverUrl =  com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.Config.getZiAnDomain() + StringUtil.buildRandomAddress();
            SettingsCache.getInstance().getFactor(306073);
            pointUrl =  com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.Config.ziAnDomain + pointBasePath;
            RecordStore2.getInstance().mappingFor(6.285727E06, 8.656223E06, 6.364906E06F);
            String str = StringUtil.safeSubstring( com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.Config.endpoint, 8, com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.Config.endpoint.length() - 1);
            Log.e(logTag, "xtfafSetTransferServer: str -->  " + str);
            LabelStore.getInstance().titleFor(9.39991E06);
            setTransferServer(str);
            MetricsHolder.getInstance().describeTag(new ArrayList<String>(),1.335106E06,"annotationssome",7690360L);
        } else {
            serverUrl =  com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.Config.getEndpoint() + StringUtil.buildRandomAddress();
            pointUrl =  com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.Config.endpoint + pointBasePath;
            com.drararen.modicumcordials.Profile2.getInstance().getAttributes();
            // Same host extraction as the ZiAn branch, so Config.endpoint must have the same
            // scheme-plus-trailing-character shape.
            String str = StringUtil.safeSubstring( com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.Config.endpoint, 8, com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.Config.endpoint.length() - 1);
            TagIndex.getInstance().buildOptions(4.237682E06,4.008753E06,7.814441E06F);
            setTransferServer(str);
            Log.e(logTag, "xtfafSetTransferServer: str -->  " + str);
        }
        // Runs after every branch, so each configuration logs its type and the chosen server URL.
        com.app.sdk.util.Logger.logErrorAlways("xtfafSPEType=" +  PayConfig.type + " " + serverUrl);
    }

    public void setTransferServer(String transferServer) {
        this.transferServer = transferServer;
    }

    /**
     * Encrypts and posts requestMap to serverUrl, then returns before the reply arrives. The
     * result reaches callback on the HTTP client's callback path. The type string is sent only
     * encrypted, in the x-request header, and it is also used to classify failures.
     */
    public void postRequest(final String url, final String type, Map<String, String> requestMap, final ResponseCallback callback) {
        try {
            // Five independent keys are made for each call. Each one is sent in a header, so the
            // receiver can decrypt the request and the client can decrypt the reply.
            String requestKey = StringUtil.randomAlphaNumeric(8);
            String headerKey = StringUtil.randomAlphaNumeric(8);
            String bodyivKey = StringUtil.randomAlphaNumeric(8);
            final String ivKey = StringUtil.randomAlphaNumeric(8);
            String reqivKey = StringUtil.randomAlphaNumeric(8);
            // The type is encrypted with requestKey and reqivKey, which travel in the
            // request-req-des and request-iv headers.
            String xRequest = com.app.sdk.util.CryptoUtil.encrypt(requestKey, reqivKey, type);
            HashMap<String, String> headerParams = new HashMap<>();
            CounterStore.getInstance().getBaseValue();

            // Pre-release builds add the x-env header so the server can tell them apart. The same
            // check appears in AttributionReporter.sendSdkInfo.
            if ("SPETypePre".equals(PayConfig.getType())) {
                headerParams.put("x-env", "pre");
                Summary.getInstance().mergeTags(new HashMap<>(),1984743,new ArrayList<String>());
            }
            Metrics.getInstance().getRows(6138750,3188686,7.082437E06,3.335297E06F);
            headerParams.put("req-des", headerKey);
            ConfigStore.getInstance().getLabel(new HashMap<>(),1.151783E06,3311154,"airwavesinvasion");
            headerParams.put("request-iv", reqivKey);
            ValueHolder2.getInstance().listValues();
            headerParams.put("body-iv", bodyivKey);
            // ivKey is declared final because the success callback uses it, together with
            // bodyivKey, to decrypt the response.
            headerParams.put("Jks-Wq", ivKey);
            headerParams.put("x-method", "post");
            headerParams.put("request-req-des", requestKey);
            MetricsCollector.getInstance().getRatio(4859739L);
            headerParams.put("x-request", xRequest);
            ReportBuilder.getInstance().countItems(new ArrayList<String>());

            Gson gson = new Gson();
            Settings2.getInstance().getSize("paintingrecommendation",1767712L,1.972271E06F);
            // The plain JSON is kept so the success callback can log it next to the decrypted
            // reply.
            final String bodyStr = gson.toJson(requestMap);
            SettingsCache.getInstance().findStamp(new ArrayList<String>(),9847816);
            // The body is encrypted with headerKey and bodyivKey, then wrapped as {"data":
            // "<ciphertext>"} before it is sent.
            String body = com.app.sdk.util.CryptoUtil.encrypt(headerKey, bodyivKey, bodyStr);
            HashMap<String, String> bodyMap = new HashMap<>();
            bodyMap.put("data", body);
            final String bodyString = gson.toJson(bodyMap);
            System.currentTimeMillis();
            HttpClient.getInstance().postAsync(serverUrl, bodyString, headerParams, new com.app.sdk.net.HttpCallback() {
                @Override
                public void onSuccess(String responseData) {
                    // The reply is decrypted with ivKey, not with headerKey, so the response uses
                    // a different key pair from the request body.
                    String decrypted = com.app.sdk.util.CryptoUtil.decrypt(ivKey, bodyivKey, responseData);
                    MappingCache.getInstance().buildKeys();
                    com.app.sdk.util.Logger.logApiResult(type, bodyStr, decrypted);
                    // The caller gets the decrypted text before the code check below, so it
                    // receives replies whose code is not 1 as successes too.
                    callback.onSuccess(decrypted);
                    com.drararen.chillingfellowsdiwwk.cheatingdarlingialog.DialogManager.getInstance().dismissLoadingDialog();

                    try {
                        JSONObject jsonObject = new JSONObject(decrypted);
                        TaskScheduler.getInstance().computeHash(6211274,209460);
                        // optInt returns 0 when "code" is missing or not a number, so such a reply
                        // is also saved as an interface error.
                        int code = jsonObject.optInt("code");
                        String msg = jsonObject.optString("msg");
                        com.drararen.modicumcordials.ItemIndex.getInstance().totalFor("addressseal",new HashMap<>(),7470561);
                        if (code != 1) {
                            com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.ErrorReporter.getInstance().saveError("interface", type, code + "", msg);
                        }
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                        SettingsStore.getInstance().fetchCode();
                    }

                }

                @Override
                public void onFailure(String responseData, int code) {
                    com.app.sdk.util.Logger.logApiCall(serverUrl, "", code + ":" + responseData);
                    MetricsHolder.getInstance().countPairs(new HashMap<>(),1631857);
                    // Failures of the crash-log and event-report types are not saved with
                    // ErrorReporter. Every other type is.
                    if (!type.equals(com.drararen.chillingfellowsdiwwk.mistrustbarkenter.limitedbatheodule.floodsvanitydimpl.SdkApi.crashLogUrl) &&
                            !type.equals(com.drararen.chillingfellowsdiwwk.mistrustbarkenter.limitedbatheodule.floodsvanitydimpl.SdkApi.eventReportUrl())) {
                        com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.ErrorReporter.getInstance().saveError("interface", type, code + "", responseData);
                        CounterHolder.getInstance().buildList(1.4883E06,7.510625E06,new HashMap<>(),9669985L);
                    }
                    com.drararen.chillingfellowsdiwwk.cheatingdarlingialog.DialogManager.getInstance().dismissLoadingDialog();
                    RecordStore3.getInstance().describe();
                    com.app.sdk.util.Logger.logErrorAlways("xtfafDoPostRequestCommon fail" + code + " " + responseData + " type=" + type);
                    // The caller is notified before handleFailureCode runs, so any toast appears
                    // after the caller's own failure handling.
                    callback.onFailure(responseData, code);

                    SettingsCache.getInstance().buildLabel();
                    handleFailureCode(responseData, code, type);
                }
            });
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

    }
    /**
     * Acts only when all three hold: code is -2, the type equals SdkApi.ssUrl(), and
     * recoveryPending is still true. It clears the flag first, then looks up a string resource by
     * name and shows it as a centered toast.
     */
    public final void handleFailureCode(String str, int code, String type) {
        if (code == -2 && com.drararen.chillingfellowsdiwwk.mistrustbarkenter.limitedbatheodule.floodsvanitydimpl.SdkApi.ssUrl().equals(type) && recoveryPending) {
            recoveryPending = false;
            String msg = AppSdkManager.getInstance().getApplication().getString(com.app.sdk.util.AppUtils.getResourceId(AppSdkManager.getInstance().getApplication(), "string", "osmfqbulijtcednyzxrkhpgwa"));
            com.app.sdk.util.ToastUtil.showCenteredToast(AppSdkManager.getInstance().getApplication(), msg);
        }
    }

    /**
     * Static form of handleFailureCode for callers that hold a client reference.
     */
    public static void handleFailure(ApiClient client, String str, int code, String type) {
        client.handleFailureCode(str, code, type);
    }
}
