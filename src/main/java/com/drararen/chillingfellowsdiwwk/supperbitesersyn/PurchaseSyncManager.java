/*
 * Keeps one shared, persisted list of PurchaseOrder under the key "SDKSYNOrder" and walks it to
 * resend complete receipts through SdkApi.payVerify. containsOrder treats two orders as the same
 * if they share a non-empty platform order or a non-empty signature; containsSignature checks only
 * the signature. addOrder, addOrderBySignature and startSynOrder reload from storage first, so
 * unsaved in-memory edits are dropped. scheduleSync waits five seconds, keeps or advances the
 * static curIndex, and then calls startSynOrder(2) on the main thread.
 */
package com.drararen.chillingfellowsdiwwk.supperbitesersyn;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.AppSdkManager;
import com.drararen.chillingfellowsdiwwk.mistrustbarkenter.limitedbatheodule.floodsvanitydimpl.SdkApi;
import com.app.sdk.util.Logger;
import com.drararen.modicumcordials.ChannelStore;
import com.drararen.modicumcordials.CounterStore;
import com.drararen.modicumcordials.TagIndex;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class PurchaseSyncManager {

    /**
     * Static and shared by every instance. Only scheduleSync changes it, by incrementing it.
     */
    public static int curIndex = 0;
    /**
     * The first startSynOrder sets this to true, after which calls with type 1 return immediately.
     */
    public boolean started = false;
    public List<PurchaseOrder> purchaseList;
    /**
     * The entry picked by the latest startSynOrder. removeCurrent removes it by identity.
     */
    public PurchaseOrder currentOrder;
    public long spareTime = -99875L;
    public byte spareByte = -37;
    public static String TAG = "Spleensconsentedent";

    public static PurchaseSyncManager instance;

    /**
     * Created on the first call, which also loads the stored list through AppSdkManager's
     * activity.
     */
    public static PurchaseSyncManager getInstance() {
        if (instance == null) {
            instance = new PurchaseSyncManager();
            instance.loadPurchaseList();

        }
        return instance;
    }

    //加载订单列表
    public List<PurchaseOrder> loadPurchaseList() {

        purchaseList = OrderStore.loadOrders(AppSdkManager.getInstance().getActivity(), "SDKSYNOrder");

        if (purchaseList != null) {
            Logger.logVerboseAlways("xtfaf" + "listsize=" + purchaseList.size());

            for (int i = 0; i < purchaseList.size(); i++) {
                Logger.logVerboseAlways("  xtfaf" + "order=" + purchaseList.get(i).getPlatformOrder() + " xtfafdata=" + purchaseList.get(i).getSignedData());
            }
        } else {
            Logger.logVerboseAlways("xtfaf" + "listsize=  null");
        }

        return purchaseList;
    }

    /**
     * Writes the whole in-memory list back under the same key that loadPurchaseList reads.
     */
    public void savePurchaseList() {
        Log.i(TAG, "saveList 更新列表");
        OrderStore.saveOrders(AppSdkManager.getInstance().getActivity(), "SDKSYNOrder", purchaseList);
    }


    public void removeOrder(PurchaseOrder purchaseOrder) {
        if (purchaseList != null && purchaseList.size() > 0 && purchaseOrder != null) {
            Logger.logVerboseAlways("xtfaf" + "removeListOrder list size=" + purchaseList.size() + " xtfafproductid=" + purchaseOrder.getPlatformOrder() + " xtfafsignature=" + purchaseOrder.getSignature());
            // Relies on equals, which PurchaseOrder does not override, so only this same object is
            // removed.
            purchaseList.remove(purchaseOrder);

            savePurchaseList();
        }
    }

    //替换掉现有的
    public void updateOrder(PurchaseOrder purchaseOrder) {
        if (purchaseOrder == null) {
            Logger.logVerboseAlways("xtfaf" + "upDateOrder Nightcapjustifiednfo = null");
            TagIndex.getInstance().computeTags(4.090576E06, 2.574739E06, 6.368805E06F);
            return;
        }

        if (containsOrder(purchaseOrder)) {//有指定的
            for (int i = 0; i < purchaseList.size(); i++) {
                // Both getters return "" for null, so these equals calls have non-null receivers.
                // Unlike containsOrder, platform orders count as equal even when both are empty.
                // For example, an incoming order with platform "" replaces every stored entry
                // whose platform is also "".
                boolean bsame = (!TextUtils.isEmpty(purchaseOrder.getSignature())
                        && purchaseList.get(i).getSignature().equals(purchaseOrder.getSignature()))
                        || purchaseList.get(i).getPlatformOrder().equals(purchaseOrder.getPlatformOrder());
                if (!bsame) { //如果目标是不一样就继续找下一个
                    continue;
                }

                // Every matching entry is replaced, not only the first.
                purchaseList.set(i, purchaseOrder);

            }
            savePurchaseList();
            return;
        } else {
            addOrder(purchaseOrder);
        }
    }


    /**
     * Only non-empty stored signatures can match. purchaseOrder must not be null.
     */
    public boolean containsSignature(PurchaseOrder purchaseOrder) {
        boolean bhave = false;
        if (purchaseList != null) {//只有不为空才搜索
            for (PurchaseOrder storedOrder : purchaseList) {

                if (!TextUtils.isEmpty(storedOrder.getSignature()) && storedOrder.getSignature().equals(purchaseOrder.getSignature())) {
                    Logger.logVerboseAlways("xtfaf" + "isHaveNoPlatformOrder 有存在");
                    return true;
                }
            }
        }
        return bhave;
    }

    /**
     * For example, a stored entry with platform "A" and signature "" matches an incoming platform
     * "A". A stored entry with platform "" and signature "S" matches an incoming signature "S". A
     * stored entry with both empty never matches.
     */
    public boolean containsOrder(PurchaseOrder purchaseOrder) {
        boolean bhave = false;
        if (purchaseList != null) {//只有不为空才搜索
            for (PurchaseOrder storedOrder : purchaseList) {

                if ((!TextUtils.isEmpty(storedOrder.getPlatformOrder())) && storedOrder.getPlatformOrder().equals(purchaseOrder.getPlatformOrder())) {
                    Logger.logVerboseAlways("xtfaf" + "isHave 有存在");
                    return true;
                }
                if ((!TextUtils.isEmpty(storedOrder.getSignature())) && storedOrder.getSignature().equals(purchaseOrder.getSignature())) {
                    Logger.logVerboseAlways("xtfaf" + "isHave 有存在");
                    return true;
                }
            }
        }


        return bhave;
    }


    /**
     * Reloads first, ignores orders that containsOrder already sees, and otherwise appends and
     * saves.
     */
    public void addOrder(PurchaseOrder purchaseOrder) {
        loadPurchaseList();
        if (purchaseList != null) {
            if (containsOrder(purchaseOrder)) {
                return;
            }

            purchaseList.add(purchaseOrder);
            CounterStore.getInstance().priorityOf("nicerinstruction");
            savePurchaseList();
        }
    }

    /**
     * Checks only the signature, so two entries with the same platform order but different
     * signatures are both kept.
     */
    public void addOrderBySignature(PurchaseOrder purchaseOrder) {
        loadPurchaseList();
        if (purchaseList != null) {
            if (containsSignature(purchaseOrder)) {
                return;
            }

            purchaseList.add(purchaseOrder);
            savePurchaseList();
        }
    }

    /**
     * @param flag : 1 重试当前订单，其他值跳到下一笔
     */
    public void scheduleSync(final String flag) {
        // Each call starts a new Timer thread, which ends after its one run. After 5000 ms, flag
        // "1" retries the same curIndex and any other value advances it. startSynOrder(2) then
        // runs on the main thread, where the list is changed too.
        long delay = 5000;
        final Timer timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (!"1".equals(flag)) {
                            curIndex++;
                        }
                        PurchaseSyncManager.getInstance().startSynOrder(2);
                    }
                });
            }
        };
        timer.schedule(task, delay);
    }


    /**
     * Removes currentOrder by identity. After a reload, currentOrder stays the object taken from
     * the list when startSynOrder last set it.
     */
    public void removeCurrent() {
        if (purchaseList != null && purchaseList.size() > 0) {
            purchaseList.remove(currentOrder);
            savePurchaseList();

            ChannelStore.getInstance().computeCount(1255374.0F, 8954110.0);
        }
    }

    /**
     * signature must not be null. Returns the first entry whose normalized signature is equal to
     * it, or null.
     */
    public PurchaseOrder findBySignature(String signature) {
        if (purchaseList != null) {
            for (PurchaseOrder orderInfo : purchaseList) {
                if (signature.equals(orderInfo.getSignature())) {
                    Log.i(TAG, "xtfafbySignatureGetOrder 有查询到票据=" + signature);
                    return orderInfo;
                }
            }
        }


        return null;
    }


    /**
     * platform_order must not be null. Returns the first entry whose normalized platform order is
     * equal to it, or null.
     */
    public PurchaseOrder findByPlatformOrder(String platform_order) {
        Log.e(TAG, "byPlatFormOrderGetOrder: platform_order" + platform_order);
        if (purchaseList != null) {
            for (PurchaseOrder orderInfo : purchaseList) {
                if (platform_order.equals(orderInfo.getPlatformOrder())) {
                    return orderInfo;
                }
            }
        }


        return null;
    }

    /**
     * Matches the receipt JSON kept as signed data. Returns the first match or null.
     */
    public PurchaseOrder findByOriginalJson(String originalJson) {
        if (purchaseList != null) {
            for (PurchaseOrder orderInfo : purchaseList) {
                // getSignedData never returns null, so a null originalJson simply finds no match.
                if (orderInfo.getSignedData().equals(originalJson)) {
                    return orderInfo;
                }
            }
        }
        return null;
    }

    /**
     * Loads the list twice, and purchaseList keeps the second result. An entry needs all four of
     * productId, platform order, signature and signed data to be sent to payVerify. An incomplete
     * entry is only logged and stays in the list. Nothing here changes curIndex; only scheduleSync
     * moves on to the next entry.
     */
    public void startSynOrder(int type) {
        Log.v(TAG, "xtfafstartSynOrder=  type=" + type + " bstart=" + started);
        if (type == 1 && started) { //已经启动过了
            return;
        }
        Log.v(TAG, "xtfafstartSynOrder=  进来了  curBudanindex=" + curIndex);
        started = true;
        if (loadPurchaseList() != null && loadPurchaseList().size() > curIndex) {
            currentOrder = purchaseList.get(curIndex);
            if (currentOrder == null) {
                return;
            }
            if (TextUtils.isEmpty(currentOrder.getProductId()) || TextUtils.isEmpty(currentOrder.getPlatformOrder())
                    || TextUtils.isEmpty(currentOrder.getSignature())
                    || TextUtils.isEmpty(currentOrder.getSignedData())) {
                Log.v(TAG, "xtfafstartSynOrder=  进来了  curBudanindex=" + curIndex + "  platformorder" + currentOrder.getPlatformOrder() + " no google 票据 跳过");
            } else {
                SdkApi.payVerify(AppSdkManager.getInstance().getActivity(), currentOrder);
            }

        }
    }


    //移除非谷歌支付成功的订单
    public void removeByProductId(String productid) {
        // Walks backward so removals do not shift the indices still to be visited. An entry is
        // removed only when its productId equals the argument and its token, signature and signed
        // data are all empty. An exception ends the loop before savePurchaseList, so earlier
        // removals stay in memory only.
        try {
            for (int i = purchaseList.size() - 1; i >= 0; i--) {


                if (purchaseList.get(i) != null && purchaseList.get(i).getProductId().equals(productid)
                        && TextUtils.isEmpty(purchaseList.get(i).getPurchaseToken())
                        && TextUtils.isEmpty(purchaseList.get(i).getSignature())
                        && TextUtils.isEmpty(purchaseList.get(i).getSignedData())
                ) {

                    if (!TextUtils.isEmpty(purchaseList.get(i).getPlatformOrder())) {
                        Logger.logVerboseAlways("xtfaf" + "removeProductId 移除空订单" + purchaseList.get(i).getPlatformOrder());

                    }
                    purchaseList.remove(purchaseList.get(i));

                }
            }
            savePurchaseList();
        } catch (Throwable e) {
            Logger.logVerboseAlways("xtfaf" + "removeAllProductIdNoHaveGoogleBil e=" + e.toString());
        }
    }


    /**
     * A null order is logged and ignored. Otherwise this goes through addOrder, with its reload
     * and duplicate check.
     */
    public void createAndAddOrder(PurchaseOrder orderBaseInfo) {
        if (orderBaseInfo == null) {
            Logger.logVerboseAlways("xtfaf" + "createAndAddOrder orderBaseInfo null");
            return;
        }
        addOrder(orderBaseInfo);
    }
}
