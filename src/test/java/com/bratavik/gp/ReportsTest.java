/*
 * Checks that reports made through UnityHost reach the SdkServer with the right parameters. These
 * are role data from EnterServer and LevelUp, SendFirebase and SendAdjust events mapped through
 * the server config, error reports for failed requests, and the install attribution sent at start.
 * Adjust and FirebaseAnalytics keep their events in static lists, so setUp clears them and the
 * adid before each test. Failed requests go to ErrorReporter's queue, which sends on a timer, so
 * those tests wait with waitForReport and read the queue back with queued.
 */
package com.bratavik.gp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.android.installreferrer.api.InstallReferrerClient;
import com.app.sdk.util.HashUtil;
import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.ErrorReporter;
import com.drararen.deluxetroopsgfrgx.PlatformSdk;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Jobs 11, 12, 16, 29 and 30: server login, level, event, error and attribution reports reach the server. */
@RunWith(RobolectricTestRunner.class)
public class ReportsTest {
    /**
     * Role payload for EnterServer and LevelUp; the tests check that each value reappears in the
     * request parameters.
     */
    private static final String ROLE = "{\"serverid\":\"s7\",\"roleid\":\"r42\",\"rolename\":\"Hero\",\"rolelev\":\"12\"}";
    private final UnityHost host = new UnityHost();

    @Before
    public void setUp() {
        Adjust.events.clear();
        Adjust.adid = null;
        FirebaseAnalytics.events.clear();
    }

    @After
    public void tearDown() throws Exception {
        host.stop();
    }

    @Test
    public void enterServerReportsTheRoleAndLoadsProducts() throws Exception {
        login();
        host.call("EnterServer", ROLE);
        Map<String, String> p = host.server.lastParams("sdk/serverLogin");
        assertEquals("s7/r42/Hero/12", p.get("server_id") + "/" + p.get("role_id") + "/" + p.get("role_name") + "/" + p.get("role_level"));
        // The gid sent is the meta_gid string resource.
        assertEquals(host.activity.getString(R.string.meta_gid), p.get("gid"));
        // The server keeps the reported level on the account.
        assertEquals("12", host.server.account("player01").roleLevel);
        // The role now travels with every later request.
        Map<String, String> products = host.server.lastParams("sdk/productList");
        assertEquals("r42/Hero/12/s7", products.get("role_id") + "/" + products.get("role_name") + "/" + products.get("role_level") + "/" + products.get("server_id"));
        // The lgPop request made after server login carries the role id too.
        assertEquals("r42", host.server.lastParams("sdk/lgPop").get("role_id"));
    }

    @Test
    public void enterServerAndLevelUpNeedALogin() throws Exception {
        host.start();
        host.call("EnterServer", ROLE);
        host.call("LevelUp", ROLE);
        // Both calls are refused before login, with one toast each, and send nothing.
        assertEquals("[You are not logged in. Please log in first., You are not logged in. Please log in first.]", host.toasts().toString());
        assertEquals(0, host.server.requests("sdk/serverLogin").size() + host.server.requests("sdk/roleLevel").size());
    }

    @Test
    public void levelUpReportsTheValues() throws Exception {
        login();
        host.call("LevelUp", "{\"serverid\":\"s7\",\"roleid\":\"r42\",\"rolename\":\"Hero\",\"rolelev\":\"13\"}");
        Map<String, String> p = host.server.lastParams("sdk/roleLevel");
        assertEquals("s7/r42/Hero/13", p.get("server_id") + "/" + p.get("role_id") + "/" + p.get("role_name") + "/" + p.get("role_level"));
        assertEquals(host.activity.getString(R.string.meta_gid), p.get("gid"));
        assertEquals("13", host.server.account("player01").roleLevel);
    }

    @Test
    public void gameEventsAreMappedTrackedAndAttributed() throws Exception {
        // Config maps game names to tracker names: level_up to fb_level_up for Firebase, purchase
        // to adjpur for Adjust.
        host.server.config.put("firebase_event", map("level_up", "fb_level_up"));
        host.server.config.put("adjust_event", map("purchase", "adjpur"));
        host.start();
        // Counts the points sent before these calls, so only the ones the two events add are
        // checked.
        int points = host.server.points().size();
        host.call("SendFirebase", "{\"event\":\"level_up\"}");
        host.call("SendAdjust", "{\"token\":\"purchase\"}");
        host.settle();
        assertEquals("fb_level_up", FirebaseAnalytics.events.get(FirebaseAnalytics.events.size() - 1).first);
        assertEquals("adjpur", Adjust.events.get(Adjust.events.size() - 1).eventToken);
        assertEquals("adjpur/fb_level_up", PlatformSdk.getInstance().getAdjustToken("purchase") + "/" + PlatformSdk.getInstance().getFirebaseEventValue("level_up"));
        List<String> sent = host.server.points().subList(points, host.server.points().size());
        assertEquals(2, sent.size());
        // The first point is the Firebase event as an sdk_attribution row; the second is the
        // Adjust event with its event type.
        assertTrue(sent.get(0), sent.get(0).contains("\"table\":\"sdk_attribution\"") && sent.get(0).contains("\"event_token\":\"fb_level_up\""));
        assertTrue(sent.get(1), sent.get(1).contains("\"event_token\":\"adjpur\"") && sent.get(1).contains("\"event_type\":\"purchase\""));
    }

