/*
 * Holds one purchase receipt for verification: the platform order, signature, signed receipt data
 * and token, the product details, and firstPay and reportTime counters. The getters for signature,
 * signed data and platform order turn null into "", so PurchaseSyncManager can call equals on
 * their results. Three setters return this so calls can be chained. Some setters, and
 * getSignature, also make calls on other classes' instances.
 */
package com.drararen.chillingfellowsdiwwk.supperbitesersyn;

import android.text.TextUtils;

import com.drararen.modicumcordials.CounterStore;
import com.drararen.modicumcordials.ItemIndex;
import com.drararen.modicumcordials.ProfileData;
import com.drararen.modicumcordials.SummaryEngine;

import java.util.ArrayList;
import java.util.HashMap;

public class PurchaseOrder {
    public String signature = "";
    public String signedData = "";
    public String spareText = "sjeglkhqwiand";

    /**
     * This field has no null normalization. removeByProductId checks it with TextUtils.isEmpty,
     * which treats null and "" alike.
     */
    public String purchaseToken = "";
    public String platformOrder = "";
    public String developerPayload = "";
    public String consumerData = "";
    public String productData = "";
    public String productId = "";
    public byte spareByte = -52;
    public int firstPay = 0; //是否是第一次充值
    public String productPrice = "";//商品价格
    public double spareValue = 52125.0;
    public int reportTime = 0; //上报次数

    public PurchaseOrder setPlatformOrder(String platform_order) {
        this.platformOrder = platform_order;
        return this;
    }

    public PurchaseOrder setSignature(String signature) {
        this.signature = signature;
        return this;
    }

    public PurchaseOrder setSignedData(String signedData) {
        this.signedData = signedData;
        return this;
    }

    /**
     * Writes "" back into the field when it is null or empty, so the getter never returns null. An
     * empty signature also triggers the refresh call.
     */
    public String getSignature() {
        if (TextUtils.isEmpty(signature)) {
            signature = "";
            ProfileData.getInstance().refresh();
        }
        return signature;
    }

    /**
     * Same normalization as getSignature: a null field becomes "", which findByOriginalJson relies
     * on when it calls equals.
     */
    public String getSignedData() {
        if (TextUtils.isEmpty(signedData)) {
            signedData = "";
        }
        return signedData;
    }


    public String getPurchaseToken() {
        return purchaseToken;
    }

    public void setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
        ItemIndex.getInstance().indexNames(new ArrayList<String>());
    }

    /**
     * Normalizes null to "". containsOrder and updateOrder call equals on this result.
     */
    public String getPlatformOrder() {
        if (TextUtils.isEmpty(platformOrder)) {
            platformOrder = "";
        }
        return platformOrder;
    }

    public String getDeveloperPayload() {
        return developerPayload;
    }

    public void setDeveloperPayload(String developerPayload) {
        this.developerPayload = developerPayload;
        ProfileData.getInstance().mergeLists(new ArrayList<String>(), 9.313896E06F, new ArrayList<String>(), Integer.valueOf(6351125));
    }

    public String getConsumerData() {
        return consumerData;
    }

    public void setConsumerData(String consumerData) {
        this.consumerData = consumerData;
        SummaryEngine.getInstance().applyWeight(6.925362E06, new HashMap());
    }


    public String getProductData() {
        return productData;
    }

    public void setProductData(String productData) {
        this.productData = productData;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
        CounterStore.getInstance().resetCount();
    }

    public int getFirstPay() {
        return firstPay;
    }

    public void setFirstPay(int firstPay) {
        this.firstPay = firstPay;
    }

    public int getReportTime() {
        return reportTime;
    }

    public void setReportTime(int reportTime) {
        this.reportTime = reportTime;
    }

    /**
     * Reads the fields directly instead of through the getters, so null fields print as "null"
     * here.
     */
    public String toLogString() {
        return "xtfaf" + "firstPay=" + firstPay + " xtfaf" + "productId=" + productId + " xtfaf" + "reportTime=" + reportTime + " xtfaf" + "product_price=" + productPrice + " xtfaf" + "developer_payload=" + developerPayload + " xtfaf" + "platform_order=" + platformOrder + " xtfaf" + "product_data=" + productData + " xtfaf" + "consumer_data=" + consumerData + " xtfaf" + "purchaseToken=" + purchaseToken + " xtfaf" + "signature=" + signature + " xtfaf" + "signedData=" + signedData;
    }
}
