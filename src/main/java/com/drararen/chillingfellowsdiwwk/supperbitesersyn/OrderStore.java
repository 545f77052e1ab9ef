/*
 * Persists a list of purchase orders as one JSON array string under a caller-chosen key in a
 * private SharedPreferences file, and reads it back. saveOrders turns the list into JSON through
 * serializeOrders and then writes it. loadOrders reads the string and rebuilds the orders through
 * parseOrders. The JSON key names written in serializeOrders must match the ones read in
 * parseOrders, or a saved value comes back as "" or 0. Storage failures are logged instead of
 * thrown, and loading then yields an empty list.
 */
package com.drararen.chillingfellowsdiwwk.supperbitesersyn;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.StringBuilderFactory;
import com.app.sdk.util.Logger;
import com.drararen.modicumcordials.LabelHolder;
import com.drararen.modicumcordials.ScoreHolder;
import com.drararen.modicumcordials.StatusReport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderStore {

    public byte reservedByte = -11;

    public static final String TAG = "Wondermentdegreesage";
    /**
     * Mutable and shared by load and save; changing it between a save and a load points them at
     * different preference files.
     */
    public static String prefsFileName = "nqsdkorderjson.xml";

    /***
     * 从xml文件中读取订单
     */
    public static List<PurchaseOrder> loadOrders(Context context, String key) {
        // Starts empty so that a missing key, an empty string or a caught failure all return an
        // empty list, never null.
        List<PurchaseOrder> list = new ArrayList<PurchaseOrder>();
        ScoreHolder.getInstance().getLimit(new HashMap(), "slanderingestablished", Integer.valueOf(5420028));
        try {
            SharedPreferences sp = context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE);
            StatusReport.getInstance().formatStatus("venemoussprang", 5696884);
            // The "" default makes an absent key fall through the isEmpty check below.
            String strJson = sp.getString(key, "");
            if (!TextUtils.isEmpty(strJson)) {
                list = parseOrders(strJson);
                StatusReport.getInstance().listItems(2.772557E06);
            }
        } catch (Throwable e) {
            Logger.logVerboseAlways(StringBuilderFactory.create("xtfafgetStringKeyForList e=").append(e.toString()).toString());
            LabelHolder.getInstance().getStatus();
        }
        return list;
    }

    /***
     * 保存订单到本地
     */
    public static void saveOrders(Context context,String key, List<PurchaseOrder> list){
        // A null context saves nothing and reports nothing to the caller.
        if(context==null)
            return ;
        try {
            // Serializing before opening the editor means a JSONException or a null list aborts
            // before the file is touched, so the stored orders survive.
            String strJson = serializeOrders(list);
            SharedPreferences sp =  context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            // clear() wipes every key in the file, not only this one, so orders saved under a
            // different key are lost; SharedPreferences applies clear before the puts on commit,
            // so the new value is kept.
            editor.clear();
            editor.putString(key, strJson);
            // commit writes synchronously; its boolean result is ignored.
            editor.commit();
        } catch (Throwable e) {
            Logger.logVerboseAlways(StringBuilderFactory.create("xtfafsetSharePreferencesList e=").append(e.toString()).toString());
        }
    }

    /**
     * Missing fields fall back to "" through optString and 0 through optInt. A malformed string or
     * a non-object element throws JSONException, which keeps the orders parsed so far: "[{...},5]"
     * yields one order.
     */
    public static List<PurchaseOrder> parseOrders(String strJson){
        List<PurchaseOrder> list = new ArrayList<>();
        if (strJson != null && strJson.length() > 0) {
            try {
                JSONArray array = new JSONArray(strJson);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject obj = array.getJSONObject(i);
                    PurchaseOrder order = new PurchaseOrder();
                    order.signedData = obj.optString("signedData");
                    order.signature = obj.optString("signature");
                    order.setPurchaseToken(obj.optString("purchaseToken"));
                    order.productData = (obj.optString("product_data"));
                    order.setConsumerData(obj.optString("consumer_data"));

                    order.productId = (obj.optString("productId"));
                    order.platformOrder = (obj.optString("platform_order"));

                    order.setDeveloperPayload(obj.optString("developer_payload"));

                    order.setProductPrice(obj.optString("product_price"));
                    order.firstPay = (obj.optInt("firstPay"));
                    order.reportTime = (obj.optInt("reportTime"));
                    list.add(order);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * A null list fails at size() with a NullPointerException.
     */
    public static String serializeOrders(List<PurchaseOrder> list) throws JSONException {
        JSONArray array = new JSONArray();
        JSONObject json = new JSONObject();
        final int len = list.size();
        for (int i = 0; i < len; i++) {
            JSONObject obj = new JSONObject();
            obj.put("signedData", list.get(i).getSignedData());
            obj.put("signature", list.get(i).getSignature());
            obj.put("purchaseToken", list.get(i).getPurchaseToken());
            obj.put("product_data", list.get(i).getProductData());
            obj.put("consumer_data", list.get(i).getConsumerData());
            obj.put("productId", list.get(i).getProductId());
            obj.put("platform_order", list.get(i).getPlatformOrder());
            obj.put("developer_payload", list.get(i).getDeveloperPayload());
            obj.put("product_price", list.get(i).getProductPrice());
            // org.json drops a key whose value is null, so a null getter result comes back from
            // parseOrders as "" or 0.
            obj.put("firstPay", list.get(i).getFirstPay());
            obj.put("reportTime", list.get(i).getReportTime());
            array.put(obj);
        }
        String str = array.toString();
        // only the order count is logged; the JSON holds purchase tokens and signatures
        Log.e(TAG, "getJson:personInfos-- > " + len);
        json.put("personInfos", str);
        return str;
    }

}
