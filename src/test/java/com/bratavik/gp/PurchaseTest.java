/*
 * Drives purchases end to end through UnityHost. A test logs in on the login screen and enters a
 * server. It then either arms BillingClient with a purchase to complete or leaves it unarmed, and
 * calls ReCharge. The checks cover the orders and requests the SdkServer recorded, the toasts, the
 * Play purchases left unconsumed, the PurchaseSyncManager queue, and the Firebase and Adjust
 * events. Pay channels 1 to 3 set on the server turn ReCharge into coin or popup dialogs that a
 * click then resolves. State in PurchaseManager, PurchaseSyncManager, BillingClient,
 * FirebaseAnalytics and Adjust is static and outlives each test, so setUp resets it before every
 * test and tearDown stops the host after.
 */
package com.bratavik.gp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.app.sdk.server.SdkServer;
import com.drararen.chillingfellowsdiwwk.manurediscoverslling.PurchaseManager;
import com.drararen.chillingfellowsdiwwk.supperbitesersyn.PurchaseSyncManager;
import com.drararen.deluxetroopsgfrgx.PlatformSdk;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Jobs 11, 13, 14, 15, 21: purchase from ReCharge, price catalog, receipt sync, refund popup. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
    /**
     * Product id of the gem pack most tests buy; its price is 0.99 USD, as the revenue check in
     * the first test shows.
     */
    private static final String GEM = "com.bratavik.gp.gem_60";
    /**
     * ReCharge payload whose role, server name, cpsid and ext values must come back on the
     * server's order, so the first test can check that each field arrived.
     */
    private static final String RECHARGE = "{\"productId\":\"" + GEM + "\",\"roleID\":\"r1\",\"roleName\":\"Hero\","
            + "\"cpsid\":\"c1\",\"serverName\":\"S1\",\"ext\":\"x1\"}";
    private final UnityHost host = new UnityHost();

    @Before
    public void setUp() {
        // Process-wide state a new process would not have: the billing client, the queue index, the recorders.
        PurchaseManager.billingClient = null;
        PurchaseSyncManager.curIndex = 0;
        BillingClient.purchases.clear();
        BillingClient.prices.clear();
        FirebaseAnalytics.events.clear();
        Adjust.events.clear();
    }

    @After
    public void tearDown() throws Exception {
        host.stop();
    }

    /** Starts the game and logs in on the login screen as a player does. */
    private SdkServer.Account login() throws Exception {
        host.start();
        return loginOnScreen();
    }

    /**
     * Adds the account on the server before opening the login screen, then drains the Unity
     * messages and toasts the login produced, so later assertions see only what follows.
     */
    private SdkServer.Account loginOnScreen() throws Exception {
        SdkServer.Account account = host.server.addAccount("player1", "secret1");
        host.call("OpenLoginPlatform", "{}");
        host.loginOnScreen("player1", "secret1");
        host.unity();
        host.toasts();
        return account;
    }

    private void enterServer() throws Exception {
        // The server id s1 sent here is the one the order must carry, alongside the fields from
        // the ReCharge payload.
        host.call("EnterServer", "{\"serverid\":\"s1\",\"roleid\":\"r1\",\"rolename\":\"Hero\",\"rolelev\":\"3\"}");
    }

    /** ReCharge from Unity, a second after the last guarded tap (the SDK ignores taps within 1 s). */
    private void recharge(String json) throws Exception {
        // Without this wait, a ReCharge sent within 1 s of the login taps would be refused with
        // the tapping-too-fast toast.
        host.waitOutTapGuard();
        host.call("ReCharge", json);
    }

    private static List<String> firebaseEvents() {
        List<String> names = new ArrayList<>();
        for (android.util.Pair<String, android.os.Bundle> e : FirebaseAnalytics.events) {
            names.add(e.first);
        }
        return names;
    }

    private static int queued() {
        // Size of the receipt queue as PurchaseSyncManager loads it; zero means no purchase is
        // waiting for verification.
        return PurchaseSyncManager.getInstance().loadPurchaseList().size();
    }

    @Test
    public void playPurchaseIsVerifiedConsumedAndTracked() throws Exception {
        login();
        enterServer();
        // Arms billing so the next purchase completes with this order id and token; without it the
        // purchase ends cancelled, as in unpaidPurchaseEndsAsCancelled.
        BillingClient.setPurchaseToComplete("GPA.1", "tok1");
        recharge(RECHARGE);

        SdkServer.Order order = host.server.orders().get(0);
        assertEquals("paid", order.status);
        assertEquals("tok1", order.purchaseToken);
        assertEquals("r1 Hero s1 S1 c1 x1", order.roleId + " " + order.roleName + " " + order.serverId + " " + order.serverName
                + " " + order.cpsid + " " + order.extension);
        Map<String, String> verify = host.server.lastParams("sdk/payVerify");
        assertEquals(order.orderSn, verify.get("order_sn"));
        assertTrue(verify.get("signed_data").contains("\"obfuscatedProfileId\":\"" + order.orderSn + "\""));
        assertEquals("[Purchase complete. Your order is being verified.]", host.toasts().toString());
        // An empty list means the purchase was consumed after verification, so Play will not
        // report it again.
        assertEquals(0, BillingClient.purchases.size());
        assertEquals(0, queued());
        assertTrue(firebaseEvents().toString(), firebaseEvents().contains(FirebaseAnalytics.Event.PURCHASE));
        AdjustEvent revenue = Adjust.events.get(Adjust.events.size() - 1);
        // The last Adjust event is the revenue event: the adjpur token, the 0.99 USD price, and
        // the order number as its order id.
        assertEquals("adjpur 0.99 USD " + order.orderSn, revenue.eventToken + " " + revenue.revenue + " " + revenue.currency + " " + revenue.orderId);
    }

    @Test
    public void eachPurchaseFiresTheSpendThresholdsItPasses() throws Exception {
        // Sets thresholds 1 and 5 in both lists; firebase_event maps pay_ltv and the
        // total_purchase_d1 and d5 keys to the short names checked below.
        host.server.config.putAll(Map.of("adjust_pay_ltv", new String[]{"1", "5"}, "adjust_total_purchase", new String[]{"1", "5"},
                "firebase_event", Map.of("pay_ltv", "ltv", "total_purchase_d1", "total_1", "total_purchase_d5", "total_5")));
        login();
        enterServer();
        String gems330 = RECHARGE.replace("gem_60", "gem_330");
        BillingClient.setPurchaseToComplete("GPA.5", "tok5");
        recharge(gems330);                                     // 4.99 in all: past 1
        BillingClient.setPurchaseToComplete("GPA.6", "tok6");
        recharge(gems330);                                     // 9.98 in all: past 5 too, 1 already fired
        List<String> spend = firebaseEvents();
        // Keeps only the spend events in firing order. ltv fires on every purchase, and each
        // threshold fires once when the running total first crosses it. So 4.99 fires total_1, and
        // 9.98 fires total_5 but not total_1 again.
        spend.retainAll(List.of("ltv", "total_1", "total_5"));
        assertEquals("[ltv, total_1, ltv, total_5]", spend.toString());
    }

    @Test
    public void unpaidPurchaseEndsAsCancelled() throws Exception {
        login();
        enterServer();
        // No purchase was armed, so billing ends without payment: the order stays created and
        // nothing is sent for verification or queued.
        recharge(RECHARGE);

        assertEquals("[Payment cancelled.]", host.toasts().toString());
        assertEquals("created", host.server.orders().get(0).status);
        assertEquals(0, host.server.requests("sdk/payVerify").size());
        assertEquals(0, queued());
    }

    @Test
    public void rechargeGuards() throws Exception {
        host.start();
        // Called before any login, so only the not-logged-in toast results and no order is made.
        host.call("ReCharge", RECHARGE);
        assertEquals("[You are not logged in. Please log in first.]", host.toasts().toString());

        loginOnScreen();
        // With the product id removed from the payload, ReCharge stops with the productid null
        // toast.
        recharge(RECHARGE.replace(GEM, ""));
        assertEquals("[productid null]", host.toasts().toString());

        host.waitOutTapGuard();
        // Two calls go straight to the activity with no wait between them. The second falls inside
        // the 1 s guard and is refused. The first goes on and ends cancelled because no purchase
        // is armed, so only one createOrder is sent.
        host.activity.ReCharge(RECHARGE);
        host.activity.ReCharge(RECHARGE);
        host.settle();
        assertEquals("[You are tapping too fast. Please try again shortly., Payment cancelled.]", host.toasts().toString());
        assertEquals(1, host.server.requests("sdk/createOrder").size());
    }

    @Test
    public void coinConfirmChannelPaysWithCoins() throws Exception {
        // Channel 2 shows a coin confirm dialog; clicking its lseaid_l_icon_image_iv view pays
        // from the account's coins instead of through Play.
        host.server.payChannel = 2;
        SdkServer.Account account = login();
        host.server.setCoins(account.id, 10);
        enterServer();
        recharge(RECHARGE);
        host.click("lseaid_l_icon_image_iv");

        assertEquals("paid", host.server.orders().get(0).status);
        // 10 coins less the 0.99 price leaves 9.01, after exactly one Pfc/ccpy request.
        assertEquals(9.01, host.server.coins(account.id), 0.001);
        assertEquals(1, host.server.requests("Pfc/ccpy").size());
        assertTrue(host.screen(), !host.screen().contains("lseaid_l_icon_image_iv"));
    }

    @Test
    public void payPopupChannelOpensThePayPage() throws Exception {
        // Channel 3 shows a popup whose npmwi_ofhfinepay_iv view opens the server's page/pay URL;
        // the order stays created because nothing is paid here.
        host.server.payChannel = 3;
        login();
        enterServer();
        recharge(RECHARGE);
        host.click("npmwi_ofhfinepay_iv");

        Intent opened = shadowOf(host.activity).getNextStartedActivity();
        assertEquals(host.server.base() + "page/pay", opened.getDataString());
        assertEquals("created", host.server.orders().get(0).status);
        assertTrue(host.screen(), !host.screen().contains("npmwi_ofhfinepay_iv"));
    }

    @Test
    public void coinGuideChannelGoesOnToPlay() throws Exception {
        // Channel 1 shows a dialog whose npmwi_add_in_p_start view goes on to the Play purchase
        // armed just before the click.
        host.server.payChannel = 1;
        login();
        enterServer();
        recharge(RECHARGE);
        BillingClient.setPurchaseToComplete("GPA.2", "tok2");
        host.click("npmwi_add_in_p_start");

        assertEquals("paid", host.server.orders().get(0).status);
        assertEquals(0, BillingClient.purchases.size());
    }

    @Test
    public void priceCatalogAfterEnterServer() throws Exception {
        // The price is given in micros: 6500000000 / 1,000,000 is 6500 won, displayed as ₩6,500.
        BillingClient.setPrice("com.bratavik.gp.gem_330", "₩6,500", 6500000000L, "KRW");
        login();
        enterServer();

        assertEquals(1, host.server.requests("sdk/productList").size());
        // Only gem_330 has a price set; the other listed products come back at $0.99. TreeMap
        // sorts the keys so the string is stable.
        assertEquals("{com.bratavik.gp.gem_330=₩6,500, com.bratavik.gp.gem_60=$0.99, com.bratavik.gp.gem_700=$0.99}",
                new java.util.TreeMap<>(PlatformSdk.getInstance().getProductIdByRegionMap()).toString());
    }

    @Test
    public void unverifiedReceiptIsRetriedAndLeavesTheQueue() throws Exception {
        login();
        // Makes the first payVerify fail, so the receipt stays unconsumed and queued until a later
        // sync.
        host.server.verifyFailures = 1;
        BillingClient.setPurchaseToComplete("GPA.3", "tok3");
        recharge(RECHARGE);
        assertEquals("created", host.server.orders().get(0).status);
        assertEquals(1, BillingClient.purchases.size());
        assertEquals(1, queued());
        // The queued receipt keeps the role from the ReCharge payload in its consumer data, so the
        // retry can still credit r1.
        assertTrue(PurchaseSyncManager.getInstance().loadPurchaseList().get(0).getConsumerData().contains("xtfaf_role_id=r1 "));

        // Entering a server runs the sync, which resends the queued receipt. This time
        // verification passes, and the purchase is consumed and leaves the queue.
        enterServer();
        assertEquals("paid", host.server.orders().get(0).status);
        assertEquals(0, BillingClient.purchases.size());
        assertEquals(0, queued());
    }

    @Test
    public void purchaseWhoseOrderTheQueueLacksIsVerifiedByItsProfileId() throws Exception {
        login();
        enterServer();
        recharge(RECHARGE);   // cancelled here: the order stays unpaid and out of the queue
        SdkServer.Order order = host.server.orders().get(0);
        // Paid on another device: Play reports it with the order as its profile id.
        BillingClient.purchases.add(new Purchase("{\"orderId\":\"GPA.4\",\"packageName\":\"com.bratavik.gp\",\"productId\":\"" + GEM
                + "\",\"purchaseToken\":\"tok4\",\"obfuscatedProfileId\":\"" + order.orderSn + "\"}", BillingClient.SIGNATURE));
        enterServer();

        assertEquals("paid", order.status);
        assertEquals(0, BillingClient.purchases.size());
        assertEquals(0, queued());
    }

    @Test
    public void purchaseWithoutOrderIdTakesThePreRegistrationBranch() throws Exception {
        // pre_reg_s turns on the branch for purchases with no orderId: an order is requested from
        // sdk/preRegOrder by product id, then paid and the purchase consumed.
        host.server.config.put("pre_reg_s", 1);
        BillingClient.purchases.add(new Purchase("{\"packageName\":\"com.bratavik.gp\",\"productId\":\"" + GEM
                + "\",\"purchaseToken\":\"pre1\"}", BillingClient.SIGNATURE));
        login();
        enterServer();

        assertEquals(GEM, host.server.lastParams("sdk/preRegOrder").get("product_id"));
        assertEquals("paid", host.server.orders().get(0).status);
        assertEquals(0, BillingClient.purchases.size());
    }

    @Test
    public void refundPopupAfterServerLoginAndKeepPopRecheck() throws Exception {
        // Popup config that sdk/lgPop returns; with these keep_pop values, closing the popup leads
        // to one recheck and no more, as the again flags below show.
        host.server.lgPop.putAll(Map.of("is_show", 1, "close_delayed", 0, "keep_pop_ss", 1, "keep_pop_num", 1, "keep_pop_se", 1,
                "title", "Refund notice", "content", "A refund was found on this account."));
        login();
        enterServer();
        assertEquals("Refund notice", ((android.widget.TextView) host.view("npmwi_toptile_tip_tv")).getText().toString());
        assertEquals("A refund was found on this account.", ((android.widget.TextView) host.view("refund_ll_content")).getText().toString());

        host.click("npmwi_refund_close_btn");
        // Waits 1.5 s so the recheck that follows a close has been sent, then settle runs the work
        // it posted.
        Thread.sleep(1500);
        host.settle();
        // The first request (again 0) came after server login; the second (again 1) is the recheck
        // after this close.
        assertEquals("[0, 1]", again());
        assertEquals("Refund notice", ((android.widget.TextView) host.view("npmwi_toptile_tip_tv")).getText().toString());
        host.click("npmwi_refund_close_btn");
        Thread.sleep(1500);
        host.settle();
        // Still two requests after the second close, so no further recheck was made and the popup
        // stays gone.
        assertEquals("[0, 1]", again());
        assertTrue(host.screen(), !host.screen().contains("npmwi_refund_close_btn"));
    }

    /**
     * Lists the again flag of each sdk/lgPop request, in send order.
     */
    private String again() {
        List<String> out = new ArrayList<>();
        for (Map<String, String> p : host.server.requests("sdk/lgPop")) {
            out.add(p.get("again"));
        }
        return out.toString();
    }
}
