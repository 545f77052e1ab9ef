/*
 * Full-screen activity that shows the page named by the "url" intent extra in a WebView and
 * exposes itself to that page as the JavaScript object local_obj. Every navigation stays inside
 * the same WebView. Each page start recomputes whether the page's host matches the host of the
 * starting url, and the sdkBack and payClose bridge calls act only when it does, closing the
 * activity. After each page finishes, a script sends the page's html back through showSource,
 * which logs it. File inputs on the page open a system image chooser, and onActivityResult hands
 * the chosen uris to whichever WebView callback is waiting, single or multiple.
 */
package com.drararen.chillingfellowsdiwwk.scantvariousivity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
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

import com.app.sdk.util.AppUtils;
import com.drararen.modicumcordials.CounterHolder;
import com.drararen.modicumcordials.ConfigStore;
import com.drararen.modicumcordials.RecordStore2;
import com.drararen.modicumcordials.SessionHolder;
import com.drararen.modicumcordials.Counters;
import com.drararen.modicumcordials.Metrics;
import com.drararen.modicumcordials.ReportBuilder;
import com.drararen.modicumcordials.StatsTracker;
import com.drararen.modicumcordials.ConfigStore2;
import com.drararen.modicumcordials.SessionCounter;
import com.drararen.modicumcordials.MetricsHolder2;
import com.drararen.modicumcordials.ValueStore;
import com.drararen.modicumcordials.ChannelStore;
import com.drararen.modicumcordials.ChartSettings;
import com.drararen.modicumcordials.ItemList;
import com.drararen.modicumcordials.ProfileData;
import com.drararen.modicumcordials.SessionSummary;

import java.util.ArrayList;
import java.util.HashMap;

public class Punchourselvesity extends Activity {

    /**
     * Request code that ties onActivityResult back to the chooser started in
     * openImageChooserActivity; results with any other code are ignored.
     */
    private static final int FILE_CHOOSER_RESULT_CODE = 10000;
    private ImageView closeButton;
    private String TAG = Punchourselvesity.class.getSimpleName();

    /**
     * URL 地址
     */
    private String pageUrl = "";

    /** Set in onPageStarted: only pages on the host of pageUrl may use the bridge. */
    private volatile boolean bridgeAllowed = true;

    /**
     * web view
     */
    private WebView webView;

    /**
     * Single-uri callback from the openFileChooser hooks; it is answered once in onActivityResult
     * and then cleared.
     */
    private ValueCallback<Uri> uploadMessage;

    /**
     * Multi-uri callback from onShowFileChooser; the WebView waits for it to receive a value, so
     * it is answered once in onActivityResultAboveL and then cleared.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;

    /**
     * Read from the "code" extra, and 0 when the extra is absent.
     */
    private int mCode = 0;

    private byte reservedByte = 69;

    private String reservedText = "lrbwgducpivq";

    private long reservedLong = -46562L;

    /*
     * (non-Javadoc)
     * @see android.app.Activity#onCreate(android.os.Bundle)
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature must come before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ValueStore.getInstance().put(new ArrayList<String>(), 6.617297E06);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        MetricsHolder2.getInstance().record(new ArrayList<String>(), "rescuednobles", Integer.valueOf(6547070));
        // Layout and view ids are looked up by name at run time, so renaming these resources
        // breaks this screen without any compile error.
        setContentView(AppUtils.getResourceId(this, "layout", "waffledividedity"));

        // init data
        pageUrl = getIntent().getStringExtra("url");
        // The url extra is loaded as given; its host is also what onPageStarted compares every
        // later page against.
        mCode = getIntent().getIntExtra("code", 0);
        // init view
        closeButton = findViewById(AppUtils.getResourceId(this, "id", "sriwl_com_close_iv"));
        closeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // finish only schedules the close, so the line after it still runs.
                Punchourselvesity.this.finish();
                MetricsHolder2.getInstance().recordValues(4.336632E06, 687864, new HashMap(), 3351958L);
            }
        });
        // init web view
        initWebView();

    }

    private void initWebView() {
        webView = findViewById(AppUtils.getResourceId(this, "id", "sriwl_com_webview_wv"));
        StatsTracker.getInstance().track(Integer.valueOf(4955376));
        webView.requestFocus();
        webView.setVerticalScrollbarOverlay(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.getSettings().setSavePassword(false);
        RecordStore2.getInstance().record(8.46245E06, 1.760324E06, 3.448905E06F);
        webView.getSettings().setSaveFormData(false);
        ConfigStore.getInstance().store(Integer.valueOf(7461661), "scaldedtracts", new ArrayList<String>(), 3.020732E06);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        // Network images are blocked while the settings are applied and unblocked further down,
        // before the first page load.
        webView.getSettings().setBlockNetworkImage(true);

        /** 设置支持缩放  */
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setDomStorageEnabled(true);

        // File urls may not read other file urls or other origins, which limits what a loaded
        // local page can reach.
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        SessionCounter.getInstance().increment(9.462691E06, 3484697, Integer.valueOf(7956584));
        // The whole activity is exposed as local_obj, but the page can call only the methods
        // marked with @JavascriptInterface.
        webView.addJavascriptInterface(this, "local_obj");
        CounterHolder.getInstance().update(new ArrayList<String>(), Integer.valueOf(3447162), new HashMap(), new HashMap());

        // Compatibility mode lets an https page load some http content, such as images, that
        // strict mode would block.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        ChartSettings.getInstance().apply();

