/*
 * Plays Unity's role for the tests: start brings up SdkServer on the app's configured port and
 * builds MyActivity, then call, type, click, back and loginOnScreen act on it and settle waits
 * after each until the SDK's threads and the main looper are idle. unity, toasts and screen read
 * what reached Unity, the toasts and the top window; unity and toasts drain what they return. stop
 * ends the server and nulls the SDK's self-typed static fields so the next test starts from fresh
 * singletons. One host serves one test: start before any other call, stop in tearDown.
 */
package com.bratavik.gp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;
import android.widget.Toast;

import com.app.sdk.server.SdkServer;
import com.app.sdk.util.ClickThrottle;
import com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.Config;
import com.drararen.chillingfellowsdiwwk.lightheartedpensiondhttp.ApiClient;
import com.unity3d.player.UnityPlayer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Does Unity's part under Robolectric: starts the SDK server stand-in on the port of the app's
 * config_formal_dn and MyActivity, calls MyActivity's Unity methods by name, types into and clicks
 * views of the top window by id name, and reads back what reaches Unity and the screen.
 */
public class UnityHost {
    /**
     * Shared with tests, which seed its config maps before start and read its request log
     * afterwards.
     */
    public final SdkServer server = new SdkServer();
    public ActivityController<MyActivity> controller;
    public MyActivity activity;
    /**
     * Count of toasts already returned by toasts(), so each call reports only newer ones.
     */
    private int toastsSeen;

    /** Starts the server and MyActivity, as the game's launch does, and waits for init. */
    public UnityHost start() throws Exception {
        return start(null);
    }

    /** As start(), with the launch intent given (push extras, deep links). */
    public UnityHost start(android.content.Intent intent) throws Exception {
        // Clears messages left by an earlier test so unity() starts empty.
        UnityPlayer.messages.clear();
        AndroidKeyStoreStandIn.install();
        Application app = RuntimeEnvironment.getApplication();
        // The SDK's base URL comes from this string resource, so the server listens on its port
        // and needs no redirect.
        String base = app.getString(app.getResources().getIdentifier("config_formal_dn", "string", app.getPackageName()));
        try {
            server.start(Uri.parse(base).getPort());
        } catch (java.net.BindException busy) {
            // Another run holds the configured port: take a free one and point the SDK at it.
            server.start(0);
            // The endpoint is set before configureServer so the client points at the new port.
            Config.endpoint = server.base();
            ApiClient.getInstance().configureServer();
        }
        // setup() runs the activity through create, start and resume, as a launch does.
        controller = Robolectric.buildActivity(MyActivity.class, intent).setup();
        activity = controller.get();
        settle();
        return this;
    }

    /** Stops the server; the next test's Application starts the SDK from new singletons. */
    public void stop() throws Exception {
        server.stop();
        // Runs after the server stops so no SDK request is in flight while the statics are nulled.
        resetSingletons();
    }

    /** Calls a Unity-invoked method of MyActivity by name, as UnitySendMessage's peer does. */
    public Object call(String method, String json) throws Exception {
        // Finds only a public method taking one String; a missing name throws
        // NoSuchMethodException and a thrown method comes back wrapped in
        // InvocationTargetException.
        Object result = MyActivity.class.getMethod(method, String.class).invoke(activity, json);
        settle();
        return result;
    }

    public void type(String id, String text) {
        ((TextView) view(id)).setText(text);
        settle();
    }

    /** Taps a view as a player does: at least a second after the last guarded tap. */
    public void click(String id) {
        waitOutTapGuard();
        view(id).performClick();
        settle();
    }

