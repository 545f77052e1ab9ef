/*
 * Drives the SDK's ad and lounge entry points through a host activity and its server, then checks
 * what reaches the server, the ad callback, OrderListStore and KrkrNaverControl. Each test turns
 * on only the switch it needs before host.start. The switches and the KrkrNaverControl fields are
 * static and outlive a test, so tearDown stops the host and resets them.
 */
package com.bratavik.gp;

import static org.junit.Assert.assertEquals;

import com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.Config;
import com.drararen.chillingfellowsdiwwk.supperbitesersyn.OrderListStore;
import com.drararen.deluxetroopsgfrgx.PlatformSdk;
import com.drararen.harwnaver.KrkrNaverControl;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Jobs 18 and 28: rewarded ads through the ad plugins, and the Naver lounge, by their switches. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private final UnityHost host = new UnityHost();
    private final List<String> results = new ArrayList<>();

    @After
    public void tearDown() throws Exception {
        // The host is stopped first; naverId and homeOpened are then reset, since homeOpened must
        // start at 0 for the counts asserted below.
        host.stop();
        Config.adSwitch = "0";
        Config.appLovinSwitch = "0";
        Config.naverSwitch = "0";
        KrkrNaverControl.naverId = null;
        KrkrNaverControl.homeOpened = 0;
    }

    @Test
    public void adPluginReportsReachServerAndCallback() throws Exception {
        Config.adSwitch = "1";
        host.start();
        String id = login("player1", "secret1");
        // Each result is recorded as "code msg", so the single entry "1 ok" means exactly one
        // callback with code 1.
        PlatformSdk.getInstance().setAdCallback((code, msg) -> results.add(code + " " + msg));
        PlatformSdk.getInstance().showAd(host.activity, "reward_1");
        host.settle();
        assertEquals("[1 ok]", results.toString());
        // The ad start request must carry the unit given to showAd and the server id of the player
        // logged in above.
        Map<String, String> start = host.server.lastParams("sdk/adStart");
        assertEquals("reward_1", start.get("unit_id"));
        assertEquals(id, start.get("user_id"));
    }

    @Test
    public void appLovinAdIsReportedAndLeavesTheQueue() throws Exception {
        Config.appLovinSwitch = "1";
        host.start();
        PlatformSdk.getInstance().showAd(host.activity, "reward_2");
        // Before settle the ad order is in the SDKADNOrder list; after the end report it must be
        // gone, so reported orders leave the list.
        assertEquals(1, OrderListStore.loadOrders(host.activity, "SDKADNOrder").size());
        host.settle();
        Map<String, String> start = host.server.lastParams("sdk/adStart");
        Map<String, String> end = host.server.lastParams("sdk/adEnd");
        assertEquals("reward_2", end.get("unit_id"));
        // Start and end reports share one order_sn, tying both requests to the same ad.
        assertEquals(start.get("order_sn"), end.get("order_sn"));
        assertEquals(0, OrderListStore.loadOrders(host.activity, "SDKADNOrder").size());
    }

    @Test
    public void adSwitchOffShowsNothing() throws Exception {
        // adSwitch stays at "0" here, so showAd must neither call back nor send adStart.
        host.start();
        PlatformSdk.getInstance().setAdCallback((code, msg) -> results.add(code + " " + msg));
        PlatformSdk.getInstance().showAd(host.activity, "reward_1");
        host.settle();
        assertEquals("[]", results.toString());
        assertEquals(0, host.server.requests("sdk/adStart").size());
    }

    @Test
    public void naverLoungeBindsTheNaverAccount() throws Exception {
        Config.naverSwitch = "1";
        // The KrkrNaverControl fields are filled before naverGame, as if its sign-in had
        // completed, so the lounge can bind that id.
        KrkrNaverControl.naverId = "naver-77";
        KrkrNaverControl.accessToken = "nv-token";
        KrkrNaverControl.userName = "Kim";
        KrkrNaverControl.email = "kim@example.org";
        host.start();
        login("player1", "secret1");
        PlatformSdk.getInstance().naverGame(host.activity);
        host.settle();
        // homeOpened counts lounge openings; the bind shows in the server's account record and in
        // the email sent with naverTokenSign.
        assertEquals(1, KrkrNaverControl.homeOpened);
        assertEquals("naver-77", host.server.account("player1").naverId);
        assertEquals("kim@example.org", host.server.lastParams("sdk/naverTokenSign").get("email"));
    }

    @Test
    public void naverSwitchOffOpensNoLounge() throws Exception {
        // naverId is set, so only the off switch can explain why no lounge opens and no
        // naverTokenSign request is sent.
        KrkrNaverControl.naverId = "naver-77";
        host.start();
        PlatformSdk.getInstance().naverGame(host.activity);
        host.settle();
        assertEquals(0, KrkrNaverControl.homeOpened);
        assertEquals(0, host.server.requests("sdk/naverTokenSign").size());
    }

    /**
     * Creates the account on the server, opens the login screen from the Unity side and signs in
     * on it; the server id is returned for comparison with request parameters.
     */
    private String login(String name, String password) throws Exception {
        String id = host.server.addAccount(name, password).id;
        host.call("OpenLoginPlatform", "{}");
        host.loginOnScreen(name, password);
        return id;
    }
}
