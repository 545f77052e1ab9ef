/*
 * Checks the SDK's basic services through the host: the exit dialog, copy and paste called as
 * Unity functions, lifecycle callbacks before any login, and the PlatformSdk helpers for logging,
 * resource ids and signing-key hashes. Each test starts its own host, and tearDown removes any
 * security manager before stopping it.
 */
package com.bratavik.gp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import com.app.sdk.util.Logger;
import com.drararen.deluxetroopsgfrgx.PlatformSdk;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.security.MessageDigest;
import java.security.Permission;

/** Jobs 3, 10, 17 and 31: lifecycle forwarding, exit, clipboard and the utility API. */
@RunWith(RobolectricTestRunner.class)
public class BasicsTest {
    private final UnityHost host = new UnityHost();

    @After
    public void tearDown() throws Exception {
        // Cleared first so the exit-blocking manager from exitDialogCancelsAndExits cannot affect
        // host.stop or later tests.
        System.setSecurityManager(null);
        host.stop();
    }

    @Test
    public void exitDialogCancelsAndExits() throws Exception {
        host.start();
        host.call("ExitGame", "{}");
        // Cancel closes the dialog and leaves the activity running, which the two assertions below
        // confirm.
        host.click("npmwi_exit_cancel_btn");
        assertFalse(host.screen().contains("npmwi_exit_confirm_btn"));
        assertFalse(host.activity.isFinishing());

        host.call("ExitGame", "{}");
        // Installed just before confirming: it allows every permission but turns any System.exit
        // into a SecurityException, so an exit cannot end the test JVM and isFinishing can still
        // be checked.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        host.click("npmwi_exit_confirm_btn");
        assertTrue(host.activity.isFinishing());
    }

    @Test
    public void pasteReturnsCopiedTextOnce() throws Exception {
        host.start();
        host.call("SystemCopy", "{\"msg\":\"gift-code-42\"}");
        assertEquals("gift-code-42", host.call("SystemPaste", "{}"));
        // A second paste gives an empty string, so the copied text is handed out only once.
        assertEquals("", host.call("SystemPaste", "{}"));
    }

    @Test
    public void lifecycleIsForwardedWithoutLogin() throws Exception {
        host.start();
        // Read here so that the final "[]" covers only the messages sent during the lifecycle
        // steps.
        host.unity();
        host.controller.pause().stop().restart().start().resume();
        host.settle();
        host.controller.pause().stop().destroy();
        host.settle();
        // No one is logged in, so no payVerify request may go out on resume or destroy.
        assertEquals(0, host.server.requests("sdk/payVerify").size());
        assertEquals("[]", host.unity().toString());
    }

    @Test
    public void utilityApi() throws Exception {
        host.start();
        PlatformSdk sdk = PlatformSdk.getInstance();
        sdk.isOpenLog(true);
        assertTrue(Logger.isDebugEnabled());
        sdk.isOpenLog(false);
        assertFalse(Logger.isDebugEnabled());

        // The expected id comes from Resources.getIdentifier, which getIdByName must return
        // unchanged.
        int id = host.activity.getResources().getIdentifier("sriwl_login_tv", "id", host.activity.getPackageName());
        assertEquals(id, sdk.getIdByName(host.activity, "sriwl_login_tv", "id"));

        PackageManager pm = host.activity.getPackageManager();
        PackageInfo info = pm.getPackageInfo(host.activity.getPackageName(), 0);
        info.signatures = new Signature[]{new Signature("0a1b2c3d")};
        shadowOf(pm).installPackage(info);
        // Expected value: the SHA digest of the installed signature's bytes, Base64 encoded with
        // the DEFAULT flags.
        byte[] sha = MessageDigest.getInstance("SHA").digest(new Signature("0a1b2c3d").toByteArray());
        assertEquals(Base64.encodeToString(sha, Base64.DEFAULT), sdk.getKeyHash(host.activity, host.activity.getPackageName()));
        // An unknown package gives an empty string rather than an exception.
        assertEquals("", sdk.getKeyHash(host.activity, "no.such.package"));
    }
}
