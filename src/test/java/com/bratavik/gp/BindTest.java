/*
 * Exercises the user centre's binds of a phone, an email and a platform name and password,
 * checking the BindAccount message Unity receives and what the server stores. BOUND and NOT_BOUND
 * are the exact JSON strings sent to Unity, with the data payload escaped into a string. Each test
 * logs in first (on the screen, as a visitor or with Google) and reads host.unity() so that later
 * checks see only bind messages.
 */
package com.bratavik.gp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.AdapterView;
import android.widget.TextView;

import com.app.sdk.server.SdkServer;
import com.drararen.deluxetroopsgfrgx.PlatformSdk;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Binding a phone, an e-mail or a platform account from the user centre reaches Unity as BindAccount. */
@RunWith(RobolectricTestRunner.class)
public class BindTest {
    private static final String BOUND = "{\"module\":\"Platform\",\"func\":\"BindAccount\",\"data\":\"{\\\"isBind\\\":\\\"1\\\"}\"}";
    private static final String NOT_BOUND = "{\"module\":\"Platform\",\"func\":\"BindAccount\",\"data\":\"{\\\"isBind\\\":\\\"0\\\"}\"}";
    private final UnityHost host = new UnityHost();

    @After
    public void tearDown() throws Exception {
        // The signed-in Google account is static, so it is cleared after each test.
        GoogleSignIn.setAccount(null);
        host.stop();
    }

    @Test
    public void phoneBindPicksTheCountryCodeAndAWrongCodeIsRefused() throws Exception {
        SdkServer.Account account = loggedInCentre();
        host.click("sriwl_phone_bind_tv");
        host.click("sriwl_select_ll");
        ((AdapterView<?>) host.view("select_listview")).performItemClick(null, 0, 0);
        host.settle();
        assertEquals("82", text("select_text"));
        host.type("sriwl_user_name_et", "1012345678");
        host.click("sriwl_confirm_tv");
        // The number sent to checkAndBindMobile is the country code followed by the number as
        // typed: 82 and 1012345678 give 821012345678.
        assertEquals("821012345678", host.server.lastParams("sdk/checkAndBindMobile").get("mobile"));

        assertEquals("1012345678", text("sriwl_user_name_et"));   // PhoneLoginDialog, prefilled
        assertEquals("82", text("sriwl_select_tv"));
        host.click("sriwl_getsmscode_tv");
        // Types a code sure to differ from the one the server issued: if that code is 000000 it
        // types 111111, otherwise 000000, so this confirm must be refused.
        host.type("sriwl_user_psd_et", "000000".equals(host.server.lastCode("821012345678")) ? "111111" : "000000");
        host.click("sriwl_confirm_tv");
        assertEquals("[" + NOT_BOUND + "]", host.unity().toString());
        // The refused attempt sends NOT_BOUND and leaves the account's mobile empty.
        assertEquals("", account.mobile);

        // The issued code typed into the same dialog binds the number, and Unity gets BOUND.
        host.type("sriwl_user_psd_et", host.server.lastCode("821012345678"));
        host.click("sriwl_confirm_tv");
        assertEquals("[" + BOUND + "]", host.unity().toString());
        assertEquals("821012345678", account.mobile);
    }

    @Test
    public void checkBindAccountOpensTheCentreForAGuestWhoThenBindsAnEmail() throws Exception {
        host.start();
        host.call("OpenLoginPlatform", "{}");
        host.click("sriwl_login_protocol_cb");
        host.click("sriwl_visitor_login_rl");
        host.unity();
        // For an unbound visitor, checkBindAccount answers NOT_BOUND and opens the centre, whose
        // mail bind entry is clicked next.
        PlatformSdk.getInstance().checkBindAccount(host.activity);
        host.settle();
        assertEquals("[" + NOT_BOUND + "]", host.unity().toString());
        host.click("sriwl_mail_bind_tv");
        host.type("sriwl_user_name_et", "p1@example.com");
        host.click("sriwl_smscode_tv");
        // The code the server last issued for that address is typed back, so the bind can succeed.
        host.type("sriwl_user_psd_et", host.server.lastCode("p1@example.com"));
        host.click("sriwl_confirm_tv");
        assertEquals("[" + BOUND + "]", host.unity().toString());
        assertEquals("p1@example.com", host.server.accounts().get(0).email);

        // Asked again after the email bind, checkBindAccount answers BOUND.
        PlatformSdk.getInstance().checkBindAccount(host.activity);
        host.settle();
        assertEquals("[" + BOUND + "]", host.unity().toString());
    }

    @Test
    public void platformBindOfAGoogleAccountAndATakenNameIsRefused() throws Exception {
        // taken1 already exists, so the first platform bind below is refused for a duplicate name.
        host.server.addAccount("taken1", "secret1");
        host.start();
        host.call("OpenLoginPlatform", "{}");
        GoogleSignIn.setAccount(new GoogleSignInAccount("g-42", "google-id-token", "g42@example.com", "G Player"));
        host.click("sriwl_login_protocol_cb");
        host.click("sriwl_google_login_rl");
        host.returnSignInResult();
        host.unity();
        // The centre is opened for the account just logged in with Google; its platform bind
        // attaches a name and password to it.
        PlatformSdk.getInstance().accountPage(host.activity);
        host.settle();
        host.click("sriwl_platform_bind_tv");
        bindPlatform("taken1");
        assertEquals("[" + NOT_BOUND + "]", host.unity().toString());
        bindPlatform("gplayer1");
        assertEquals("[" + BOUND + "]", host.unity().toString());
        SdkServer.Account account = host.server.account("gplayer1");
        // The bound account keeps its Google id and is marked ptBind.
        assertTrue(account.ptBind);
        assertEquals("g-42", account.googleId);
        // The platform password must not appear in plain text in the SDK's preferences.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("tsghssdkprefs", 0).getAll().toString().contains("secret2"));
    }

    /**
     * Fills name, password and the repeated password with the same value, then submits.
     */
    private void bindPlatform(String name) {
        host.type("sriwl_user_name_et", name);
        host.type("sriwl_user_psd_et", "secret2");
        host.type("sriwl_useragain_psd_et", "secret2");
        host.click("sriwl_bind_platform_tv");
    }

    /** Logs a fresh account in from the login screen and opens the user centre. */
    private SdkServer.Account loggedInCentre() throws Exception {
        // The account is added on the server before start so the screen login can find it.
        SdkServer.Account account = host.server.addAccount("player1", "secret1");
        host.start();
        host.call("OpenLoginPlatform", "{}");
        host.loginOnScreen("player1", "secret1");
        host.unity();
        PlatformSdk.getInstance().accountPage(host.activity);
        host.settle();
        // The phone bind entry must be a plain label; a text beginning with "[" fails here.
        assertFalse(text("sriwl_phone_bind_tv").startsWith("["));
        return account;
    }

    /**
     * Casts to TextView, so an id naming another kind of view throws ClassCastException.
     */
    private String text(String id) {
        return ((TextView) host.view(id)).getText().toString();
    }
}