    @Test
    public void unknownEventNamesTrackNothing() throws Exception {
        host.start();
        int points = host.server.points().size(), firebase = FirebaseAnalytics.events.size(), adjust = Adjust.events.size();
        host.call("SendFirebase", "{\"event\":\"no_such_event\"}");
        host.call("SendAdjust", "{\"token\":\"no_such_event\"}");
        // Joined into one string so a failure shows all three counts at once.
        assertEquals(points + "/" + firebase + "/" + adjust, host.server.points().size() + "/" + FirebaseAnalytics.events.size() + "/" + Adjust.events.size());
    }

    @Test
    public void failedRequestIsReportedOnceAndLeavesTheQueue() throws Exception {
        login();
        // Every later request now fails, with code 10001 as the report below shows.
        host.server.expireTokens();
        host.call("LevelUp", ROLE);
        host.call("LevelUp", ROLE);
        // Two identical failures leave one queue entry, so the error is reported only once.
        assertEquals(1, queued("sdk/roleLevel").size());
        waitForReport();
        List<Map<String, String>> sent = new ArrayList<>();
        for (Map<String, String> p : host.server.requests("sdk/errorLog")) {
            if (p.get("json").contains("sdk\\/roleLevel")) {
                sent.add(p);
            }
        }
        assertEquals(1, sent.size());
        assertEquals("interface", sent.get(0).get("key"));
        // The md5 field is the MD5 of the json sent, computed with HashUtil.
        assertEquals(HashUtil.md5(sent.get(0).get("json")), sent.get(0).get("md5"));
        assertTrue(sent.get(0).get("json"), sent.get(0).get("json").contains("\"code\":\"10001\""));
        // Once the server accepts the report, the entry leaves the queue.
        assertEquals(0, queued("sdk/roleLevel").size());
    }

    @Test
    public void refusedErrorReportStaysQueued() throws Exception {
        host.server.addAccount("player01", "secret01");
        // Error reports are answered with 503, so the entry for the failed login is not removed.
        host.server.errorLogStatus = 503;
        host.start();
        loginWith("player01", "wrong-pwd");
        // The wrong password makes sdk/login fail, which queues its error entry.
        assertEquals("[Wrong account name or password.]", host.toasts().toString());
        waitForReport();
        assertTrue(host.server.requests("sdk/errorLog").size() > 0);
        assertEquals(1, queued("sdk/login").size());
    }

    @Test
    public void installReferrerAndDeviceIdsReachAttributionAndActivation() throws Exception {
        // The adid, the referrer and the saved gaidKey value are all set before start, so
        // activation and attribution can pick them up.
        Adjust.adid = "adj-1";
        InstallReferrerClient.referrer = "utm_source=test";
        RuntimeEnvironment.getApplication().getSharedPreferences("tsghssdkprefs", Context.MODE_PRIVATE)
                .edit().putString("gaidKey", "gaid-1").commit();
        host.start();
        Map<String, String> active = host.server.lastParams("sdk/active");
        assertEquals("adj-1/gaid-1", active.get("adid") + "/" + active.get("google_adid"));
        List<AdjustEvent> installs = installs();
        // Exactly one install event, recognised by its referrerClickTime callback parameter.
        assertEquals(1, installs.size());
        List<String> actives = activePoints();
        assertEquals(1, actives.size());
        // The active point carries the same event token as the install event.
        assertTrue(actives.get(0), actives.get(0).contains("\"event_token\":\"" + installs.get(0).eventToken + "\""));
    }

    private List<AdjustEvent> installs() {
        List<AdjustEvent> out = new ArrayList<>();
        // Iterates while holding the list's monitor, so a writer that locks the same list cannot
        // add during the loop.
        synchronized (Adjust.events) {
            for (AdjustEvent e : Adjust.events) {
                if (e.callbackParameters.containsKey("referrerClickTime")) {
                    out.add(e);
                }
            }
        }
        return out;
    }

    private List<String> activePoints() {
        List<String> out = new ArrayList<>();
        for (String p : host.server.points()) {
            if (p.contains("\"event_type\":\"active\"")) {
                out.add(p);
            }
        }
        return out;
    }

    private void login() throws Exception {
        host.server.addAccount("player01", "secret01");
        host.start();
        loginWith("player01", "secret01");
        assertTrue(host.unity().toString().contains("LoginSuccess"));
    }

    private void loginWith(String name, String password) throws Exception {
        host.call("OpenLoginPlatform", "{}");
        host.loginOnScreen(name, password);
    }

    /** The queued error entries of failed requests of this type. */
    private List<ErrorReporter.ErrorEntry> queued(String type) {
        List<ErrorReporter.ErrorEntry> out = new ArrayList<>();
        for (ErrorReporter.ErrorEntry e : ErrorReporter.getInstance().loadErrors(host.activity)) {
            // The queued JSON escapes / as \/, so sdk/roleLevel is matched as sdk\/roleLevel.
            if (e.getJson().contains(type.replace("/", "\\/"))) {
                out.add(e);
            }
        }
        return out;
    }

    /** The queue sends 2 s after its first entry, on a timer. */
    private void waitForReport() throws InterruptedException {
        // Sleeps 600 ms past the 2 s timer, then settle runs whatever the send posted.
        Thread.sleep(2600);
        host.settle();
    }

    /**
     * One-entry map with Object values, the value type the server config takes.
     */
    private static Map<String, Object> map(String k, String v) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(k, v);
        return m;
    }
}
