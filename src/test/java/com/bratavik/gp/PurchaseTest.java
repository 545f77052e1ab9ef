package com.bratavik.gp;

import static org.junit.Assert.assertEquals;

import com.android.billingclient.api.BillingClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 11, 13, 14, 15, 21: purchase from ReCharge, price catalog, receipt sync, refund popup. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
    private final UnityHost host = new UnityHost();

    @After
    public void tearDown() throws Exception {
        host.stop();
        BillingClient.purchases.clear();
    }

    private void login() throws Exception {
        host.server.addAccount("player1", "secret1");
        host.start();
        host.call("OpenLoginPlatform", "{}");
        host.type("sriwl_user_name_et", "player1");
        host.type("sriwl_user_psd_et", "secret1");
        host.click("sriwl_login_protocol_cb");
        host.click("sriwl_login_tv");
    }

    private void enterServer() throws Exception {
        host.call("EnterServer", "{\"serverid\":\"s1\",\"roleid\":\"r1\",\"rolename\":\"Hero\",\"rolelev\":\"3\"}");
    }

    private static final String RECHARGE = "{\"productId\":\"com.bratavik.gp.gem_60\",\"roleID\":\"r1\",\"roleName\":\"Hero\",\"cpsid\":\"c1\",\"serverName\":\"S1\",\"ext\":\"x1\"}";

    @Test
    public void explore() throws Exception {
        login();
        System.out.println("UNITY " + host.unity());
        System.out.println("TOASTS " + host.toasts());
        System.out.println("SCREEN2\n" + host.screen());
        enterServer();
        System.out.println("UNITY " + host.unity());
        System.out.println("TOASTS " + host.toasts());
        System.out.println("SCREEN3\n" + host.screen());
        System.out.println("MAP " + com.drararen.deluxetroopsgfrgx.PlatformSdk.getInstance().getProductIdByRegionMap());
        BillingClient.setPurchaseToComplete("GPA.1", "tok1");
        host.call("ReCharge", RECHARGE);
        System.out.println("UNITY " + host.unity());
        System.out.println("TOASTS " + host.toasts());
        System.out.println("SCREEN4\n" + host.screen());
        for (com.app.sdk.server.SdkServer.Request r : host.server.requests()) System.out.println("REQ " + r.type + " " + r.params + " " + r.code);
        for (com.app.sdk.server.SdkServer.Order o : host.server.orders()) System.out.println("ORDER " + o.orderSn + " " + o.status + " " + o.purchaseToken);
        System.out.println("PURCHASES " + BillingClient.purchases.size());
    }
}
