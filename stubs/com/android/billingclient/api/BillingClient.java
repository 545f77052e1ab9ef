// Stand-in for Play Billing's BillingClient (v5-7 API as the callers use it). It connects at
// once; product queries answer details for any product id, priced from `prices` (set by a test
// with setPrice) or else $0.99. launchBillingFlow answers USER_CANCELED, unpaid, unless a test
// has called setPurchaseToComplete: then that one purchase is built like Play's JSON (orderId,
// packageName, productId, purchaseTime, purchaseToken, obfuscated account/profile ids from the
// flow params), added to `purchases` and delivered to the PurchasesUpdatedListener.
// queryPurchasesAsync answers `purchases` (what a test set and not yet consumed); consumeAsync
// removes the purchase with that token. Listeners are called at once on the calling thread.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BillingClient {
    public static final String SIGNATURE = "stand-in-signature";
    public static final Map<String, ProductDetails.OneTimePurchaseOfferDetails> prices = new HashMap<String, ProductDetails.OneTimePurchaseOfferDetails>();
    public static final List<Purchase> purchases = Collections.synchronizedList(new ArrayList<Purchase>());
    private static String nextOrderId;
    private static String nextPurchaseToken;

    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static void setPrice(String productId, String formattedPrice, long priceAmountMicros, String currencyCode) {
        prices.put(productId, new ProductDetails.OneTimePurchaseOfferDetails(formattedPrice, priceAmountMicros, currencyCode));
    }

    /** The next launchBillingFlow completes with this Google order id and purchase token. */
    public static void setPurchaseToComplete(String orderId, String purchaseToken) {
        nextOrderId = orderId;
        nextPurchaseToken = purchaseToken;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        // Runs on the calling thread before startConnection returns; Play Billing reports setup
        // asynchronously.
        stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, ""));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> list = new ArrayList<ProductDetails>();
        for (QueryProductDetailsParams.Product product : params.productList) {
            ProductDetails.OneTimePurchaseOfferDetails offer = prices.get(product.productId);
            if (offer == null) {
                offer = new ProductDetails.OneTimePurchaseOfferDetails("$0.99", 990000L, "USD");
            }
            // Unknown product ids still get details here, titled and described by their id, and
            // the product type is ignored; Play Billing omits products it does not know.
            list.add(new ProductDetails(product.productId, product.productId, product.productId, offer));
        }
        responseListener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK, ""), list);
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        // No readiness check: this answers even before startConnection, where Play Billing returns
        // SERVICE_DISCONNECTED.
        if (nextPurchaseToken == null) {
            if (listener != null) {
                listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED, ""), null);
            }
            return new BillingResult(BillingResponseCode.OK, "");
        }
        Purchase purchase;
        try {
            JSONObject json = new JSONObject();
            json.put("orderId", nextOrderId);
            json.put("packageName", activity.getPackageName());
            json.put("productId", params.productDetailsParamsList.get(0).productDetails.getProductId());
            json.put("purchaseTime", System.currentTimeMillis());
            json.put("purchaseToken", nextPurchaseToken);
            json.put("obfuscatedAccountId", params.obfuscatedAccountId);
            json.put("obfuscatedProfileId", params.obfuscatedProfileId);
            purchase = new Purchase(json.toString(), SIGNATURE);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        nextOrderId = null;
        nextPurchaseToken = null;
        purchases.add(purchase);
        if (listener != null) {
            List<Purchase> list = new ArrayList<Purchase>();
            list.add(purchase);
            listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK, ""), list);
        }
        return new BillingResult(BillingResponseCode.OK, "");
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        // The product type in params is ignored here, so every stored purchase is listed; Play
        // Billing lists only that type.
        responseListener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK, ""), new ArrayList<Purchase>(purchases));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        int code = BillingResponseCode.ITEM_NOT_OWNED;
        synchronized (purchases) {
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseToken().equals(params.purchaseToken)) {
                    purchases.remove(purchase);
                    code = BillingResponseCode.OK;
                    break;
                }
            }
        }
        responseListener.onConsumeResponse(new BillingResult(code, ""), params.purchaseToken);
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        Builder(Context context) {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * A no-op here; in Play Billing, build() throws unless pending purchases are enabled.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * A null listener is accepted here, unlike Play Billing's builder, which throws.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public static class ProductType {
        public static final String INAPP = "inapp";
    }

    public static class BillingResponseCode {
        public static final int SERVICE_TIMEOUT = -3;
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;
    }
}
