package com.bratavik.gp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 4 and 5: OpenLoginPlatform opens the login screen or logs in, and Unity hears LoginSuccess. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private final UnityHost host = new UnityHost();

    @After
    public void tearDown() throws Exception {
        host.stop();
    }

    @Test
    public void accountLoginFromTheScreenReachesUnity() throws Exception {
        host.server.addAccount("player1", "secret1");
        host.start();
        host.unity();
        host.call("OpenLoginPlatform", "{}");
        System.out.println("SCREEN1\n" + host.screen());
        host.type("sriwl_user_name_et", "player1");
        host.type("sriwl_user_psd_et", "secret1");
        host.click("sriwl_login_protocol_cb");
        host.click("sriwl_login_tv");
        System.out.println("SCREEN2\n" + host.screen());
        System.out.println("TOASTS " + host.toasts());
        String id = host.server.account("player1").id;
        System.out.println("UNITY " + host.unity());
    }
}
