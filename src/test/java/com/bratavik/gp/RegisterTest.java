/*
 * Runs the register form opened from the login screen. Each test fills in the name, both passwords
 * and the agreement box, then taps register. It checks the account the server holds, the toasts,
 * the dialogs for a taken or blocked name, and the messages sent to Unity.
 */
package com.bratavik.gp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.app.sdk.server.SdkServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Registration from the login screen, its checks, and the continue and unable dialogs. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    private final UnityHost host = new UnityHost();

    @After
    public void tearDown() throws Exception {
        host.stop();
    }

    @Test
    public void registerCreatesTheAccountAndLogsIn() throws Exception {
        openRegister();
        register("newbie1", "pass123", "pass123");
        SdkServer.Account account = host.server.account("newbie1");
        // Accounts made on this form get channel id 3, and a register event is reported to the
        // server.
        assertEquals(3, account.channelId);
        assertEquals("register", host.server.lastParams("sdk/event").get("event_name"));
        // Reads back the login token the SDK saved, so the LoginSuccess payload can be compared in
        // full; isNew is 1 for a new account.
        String token = RuntimeEnvironment.getApplication().getSharedPreferences("tsghssdkprefs", 0).getString("tsghsLoginTokenKey", "");
        assertEquals("[{\"module\":\"Platform\",\"func\":\"LoginSuccess\",\"data\":\"{\\\"userId\\\":\\\"" + account.id
                + "\\\",\\\"token\\\":\\\"" + token + "\\\",\\\"isNew\\\":\\\"1\\\"}\"}]", host.unity().toString());
    }

    @Test
    public void invalidInputIsToastedAndNothingIsSent() throws Exception {
        openRegister();
        register("newbie1", "pass123", "pass124");
        assertEquals("[The two passwords do not match.]", host.toasts().toString());
        host.type("sriwl_user_psd2_et", "pass123");
        // This second click unticks the box register already ticked, so the agreement check fails
        // next.
        host.click("sriwl_protocol_cb");
        host.click("sriwl_register_tv");
        assertEquals("[Please tick the box to accept the user agreement first.]", host.toasts().toString());
        // Neither failed check sends anything to the server.
        assertTrue(host.server.requests("sdk/register").isEmpty());
    }

    @Test
    public void existingNameAsksToContinueOrIsTaken() throws Exception {
        SdkServer.Account account = host.server.addAccount("player1", "secret1");
        openRegister();
        // An existing name with the wrong password is reported as taken; with its real password,
        // the SDK offers to log in instead.
        register("player1", "wrong11", "wrong11");
        assertEquals("[This account name is already taken.]", host.toasts().toString());
        host.type("sriwl_user_psd_et", "secret1");
        host.type("sriwl_user_psd2_et", "secret1");
        host.click("sriwl_register_tv");
        assertEquals("This account already exists. Log in to it?", text("npmwi_continue_register_textview"));
        host.click("npmwi_continue_register_btn");
        // Continuing sends the register again with force_login 1, which logs in to the existing
        // account.
        assertEquals("1", host.server.lastParams("sdk/register").get("force_login"));
        assertTrue(host.unity().toString().contains("\\\"userId\\\":\\\"" + account.id + "\\\""));
    }

    @Test
    public void blockedAccountCannotRegister() throws Exception {
        host.server.addAccount("player1", "secret1").blocked = true;
        openRegister();
        register("player1", "secret1", "secret1");
        assertTrue(LoginTest.texts(host.top()).contains("Registration is not available at the moment."));
        // Closing the notice returns to the register form, and Unity gets no login.
        host.click("npmwi_continue_login_btn");
        assertTrue(host.screen().contains("sriwl_user_psd2_et"));
        assertEquals("[]", host.unity().toString());
    }

    private void openRegister() throws Exception {
        host.start();
        // Drains the init messages and, once the form is open, the toasts, so each test sees only
        // what its own steps produce.
        host.unity();
        host.call("OpenLoginPlatform", "{}");
        host.click("sriwl_register_tv");
        host.toasts();
    }

    private void register(String name, String password, String again) {
        host.type("sriwl_user_name_et", name);
        host.type("sriwl_user_psd_et", password);
        host.type("sriwl_user_psd2_et", again);
        host.click("sriwl_protocol_cb");
        host.click("sriwl_register_tv");
    }

    private String text(String id) {
        return ((TextView) host.view(id)).getText().toString();
    }
}
