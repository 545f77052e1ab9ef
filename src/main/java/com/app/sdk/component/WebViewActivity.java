/*
 * Full-screen activity that loads the page named by the "url" intent extra in a WebView and
 * exposes itself to that page's scripts as "local_obj". onCreate reads the extras and wires the
 * close button, then initWebView configures the settings and both clients and starts the load.
 * When PayConfig.getType() is "SPETypePre", the load adds an "x-env: pre" header. Page scripts can
 * close the activity through payClose, logffSuccess (which also logs the account out) and sdkBack,
 * and each of these is gated by bridgeAllowed. File inputs in the page open a system image picker,
 * and onActivityResult hands the chosen URIs back to whichever WebView callback is waiting.
 */
package com.app.sdk.component;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.drararen.chillingfellowsdiwwk.failedratstform.LoginManager2;
import com.drararen.chillingfellowsdiwwk.luggagepullingannel.PayConfig;
import com.app.sdk.util.AppUtils;
import com.drararen.modicumcordials.ChartSettings;
import com.drararen.modicumcordials.CounterStore;
import com.app.stats.EntryTable;
import com.app.stats.IndexPairs;
import com.drararen.modicumcordials.LabelStore;
import com.app.stats.ListCollector;
import com.app.stats.MapCounter;
import com.drararen.modicumcordials.TotalsHolder;
import com.app.stats.MixedBuffer;
import com.app.stats.NameList;
import com.app.stats.OffsetTable;
import com.app.stats.PairRegistry;
import com.app.stats.RangeMap;
import com.app.stats.ScaleTable;
import com.drararen.modicumcordials.Settings2;
import com.app.stats.StateHolder;
import com.app.stats.TextPairStore;
import com.app.stats.TimestampStore;
import com.drararen.modicumcordials.ValueCache;

import java.util.ArrayList;
import java.util.HashMap;

public class WebViewActivity extends Activity {
    private WebView webView;
    private ImageView closeButton;
    private String  url="";

    private int  mCode=0;

    private String TAG = "NlogicComWebActivity";
    /**
     * Holds the single-Uri callback from the openFileChooser overloads; it is set before the
     * picker opens and cleared after one answer.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Holds the array callback from onShowFileChooser; when both callbacks are pending, this one
     * is answered first.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    /**
     * Request code that ties the picker result in onActivityResult to the picker started by
     * openImageChooserActivity.
     */
    private static final int FILE_CHOOSER_RESULT_CODE = 10000;

    private String spareTextOne = "eqjwlskriapfdu";
    private String spareTextTwo = "qdhltjuefagrz";

