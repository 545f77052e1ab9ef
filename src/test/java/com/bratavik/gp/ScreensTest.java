package com.bratavik.gp;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 19, 20, 22, 23, 25: the screens after login. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private final UnityHost host = new UnityHost();

    @After
    public void tearDown() throws Exception {
        host.stop();
    }

    @Test
    public void explore() throws Exception {
        host.server.addAccount("player1", "secret1");
        host.start();
        host.unity();
        host.call("OpenLoginPlatform", "{}");
        System.out.println("SCREEN1\n" + host.screen());
        host.type("sriwl_user_name_et", "player1");
        host.type("sriwl_user_psd_et", "secret1");
        host.click("sriwl_login_protocol_cb");
        host.click("sriwl_login_tv");
        System.out.println("UNITY " + host.unity());
        System.out.println("TOASTS " + host.toasts());
        System.out.println("SCREEN2\n" + host.screen());
        for (com.app.sdk.server.SdkServer.Request r : host.server.requests()) System.out.println("REQ " + r.type + " " + r.params + " " + r.code);
    }
}
