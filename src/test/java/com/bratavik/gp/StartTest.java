/*
 * Checks SDK start-up through UnityHost.start: a normal init sends exactly SDKInitSuccess to Unity
 * after one activation request, a config without pop_sort still succeeds, and a failed activation
 * sends Unity nothing.
 */
package com.bratavik.gp;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 1 and 2: the Application reads its settings, init activates the SDK and Unity hears of it. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final UnityHost host = new UnityHost();

    @After
    public void tearDown() throws Exception {
        host.stop();
    }

    @Test
    public void initReachesUnity() throws Exception {
        host.start();
        assertEquals("[{\"module\":\"Platform\",\"func\":\"SDKInitSuccess\"}]", host.unity().toString());
        assertEquals(1, host.server.requests("sdk/active").size());
    }

    @Test
    public void configWithoutPopSortStillActivates() throws Exception {
        // Removed before start so the init config the server returns lacks the key.
        host.server.config.remove("pop_sort");
        host.start();
        assertEquals("[{\"module\":\"Platform\",\"func\":\"SDKInitSuccess\"}]", host.unity().toString());
    }

    @Test
    public void failedActivationSendsNothing() throws Exception {
        // The activation answers with status 500, yet the single request still counts.
        host.server.activeStatus = 500;
        host.start();
        assertEquals("[]", host.unity().toString());
        assertEquals(1, host.server.requests("sdk/active").size());
    }
}
