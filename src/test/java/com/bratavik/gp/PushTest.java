/*
 * Delivers push messages to MessagingService and launch intents to UnityHost, then checks what
 * each one starts. The result is a Punchourselvesity page, a browser view, or a deep link sent
 * both to Adjust and to the callback set on PlatformSdk. That callback adds each link's query part
 * to links. Adjust.openedUrls is static, so tearDown clears it after each test.
 */
package com.bratavik.gp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.adjust.sdk.Adjust;
import com.app.sdk.component.MessagingService;
import com.drararen.chillingfellowsdiwwk.scantvariousivity.Punchourselvesity;
import com.drararen.deluxetroopsgfrgx.DeepLinkCallback;
import com.drararen.deluxetroopsgfrgx.PlatformSdk;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Jobs 26 and 27: push messages, launch extras, the push token and deep links. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private final UnityHost host = new UnityHost();
    /**
     * Receives the query part of each deep link the callback is given, such as gift=abc.
     */
    private final List<String> links = new ArrayList<>();

    @After
    public void tearDown() throws Exception {
        host.stop();
        Adjust.openedUrls.clear();
    }

    @Test
    public void pushTokenReachesServerAfterLogin() throws Exception {
        host.start();
        // Nothing is sent before login; the Firebase token lands on the account only once a player
        // logs in.
        assertEquals(0, host.server.requests("sdk/pushToken").size());
        host.server.addAccount("player1", "secret1");
        login("player1", "secret1");
        assertEquals(FirebaseMessaging.token, host.server.account("player1").pushToken);
    }

    @Test
    public void pushDeepLinkReachesCallbackThroughAdjust() throws Exception {
        startDrained();
        PlatformSdk.getInstance().setDeepLinkCallback(links::add);
        // When durl is present it takes precedence over hurl: the link goes to Adjust and the
        // callback, and no page is started.
        push("durl", "bratavik://open?gift=abc", "hurl", "https://example.org/cs", "h_type", "1");
        assertEquals("[gift=abc]", links.toString());
        assertEquals("[bratavik://open?gift=abc]", Adjust.openedUrls.toString());
        assertNull(shadowOf(host.activity).getNextStartedActivity());
    }

    @Test
    public void pushPageOpensByType() throws Exception {
        startDrained();
        // h_type 1 opens the URL inside Punchourselvesity, passed as its url extra.
        push("hurl", "https://example.org/cs", "h_type", "1");
        Intent cs = shadowOf(host.activity).getNextStartedActivity();
        assertEquals(Punchourselvesity.class.getName(), cs.getComponent().getClassName());
        assertEquals("https://example.org/cs", cs.getStringExtra("url"));
        // Any other h_type, or none at all, opens the URL in a browser instead.
        push("hurl", "https://example.org/news", "h_type", "7");
        assertBrowser("https://example.org/news");
        push("hurl", "https://example.org/plain");
        assertBrowser("https://example.org/plain");
        // A market URL with h_type 1 starts nothing at all.
        push("hurl", "market://details", "h_type", "1");
        assertNull(shadowOf(host.activity).getNextStartedActivity());
    }

    @Test
    public void launchExtrasAreHandledAtInit() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).putExtra("hurl", "https://example.org/cs").putExtra("h_type", "1");
        // Extras on the launch intent are handled during init in the same way a push is.
        host.start(intent);
        Intent cs = shadowOf(host.activity).getNextStartedActivity();
        assertEquals(Punchourselvesity.class.getName(), cs.getComponent().getClassName());
        assertEquals("https://example.org/cs", cs.getStringExtra("url"));
    }

    @Test
    public void launchLinkReachesDeepLinkCallback() throws Exception {
        PlatformSdk.getInstance().setDeepLinkCallback(links::add);
        host.start(link("bratavik://open?invite=42"));
        assertEquals("[invite=42]", links.toString());
        assertEquals("[bratavik://open?invite=42]", Adjust.openedUrls.toString());
    }

    @Test
    public void launchLinkWithoutCallbackOnlyReachesAdjust() throws Exception {
        host.start(link("bratavik://open?invite=42"));
        assertEquals("[bratavik://open?invite=42]", Adjust.openedUrls.toString());
        // Only the init message reached Unity, so with no callback set the link is not forwarded
        // to the game.
        assertEquals("[{\"module\":\"Platform\",\"func\":\"SDKInitSuccess\"}]", host.unity().toString());
    }

    /** Starts as UnityHost does and drops the activities init starts (the notification permission request). */
    private void startDrained() throws Exception {
        host.start();
        // The loop body is empty: each call pops one started activity until none are left.
        while (shadowOf(host.activity).getNextStartedActivity() != null) {
        }
    }

    /** A link opened from a browser: the link as data, and the browser's extra. */
    private static Intent link(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url)).putExtra("com.android.browser.application_id", "com.android.chrome");
    }

    private void push(String... keyValues) {
        Map<String, String> data = new HashMap<>();
        // Reads the arguments as key, value pairs, so the count must be even or the last key's
        // value index is out of bounds.
        for (int i = 0; i < keyValues.length; i += 2) {
            data.put(keyValues[i], keyValues[i + 1]);
        }
        // Creates the service through Robolectric and hands it the message directly; settle then
        // runs the work it posted.
        Robolectric.buildService(MessagingService.class).create().get().onMessageReceived(new RemoteMessage("sender", data));
        host.settle();
    }

    private void assertBrowser(String url) {
        Intent view = shadowOf(host.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(url, view.getDataString());
    }

    private void login(String name, String password) throws Exception {
        host.call("OpenLoginPlatform", "{}");
        host.loginOnScreen(name, password);
    }
}