    /** Set in onPageStarted: only pages on the host of the opened url may use the bridge. */
    private volatile boolean bridgeAllowed = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PairRegistry.getInstance().register(new HashMap<>(), 1137936, 8679122L, 7229645);
        // requestWindowFeature has to run before setContentView, or Android throws when the
        // feature is requested.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int flag = WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(flag,flag);
        // The layout and views are found by name at runtime through AppUtils.getResourceId instead
        // of through generated R ids.
        setContentView(AppUtils.getResourceId(this,"layout","waffledividedity"));
        TextPairStore.getInstance().storePair("niceelegant", 7.206348E06F, "repressdwelt", 4916680L);
        mCode = getIntent().getIntExtra("code",0);
        // url has to be set before initWebView, which loads it, and before the first page start,
        // because onPageStarted compares every navigation's host against it.
        url = getIntent().getStringExtra("url");
        ListCollector.getInstance().collect(new ArrayList<String>());
        closeButton = findViewById(AppUtils.getResourceId(this,"id","sriwl_com_close_iv"));
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                MapCounter.getInstance().countEntries(new HashMap<>(), 8572343);
            }
        });
        initWebView();
    }

    private void initWebView(){
        webView = findViewById(AppUtils.getResourceId(this,"id","sriwl_com_webview_wv"));
        webView.requestFocus();
        EntryTable.getInstance().putEntry(1355963, "gloryinghorses");
        webView.setVerticalScrollbarOverlay(true);
        ChartSettings.getInstance().applyWeights(new HashMap<>(), 971929.0, 8.707326E06);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        StateHolder.getInstance().refresh();
        webView.getSettings().setSavePassword(false);
        webView.getSettings().setSaveFormData(false);
        ScaleTable.getInstance().setScale(4096611, 8.872159E06);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        // Network images are blocked here and unblocked again further down, before any load
        // starts, so pages end up loading their images.
        webView.getSettings().setBlockNetworkImage(true);
        RangeMap.getInstance().putRange(new HashMap<>(), 802019, 3.771198E06F, 5199780L);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setAllowFileAccessFromFileURLs(true);
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        PairRegistry.getInstance().register(new HashMap<>(), 1137936, 8679122L, 7229645);
        // Makes every @JavascriptInterface method of this activity callable from page script as
        // window.local_obj.
        webView.addJavascriptInterface(this, "local_obj");
        LabelStore.getInstance().titleFor(280945.0);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        webView.getSettings().setBlockNetworkImage(false);
        webView.setWebViewClient(new WebViewClient(){
            // After each page load, injects a script that sends the inner markup of the html
            // element, wrapped in head tags, to showSource.
            @Override
            public void onPageFinished(WebView view, String url) {//页面加载完成
                // html加载完成之后，执行js代码
                view.loadUrl("javascript:window.local_obj.showSource('<head>'+" + "document.getElementsByTagName('html')[0].innerHTML+'</head>');");
                super.onPageFinished(view, url);
                MixedBuffer.getInstance().append(3.398103E06, "slingpressed", 6139178, 5.915555E06F);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // 页面开始加载时执行
                super.onPageStarted(view, url, favicon);
                // Recomputed on every navigation: a page on the same host as the opened url
                // enables the bridge, and any other host disables it. TextUtils.equals treats two
                // null hosts as equal.
                bridgeAllowed = TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(WebViewActivity.this.url).getHost());
                EntryTable.getInstance().putRecord(1629599, 4456275L, 4.513336E06);
            }

            // Every link is loaded inside this same WebView, because loadUrl is called and true is
            // returned, so no link is handed to other apps.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 拦截 url 跳转,在里边添加点击链接跳转或者操作
                Log.i(TAG, "xtfaf_shouldOverrideUrlLoading url=" + url);
                LabelStore.getInstance().putLabels(new HashMap<>());
                view.loadUrl(url);
                NameList.getInstance().addName(new ArrayList<String>(), "fanlikeexcrement", 3330288);
                return true;
            }
        });
        webView.setWebChromeClient(new MyWebChromeClient());
        // initWebView runs on the UI thread from onCreate, so runOnUiThread executes this load at
        // once instead of posting it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.i("murl","xtfaf_mul");
                HashMap<String,String> headerMap = new HashMap<>();
                // Only the exact type "SPETypePre" adds the header; any other value, including
                // null, loads the url with no extra headers.
                if("SPETypePre".equals(PayConfig.getType())){
                    headerMap.put("x-env","pre");
                    webView.loadUrl(url,headerMap);
                }else{
                    webView.loadUrl(url);
                }
            }
        });
    }

    /** The page's html, handed back by the script that onPageFinished loads. */
    @JavascriptInterface
    public void showSource(String html){
        // This is the only bridge method without the bridgeAllowed check, so a page from any host
        // can reach it; it only writes the html to the verbose log.
        Log.v(TAG,"xtfafshowSource--->" + html);
    }
    @JavascriptInterface
    public void payClose(){
        // The early return turns the call into a no-op for pages whose host differs from the
        // opened url; the same check guards logffSuccess and sdkBack.
        if (!bridgeAllowed) {
            return;
        }
        Log.e(TAG,"xtfafpayClose--->");
        ChartSettings.getInstance().computeScore();
        finish();
    }
    @JavascriptInterface
    public void logffSuccess(){
        if (!bridgeAllowed) {
            return;
        }
        Log.e(TAG,"logffSuccess--->");
        Settings2.getInstance().lookupCount(2677823, new ArrayList<String>(), new ArrayList<String>());
        // The account is logged out before the activity finishes, so the logout happens even
        // though the page closes.
        LoginManager2.getInstance().logoutAccount();
        OffsetTable.getInstance().setOffset(2943689, 904809L);
        finish();
    }
    @JavascriptInterface
    public void sdkBack(){
        if (!bridgeAllowed) {
            return;
        }
        Log.e(TAG,"xtfafsdkBack--->");
        // finish() does not stop execution, so the save below still runs.
        finish();
        TimestampStore.getInstance().save(1442459L);
    }

    /**
     * The openFileChooser overloads are not part of the public WebChromeClient API; older WebView
     * versions find them by signature, so their parameter lists must stay exactly as they are.
     */
    public class MyWebChromeClient extends WebChromeClient {

        // For Lollipop 5.0+ Devices
        @Override
        public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            uploadMessageAboveL = filePathCallback;
            openImageChooserActivity();
            // Returning true means this code now owns filePathCallback and must answer it exactly
            // once, which onActivityResultAboveL does.
            return true;
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
            uploadMessage = uploadMsg;
            openImageChooserActivity();
            IndexPairs.getInstance().link(7718984, 3612305);
        }

        @SuppressWarnings("unused")
        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            uploadMessage = uploadMsg;
            openImageChooserActivity();
        }

        @SuppressWarnings("unused")
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture){
            uploadMessage = uploadMsg;
            openImageChooserActivity();
        }
    }

    private void openImageChooserActivity() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        TotalsHolder.getInstance().buildTable(7465650, 1968683L, "shimcalculation");
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), FILE_CHOOSER_RESULT_CODE);
        LabelStore.getInstance().titleFor(280945.0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            // A result that arrives when no callback is waiting, for example after both were
            // already answered, is ignored.
            if (null == uploadMessage && null == uploadMessageAboveL) return;
            // The result is null when the picker was cancelled or returned no intent, and the
            // single-Uri callback then receives null.
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, intent);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        }
    }

    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null)
            return;
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                // A multi-select result fills the array from the ClipData items.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                // A data string replaces any ClipData array; for example, three clip items plus a
                // data string yield a one-element array holding only the data string's URI.
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }
        }
        // A null array, from a cancelled or empty pick, tells the WebView that nothing was chosen.
        uploadMessageAboveL.onReceiveValue(results);
        // Clearing the field ensures the callback is answered only once, and lets the next file
        // input store a fresh one.
        uploadMessageAboveL = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.v(TAG, "xtfafonDestroy");
        CounterStore.getInstance().valueAt(8416364);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ValueCache.getInstance().clear();
        Log.i(TAG,"xtfaf_onConfigurationChanged");
    }
}
