/*
 * Checks the dialogs and pages the SDK opens around login: the order of the post-login prompts,
 * the star rating dialog and its copy and review steps, the web pages, the user centre and the
 * floating ball. Each test seeds the server's config maps, starts through loggedIn, acts through
 * host clicks and calls, and reads back the screen, clipboard, toasts, started intents and
 * recorded requests. The private helpers at the end wrap the repeated steps; assertPage consumes
 * started intents in order, so its calls must follow the clicks that start them.
 */
package com.bratavik.gp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.app.sdk.component.WebViewActivity;
import com.app.sdk.server.SdkServer;
import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.AppSdkManager;
import com.drararen.chillingfellowsdiwwk.scantvariousivity.Punchourselvesity;
import com.drararen.deluxetroopsgfrgx.PlatformSdk;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.play.core.review.ReviewManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Jobs 19, 20, 22, 23 and 25: the prompt chain, the rating prompt, web pages, the user centre and the floating ball. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private final UnityHost host = new UnityHost();

    @After
    public void tearDown() throws Exception {
        // GoogleSignIn keeps the account in a static, so it is cleared here or the next test would
        // start already signed in.
        GoogleSignIn.setAccount(null);
        host.stop();
    }

    @Test
    public void promptChainFollowsPopSortAndTheCommentStepComesFromTheSecondLogin() throws Exception {
        // Sets the prompt order to mobile, email, package, comment, which the three clicks below
        // dismiss in that order.
        host.server.config.put("pop_sort", map("mobile", 1, "email", 2, "package", 3, "comment", 4));
        host.server.update.put("update_app_show", 1);
        host.server.mobilePop.put("state", 1);
        host.server.emailPop.put("state", 1);
        host.server.comment.put("is_show", "1");
        host.server.addAccount("player1", "secret1");
        host.start();
        host.call("OpenLoginPlatform", "{}");
        host.loginOnScreen("player1", "secret1");
        host.click("sriwl_cancel_tv");          // mobile: the bind-phone tip
        host.click("sriwl_cancel_tv");          // email: EmailBindDialog
        host.click("npmwi_guide_closeimage");   // package: the guide
        // types keeps the request log's order, so this also proves the mobile prompt was requested
        // before the email one.
        assertEquals("[sdk/mobilePop, sdk/emailPop]", types("sdk/mobilePop", "sdk/emailPop"));
        assertEquals(1, host.server.requests("sdk/commentConfig").size());  // the login's config load only
        assertFalse(host.screen().contains("npmwi_comment_gridview"));

        // A second login on the same account checks which prompts are skipped once already shown
        // or declined.
        host.call("Logout", "{}");
        host.call("OpenLoginPlatform", "{}");
        host.loginOnScreen("player1", "secret1");
        host.click("npmwi_guide_closeimage");   // mobile shown once, email declined: the guide comes first
        assertTrue(host.screen(), host.screen().contains("npmwi_comment_gridview"));
        // One mobilePop request per login, even though the second login no longer shows it.
        assertEquals(2, host.server.requests("sdk/mobilePop").size());
        // Up from 1 to 3: the second login's config load plus one more when the comment step is
        // reached.
        assertEquals(3, host.server.requests("sdk/commentConfig").size());
        host.click("npmwi_common_close_imageview");
        assertFalse(host.screen().contains("npmwi_comment_gridview"));
    }

    @Test
    public void lowStarsCopyTheCodeAndTheCommentApiNeedsALogin() throws Exception {
        host.server.comment.putAll(map("is_show", "1", "icon_h_by_roleinfo", "2"));
        loggedIn();
        // Called before any login, so it only toasts and opens nothing.
        PlatformSdk.getInstance().comment(host.activity);
        host.settle();
        assertEquals("[You are not logged in. Please log in first.]", host.toasts().toString());

        host.loginOnScreen("player1", "secret1");
        PlatformSdk.getInstance().comment(host.activity);
        host.settle();
        // Position 1 is the low-star choice here: the first bottom click hides the grid and the
        // second copies the code.
        pickStars(1);
        host.click("npmwi_comment_bottom_imageview");
        assertEquals(View.GONE, host.view("npmwi_comment_gridview").getVisibility());
        host.click("npmwi_comment_bottom_imageview");
        assertEquals("LOW1", clipboard());
        // The copy produces exactly one toast, and the dialog is gone afterwards.
        assertEquals(1, host.toasts().size());
        assertFalse(host.screen().contains("npmwi_comment_bottom_imageview"));
    }

    @Test
    public void highStarsAfterEnterServerOpenTheCopyDialogOrTheReview() throws Exception {
        host.server.comment.putAll(map("is_show", "1", "icon_h_by_roleinfo", "1", "pop_times", "5", "copy_switch", 1));
        loggedIn();
        host.loginOnScreen("player1", "secret1");
        host.call("EnterServer", "{\"serverid\":\"s1\",\"roleid\":\"r1\",\"rolename\":\"Hero\",\"rolelev\":\"3\"}");
        pickStars(4);
        // With copy_switch 1 the first click opens the copy dialog instead of finishing.
        host.click("npmwi_comment_bottom_imageview");
        assertTrue(host.screen(), host.screen().contains("npmwi_copy_text"));
        host.click("npmwi_comment_bottom_imageview");       // copies the tips and opens the review page
        assertEquals("Enjoying the game?", clipboard());
        // The copy dialog closes only once the activity restarts, as when returning from the
        // review page.
        comeBack();
        assertFalse(host.screen().contains("npmwi_copy_text"));
        host.click("npmwi_comment_bottom_imageview");
        assertEquals("GOOD5", clipboard());
        assertFalse(host.screen().contains("npmwi_comment_bottom_imageview"));

        // Takes effect only after the next login, because the comment config is loaded there.
        host.server.comment.putAll(map("copy_switch", 0, "star_pop_type", 1));
        host.call("Logout", "{}");
        host.call("OpenLoginPlatform", "{}");
        host.loginOnScreen("player1", "secret1");            // the comment config is loaded at login
        host.call("EnterServer", "{\"serverid\":\"s1\",\"roleid\":\"r1\",\"rolename\":\"Hero\",\"rolelev\":\"3\"}");
        // launchCount is a running static counter, so the test measures the change from this
        // baseline.
        int reviews = ReviewManager.launchCount;
        pickStars(4);
        host.click("npmwi_comment_bottom_imageview");
        assertEquals(reviews + 1, ReviewManager.launchCount);
        Intent review = shadowOf(host.activity).getNextStartedActivity();
        assertEquals(host.server.base() + "page/review", review.getDataString());
        host.click("npmwi_comment_bottom_imageview");       // still the first step until the player comes back
        // Every click before the player comes back launches the review again, one per click.
        assertEquals(reviews + 2, ReviewManager.launchCount);
        comeBack();
        host.click("npmwi_comment_bottom_imageview");
        assertEquals("GOOD5", clipboard());
        assertFalse(host.screen().contains("npmwi_comment_bottom_imageview"));
    }

    @Test
    public void newCommentDialogLeadsThroughTheTipToTheScheduledCopyDialog() throws Exception {
        // force and delay_reward_t change the close behaviour and schedule the copy dialog after
        // the tip.
        host.server.comment.putAll(map("is_show", "1", "icon_h_by_roleinfo", "1", "is_new_user", "1", "force", 1, "delay_reward_t", 1));
        loggedIn();
        host.loginOnScreen("player1", "secret1");
        host.call("EnterServer", "{\"serverid\":\"s1\",\"roleid\":\"r1\",\"rolename\":\"Hero\",\"rolelev\":\"3\"}");
        host.click("npmwi_comment_closeiv");                // close mode 1 keeps it open
        host.click("npmwi_comment_emptyid");
        assertEquals("Enjoying the game?", text("npmwi_comment_tiptvid"));
        host.click("npmwi_comment_copyviewid");
        assertEquals("Enjoying the game?", clipboard());
        assertEquals(host.server.base() + "page/review", shadowOf(host.activity).getNextStartedActivity().getDataString());
        assertFalse(host.screen().contains("npmwi_comment_tiptvid"));
        // Real time must pass because the scheduled dialog waits on the clock; settle then runs
        // what became due.
        Thread.sleep(1500);                                 // delay_reward_t seconds
        host.settle();
        host.click("npmwi_comment_copyviewid");
        assertEquals("GOOD5", clipboard());
        assertFalse(host.screen().contains("npmwi_comment_copyviewid"));
    }

    @Test
    public void webPagesOpenFromTheUserCentreAndTheLoginScreen() throws Exception {
        loggedIn();
        host.loginOnScreen("player1", "secret1");
        PlatformSdk.getInstance().accountPage(host.activity);
        host.settle();
        host.click("sriwl_privace_protocol_tv");
        assertPage(Punchourselvesity.class, host.server.base() + "page/privacy");
        host.click("sriwl_custom_service_ll");
        assertPage(Punchourselvesity.class, host.server.base() + "page/kefu");
        host.click("sriwl_switch_account_ll");
        // Switching account leaves the login screen closed, so it is reopened to reach the service
        // agreement link.
        host.call("OpenLoginPlatform", "{}");
        host.click("sriwl_service_protocol_tv");
        assertPage(Punchourselvesity.class, host.server.base() + "page/service");

        // Opens a page by URL directly; the request code is passed through as given.
        AppSdkManager.getInstance().openSpecificPage(host.server.base() + "page/kefu", 11001);
        Intent page = assertPage(WebViewActivity.class, host.server.base() + "page/kefu");
        // Reuses the WebViewActivity intent's extras but targets Punchourselvesity to check its
        // sdkBack finishes it.
        Punchourselvesity shown = Robolectric.buildActivity(Punchourselvesity.class, page.setClass(host.activity, Punchourselvesity.class)).setup().get();
        shown.sdkBack();
        assertTrue(shown.isFinishing());
    }

    @Test
    public void userCentreShowsTheServerBindStatesAndSwitchesAccount() throws Exception {
        SdkServer.Account account = loggedIn();
        PlatformSdk.getInstance().bindAccount(host.activity);
        host.settle();
        // The user centre needs a login; before one, only the toast appears.
        assertEquals("[You are not logged in. Please log in first.]", host.toasts().toString());
        // Set before logging in so the bind state the server returns includes the e-mail.
        account.email = "p1@example.com";
        host.loginOnScreen("player1", "secret1");
        // Drains the login's messages so the SwitchAccount check below sees only the switch.
        host.unity();
        PlatformSdk.getInstance().bindAccount(host.activity);
        host.settle();
        assertEquals("100001", text("sriwl_user_id_tv"));
        // The mail row text opens with "[" once an e-mail is bound, while the phone row, still
        // unbound, does not.
        assertTrue(text("sriwl_mail_bind_tv").startsWith("["));
        assertFalse(text("sriwl_phone_bind_tv").startsWith("["));

        host.click("sriwl_switch_account_ll");
        assertTrue(host.unity().toString().contains("SwitchAccount"));
    }

    @Test
    public void userCentreRowsFollowTheLoginTypeAndTheSupportFallbackTakesTheToken() throws Exception {
        // An empty kefu_url makes the support row fall back to the support page carrying the
        // session token.
        host.server.floatMenu.put("kefu_url", "");
        loggedIn();
        host.loginOnScreen("player1", "secret1");
        PlatformSdk.getInstance().accountPage(host.activity);
        host.settle();
        // An account-and-password login shows the Google and Facebook bind rows only.
        assertEquals("[sriwl_google_bind_ll, sriwl_facebook_bind_ll]", bindRows());
        host.click("sriwl_custom_service_ll");
        assertPage(Punchourselvesity.class, host.server.base() + "page/support?lang=en&token="
                + AppSdkManager.getInstance().getUserInfo().getToken());

        host.click("sriwl_switch_account_ll");
        // Sets the account GoogleSignIn will hand back so the Google login below succeeds without
        // a real sign-in.
        GoogleSignIn.setAccount(new GoogleSignInAccount("g-42", "google-id-token", "g42@example.com", "G Player"));
        host.call("OpenLoginPlatform", "{}");
        host.click("sriwl_login_protocol_cb");
        host.click("sriwl_google_login_rl");
        host.returnSignInResult();
        PlatformSdk.getInstance().accountPage(host.activity);
        host.settle();
        // After a Google login only the platform bind row stays visible.
        assertEquals("[sriwl_platform_bind_ll]", bindRows());
    }

    @Test
    public void floatingBallOpensTheUserCentreAndGoesAwayOnLogout() throws Exception {
        loggedIn();
        host.loginOnScreen("player1", "secret1");
        View ball = host.view("npmwi_floatleft_float_iv");
        // A press at 5 that moves to 200 before release is a drag, so the user centre must not
        // open.
        touch(ball, MotionEvent.ACTION_DOWN, 5);
        touch(ball, MotionEvent.ACTION_MOVE, 200);
        touch(ball, MotionEvent.ACTION_UP, 200);
        assertFalse(host.screen().contains("sriwl_phone_bind_tv"));
        // Press and release at the same point is a tap, which opens the user centre.
        touch(ball, MotionEvent.ACTION_DOWN, 5);
        touch(ball, MotionEvent.ACTION_UP, 5);
        assertTrue(host.screen(), host.screen().contains("sriwl_phone_bind_tv"));
        host.click("sriwl_close_iv");

        host.call("Logout", "{}");
        // Logout removes the ball's window, so the view captured earlier is no longer attached.
        assertFalse(ball.isAttachedToWindow());
    }

    @Test
    public void floatingBallStaysOffWhenTheConfigSwitchesItOff() throws Exception {
        // ball_s 0 in the init config keeps the ball from being added at login.
        host.server.config.put("ball_s", 0);
        loggedIn();
        host.loginOnScreen("player1", "secret1");
        assertFalse(ballShown());
    }

    // ---- steps ----

    /** Starts with an account on the server and the login screen open. */
    private SdkServer.Account loggedIn() throws Exception {
        // Adds the account only; no login happens here, so tests that need a session call
        // loginOnScreen themselves.
        SdkServer.Account account = host.server.addAccount("player1", "secret1");
        host.start();
        host.call("OpenLoginPlatform", "{}");
        host.unity();
        return account;
    }

    /** The player comes back from the review or store page: the activity restarts. */
    private void comeBack() {
        // Walks the lifecycle a return from another app would take; steps run in this order
        // because each needs the previous state.
        host.controller.pause().stop().restart().resume();
        host.settle();
    }

    private void pickStars(int position) {
        AdapterView<?> grid = (AdapterView<?>) host.view("npmwi_comment_gridview");
        // Passes no child view and uses the position as the item id, which is enough for the
        // grid's item listener.
        grid.performItemClick(null, position, position);
        host.settle();
    }

    private Intent assertPage(Class<?> activity, String url) {
        Intent started = shadowOf(host.activity).getNextStartedActivity();
        // A login may first start an intent with no component, which is skipped to reach the page
        // intent.
        while (started.getComponent() == null) {   // the notification permission request of a login
            started = shadowOf(host.activity).getNextStartedActivity();
        }
        assertEquals(activity.getName(), started.getComponent().getClassName());
        assertEquals(url, started.getStringExtra("url"));
        return started;
    }

    private String bindRows() {
        List<String> shown = new ArrayList<>();
        // Checks the three bind rows in a fixed order and lists only those visible, so the string
        // compares directly.
        for (String row : new String[]{"sriwl_google_bind_ll", "sriwl_facebook_bind_ll", "sriwl_platform_bind_ll"}) {
            if (host.view(row).getVisibility() == View.VISIBLE) {
                shown.add(row);
            }
        }
        return shown.toString();
    }

    private void touch(View v, int action, float at) {
        // Down and event time are both now, x and y are equal, and meta state is 0, enough for the
        // ball's touch handler.
        v.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, at, at, 0));
        host.settle();
    }

    private boolean ballShown() {
        try {
            return host.view("npmwi_floatleft_float_iv").isAttachedToWindow();
        } catch (AssertionError e) {
            return false;
        }
    }

    private String text(String id) {
        return ((TextView) host.view(id)).getText().toString();
    }

    private String clipboard() {
        ClipboardManager cm = (ClipboardManager) host.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads only the first item of the primary clip; with no clip copied this throws instead
        // of returning empty.
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    private String types(String... wanted) {
        List<String> out = new ArrayList<>();
        for (SdkServer.Request r : host.server.requests()) {
            for (String w : wanted) {
                // Keeps each request in log order when its type is one of the wanted ones, so the
                // result also shows order and repeats.
                if (w.equals(r.type)) {
                    out.add(r.type);
                }
            }
        }
        return out.toString();
    }

    private static java.util.Map<String, Object> map(Object... kv) {
        // Pairs alternate key and value, with insertion order kept: map("a", 1, "b", 2) gives
        // {a=1, b=2}; an odd count throws.
        java.util.Map<String, Object> m = new java.util.LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }
}
