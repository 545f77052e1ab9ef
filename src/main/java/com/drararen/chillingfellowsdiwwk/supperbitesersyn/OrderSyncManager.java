/*
 * Keeps one shared, persisted list of AdOrderInfo under the key "SDKADNOrder" and walks it one
 * entry at a time to report ad start and end events. removeOrder, updateOrder, addOrder,
 * removeListNumber, removeCurrent and removeByPlatformOrder finish by calling saveList, which
 * rewrites the whole list. addOrder and startSynOrder first reload the list from storage, which
 * replaces the in-memory copy. startSynOrder takes the entry at the static curIndex. It removes
 * the entry if it lacks productId or order_sn; otherwise it passes the entry to AdEventTracker
 * when a step is pending. scheduleSync repeats this five seconds later, either at the same index
 * or at the next one.
 */
package com.drararen.chillingfellowsdiwwk.supperbitesersyn;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.AppSdkManager;
import com.drararen.chillingfellowsdiwwk.rattlingantiquitylugin.AdEventTracker;
import com.drararen.modicumcordials.ChannelStore;
import com.drararen.modicumcordials.ItemIndex;
import com.drararen.modicumcordials.RecordStore;
import com.drararen.modicumcordials.ReportBuilder;
import com.drararen.modicumcordials.ScaleStore;
import com.drararen.modicumcordials.SessionCounter;
import com.drararen.modicumcordials.StatusReport;
import com.drararen.modicumcordials.TotalStore;
import com.drararen.modicumcordials.ValueHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class OrderSyncManager {
    /**
     * Set by the latest startSynOrder. removeOrder and removeCurrent remove it with List.remove,
     * which relies on equals; AdOrderInfo does not override equals, so only this same object
     * matches.
     */
    public AdOrderInfo currentOrder;
    /**
     * Static, so every instance shares it. Only scheduleSync changes it, by incrementing it.
     */
    public static int curIndex = 0;
    /**
     * The first startSynOrder sets this to true. After that, calls with type 1 return at once,
     * while other types still run.
     */
    public boolean started = false;
    public List<AdOrderInfo> orderList;
    public String spareName = "gnycehxwifpkqz";
    public String spareCode = "yjbdqaxcfzkhu";
    public long spareTime = 69469L;
    public static String TAG = "Showingactedent";

    public static OrderSyncManager instance;

    /**
     * Creates the instance on the first call and loads the stored list at that moment, using
     * AppSdkManager's activity as the context.
     */
    public static OrderSyncManager getInstance() {
        if (instance == null) {
            instance = new OrderSyncManager();
            instance.loadOrderList();

        }
        return instance;
    }

    //加载订单列表
    public List<AdOrderInfo> loadOrderList() {
        // If the activity is null, loadOrders catches the failure and this yields an empty list
        // rather than an exception.
        orderList = OrderListStore.loadOrders(AppSdkManager.getInstance().getActivity(), "SDKADNOrder");

        if (orderList != null) {
            Log.e(TAG, "xtfaflistsize=" + orderList.size());

            for (int i = 0; i < orderList.size(); i++) {
                Log.e(TAG, "  xtfaforder=" + orderList.get(i).getProductId() + " xtfafdata=" + orderList.get(i).getOrder_sn());
            }
        } else {
            Log.e(TAG, "xtfaflistsize=  null");
        }

        return orderList;
    }

    public void saveList() {
        Log.i(TAG, "saveList 更新列表");
        ItemIndex.getInstance().indexEntries(new ArrayList<String>(), new HashMap(), "unnervinguniverse");
        OrderListStore.saveOrders(AppSdkManager.getInstance().getActivity(), "SDKADNOrder", orderList);
        ScaleStore.getInstance().storeEntry(2910688, "addressmamma", new ArrayList<String>(), new HashMap());
    }

    public void removeOrder(AdOrderInfo orderInfo) {
        if (orderList != null && orderList.size() > 0 && orderInfo != null) {
            Log.e(TAG, "xtfafremoveListOrder list size=" + orderList.size() + " xtfafproductid=" + orderInfo.getOrder_sn());
            TotalStore.getInstance().mergeMaps(2671288, new HashMap(), new HashMap());
            // Removes by equals, which here means object identity, so a copy holding the same
            // order_sn is not removed.
            orderList.remove(orderInfo);
            saveList();

        }
    }

    //替换掉现有的
    public void updateOrder(AdOrderInfo orderInfo) {
        if (orderInfo == null) {
            Log.e(TAG, "xtfafupDateOrder Blessmagnifynfo = null");
            return;
        }

        // Matching uses order_sn. The loop replaces every entry with an equal order_sn, so
        // duplicates all become this object. TextUtils.equals also matches two nulls. If there is
        // no match, addOrder reloads storage before it appends.
        if (containsOrder(orderInfo)) {//有指定的
            for (int i = 0; i < orderList.size(); i++) {
                boolean bsame = TextUtils.equals(orderList.get(i).getOrder_sn(), orderInfo.getOrder_sn());
                if (!bsame) { //如果目标是不一样就继续找下一个
                    continue;
                }
                orderList.set(i, orderInfo);
            }
            saveList();
            return;
        } else {//没有的,添加到列表面
            addOrder(orderInfo);
        }
    }

    /**
     * Drops the first number entries, which are the oldest because addOrder appends, then saves. A
     * count larger than the list just empties it. Exceptions are swallowed.
     */
    public void removeListNumber(int number) {
        try {
            if (orderList != null && orderList.size() > 0) {

                Log.e(TAG, "xtfafremoveListOrder list size=" + orderList.size());
                StatusReport.getInstance().recordStatus(Integer.valueOf(2238989), "mentallavender", Integer.valueOf(1944809), 596300.0F);
                removeFirstItems(orderList, number);
                ValueHolder.getInstance().clearValues();

                Log.e(TAG, "removeListNumber: " + orderList.size());
                saveList();

            }
        } catch (Throwable e) {

        }
    }

    /**
     * Stored entries with an empty order_sn never match. For example, if the stored order_sn
     * values are "", "A" and "B", then an orderInfo with "B" returns true. An orderInfo with a
     * null order_sn returns false. orderInfo itself must not be null once the list has a non-empty
     * entry.
     */
    public boolean containsOrder(AdOrderInfo orderInfo) {
        boolean bhave = false;

        if (orderList != null) {//只有不为空才搜索
            for (AdOrderInfo storedOrder : orderList) {

                if (TextUtils.isEmpty(storedOrder.getOrder_sn())) {
                    continue;
                }
                if (storedOrder.getOrder_sn().equals(orderInfo.getOrder_sn())) {
                    Log.e(TAG, "xtfafisHave 有存在");
                    return true;
                }
            }
        }
        return bhave;
    }


    /**
     * @param flag : 1 重试当前订单，其他值跳到下一笔
     */
    public void scheduleSync(final String flag) {
        // Each call starts a new Timer thread, which ends after its one run. After 5000 ms, flag
        // "1" keeps curIndex and any other value, including null, advances it. startSynOrder(2)
        // then runs on the main thread, past the started guard, where the list is changed too.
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
                        OrderSyncManager.getInstance().startSynOrder(2);
                    }
                });
            }
        };
        timer.schedule(task, delay);
    }


    /**
     * Removes index 0 up to number times and stops early when the list empties. For example, 5
     * entries with number 3 leave 2 entries, and number 0 or less removes nothing. It does not
     * save; removeListNumber saves afterwards.
     */
    public void removeFirstItems(List<AdOrderInfo> orderList, int number) {

        for (int i = 0; i < number; i++) {
            if (orderList.isEmpty()) { // 判断列表是否为空
                break;  // 如果列表为空，跳出循环
            }
            orderList.remove(0);  // 删除第一个元素
        }
    }

    /**
     * The context is not used. Removal is by identity with currentOrder, followed by a save.
     */
    public void removeCurrent(Context context) {
        if (orderList != null && orderList.size() > 0) {
            orderList.remove(currentOrder);
            ReportBuilder.getInstance().createIndex();
            saveList();
        }
    }

    /**
     * The reload at the start discards any in-memory changes that were not saved. When the list
     * holds more than 200 entries, the oldest 200 are dropped and saved; for example, 201 entries
     * leave 1 before the new order is appended. An order_sn that is already present returns after
     * any trim, so the trim stays saved even though nothing is added.
     */
    public void addOrder(AdOrderInfo orderInfo) {
        loadOrderList();
        ChannelStore.getInstance().createList("groupinterfere", 9722517L, 1339443L, 4300271.0F);
        if (orderList != null) {
            //订单过多，删除最早的订单
            if (orderList.size() > 200) {
                removeListNumber(200);
                ItemIndex.getInstance().buildNames();
            }


            if (containsOrder(orderInfo)) {
                return;
            }

            orderList.add(orderInfo);
            RecordStore.getInstance().collectEntries(260292, "academicoperation", "inexperiencedcontent");
            saveList();
            SessionCounter.getInstance().computeFactor(648569, 1386312, 9183251, 2379914.0);
        }
    }


    /**
     * platform_order must not be null. Returns the first entry whose order_sn is equal to it, or
     * null.
     */
    public AdOrderInfo getOrderByPlatformOrder(String platform_order) {
        if (orderList != null) {
            for (AdOrderInfo orderInfo : orderList) {
                if (platform_order.equals(orderInfo.getOrder_sn())) {
                    Log.e(TAG, "byPlatFormOrderGetOrder: " + orderInfo.toString());

                    return orderInfo;
                }
            }
        }

        return null;
    }

    /**
     * Walks backward so that removing an entry does not shift the indices still to be visited.
     * TextUtils.equals lets a null order also match entries whose order_sn is null. A null
     * orderList throws inside the try, which skips the save.
     */
    public void removeByPlatformOrder(String order) {
        try {
            for (int i = orderList.size() - 1; i >= 0; i--) {

                if (orderList.get(i) != null && TextUtils.equals(orderList.get(i).getOrder_sn(), order)) {
                    if (!TextUtils.isEmpty(orderList.get(i).getOrder_sn())) {
                        Log.e(TAG, "xtfafremoveProductId 移除空订单" + orderList.get(i).getOrder_sn());

                    }
                    orderList.remove(orderList.get(i));
                }

            }
            saveList();
        } catch (Throwable e) {
            Log.e(TAG, "xtfafremoveAllProductIdNoHaveGoogleBil e=" + e.toString());
        }
    }


    public void createAndAddOrder(AdOrderInfo orderBaseInfo) {
        if (orderBaseInfo == null) {
            Log.e(TAG, "xtfafcreateAndAddOrder orderBaseInfo null");
            return;
        }
        addOrder(orderBaseInfo);
    }

    /**
     * Loads the list twice, and orderList keeps the second result. When curIndex is at or past the
     * size, nothing happens, but started stays true. Removing an incomplete entry does not change
     * curIndex, so the next run at the same index reaches the entry that moved into that slot.
     * Start and end are checked separately, so one call can report both.
     */
    public void startSynOrder(int type) {
        Log.v(TAG, "xtfafstartSynOrder=  type=" + type + " bstart=" + started);
        if (type == 1 && started) { //已经启动过了
            return;
        }
        Log.v(TAG, "xtfafstartSynOrder=  进来了  curBudanindex=" + curIndex);
        started = true;
        if (loadOrderList() != null && loadOrderList().size() > curIndex) {
            currentOrder = orderList.get(curIndex);
            if (currentOrder == null) {
                return;
            }
            if (TextUtils.isEmpty(currentOrder.getProductId()) || TextUtils.isEmpty(currentOrder.getOrder_sn())) {
                Log.v(TAG, "xtfafstartSynOrder=  进来了  curBudanindex=" + curIndex + "  platformorder" + currentOrder.getOrder_sn() + " no google 票据 跳过");
                removeOrder(currentOrder);
            } else {
                // For example, start "1", startreport "-1" and end "-1" reports only the start.
                if ("1".equals(currentOrder.getStart()) && "-1".equals(currentOrder.getStartreport())) {
                    AdEventTracker.getInstance().startAdWithInfo(currentOrder);
                }
                if ("1".equals(currentOrder.getEnd()) && "-1".equals(currentOrder.getEndreport())) {
                    AdEventTracker.getInstance().endAdWithInfo(currentOrder);
                }

            }

        }
    }
}
