package com.drararen.chillingfellowsdiwwk.manurediscoverslling;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.AppSdkManager;
import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.ErrorReporter;
import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.ResourceUtil;
import com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.Cache;
import com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.Menu;
import com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.Product2;
import com.drararen.chillingfellowsdiwwk.cheatingdarlingialog.DialogManager;
import com.drararen.chillingfellowsdiwwk.lightheartedpensiondhttp.AttributionReporter;
import com.drararen.chillingfellowsdiwwk.mistrustbarkenter.limitedbatheodule.floodsvanitydimpl.SdkApi;
import com.drararen.chillingfellowsdiwwk.supperbitesersyn.PurchaseOrder;
import com.drararen.chillingfellowsdiwwk.supperbitesersyn.PurchaseSyncManager;
import com.app.sdk.util.AppUtils;
import com.app.sdk.util.DeviceInfo;
import com.app.sdk.util.JsonMapper;
import com.app.sdk.util.ToastUtil;
import com.drararen.modicumcordials.ChannelStore;
import com.drararen.modicumcordials.ConfigStore2;
import com.drararen.modicumcordials.CounterHolder;
import com.drararen.modicumcordials.CounterStore;
import com.drararen.modicumcordials.MetricHolder;
import com.drararen.modicumcordials.MetricsHolder2;
import com.drararen.modicumcordials.RecordStore3;
import com.drararen.modicumcordials.Summary;
import com.drararen.modicumcordials.SummaryEngine;
import com.drararen.modicumcordials.TotalsHolder;
import com.drararen.modicumcordials.ValueHolder2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 应用内购买管理类
 */
public class PurchaseManager implements PurchasesUpdatedListener, BillingClientStateListener {

    /**
     * Log tag used by every Log call in this class; getTag returns it.
     */
    public static String TAG = "Stunninglysweetering";
    /**
     * Singleton slot filled by getInstance; null until its first call.
     */
    public static PurchaseManager pm = null;

    public short sentinel = -12873;

    public static String getTag() {
        return TAG;
    }

    /**
     * Reads the flag that setPending stores; onPurchasesUpdated sets it to true when a successful
     * purchase list arrives.
     */
    public boolean isPending() {
        return pending;
    }

    public boolean pending = false;

    /**
     * Creates the instance on the first call and returns that same object afterwards, so the
     * listener that initBilling registers is always this single instance.
     */
    public static PurchaseManager getInstance() {
        if (pm == null) {
            pm = new PurchaseManager();
        }
        return pm;
    }

    /**
     * Kept after build so that initBilling and clearListener can set the listener again later;
     * static, so every instance shares it.
     */
    public static BillingClient.Builder billingBuilder;
    /**
     * Static and null until the first initBilling call; the null checks elsewhere in this class
     * depend on that.
     */
    public static BillingClient billingClient;//谷歌支付核心类


    /**
     * True only when the client exists and its connection is up; consumePurchase checks this
     * before it consumes.
     */
    public static boolean isClientReady() {
        return billingClient != null && billingClient.isReady();
    }

    /**
     * 初始化 支付服务
     */
    public void initBilling(final Activity activity) {
        Log.i(TAG, "xtfafInitBilling");
        // First call only: the client is built from the activity with this object as the
        // PurchasesUpdatedListener, and enablePendingPurchases lets the library deliver purchases
        // that are still pending.
        if (billingClient == null) {
            billingBuilder = BillingClient.newBuilder(activity);
            ConfigStore2.getInstance().getName();
            billingClient = billingBuilder.setListener(this).enablePendingPurchases().build();//初始化Google支付
            TotalsHolder.getInstance().makeEmptyMap(6865111L);
        } else {
            // Later calls keep the existing client and only set this object as the builder's
            // listener again.
            billingBuilder.setListener(this);
        }
        //链接到Google商店
        ensureConnected();
    }

    /**
     * 解绑
     */
    public void clearListener(Activity activity) {
        // Sets the builder's listener to null; does nothing when initBilling has not built the
        // builder yet.
        if (billingBuilder != null) {
            billingBuilder.setListener(null);
        }
    }

