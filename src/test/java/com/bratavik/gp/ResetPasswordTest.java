/*
 * Drives the forgot-password screen end to end against the local SdkServer: each test creates an
 * account with an e-mail, opens the login screen, fills in the reset form, then either completes
 * the reset or follows the deletion link. State lives in the shared UnityHost, so each test starts
 * its server and activity and tearDown stops them.
 */
package com.bratavik.gp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.app.sdk.component.WebViewActivity;
import com.app.sdk.server.SdkServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Password reset by e-mail code then login, and the account deletion link. */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordTest {
    private final UnityHost host = new UnityHost();

    @After
    public void tearDown() throws Exception {
        host.stop();
    }

    @Test
    public void resetByEmailCodeThenLogsIn() throws Exception {
        SdkServer.Account account = openReset();
        host.click("sriwl_getsmscode_tv");
        // The code typed is the last one the server issued for this address, so it matches only if
        // the "get code" click reached the server.
        host.type("sriwl_phonecode_et", host.server.lastCode("p1@example.com"));
        host.type("sriwl_confirmpsw_et", "newpass1");
        host.click("sriwl_confirm_change_btn");
        assertEquals("newpass1", account.password);
        assertEquals("newpass1", host.server.lastParams("sdk/login").get("password"));
        // LoginSuccess carries its data as a JSON string inside the JSON message, hence the
        // escaped quotes before the account id.
        assertTrue(host.unity().toString().contains("\"func\":\"LoginSuccess\",\"data\":\"{\\\"userId\\\":\\\"" + account.id + "\\\""));
    }

    @Test
    public void wrongCodeShowsTheServerMessageAndStays() throws Exception {
        SdkServer.Account account = openReset();
        host.click("sriwl_getsmscode_tv");
        // Picks a code that cannot match: if the server sent "000000" the test types "111111",
        // otherwise "000000".
        host.type("sriwl_phonecode_et", "000000".equals(host.server.lastCode("p1@example.com")) ? "111111" : "000000");
        host.type("sriwl_confirmpsw_et", "newpass1");
        // Drains earlier toasts so the assertion below sees only what the confirm click produced.
        host.toasts();
        host.click("sriwl_confirm_change_btn");
        assertEquals("[Wrong or expired verification code.]", host.toasts().toString());
        assertEquals("secret1", account.password);
        assertTrue(host.screen().contains("sriwl_confirm_change_btn"));
        // Empty because openReset already drained the init message and a failed reset sends
        // nothing.
        assertEquals("[]", host.unity().toString());
    }

    @Test
    public void deletionLinkOpensTheWebPage() throws Exception {
        openReset();
        host.click("sriwl_account_cancellation");
        Intent page = shadowOf(host.activity).getNextStartedActivity();
        assertEquals("com.app.sdk.component.WebViewActivity", page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").startsWith(host.server.base() + "page/logout?"));
        assertTrue(page.getStringExtra("url").endsWith("&delete_token=1"));

        // the page reports the account deleted through its JS hook: the game switches account
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        // Called directly as the page's script would call it.
        web.logffSuccess();
        host.settle();
        assertTrue(web.isFinishing());
        assertEquals("[{\"module\":\"Platform\",\"func\":\"SwitchAccount\"}]", host.unity().toString());
    }

    private SdkServer.Account openReset() throws Exception {
        SdkServer.Account account = host.server.addAccount("player1", "secret1");
        account.email = "p1@example.com";
        host.start();
        // Drains SDKInitSuccess so later Unity assertions see only messages from the reset flow.
        host.unity();
        host.call("OpenLoginPlatform", "{}");
        host.click("sriwl_forgot_psd_tv");
        host.type("sriwl_resetpsw_username_et", "player1");
        host.type("sriwl_resetpsw_emailaddress_et", "p1@example.com");
        return account;
    }
}