    /** Waits until ClickThrottle's last guarded tap (Login, ReCharge, ...) is a second old. */
    public void waitOutTapGuard() {
        // Time left until the guarded interval ends; with an interval of 1000 ms, a last tap at
        // 10000 and now 10400 gives 600, and the sleep is 601.
        long wait = ClickThrottle.lastCallTimeB + ClickThrottle.MIN_INTERVAL_MS - System.currentTimeMillis();
        try {
            // One extra millisecond lands past the boundary; a negative wait becomes 0.
            Thread.sleep(Math.max(0, wait + 1));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public void back() {
        View root = top();
        // Sends both halves of the key press, since back handling usually acts on the key up.
        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        settle();
    }

    /** Hands the sign-in screen's result Intent back to the activity, as the system would. */
    public void returnSignInResult() {
        // Takes the next activity started for a result, so the sign-in must have been started
        // before this call.
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        activity.onActivityResult(started.requestCode, android.app.Activity.RESULT_OK, started.intent);
        settle();
    }

    /** Logs in on the open login screen as a player does: name, password, the agreement box, Login. */
    public void loginOnScreen(String name, String password) {
        type("sriwl_user_name_et", name);
        type("sriwl_user_psd_et", password);
        // Clicking toggles the box, so it is clicked only when unchecked.
        if (!((android.widget.CheckBox) view("sriwl_login_protocol_cb")).isChecked()) {
            click("sriwl_login_protocol_cb");
        }
        click("sriwl_login_tv");
    }

    /** Waits until no SDK thread is working and the main looper has run all that is due. */
    public void settle() {
        // Cap of 20 seconds so a stuck thread cannot hang the test.
        long end = System.currentTimeMillis() + 20000;
        int quiet = 0;
        while (quiet < 3 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            // Needs three passes in a row with no SDK frame on any other thread; any busy pass
            // resets the count.
            quiet = busy() ? 0 : quiet + 1;
            try {
                // The pause gives background threads time to post their results to the looper.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
        // One last run of the looper in case the loop ended on the time cap.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean busy() {
        for (java.util.Map.Entry<Thread, StackTraceElement[]> e : Thread.getAllStackTraces().entrySet()) {
            // Skips the caller and threads whose name starts with "Timer", whose pending scheduled
            // tasks would otherwise keep this busy.
            if (e.getKey() == Thread.currentThread() || e.getKey().getName().startsWith("Timer")) {
                continue;
            }
            for (StackTraceElement frame : e.getValue()) {
                String c = frame.getClassName();
                // Server frames are excluded because the server's own threads run the whole time
                // and would never look idle.
                if ((c.startsWith("com.drararen.") || c.startsWith("com.app.sdk.")) && !c.startsWith("com.app.sdk.server.")) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The messages sent to Unity since the last call, as their JSON text. */
    public List<String> unity() {
        List<String> out = new ArrayList<>();
        // Holds the list's lock so messages posted while copying are not lost by the clear.
        synchronized (UnityPlayer.messages) {
            for (String[] m : UnityPlayer.messages) {
                // Keeps only the third element of each sent message, the JSON payload.
                out.add(m[2]);
            }
            UnityPlayer.messages.clear();
        }
        return out;
    }

    /** The toasts shown since the last call. */
    public List<String> toasts() {
        List<Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        List<String> out = new ArrayList<>();
        for (int i = toastsSeen; i < shown.size(); i++) {
            Toast t = shown.get(i);
            try {
                // The shadow keeps the toast text in a private field, read by reflection since
                // plain text toasts have no view text here.
                Field f = ShadowToast.class.getDeclaredField("text");
                f.setAccessible(true);
                Object text = f.get(shadowOf(t));
                // Custom-view toasts have no text field set, so their TextViews' text is joined in
                // order.
                if (text == null && t.getView() != null) {
                    text = texts(t.getView());
                }
                out.add(String.valueOf(text));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        // Marks everything up to now as seen, so a second call with no new toasts returns an empty
        // list.
        toastsSeen = shown.size();
        return out;
    }

    /** The root view of the topmost window: the latest dialog, popup or the activity. */
    public View top() {
        List<View> views = WindowManagerGlobal.getInstance().getWindowViews();
        // Walks from the most recently added window back, so the newest dialog or popup wins.
        for (int i = views.size() - 1; i >= 0; i--) {
            View v = views.get(i);
            // Skips hidden and empty windows and toasts, which would otherwise hide the dialog
            // under them.
            if (v.isShown() && v instanceof ViewGroup && ((ViewGroup) v).getChildCount() > 0 && !isToast(v)) {
                return v;
            }
        }
        return activity.getWindow().getDecorView();
    }

    private static boolean isToast(View v) {
        return v.getLayoutParams() instanceof android.view.WindowManager.LayoutParams
                && ((android.view.WindowManager.LayoutParams) v.getLayoutParams()).type == android.view.WindowManager.LayoutParams.TYPE_TOAST;
    }

    /** A view of the top window by its id name (falls back to any window). */
    public View view(String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        View v = top().findViewById(id);
        if (v == null) {
            List<View> views = WindowManagerGlobal.getInstance().getWindowViews();
            // Searches every window newest first, so an id on an older dialog is still found.
            for (int i = views.size() - 1; i >= 0 && v == null; i--) {
                v = views.get(i).findViewById(id);
            }
        }
        if (v == null) {
            // Ends the test with the top window's dump so the failure shows what was on screen.
            throw new AssertionError("no view " + idName + " on screen:\n" + screen());
        }
        return v;
    }

    /** The visible views of the top window that have an id: "id: text" lines. */
    public String screen() {
        StringBuilder sb = new StringBuilder();
        dump(top(), sb);
        return sb.toString();
    }

    private void dump(View v, StringBuilder sb) {
        if (!v.isShown()) {
            return;
        }
        // Only ids in the app's own resource package (top byte 0x7f) are listed, which leaves out
        // framework ids.
        if (v.getId() > 0 && (v.getId() >>> 24) == 0x7f) {
            sb.append("  ").append(v.getResources().getResourceEntryName(v.getId()));
            if (v instanceof TextView) {
                sb.append(": ").append(((TextView) v).getText());
            }
            sb.append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                dump(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }

    /**
     * Depth-first concatenation of every TextView's text with no separator.
     */
    private static String texts(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString();
        }
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    /** Runs a steps file: call/type/click/back, printing what Unity and the screen receive. */
    public void run(File steps) throws Exception {
        for (String line : Files.readAllLines(steps.toPath())) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            // At most three parts, so JSON with spaces stays whole: "call EnterServer {\"a\": 1}"
            // gives the method and the full JSON.
            String[] p = line.split(" ", 3);
            switch (p[0]) {
                case "call":
                    // A call without JSON passes "{}".
                    Object r = call(p[1], p.length > 2 ? p[2] : "{}");
                    if (r != null) {
                        System.out.println("returned: " + r);
                    }
                    break;
                case "type":
                    // A type step without text clears the field.
                    type(p[1], p.length > 2 ? p[2] : "");
                    break;
                case "click":
                    click(p[1]);
                    break;
                case "back":
                    back();
                    break;
                default:
                    throw new IllegalArgumentException("unknown step: " + line);
            }
            // Drains Unity messages and toasts after every step so each printout belongs to that
            // step.
            for (String m : unity()) {
                System.out.println("unity: " + m);
            }
            for (String t : toasts()) {
                System.out.println("toast: " + t);
            }
            System.out.print("screen:\n" + screen());
        }
    }

    /**
     * The SDK keeps its state in lazily created singletons; each test starts from new ones, as a
     * fresh process would.
     */
    private static void resetSingletons() throws Exception {
        // Class files are found on disk under this directory, overridable with -Dsdk.classes.
        File root = new File(System.getProperty("sdk.classes", "target/classes"));
        List<String> names = new ArrayList<>();
        collect(root, root, names);
        for (String name : names) {
            if (!(name.startsWith("com.drararen.chillingfellowsdiwwk.") || name.startsWith("com.app.sdk."))) {
                continue;
            }
            // Loads without initializing, so no static initializer runs merely to be reset.
            Class<?> c = Class.forName(name, false, UnityHost.class.getClassLoader());
            for (Field f : c.getDeclaredFields()) {
                // Only static non-final fields of the class's own type are nulled; final ones and
                // fields of other types keep their values.
                if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers()) && f.getType() == c) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
        }
    }

    private static void collect(File root, File dir, List<String> names) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                collect(root, f, names);
            } else if (f.getName().endsWith(".class") && !f.getName().contains("$")) {
                String rel = root.toURI().relativize(f.toURI()).getPath();
                // Drops the 6-character ".class" suffix: "com/app/sdk/Foo.class" becomes
                // "com.app.sdk.Foo".
                names.add(rel.substring(0, rel.length() - 6).replace('/', '.'));
            }
        }
    }
}