    /**
     * 加载产品详细 信息
     */
    public void loadProductDetails() {
        // Writes a price string per product into Cache values in up to three steps. Example: item
        // name "gem_100" with code "0.99" first stores "0.99", then "$0.99". After the Play
        // response it stores the formatted Play price, or "0.99" again when that price is empty.
        List<Menu.MenuItem> list = com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.AppSdkManager.getInstance().getProductList();
        ChannelStore.getInstance().describeKey(new HashMap<>(), 8369645L);
        // A null or empty product list returns here, before the client is checked, so nothing is
        // queried.
        if (list != null && list.size() > 0) {
            for (Menu.MenuItem w: list) {
                if (w != null) {
                    String productId = w.getName();
                    Cache.getInstance().getValues().put(productId, w.getCode());//产品原价
                }
            }
        } else {
            Log.i(TAG, "xtfafGetProductIdListInfo Product_list= null");
            return;
        }

        // Without a client the cache keeps only the raw codes from the first loop.
        if (billingClient == null) {
            Log.i(TAG, "xtfafGetProductIdListInfo mBillingClient null");
            return;
        }
        // The second pass builds a Cache.Entry per product (body = id, title = code, author =
        // description) and overwrites the value with a "$" prefix. Null items are skipped in both
        // passes.
        ArrayList<String> skuList = new ArrayList<>();
        for (Menu.MenuItem w: list) {
            if (w != null) {
                String productId = w.getName();
                Log.i(TAG, "xtfafGetProductIdListInfo productId =" + productId);
                skuList.add(productId);
                Cache.Entry entry = new Cache.Entry();
                entry.setBody(productId);
                entry.setTitle(w.getCode());
                entry.setAuthor(w.getDescription());
                Cache.getInstance().getEntries().put(productId, entry);
                Cache.getInstance().getValues().put(productId, "$" + w.getCode());//产品原价
            }
        }
        List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
        if (skuList.size() > 0) {
            for (String productId : skuList) {
                // Each id is queried as an INAPP (one-time) product.
                QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(productId)
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build();
                productList.add(product);
            }
            // All ids go in one request; the answer comes back asynchronously in the listener
            // below.
            QueryProductDetailsParams queryProductDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(productList).build();
            //获取 后台配置的商品Id信息
            billingClient.queryProductDetailsAsync(
                    queryProductDetailsParams,
                    new ProductDetailsResponseListener() {
                        @Override
                        public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> skuDetails) {
                            // Only an OK code with a non-null list is processed; any other result
                            // is logged and leaves the cache with the configured values.
                            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetails != null) {
                                Log.i(TAG, "xtfafGetProductIdListInfo onSkuDetailsResponse size=" + skuDetails.size());
                                MetricsHolder2.getInstance().buildItems();
                                try {
                                    if (skuDetails.size() > 0) {
                                        for (ProductDetails skuDetail : skuDetails) {
                                            String productId = skuDetail.getProductId();
                                            // Fills the entry created in the second pass: note =
                                            // formatted price, link = currency code, owner = Play
                                            // title, caption = Play description, expires = price
                                            // in micros. Micros are millionths of the currency
                                            // unit, so 0.99 arrives as 990000.
                                            ProductDetails.OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails =
                                                    skuDetail.getOneTimePurchaseOfferDetails();
                                            long priceAmountMicros =
                                                    oneTimePurchaseOfferDetails.getPriceAmountMicros();
                                            String price_currency_code;
                                            price_currency_code = oneTimePurchaseOfferDetails.getPriceCurrencyCode() + "";
                                            String price = oneTimePurchaseOfferDetails.getFormattedPrice();
                                            // The entry lookup relies on every returned id being
                                            // one of the ids queried above.
                                            Cache.getInstance().getEntries().get(productId).setNote(price);
                                            Cache.getInstance().getEntries().get(productId).setLink(price_currency_code);
                                            Cache.getInstance().getEntries().get(productId).setOwner(skuDetail.getTitle());
                                            Cache.getInstance().getEntries().get(productId).setCaption(skuDetail.getDescription());
                                            Cache.getInstance().getEntries().get(productId).setExpires(priceAmountMicros);
                                            // An empty formatted price falls back to the entry
                                            // title, i.e. the configured code without the "$"
                                            // prefix.
                                            if (TextUtils.isEmpty(price)) {
                                                Cache.getInstance().getValues().put(productId, Cache.getInstance().getEntries().get(productId).getTitle());//产品原价
                                            } else {
                                                Cache.getInstance().getValues().put(productId, price);//产品最终售价
                                            }
                                        }
                                        Log.i(TAG, "xtfafGetProductIdListInfo setinfomap fin");
                                        // Set to 2 only after every returned product has been
                                        // written. An empty list or an exception leaves the state
                                        // unchanged.
                                        AppSdkManager.getInstance().productLoadState = 2;
                                    } else {
                                        Log.v(TAG, "xtfafGetProductIdListInfo code=" + billingResult.getResponseCode() + "msg=" + billingResult.getDebugMessage());
                                    }
                                } catch (Throwable e) {
                                    // An exception is logged and reported under "billing";
                                    // products handled before it keep the values already written.
                                    Log.e(TAG, "xtfafGetProductIdListInfo onSkuDetailsResponse e=" + e.toString());
                                    ErrorReporter.getInstance().recordError("billing", e.toString());
                                }
                            } else {
                                Log.v(TAG, "xtfafGetProductIdListInfo onSkuDetailsResponse 查下失败" + billingResult.getResponseCode() + " " + billingResult.getDebugMessage());
                            }

                        }
                    });
        } else {
            // Reached only when every item in the list was null.
            Log.i(TAG, "xtfafGetProductIdListInfo skuList = null");
            return;
        }

    }

    /**
     * 开始连接GooglePlay
     */
    public final boolean ensureConnected() {
        // Returns true only when the client is connected. Otherwise it starts an asynchronous
        // connection with this object as the listener and returns false, so callers must not use
        // the client straight away; the outcome arrives in onBillingSetupFinished.
        if (billingClient == null) {
            Log.i(TAG, "xtfafStartConnection  mBillingClient null");
            return false;
        }
        if (!billingClient.isReady()) {
            Log.i(TAG, "xtfafStartConnection !mBillingClient.isReady()");
            billingClient.startConnection(this);
            return false;
        }
        return true;
    }

    @Override
    public void onBillingServiceDisconnected() {
        // A disconnect is only logged; the next ensureConnected call starts a new connection.
        Log.v(TAG, "xtfaf_初始化失败:onBillingServiceDisconnected");
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // Code 0 is BillingResponseCode.OK. Any other code resets PayManager so that a pay attempt
        // that waits on setup does not stay blocked.
        if (billingResult == null || billingResult.getResponseCode() != 0) {
            PayManager.getInstance().reset();
            Log.v(TAG, "xtfaf_startConnection:onSetupFail:code=" + billingResult.getResponseCode() + ",msg= " + billingResult.getDebugMessage());
        } else {
            Log.v(TAG, "xtfaf_初始化成功:onBillingSetupFinished");
            // A successful setup does not query owned purchases here; queryPurchases does that
            // when called.
            RecordStore3.getInstance().computeAverage();
        }
    }

    /**
     * 设置当前支付的状态
     */
    public void setPending(boolean pending) {
        // Stores the flag read by isPending.
        this.pending = pending;
        Summary.getInstance().estimateTotal();
    }

    /**
     * 查 下一个 具体 的商品 信息   通过后台 配置  商品Id  查 SkuDetails
     */
    public void queryInventory(final Activity activity, final PurchaseOrder order) {
        // Without an order or product id it returns silently, without resetting PayManager.
        if (order == null || TextUtils.isEmpty(order.getProductId())) {
            Log.i(TAG, "xtfafQueryInventory mParamsTemp or productid null");
            return;
        }
        String productId = order.getProductId();
        Log.i(TAG, "xtfafQueryInventory productId=" + productId);
        // Without a client PayManager is reset, so the caller's pay flow can start over.
        if (billingClient == null) {
            Log.i(TAG, "xtfafQueryInventory mBillingClient null");
            PayManager.getInstance().reset();
            return;
        }
        // Queries only the order's product, as an INAPP product.
        List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
        QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType(BillingClient.ProductType.INAPP)
                .build();
        productList.add(product);
        QueryProductDetailsParams queryProducttDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(productList).build();
        //获取 后台配置的商品Id信息
        billingClient.queryProductDetailsAsync(
                queryProducttDetailsParams,
                new ProductDetailsResponseListener() {
                    @Override
                    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> skuDetails) {
                        // The loading dialog is dismissed first, for every response, success or
                        // not.
                        DialogManager.getInstance().dismissLoadingDialog();
                        CounterHolder.getInstance().update(Integer.valueOf(1936062), 3803360);
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetails != null) {
                            Log.i(TAG, "xtfafQueryInventory onSkuDetailsResponse size=" + skuDetails.size());
                            ValueHolder2.getInstance().update(Integer.valueOf(5127251), 6.777274E06);
                            if (skuDetails.size() > 0) {
                                // For each returned product (normally one), a Product2 snapshot of
                                // its Play price data is saved on the order, the order is
                                // persisted, and the billing flow is launched at once. If several
                                // products came back, one flow would be launched for each.
                                for (final ProductDetails skd : skuDetails) {
                                    String skuId = skd.getProductId();
                                    ProductDetails.OneTimePurchaseOfferDetails oneTimePurchaseOfferDetailsList =
                                            skd.getOneTimePurchaseOfferDetails();
                                    String price = oneTimePurchaseOfferDetailsList.getFormattedPrice();
                                    String tit = skd.getTitle();
                                    // Price in micros and currency code are kept as strings
                                    // because Product2 stores them that way.
                                    String priceAmountMicros =
                                            "" + oneTimePurchaseOfferDetailsList.getPriceAmountMicros();
                                    String price_currency_code =
                                            "" + oneTimePurchaseOfferDetailsList.getPriceCurrencyCode();

                                    Product2 product = new Product2();
                                    product.setId(skuId);
                                    product.setPrice(price);
                                    product.setTitle(tit);
                                    product.setPrice_amount(priceAmountMicros);
                                    product.setPrice_currency_code(price_currency_code);
                                    // Stored and saved before the launch, so the product data is
                                    // already on the persisted order when onPurchasesUpdated looks
                                    // it up.
                                    order.setProductData(JsonMapper.toJson(product).toString());
                                    PurchaseSyncManager.getInstance().updateOrder(order);
                                    PurchaseManager.getInstance().launchBillingFlow(activity, order, skd);

                                    // Reports the product lookup with "get_iap_product_info" =
                                    // "0", the product id and the platform order id.
                                    HashMap<String, String> map = new HashMap<>();
                                    map.put("get_iap_product_info", "0");
                                    map.put("productid", skuId);
                                    map.put("order_id", order.getPlatformOrder());
                                    AttributionReporter.reportBatchEmpty(map);
                                }
                            } else {
                                // An OK result with an empty list means Play returned no details
                                // for this id; PayManager is reset and the code is shown in a
                                // toast and reported.
                                PayManager.getInstance().reset();
                                ToastUtil.showCenteredToast(activity, "Googlepaycode=" + billingResult.getResponseCode() + "msg=" + billingResult.getDebugMessage());
                                ErrorReporter.getInstance().recordError("billing", "Googlepaycode=" + billingResult.getResponseCode() + "msg=" + billingResult.getDebugMessage());
                            }
                        } else {
                            // Failed query: shows the toast for the code, resets PayManager and
                            // reports the error.
                            showResultToast(activity, billingResult.getResponseCode());
                            Log.v(TAG, "xtfafQueryInventory onSkuDetailsResponse 查询失败+" + billingResult.getResponseCode() + " " + billingResult.getDebugMessage());
                            PayManager.getInstance().reset();
                            ErrorReporter.getInstance().recordError("billing", "onSkuDetailsResponse 查询失败+" + billingResult.getResponseCode() + " " + billingResult.getDebugMessage());
                        }
                    }
                });
    }

    /**
     * Maps a billing response code to a string resource looked up by name and shows it as a short
     * toast. Codes not listed, OK among them, show nothing. Any exception from the lookup or the
     * toast is swallowed, so this method never throws.
     */
    public void showResultToast(final Activity activity, int code) {
        if (code == BillingClient.BillingResponseCode.SERVICE_TIMEOUT) {
            try {
                Toast.makeText(activity, ResourceUtil.getStringId(activity, "ixakdneytlfpzuhcrgsjovb"), Toast.LENGTH_SHORT).show();
            } catch (Throwable w) {
            }
        } else if (code == BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED) {
            try {
                Toast.makeText(activity, ResourceUtil.getStringId(activity, "nfeugayjdwhkmvpziqblsxtr"), Toast.LENGTH_SHORT).show();
            } catch (Throwable w) {
            }
        } else if (code == BillingClient.BillingResponseCode.SERVICE_DISCONNECTED) {
            try {
                Toast.makeText(activity, ResourceUtil.getStringId(activity, "rojsxkfgvpwcuqzbynedilhmt"), Toast.LENGTH_SHORT).show();
            } catch (Throwable w) {
            }
        } else if (code == BillingClient.BillingResponseCode.USER_CANCELED) {
            try {
                Toast.makeText(activity, ResourceUtil.getStringId(activity, "cruyetlmxnviobapgdqzhkfws"), Toast.LENGTH_SHORT).show();
            } catch (Throwable w) {
            }
        } else if (code == BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE) {
            try {
                Toast.makeText(activity, ResourceUtil.getStringId(activity, "wpczvmiejgqbrksyxotudlah"), Toast.LENGTH_SHORT).show();
            } catch (Throwable w) {
            }
        } else if (code == BillingClient.BillingResponseCode.BILLING_UNAVAILABLE) {
            try {
                Toast.makeText(activity, ResourceUtil.getStringId(activity, "flybjuvrsdgteanwpizcmkqx"), Toast.LENGTH_SHORT).show();
            } catch (Throwable w) {
            }
        } else if (code == BillingClient.BillingResponseCode.ITEM_UNAVAILABLE) {
            try {
                Toast.makeText(activity, ResourceUtil.getStringId(activity, "esmfolbzrwihjvxaqcpyn"), Toast.LENGTH_SHORT).show();
            } catch (Throwable w) {
            }
        } else if (code == BillingClient.BillingResponseCode.DEVELOPER_ERROR) {
            try {
                Toast.makeText(activity, ResourceUtil.getStringId(activity, "vejngmpursakizxyfhdo"), Toast.LENGTH_SHORT).show();
            } catch (Throwable w) {
            }
        } else if (code == BillingClient.BillingResponseCode.ERROR) {
            try {
                Toast.makeText(activity, ResourceUtil.getStringId(activity, "xnczlyjoiuethvfkwmbqsgr"), Toast.LENGTH_SHORT).show();
            } catch (Throwable w) {
            }
        } else if (code == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            try {
                Toast.makeText(activity, ResourceUtil.getStringId(activity, "tahxswikebvgmdjqozylrpfnu"), Toast.LENGTH_SHORT).show();
            } catch (Throwable w) {
            }
        } else if (code == BillingClient.BillingResponseCode.ITEM_NOT_OWNED) {
            try {
                Toast.makeText(activity, ResourceUtil.getStringId(activity, "avzmkyxbdiuwtopscgfhrn"), Toast.LENGTH_SHORT).show();
            } catch (Throwable w) {
            }
        }
    }

    public final void launchBillingFlow(Activity activity, PurchaseOrder order, ProductDetails skd) {
        List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = new ArrayList<>();
        MetricHolder.getInstance().fetchRatio();
        productDetailsParamsList.add(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                        // 这里应传入ProductDetails类型的对象
                        .setProductDetails(skd)
                        .build()
        );
        // The Android ID is read from the application context kept by AppSdkManager, not from the
        // activity passed in.
        String name = DeviceInfo.getAndroidId(AppSdkManager.getInstance().getApplication());
        String accountId = order.getPlatformOrder();
        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .setObfuscatedAccountId(name)
                .setObfuscatedProfileId(accountId)
                .build();
        // The returned BillingResult is not checked here; the outcome of the flow arrives in
        // onPurchasesUpdated.
        billingClient.launchBillingFlow(activity, billingFlowParams);
    }

    /**
     * google 支付成功(付款成功) 回调
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // PayManager is reset first on every outcome, so a new payment can start while this result
        // is still being handled.
        PayManager.getInstance().reset();
        // Success needs an OK code and a non-null list; an OK code with a null list goes to the
        // else branch and is only logged.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            setPending(true);
            SummaryEngine.getInstance().logEvent(new ArrayList<String>(), 8.418155E06F, new ArrayList<String>(), Integer.valueOf(3731360));
            for (final Purchase purch : purchases) {
                String ori = purch.getOriginalJson();
                String sign = purch.getSignature();
                String pT = purch.getPurchaseToken();
                // The profile id set in launchBillingFlow is the key that ties this purchase to
                // its saved order.
                String orderBaseTemp = purch.getAccountIdentifiers().getObfuscatedProfileId();
                PurchaseOrder orderBase = PurchaseSyncManager.getInstance().findByPlatformOrder(orderBaseTemp);
                // A known order gets the signed JSON, signature and token, is saved again and is
                // sent to payVerify.
                if (orderBase != null) {
                    Log.v(TAG, "xtfaf_onPurchasesUpdated orderBaseInfo != null");
                    orderBase.setSignedData(ori);
                    orderBase.setSignature(sign);
                    orderBase.setPurchaseToken(pT);
                    PurchaseSyncManager.getInstance().updateOrder(orderBase);
                    SdkApi.payVerify((Context) com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.AppSdkManager.getInstance().getActivity(), orderBase);
                } else {
                    // An unknown order (for example, its record was removed) is rebuilt from the
                    // purchase with only these four fields, so its product id is not set, then
                    // added and verified.
                    Log.v(TAG, "xtfaf_onPurchasesUpdated orderBaseInfo == null");
                    PurchaseOrder order = new PurchaseOrder();
                    order.setPlatformOrder(orderBaseTemp);
                    order.setSignedData(ori);
                    order.setSignature(sign);
                    order.setPurchaseToken(pT);
                    PurchaseSyncManager.getInstance().addOrder(order);
                    SdkApi.payVerify((Context) AppSdkManager.getInstance().getActivity(), order);
                    orderBase = order;
                }

                // A success toast is shown once per purchase in the list, using a string resource
                // looked up by name.
                String result = AppSdkManager.getInstance().getActivity().getString(AppUtils.getResourceId(AppSdkManager.getInstance().getActivity(), "string", "tfhmdxkujpcnbaegwvrqlios"));
                ToastUtil.showCenteredToast(AppSdkManager.getInstance().getActivity(), result);

                // Reports "billing_callback" = "0" with the order's product id and platform order
                // id.
                HashMap<String, String> map = new HashMap<>();
                map.put("billing_callback", "0");
                map.put("productid", orderBase.getProductId());
                map.put("order_id", orderBase.getPlatformOrder());
                AttributionReporter.reportBatchEmpty(map);
            }
        } else {
            // For any non-OK code, the saved order whose platform order matches PayManager's
            // orderId is removed, so a canceled or failed attempt leaves no record behind.
            if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                PurchaseOrder temp = PurchaseSyncManager.getInstance().findByPlatformOrder(PayManager.getInstance().orderId);
                PurchaseSyncManager.getInstance().removeOrder(temp);
                Log.e(TAG, "onPurchasesUpdated:OK" + "  支付取消 " + PayManager.getInstance().orderId);
            }
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                Log.e(TAG, "onPurchasesUpdated:OK" + "  支付取消 ");
            } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
                Log.e(TAG, "onPurchasesUpdated:USER_CANCELED" + "  支付取消 ");
                String result = AppSdkManager.getInstance().getActivity().getString(AppUtils.getResourceId(AppSdkManager.getInstance().getActivity(), "string", "udtaonbrixqesyplkfwcj"));
                ToastUtil.showCenteredToast(AppSdkManager.getInstance().getActivity(), result);
            } else {
                Log.v(TAG, "xtfaf_onPurchasesUpdated responseCode:" + billingResult.getResponseCode() + ",msg:" + billingResult.getDebugMessage());
                // Other codes: the toast shows the code, plus the debug message when there is one.
                // Only when a message exists is it also reported with "billing_callback" = "-1"
                // and the reason.
                if (TextUtils.isEmpty(billingResult.getDebugMessage())) {
                    ToastUtil.showCenteredToast(AppSdkManager.getInstance().getActivity(), "responseCode:" + billingResult.getResponseCode());
                } else {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("billing_callback", "-1");
                    map.put("reason", billingResult.getDebugMessage());
                    AttributionReporter.reportBatchEmpty(map);
                    ToastUtil.showCenteredToast(AppSdkManager.getInstance().getActivity(), "responseCode:" + billingResult.getResponseCode() + ",msg:" + billingResult.getDebugMessage());
                }
                // Every code except OK and USER_CANCELED is recorded in ErrorReporter.
                ErrorReporter.getInstance().recordError("billing", "xtfaf_onPurchasesUpdated responseCode:" + billingResult.getResponseCode() + ",msg:" + billingResult.getDebugMessage());
            }
            // Logged on every path that did not process a purchase list.
            Log.i(TAG, "xtfaf_0购买失败,responseCode:" + billingResult.getResponseCode() + ",msg:" + billingResult.getDebugMessage());
        }
    }

    /**
     * 查询 支付商品 即查询 商品的详细信息
     */
    public void queryInAppPurchases(Activity activity) {
        // Entry point for replaying owned one-time purchases, for example on start, so that paid
        // orders that were never verified get verified.
        queryPurchases(activity, BillingClient.ProductType.INAPP);
    }

    public final void queryPurchases(final Activity activity, String skuType) {
        try {
            if (billingClient == null) {
                Log.v(TAG, "xtfafQueryPurchases mBillingClient null");
                return;
            }
            // When not connected it starts the connection and returns without querying; the caller
            // has to call again after setup succeeds.
            if (!billingClient.isReady()) {
                ensureConnected();
                Log.v(TAG, "xtfafQueryPurchases !mBillingClient.isReady()");
            } else {
                // Queries owned INAPP purchases; results arrive asynchronously below.
                QueryPurchasesParams queryPurchasesParams = QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build();
                billingClient.queryPurchasesAsync(
                        queryPurchasesParams,
                        new PurchasesResponseListener() {
                            @Override
                            public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
                                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                    if (list != null && list.size() > 0) {
                                        for (final Purchase purch : list) {
                                            String ori = purch.getOriginalJson();
                                            String sign = purch.getSignature();
                                            String pT = purch.getPurchaseToken();
                                            String orderTempid;
                                            // A purchase without an order id is never verified
                                            // here. When the server config's pre-registration
                                            // switch is 1 it goes to SdkApi.getOrderPreReg,
                                            // otherwise it is skipped. A missing config counts as
                                            // 0.
                                            if (TextUtils.isEmpty(purch.getOrderId())) {
                                                int pre_reg_s = 0;
                                                if (com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.AppSdkManager.getInstance().getServerConfig() != null) {
                                                    pre_reg_s = com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.AppSdkManager.getInstance().getServerConfig().getPreRegSwitch();
                                                }
                                                if (pre_reg_s == 1) {
                                                    Log.v(TAG, "xtfafQueryPurchases pre_reg_s -- > " + pre_reg_s + "开启了预注册开关");
                                                    SdkApi.getOrderPreReg(com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.AppSdkManager.getInstance().getActivity(), purch);
                                                } else {
                                                    Log.v(TAG, "xtfafQueryPurchases pre_reg_s -- > " + pre_reg_s + "预注册开关没开启");
                                                }
                                                continue;
                                            } else {
                                                // Purchases with an order id are matched by profile
                                                // id, as in onPurchasesUpdated.
                                                orderTempid = purch.getAccountIdentifiers().getObfuscatedProfileId();
                                            }
                                            // The log shows only the first product id of the
                                            // purchase.
                                            Log.i(TAG, "xtfafQueryPurchases temporderid =" + orderTempid + " " + purch.getSkus().get(0));
                                            PurchaseOrder order = PurchaseSyncManager.getInstance().findByPlatformOrder(orderTempid);
                                            // A known order gets the purchase's signed data,
                                            // signature and token, then is sent to payVerify.
                                            if (order != null) {
                                                order.setSignedData(ori);
                                                order.setSignature(sign);
                                                order.setPurchaseToken(pT);
                                                SdkApi.payVerify((Context) com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.AppSdkManager.getInstance().getActivity(), order);
                                            } else {
                                                // An unknown order is rebuilt from the purchase,
                                                // stored, then verified, so a purchase made before
                                                // its local record was lost still reaches
                                                // verification.
                                                PurchaseOrder order1 = new PurchaseOrder();
                                                order1.setPlatformOrder(orderTempid);
                                                order1.setSignedData(ori);
                                                order1.setSignature(sign);
                                                order1.setPurchaseToken(pT);
                                                PurchaseSyncManager.getInstance().addOrder(order1);
                                                SdkApi.payVerify((Context) com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.AppSdkManager.getInstance().getActivity(), order1);
                                            }
                                        }
                                        Log.v(TAG, "xtfafQueryPurchases purchases.size=" + list.size());
                                    } else {
                                        Log.v(TAG, "xtfafQueryPurchases purchases.size 0");
                                    }
                                } else {
                                    Log.v(TAG, "xtfafQueryPurchases purchasesResult null");
                                }
                            }
                        });
            }
        } catch (Throwable w) {
            // Any throwable raised while starting the query, the connection included, is recorded
            // instead of being thrown.
            ErrorReporter.getInstance().recordError("billing", "QueryPurchases" + w.toString());
        }
    }

    /**
     * 消耗 支付商品
     */
    public void consumePurchase(final PurchaseOrder order, boolean remove) {
        // With remove set, the saved order whose original JSON equals this order's signed data is
        // removed first. This happens even when the client is not ready and no consume follows.
        if (remove) {
            PurchaseOrder temp = PurchaseSyncManager.getInstance().findByOriginalJson(order.getSignedData());
            PurchaseSyncManager.getInstance().removeOrder(temp);
        }
        // Not connected: returns without consuming and without starting a connection, so the
        // purchase stays unconsumed until this is called again.
        if (!isClientReady()) {
            Log.v(TAG, "xtfafConsume ！isReady()");
            TotalsHolder.getInstance().makeEmptyMap(6865111L);
            return;
        }
        // Consumption is keyed only by the purchase token; the order must carry the token saved by
        // a purchase callback.
        com.android.billingclient.api.ConsumeParams consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(order.getPurchaseToken())
                .build();
        Log.i(TAG, "xtfafConsume " + " start" + " isRemove=" + remove);
        billingClient.consumeAsync(consumeParams, new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(BillingResult billingResult, String s) {
                // Success reports "billing_consume" = "0" with the product id and platform order
                // id.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    HashMap<String, String> map = new HashMap<>();
                    CounterStore.getInstance().priorityOf("hammersobserve");
                    map.put("billing_consume", "0");
                    map.put("productid", order.getProductId());
                    Summary.getInstance().getAverage(858972.0F, 592134L, 4392028);
                    map.put("order_id", order.getPlatformOrder());
                    AttributionReporter.reportBatchEmpty(map);
                    Log.v(TAG, "xtfafConsume " + " success" + " code = " + billingResult.getResponseCode() + " ,  msg = " + billingResult.getDebugMessage());
                } else {
                    // Failure sends the same "billing_consume" value of "0", so a report is marked
                    // as failed only by its extra "reason" field, which holds the debug message.
                    HashMap<String, String> map = new HashMap<>();
                    map.put("billing_consume", "0");
                    map.put("reason", billingResult.getDebugMessage());
                    map.put("productid", order.getProductId());
                    map.put("order_id", order.getPlatformOrder());
                    AttributionReporter.reportBatchEmpty(map);
                    Log.v(TAG, "xtfafConsume " + " fail" + " code = " + billingResult.getResponseCode() + " ,  msg = " + billingResult.getDebugMessage());
                    // Failures are also recorded in ErrorReporter under "billing" with the code
                    // and message.
                    ErrorReporter.getInstance().recordError("billing", "xtfafConsume " + " fail" + " code = " + billingResult.getResponseCode() + " ,  msg = " + billingResult.getDebugMessage());
                }
            }
        });
    }
}
