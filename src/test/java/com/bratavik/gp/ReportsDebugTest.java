package com.bratavik.gp;

import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.ErrorReporter;
import android.widget.CheckBox;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReportsDebugTest {
    private final UnityHost host = new UnityHost();
    @After public void tearDown() throws Exception { host.stop(); }
    @Test public void debug() throws Exception {
        host.server.addAccount("player01", "secret01");
        host.start();
        System.out.println("DBG errors at start " + new com.google.gson.Gson().toJson(ErrorReporter.getInstance().loadErrors(host.activity)));
        host.call("OpenLoginPlatform", "{}");
        host.type("sriwl_user_name_et", "player01");
        host.type("sriwl_user_psd_et", "wrong-pwd");
        System.out.println("DBG cb " + ((CheckBox) host.view("sriwl_login_protocol_cb")).isChecked());
        if (!((CheckBox) host.view("sriwl_login_protocol_cb")).isChecked()) host.click("sriwl_login_protocol_cb");
        long t = System.currentTimeMillis();
        host.click("sriwl_login_tv");
        System.out.println("DBG click took " + (System.currentTimeMillis() - t));
        System.out.println("DBG toasts " + host.toasts() + "\nDBG screen\n" + host.screen());
        for (com.app.sdk.server.SdkServer.Request r : host.server.requests()) System.out.println("DBG req " + r.type + " " + r.code);
        System.out.println("DBG errors " + new com.google.gson.Gson().toJson(ErrorReporter.getInstance().loadErrors(host.activity)));
        System.out.println("DBG isSend " + ErrorReporter.getInstance().isSend + " " + ErrorReporter.getInstance().processCheck);
        Thread.sleep(2600); host.settle();
        for (com.app.sdk.server.SdkServer.Request r : host.server.requests()) System.out.println("DBG req2 " + r.type + " " + r.code + " " + r.params.get("json"));
        System.out.println("DBG errors2 " + new com.google.gson.Gson().toJson(ErrorReporter.getInstance().loadErrors(host.activity)));
    }
}
