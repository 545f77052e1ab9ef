/*
 * Checks each route OpenLoginPlatform takes to a login and what follows: the server requests, the
 * values kept in the tsghssdkprefs preferences, the screen shown and the LoginSuccess or
 * SwitchAccount message Unity receives. Tests first shape the host's server (accounts, token
 * lifetime, config, blocked or signed-in-elsewhere state), then drive the login screen, and often
 * call restart to see how a new process uses the saved token or account. tearDown clears the
 * static Google and Facebook accounts and the current access token before stopping the host.
 */
package com.bratavik.gp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.widget.TextView;

import com.app.sdk.server.SdkServer;
import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/**
 * Jobs 4, 5, 6 and 9: OpenLoginPlatform logs in by saved token, saved account or the login
 * screen (account, visitor, Google, Facebook), Unity hears LoginSuccess, and Logout switches back.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private final UnityHost host = new UnityHost();

    @After
    public void tearDown() throws Exception {
        GoogleSignIn.setAccount(null);
        LoginManager.setAccount(null, null);
        AccessToken.setCurrentAccessToken(null);
        host.stop();
    }

    @Test
    public void accountLoginFromTheScreenReachesUnityAndTheNextStartUsesTheToken() throws Exception {
        SdkServer.Account account = host.server.addAccount("player1", "secret1");
        host.start();
        // Read before the login so that the next unity() check sees only the LoginSuccess.
        host.unity();
        host.call("OpenLoginPlatform", "{}");
        host.loginOnScreen("player1", "secret1");
        String token = prefs().getString("tsghsLoginTokenKey", "");
        // The token is taken from preferences after the screen login, and its length must be 32.
        assertEquals(32, token.length());
        // isNew is "0" for an account that already existed; the visitor, Google and Facebook first
        // logins below expect "1".
        assertEquals("[" + loginSuccess(account.id, token, "0") + "]", host.unity().toString());
        // Screen logins by name and password go out with channel_id 3, while the visitor register
        // below uses 4.
        assertEquals("3", host.server.lastParams("sdk/login").get("channel_id"));

        // After the restart the saved token goes to tokenLogin instead of a name and password, so
        // login stays at one request and no screen appears.
        restart();
        host.call("OpenLoginPlatform", "{}");
        assertEquals(token, host.server.lastParams("sdk/tokenLogin").get("token"));
        assertEquals("[" + loginSuccess(account.id, token, "0") + "]", host.unity().toString());
        assertEquals(1, host.server.requests("sdk/login").size());
        assertFalse(host.screen().contains("sriwl_login_tv"));
    }

    @Test
    public void expiredTokenOpensTheScreenWithTheSavedAccount() throws Exception {
        host.server.addAccount("player1", "secret1");
        // A zero lifetime makes the saved token expire at once, so the next start skips tokenLogin
        // and opens the screen filled from the saved account.
        host.server.tokenTtlSeconds = 0;
        host.start();
        host.call("OpenLoginPlatform", "{}");
        host.loginOnScreen("player1", "secret1");
        restart();
        host.call("OpenLoginPlatform", "{}");
        assertTrue(host.server.requests("sdk/tokenLogin").isEmpty());
        assertEquals("player1", text("sriwl_user_name_et"));
        assertEquals("secret1", text("sriwl_user_psd_et"));
        assertFalse(prefs().getAll().toString().contains("secret1"));   // kept sealed, not in plain text
        assertEquals("[]", host.unity().toString());
    }

    @Test
    public void tokenRefusedByTheServerOpensTheScreen() throws Exception {
        host.server.addAccount("player1", "secret1");
        host.start();
        host.call("OpenLoginPlatform", "{}");
        host.loginOnScreen("player1", "secret1");
        // The token is still within its lifetime locally, so tokenLogin is tried once; the server
        // refuses it, the saved token is cleared and the screen opens.
        host.server.expireTokens();
        restart();
        host.call("OpenLoginPlatform", "{}");
        assertEquals(1, host.server.requests("sdk/tokenLogin").size());
        assertEquals("player1", text("sriwl_user_name_et"));
        assertEquals("", prefs().getString("tsghsLoginTokenKey", ""));
        assertEquals("[]", host.unity().toString());
        host.call("OpenLoginPlatform", "{}");               // asked again while the screen is open
        // A second open while the screen shows keeps the same screen with the name still filled.
        assertEquals("player1", text("sriwl_user_name_et"));
    }

    @Test
    public void refusalArrivingWhileTheGameIsInTheBackgroundStillClosesTheLoadingDialog() throws Exception {
        host.server.addAccount("player1", "secret1");
        host.start();
        host.call("OpenLoginPlatform", "{}");
        host.type("sriwl_user_name_et", "player1");
        host.type("sriwl_user_psd_et", "wrong1");
        host.click("sriwl_login_protocol_cb");
        host.waitOutTapGuard();
        host.view("sriwl_login_tv").performClick();                       // the login goes out,
        host.controller.pause().saveInstanceState(new android.os.Bundle()).stop();   // the player leaves the game,
        host.settle();                                                      // and the refusal arrives
        // The loading dialog fragment must be gone even though the refusal arrived after
        // saveInstanceState and stop.
        assertEquals(null, host.activity.getFragmentManager().findFragmentByTag("qecrnLoadingDialog"));
        host.controller.restart().resume();
        // After the game returns, the login screen is still there with the name kept.
        assertEquals("player1", text("sriwl_user_name_et"));
    }

    @Test
    public void loginTypeOneLogsInTheSavedAccountWithoutTheScreen() throws Exception {
        SdkServer.Account account = host.server.addAccount("player1", "secret1");
        // The expired token forces the saved-account route; the lifetime is set back to 3600
        // before the restart so the new login yields a usable token.
        host.server.tokenTtlSeconds = 0;
        host.start();
        host.call("OpenLoginPlatform", "{}");
        host.loginOnScreen("player1", "secret1");
        host.server.tokenTtlSeconds = 3600;
        // With server config lgon set to 1, the start logs in with the saved name and password and
        // shows no screen: the second login request carries secret1.
        host.server.config.put("lgon", 1);
        restart();
        host.call("OpenLoginPlatform", "{}");
        assertEquals("secret1", host.server.lastParams("sdk/login").get("password"));
        // Two login requests in all: the first screen login and this automatic one.
        assertEquals(2, host.server.requests("sdk/login").size());
        String token = prefs().getString("tsghsLoginTokenKey", "");
        assertEquals("[" + loginSuccess(account.id, token, "0") + "]", host.unity().toString());
        assertFalse(host.screen().contains("sriwl_login_tv"));
    }

    @Test
    public void loginTypeOneWithAChangedPasswordShowsTheMessageAndTheScreen() throws Exception {
        SdkServer.Account account = host.server.addAccount("player1", "secret1");
        host.server.tokenTtlSeconds = 0;
        host.start();
        host.call("OpenLoginPlatform", "{}");
        host.loginOnScreen("player1", "secret1");
        // Changing the password on the server makes the saved password fail on the automatic login
        // after restart.
        account.password = "changed1";
        host.server.config.put("lgon", 1);
        restart();
        // Read once here so the later check sees only the toasts from this open.
        host.toasts();
        host.call("OpenLoginPlatform", "{}");
        // The server's refusal message is shown as a toast, and the screen opens filled with the
        // saved name.
        assertEquals("[Wrong account name or password.]", host.toasts().toString());
        assertEquals("player1", text("sriwl_user_name_et"));
        assertEquals("[]", host.unity().toString());
    }

    @Test
    public void accountSignedInElsewhereAsksToContinue() throws Exception {
        SdkServer.Account account = host.server.addAccount("player1", "secret1");
        // The server marks player1 as signed in on another device, so the first screen login stops
        // at a continue prompt.
        host.server.signInElsewhere("player1");
        host.start();
        host.unity();
        host.call("OpenLoginPlatform", "{}");
        host.loginOnScreen("player1", "secret1");
        assertEquals("This account is signed in on another device. Continue here?", text("npmwi_cancel_textview"));
        // Cancel returns to the screen; logging in again and choosing continue resends login with
        // force_login 1, which succeeds.
        host.click("npmwi_cancel_btn");
        host.loginOnScreen("player1", "secret1");
        host.click("npmwi_continue_login_btn");
        assertEquals("1", host.server.lastParams("sdk/login").get("force_login"));
        assertEquals("[" + loginSuccess(account.id, prefs().getString("tsghsLoginTokenKey", ""), "0") + "]", host.unity().toString());
    }

    @Test
    public void savedAccountDropDownFillsTheFields() throws Exception {
        host.server.addAccount("player1", "secret1");
        host.server.addAccount("player2", "secret2");
        host.start();
        host.call("OpenLoginPlatform", "{}");
        host.loginOnScreen("player1", "secret1");
        // Logging two accounts in and out in turn saves both; player2, the later one, fills the
        // name field by default.
        host.call("Logout", "{}");
        host.call("OpenLoginPlatform", "{}");
        host.loginOnScreen("player2", "secret2");
        host.call("Logout", "{}");
        host.call("OpenLoginPlatform", "{}");
        host.click("sriwl_login_name_list_iv");
        android.widget.ListView list = (android.widget.ListView) host.view("account_listview");
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("player2", text("sriwl_user_name_et"));
        // Picking position 1 fills both the name and password of player1.
        list.performItemClick(null, 1, 1);
        host.settle();
        assertEquals("player1", text("sriwl_user_name_et"));
        assertEquals("secret1", text("sriwl_user_psd_et"));
    }

    @Test
    public void blockedAccountShowsTheUnableDialog() throws Exception {
        // A blocked account gets the unable dialog instead of a login, and its button returns to
        // the screen with no Unity message.
        host.server.addAccount("player1", "secret1").blocked = true;
        host.start();
        host.unity();
        host.call("OpenLoginPlatform", "{}");
        host.loginOnScreen("player1", "secret1");
        assertTrue(host.screen().contains("npmwi_continue_login_btn"));
        // texts walks the whole top view tree, so the dialog's message is found wherever it sits.
        assertTrue(texts(host.top()).contains("This account cannot log in at the moment."));
        host.click("npmwi_continue_login_btn");
        assertEquals("player1", text("sriwl_user_name_et"));
        assertEquals("[]", host.unity().toString());
    }

    @Test
    public void wrongPasswordShowsTheServerMessageAndStays() throws Exception {
        host.server.addAccount("player1", "secret1");
        host.start();
        host.unity();
        host.call("OpenLoginPlatform", "{}");
        host.toasts();
        // wrong11 is refused by the server; its message shows as a toast while the screen keeps
        // the name and Unity hears nothing.
        host.loginOnScreen("player1", "wrong11");
        assertEquals("[Wrong account name or password.]", host.toasts().toString());
        assertEquals("player1", text("sriwl_user_name_et"));
        assertEquals("[]", host.unity().toString());
    }

    @Test
    public void visitorButtonCreatesAGuestAccount() throws Exception {
        host.start();
        host.unity();
        host.call("OpenLoginPlatform", "{}");
        host.click("sriwl_login_protocol_cb");
        host.click("sriwl_visitor_login_rl");
        // The visitor button registers a new account with channel_id 4, and its LoginSuccess
        // carries isNew 1.
        assertEquals("4", host.server.lastParams("sdk/register").get("channel_id"));
        SdkServer.Account guest = host.server.accounts().get(0);
        assertEquals(4, guest.channelId);
        assertEquals("[" + loginSuccess(guest.id, prefs().getString("tsghsLoginTokenKey", ""), "1") + "]", host.unity().toString());

        // a guest login sets login type 1: once the token has run out, the next start logs the guest in again
        prefs().edit().putLong("tsghsLoginTokenExpireKey", 1L).commit();
        // An expiry value of 1 lies far in the past, so the next start logs the guest in by name;
        // isNew is then "0" and no second account is created.
        restart();
        host.call("OpenLoginPlatform", "{}");
        assertEquals(guest.name, host.server.lastParams("sdk/login").get("name"));
        assertEquals("[" + loginSuccess(guest.id, prefs().getString("tsghsLoginTokenKey", ""), "0") + "]", host.unity().toString());
        assertEquals(1, host.server.accounts().size());
    }

    @Test
    public void googleFromTheLoginScreenLogsIn() throws Exception {
        host.start();
        host.unity();
        host.call("OpenLoginPlatform", "{}");
        GoogleSignIn.setAccount(new GoogleSignInAccount("g-42", "google-id-token", "g42@example.com", "G Player"));
        host.click("sriwl_login_protocol_cb");
        host.click("sriwl_google_login_rl");
        host.returnSignInResult();
        // The first account on the server comes from the sign-in result and carries the Google id;
        // Unity gets LoginSuccess with isNew "1".
        SdkServer.Account account = host.server.accounts().get(0);
        assertEquals("g-42", account.googleId);
        assertEquals("[" + loginSuccess(account.id, prefs().getString("tsghsLoginTokenKey", ""), "1") + "]", host.unity().toString());
    }

    @Test
    public void facebookFromTheLoginScreenLogsIn() throws Exception {
        host.start();
        host.unity();
        host.call("OpenLoginPlatform", "{}");
        LoginManager.setAccount(new AccessToken("fb-token", "fb-7"), "F Player");
        host.click("sriwl_login_protocol_cb");
        host.click("sriwl_facebook_login_rl");
        host.returnSignInResult();
        SdkServer.Account account = host.server.accounts().get(0);
        // As with Google, the Facebook result creates one account holding the Facebook id.
        assertEquals("fb-7", account.facebookId);
        assertEquals("[" + loginSuccess(account.id, prefs().getString("tsghsLoginTokenKey", ""), "1") + "]", host.unity().toString());
    }

    @Test
    public void googleAndFacebookFromTheUserCentreBindTheCurrentAccount() throws Exception {
        host.start();
        host.call("OpenLoginPlatform", "{}");
        host.click("sriwl_login_protocol_cb");
        host.click("sriwl_visitor_login_rl");
        host.unity();
        // The centre is opened for the logged-in visitor, so the Google and Facebook clicks below
        // bind to that visitor rather than log in.
        com.drararen.deluxetroopsgfrgx.PlatformSdk.getInstance().accountPage(host.activity);
        host.settle();
        host.click("sriwl_login_protocol_cb");
        GoogleSignIn.setAccount(new GoogleSignInAccount("g-42", "google-id-token", "g42@example.com", "G Player"));
        host.click("sriwl_google_bind_tv");
        host.returnSignInResult();
        LoginManager.setAccount(new AccessToken("fb-token", "fb-7"), "F Player");
        host.click("sriwl_facebook_bind_tv");
        host.returnSignInResult();
        assertEquals(1, host.server.accounts().size());
        SdkServer.Account guest = host.server.accounts().get(0);
        assertEquals("g-42", guest.googleId);
        assertEquals("fb-7", guest.facebookId);
        // No thirdLogin request and still one account, so both binds attached to the visitor;
        // Unity got two BindAccount messages.
        assertTrue(host.server.requests("sdk/thirdLogin").isEmpty());
        String bound = "{\"module\":\"Platform\",\"func\":\"BindAccount\",\"data\":\"{\\\"isBind\\\":\\\"1\\\"}\"}";
        assertEquals("[" + bound + ", " + bound + "]", host.unity().toString());
    }

    @Test
    public void logoutSwitchesAccountAndTheNextOpenShowsTheScreen() throws Exception {
        host.server.addAccount("player1", "secret1");
        host.start();
        host.call("OpenLoginPlatform", "{}");
        host.loginOnScreen("player1", "secret1");
        String token = prefs().getString("tsghsLoginTokenKey", "");
        host.unity();
        // signOutCount is static and may include sign-outs from earlier tests, so the check
        // compares against the value read just before Logout.
        int signOuts = com.google.android.gms.auth.api.signin.GoogleSignInClient.signOutCount;
        host.call("Logout", "{}");
        assertEquals(signOuts + 1, com.google.android.gms.auth.api.signin.GoogleSignInClient.signOutCount);
        assertEquals("[{\"module\":\"Platform\",\"func\":\"SwitchAccount\"}]", host.unity().toString());
        // Logout sends the current token, then clears the saved token and login result, so the
        // next open shows the screen without trying tokenLogin.
        assertEquals(token, host.server.lastParams("sdk/logout").get("token"));
        assertEquals("", prefs().getString("tsghsLoginTokenKey", ""));
        assertEquals("", prefs().getString("tsghsLoginResKey", ""));
        host.call("OpenLoginPlatform", "{}");
        assertEquals("player1", text("sriwl_user_name_et"));
        assertTrue(host.server.requests("sdk/tokenLogin").isEmpty());
        assertEquals("[]", host.unity().toString());
    }

    /** A new process: the old activity ends, singletons are dropped, the Application and MyActivity start again. */
    private void restart() throws Exception {
        // The old activity runs through pause, stop and destroy before host.stop, as it would when
        // the process ends.
        host.controller.pause().stop().destroy();
        host.stop();
        // onCreate runs again on the same Application to repeat the start-up work of a new
        // process.
        RuntimeEnvironment.getApplication().onCreate();
        host.start();
        // Read after start so start-up messages don't count in the test's later checks.
        host.unity();
    }

    private String text(String id) {
        return ((TextView) host.view(id)).getText().toString();
    }

    static String texts(android.view.View v) {
        // Collects text depth first: a TextView's own text plus a newline, then each child's in
        // order; a view without text and without children adds an empty string.
        StringBuilder sb = new StringBuilder(v instanceof TextView ? ((TextView) v).getText() + "\n" : "");
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                sb.append(texts(((android.view.ViewGroup) v).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    private static SharedPreferences prefs() {
        // Mode 0 is MODE_PRIVATE; this file holds the SDK's saved token, expiry and login result
        // read by the tests.
        return RuntimeEnvironment.getApplication().getSharedPreferences("tsghssdkprefs", 0);
    }

    /**
     * Builds the exact LoginSuccess message: the inner data JSON is escaped into a string, so
     * userId u1 appears as \"userId\":\"u1\" inside data.
     */
    private static String loginSuccess(String userId, String token, String isNew) {
        return "{\"module\":\"Platform\",\"func\":\"LoginSuccess\",\"data\":\"{\\\"userId\\\":\\\"" + userId
                + "\\\",\\\"token\\\":\\\"" + token + "\\\",\\\"isNew\\\":\\\"" + isNew + "\\\"}\"}";
    }
}