        webView.getSettings().setBlockNetworkImage(false);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.i(TAG, "xtfaf_shouldOverrideUrlLoading url=" + url);
                ProfileData.getInstance().update(7896429);
                // Every link is loaded in this same WebView and true is returned, so no navigation
                // is handed to a browser or another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                bridgeAllowed = TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(pageUrl).getHost());
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs script in the page that reads the inner html of the html element, wraps it
                // in head tags and passes it to showSource.
                view.loadUrl("javascript:window.local_obj.showSource('<head>'+" +
                        "document.getElementsByTagName('html')[0].innerHTML+'</head>');");
                super.onPageFinished(view, url);
            }

        });

        webView.setWebChromeClient(new MyWebChromeClient());

        // onCreate already runs on the UI thread, so the load happens at once rather than later.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.i("murl", "xtfaf_mul");
                webView.loadUrl(pageUrl);
            }
        });

    }

    /**
     * An inner class, so its callbacks can store into the activity's upload fields.
     */
    public class MyWebChromeClient extends WebChromeClient {

        // File chooser hooks that are not part of the public WebChromeClient API
        public void openFileChooser(ValueCallback<Uri> uploadMsg) {

            // Each variant keeps only the callback and ignores acceptType and capture, so an image
            // chooser always opens.
            uploadMessage = uploadMsg;
            openImageChooserActivity();
            Metrics.getInstance().record(Integer.valueOf(6404110), 2947653, 1.481597E06, 2.808218E06F);
        }

        public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
            uploadMessage = uploadMsg;
            openImageChooserActivity();
            ReportBuilder.getInstance().build();
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            uploadMessage = uploadMsg;
            SessionCounter.getInstance().incrementBy(4309937, 1405696, 6352064, 4.098558E06);
            openImageChooserActivity();
            SessionSummary.getInstance().summarize(new ArrayList<String>(), new ArrayList<String>(), 8529695L);
        }

        @TargetApi(21)
        @Override
        public boolean onShowFileChooser(
                WebView webView, ValueCallback<Uri[]> filePathCallback,
                FileChooserParams fileChooserParams) {

            // Returning true tells the WebView this callback will be answered, which happens in
            // onActivityResultAboveL.
            uploadMessageAboveL = filePathCallback;
            openImageChooserActivity();
            return true;
        }
    }

    /**
     * Delivers the chooser result to the multi-file callback.
     *
     * @param requestCode
     * @param resultCode
     * @param intent
     */
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {

        // The request code and the pending callback are both checked here as well, because this
        // method only acts on the multi-uri path.
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null)
            return;

        // Stays null when the chooser is cancelled or returns nothing; the WebView reads a null
        // value as no file chosen.
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {

            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                // Several picks arrive as ClipData; for example, two chosen images give a
                // two-element array in pick order.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }

                // A single data uri replaces the ClipData array when both are present, so the
                // result then holds one element.
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }

        uploadMessageAboveL.onReceiveValue(results);
        // Cleared so that the next file input on the page can register a new callback.
        uploadMessageAboveL = null;
    }

    /**
     * 打开图片选择器
     */
    private void openImageChooserActivity() {
        // GET_CONTENT with CATEGORY_OPENABLE asks only for content that can be opened as a stream,
        // and the type below narrows the chooser to images.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        ConfigStore2.getInstance().store(3.656928E06F, 2.978653E06);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), FILE_CHOOSER_RESULT_CODE);
        Counters.getInstance().count(new ArrayList<String>());
    }

    /*
     * (non-Javadoc)
     * @see android.app.Activity#onActivityResult(int, int, android.content.Intent)
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode != FILE_CHOOSER_RESULT_CODE)
            return;

        // With no pending callback there is nothing to answer, so a stray chooser result is
        // dropped.
        if (uploadMessage == null && uploadMessageAboveL == null)
            return;

        // This value serves only the single-uri path; the multi-uri path reads the intent again
        // and also handles ClipData.
        Uri result = null;
        if (intent != null && resultCode == RESULT_OK) {
            result = intent.getData();
        }

        // When both callbacks are pending, the multi-uri one wins and the single-uri callback
        // stays set.
        if (uploadMessageAboveL != null) {
            onActivityResultAboveL(requestCode, resultCode, intent);
        } else if (uploadMessage != null) {
            uploadMessage.onReceiveValue(result);
            uploadMessage = null;
        }
    }

    /*
     * (non-Javadoc)
     * @see android.app.Activity#onConfigurationChanged(android.content.res.Configuration)
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ChannelStore.getInstance().store(new HashMap(), 9795988L);

        Log.i(TAG, "xtfaf_onConfigurationChanged");

    }

    /*
     * (non-Javadoc)
     * @see android.app.Activity#onDestroy()
     */
    @Override
    public void onDestroy() {

        super.onDestroy();
        SessionHolder.getInstance().clear();

        Log.v(TAG, "xtfafonDestroy");

    }

    /** The page's html, handed back by the script that onPageFinished loads. */
    @JavascriptInterface
    public void showSource(String html) {
        // Logs the full page html at verbose level each time a page finishes loading.
        Log.v(TAG, "xtfafshowSource--->" + html);
    }

    @JavascriptInterface
    public void sdkBack() {
        // Calls from a page whose host differs from the starting url's host do nothing.
        if (!bridgeAllowed) {
            return;
        }
        Log.e(TAG, "xtfafsdkBack--->");
        // Bridge methods run on a WebView background thread, but finish may be called from there.
        Punchourselvesity.this.finish();
    }

    @JavascriptInterface
    public void payClose() {
        // Same host check as sdkBack, so only pages on the starting host can close the screen this
        // way.
        if (!bridgeAllowed) {
            return;
        }
        Log.e(TAG, "xtfafpayClose--->");
        ItemList.getInstance().add(Integer.valueOf(2985534), 8.168456E06F, new HashMap(), new ArrayList<String>());
        Punchourselvesity.this.finish();
        RecordStore2.getInstance().recordEntries(677481.0, new ArrayList<String>());
    }

}
