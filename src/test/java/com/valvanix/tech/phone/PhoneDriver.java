package com.valvanix.tech.phone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityThread;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewRootImpl;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.android.arouter.launcher.ARouter;
import com.landavo.base.common.click.DoubleClickGuard;
import com.landavo.mqtt.MqttReceiver;
import com.valvanix.tech.R;
import com.valvanix.tech.api.ServerConfig;
import com.valvanix.tech.beans.UrlConfigInfo;
import com.valvanix.tech.modules.main.MainActivity;
import com.valvanix.tech.session.UserManager;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.greenrobot.eventbus.EventBus;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAppTask;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowUiAutomation;
import org.robolectric.util.ReflectionHelpers;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.Permission;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The phone: runs the program from its start under Robolectric and plays the screen and the
 * finger. Use it from a test run with {@link PhoneRunner} (which starts the server stand-in and
 * points the app at it before the App is created):
 * <pre>
 *   try (PhoneDriver phone = PhoneDriver.start()) {   // App is up; launches the launcher activity
 *       phone.tapText("Agree");
 *       phone.type("et_phone", "13800000000");
 *       phone.waitSeconds(2);
 *       assertEquals(MainActivity.class, phone.foreground().getClass());
 *   }
 * </pre>
 * It follows every activity the app starts (the one below is paused, then stopped), finishes
 * what the app finishes and hands results back, and leaves dialogs to the app. It holds no app
 * logic. Actions: {@link #tap}, {@link #tapText}, {@link #type}, {@link #back}, {@link #scroll},
 * {@link #swipe}, {@link #openLink}, {@link #waitSeconds}, or one line of text each through
 * {@link #act}. {@link #describe()} prints the screen; {@link #savePng} draws it.
 */
public final class PhoneDriver implements Closeable {

    /** Folder for PNGs and the server log; default target/phone. */
    public static final String OUT_PROPERTY = "phone.out";
    /** The launcher, used when the manifest names none. */
    static final String LAUNCHER = "com.valvanix.tech.modules.splash.SplashActivity";
    /** Time (fake and real) the phone lets pass after each action, so posted work can run. */
    static final long ACTION_PAUSE_MS = 300;
    private static final long STEP_MS = 50;

    private enum State { RESUMED, PAUSED, STOPPED }

    /** One activity of the back stack. */
    private static final class Entry {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        final int requestCode;
        final Entry caller;
        final List<Runnable> pendingResults = new ArrayList<>();
        State state;

        Entry(ActivityController<? extends Activity> controller, Intent intent, int requestCode, Entry caller) {
            this.controller = controller;
            this.intent = intent;
            this.requestCode = requestCode;
            this.caller = caller;
        }

        Activity activity() {
            return controller.get();
        }
    }

    /** An action the phone cannot take (no such view, a bad line); the app is not at fault. */
    public static final class ActionError extends IllegalArgumentException {
        ActionError(String message) {
            super(message);
        }
    }

    /** Thrown in place of the app's System.exit while the phone runs. */
    public static final class AppExit extends SecurityException {
        public final int status;

        AppExit(int status) {
            super("the app called System.exit(" + status + ")");
            this.status = status;
        }
    }

    private final Application app;
    private final List<Entry> stack = new ArrayList<>();
    private final List<String> notes = new ArrayList<>();
    private PrintStream log;
    private File pngDir;
    private int shots;
    private int toastsSeen;
    private AppExit exit;
    /** The app's permission request that the system's dialog shows, until allow or deny answers it. */
    private Intent permissionRequest;
    @SuppressWarnings("removal")
    private SecurityManager previousSecurityManager;
    private boolean exitGuard;

    // ------------------------------------------------------------------ start and setting

    /**
     * Points the app's hosts at the server named by -Dphone.server (api and web host, IM) and
     * -Dphone.quotation (quotation host and its socket; default phone.server), through the app's
     * own ServerConfig. PhoneRunner calls it before the App is created, and start() again once it
     * is, so the chosen index is stored in the new App's preferences too.
     */
    public static void applyServerSetting() {
        String api = System.getProperty(PhoneRunner.SERVER_PROPERTY);
        if (api == null || api.isEmpty()) {
            return;
        }
        String quotation = System.getProperty(PhoneRunner.QUOTATION_PROPERTY, api);
        ServerConfig.applyUrlConfig(new UrlConfigInfo(api, quotation, api));
        ServerConfig.imHost = api;
        ServerConfig.imSocketUrl = quotation.replaceFirst("^http", "ws") + "/webSocket/im";
    }

    /**
     * Forgets what the Apps of earlier tests in this JVM left in JVM-wide statics: PhoneRunner calls
     * it before each test's App is created. ARouter inits once per JVM (it would keep the first App's
     * context and handler, and skip this App's init); EventBus is one for the JVM (earlier Apps and
     * screens would answer this test's events, e.g. close this App's MQTT client on a logout); an
     * earlier App's MQTT client would stay connected under the same client id.
     */
    public static void forgetEarlierApps() {
        ReflectionHelpers.setStaticField(ARouter.class, "hasInit", false);
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(ARouter.class.getClassLoader(),
                "com.alibaba.android.arouter.launcher._ARouter"), "hasInit", false);
        // an earlier App's MQTT connection ends with its process (the client id is the same for every App)
        MqttReceiver receiver = ReflectionHelpers.getStaticField(MqttReceiver.class, "instance");
        MqttClient client = receiver == null ? null : ReflectionHelpers.getField(receiver, "client");
        if (client != null) {
            try {
                client.disconnectForcibly(0, 1, false); // a process that ends sends no DISCONNECT
                client.close(true);
            } catch (MqttException gone) {
                // not connected any more
            }
        }
        ReflectionHelpers.setStaticField(MqttReceiver.class, "instance", null);
        // not made here when no App made it yet: the bus binds to the main looper, which comes later
        EventBus bus = ReflectionHelpers.getStaticField(EventBus.class, "defaultInstance");
        Map<Object, ?> subscribers = bus == null ? Collections.emptyMap() : ReflectionHelpers.getField(bus, "typesBySubscriber");
        for (Object o : new ArrayList<>(subscribers.keySet())) {
            if (o instanceof Activity || o instanceof Fragment || o instanceof Application) {
                bus.unregister(o);
            }
        }
        // its main-thread poster waits for the message it sent on an earlier test's looper, which was dropped
        // with that test's queue: until it hears it, it sends none, and events posted off the main thread stay queued
        if (bus != null) {
            ReflectionHelpers.setField(ReflectionHelpers.getField(bus, "mainThreadPoster"), "handlerActive", false);
        }
    }

    /** Starts the program: the App is already created by Robolectric; launches the launcher activity. */
    public static PhoneDriver start() {
        return start(null, null);
    }

    /**
     * As start(), printing each screen to out (when not null) and writing its PNG into pngDir
     * (NN.png, when not null; old NN.png files there are removed first).
     */
    public static PhoneDriver start(PrintStream out, File pngDir) {
        PhoneDriver phone = new PhoneDriver();
        phone.record(out, pngDir);
        phone.launch();
        return phone;
    }

    private PhoneDriver() {
        app = RuntimeEnvironment.getApplication();
        applyServerSetting();
        toastsSeen = ShadowToast.shownToastCount();
        // as in a new process: ButterKnife's click debounce is re-enabled by a main-thread post that an
        // earlier test's looper may never have run; the app's click guard holds an earlier test's clock
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        ReflectionHelpers.setStaticField(DoubleClickGuard.class, "lastClickTime", 0L);
        guardExit();
    }

    private void record(PrintStream out, File dir) {
        this.log = out;
        this.pngDir = dir;
        if (dir != null) {
            dir.mkdirs();
            File[] old = dir.listFiles((d, name) -> name.matches("\\d+\\.png"));
            if (old != null) {
                for (File f : old) {
                    f.delete();
                }
            }
        }
    }

    private void launch() {
        if (log != null) {
            log.println("(screen lines: id, * if tappable, \"text\"; act with tap <id> | tap \"text\" | type <id> \"text\""
                    + " | back | scroll <id> | swipe left|right | open <link> | allow | deny | wait <seconds> | screen)");
        }
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) {
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(app, LAUNCHER);
        }
        final Intent launcher = intent;
        guarded(() -> open(launcher, -1, null));
        settle();
        shown("start");
    }

    // ------------------------------------------------------------------ actions

    /**
     * Runs one action line: tap id | tap "text" | type id "text" | back | scroll id | swipe left|right
     * | open link | allow | deny | wait s | screen.
     */
    public void act(String line) {
        List<String> words = words(line);
        if (words.isEmpty() || words.get(0).startsWith("#")) {
            return;
        }
        String verb = words.get(0).toLowerCase(Locale.ROOT);
        switch (verb) {
            case "tap":
                need(words, 2, line);
                if (line.trim().substring(3).trim().startsWith("\"")) {
                    tapText(words.get(1));
                } else {
                    tap(words.get(1));
                }
                break;
            case "type":
                need(words, 3, line);
                type(words.get(1), words.get(2));
                break;
            case "back":
                back();
                break;
            case "scroll":
                need(words, 2, line);
                scroll(words.get(1));
                break;
            case "swipe":
                need(words, 2, line);
                swipe(words.get(1));
                break;
            case "open":
                need(words, 2, line);
                openLink(words.get(1));
                break;
            case "allow":
            case "deny":
                answerPermissions(verb.equals("allow"));
                break;
            case "wait":
                need(words, 2, line);
                waitSeconds(Double.parseDouble(words.get(1)));
                break;
            case "screen":
                shown(line.trim());
                break;
            default:
                throw new ActionError("unknown action: " + line
                        + " (tap <id> | tap \"text\" | type <id> \"text\" | back | scroll <id> | swipe left|right"
                        + " | open <link> | allow | deny | wait <s> | screen)");
        }
    }

    /** Taps the visible view with this id name ("btn_ok", "android:id/button1"). */
    public void tap(String idName) {
        View v = visibleById(idName);
        touch(v);
        after("tap " + idName);
    }

    /** Taps the visible view whose text (or content description) is this text, top window first. */
    public void tapText(String text) {
        View v = findByText(text);
        if (v == null) {
            throw new ActionError("no visible view with text \"" + text + "\"");
        }
        touch(v);
        after("tap \"" + text + "\"");
    }

    /** Taps the text field with this id and types text into it, one key at a time, in place of what it held. */
    public void type(String idName, String text) {
        View v = visibleById(idName);
        if (!(v instanceof EditText)) {
            throw new ActionError(idName + " is a " + v.getClass().getName() + ", not a text field");
        }
        EditText field = (EditText) v;
        touch(field);
        guarded(() -> {
            field.requestFocus();
            field.getText().clear();
            for (int i = 0; i < text.length(); i++) {
                field.getText().append(text.charAt(i));
            }
            field.setSelection(field.getText().length());
        });
        after("type " + idName + " \"" + text + "\"");
    }

    /** Presses the back key (it goes to the top focusable window: a dialog, else the activity). */
    public void back() {
        long t = SystemClock.uptimeMillis();
        guarded(() -> {
            inject(new KeyEvent(t, t, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0));
            inject(new KeyEvent(t, t + 50, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0));
        });
        after("back");
    }

    /**
     * Answers the app's open permission request as the system's dialog does: allow grants what it asks
     * for; deny refuses it, and the app may explain itself and ask again.
     */
    public void answerPermissions(boolean allow) {
        Intent request = permissionRequest;
        if (request == null) {
            throw new ActionError("the app asks for no permission");
        }
        permissionRequest = null;
        String[] names = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        int[] results = new int[names.length];
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        guarded(() -> {
            for (String permission : names) {
                if (allow) {
                    shadowOf(app).grantPermissions(permission);
                } else {
                    shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
                }
            }
            shadowOf(foreground()).receiveResult(request, Activity.RESULT_OK, new Intent()
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
        });
        after(allow ? "allow" : "deny");
    }

    /**
     * Puts a finger on the visible view with this id (a scrolling list or page) and drags it up by
     * half the screen, so that what lies below comes into view.
     */
    public void scroll(String idName) {
        View v = visibleById(idName);
        Rect r = visibleOnScreen(v);
        float from = r.top + r.height() * 0.8f;
        drag(r.exactCenterX(), from, r.exactCenterX(), Math.max(0, from - app.getResources().getDisplayMetrics().heightPixels / 2f));
        after("scroll " + idName);
    }

    /** Swipes the largest visible pager of the top window to its next page (left) or its previous one (right). */
    public void swipe(String direction) {
        boolean left = direction.equalsIgnoreCase("left");
        if (!left && !direction.equalsIgnoreCase("right")) {
            throw new ActionError("swipe left or swipe right, not swipe " + direction);
        }
        List<Window> ws = windows();
        List<View> pagers = new ArrayList<>();
        pagers(ws.get(ws.size() - 1).root, pagers);
        View pager = null;
        for (View p : pagers) {
            if (pager == null || area(visibleOnScreen(p)) > area(visibleOnScreen(pager))) {
                pager = p;
            }
        }
        if (pager == null) {
            throw new ActionError("no visible pager to swipe");
        }
        Rect r = visibleOnScreen(pager);
        float from = r.left + r.width() * (left ? 0.9f : 0.1f);
        float to = r.left + r.width() * (left ? 0.1f : 0.9f);
        drag(from, r.exactCenterY(), to, r.exactCenterY());
        drawFrames();
        after("swipe " + direction);
    }

    /**
     * Opens a link as the system does when one is tapped outside the app (browser, SMS): the
     * activity that takes it starts in the app's task.
     */
    public void openLink(String link) {
        guarded(() -> {
            // the system's task list, which the app reads to see whether its main screen runs
            ActivityManager.RecentTaskInfo info = new ActivityManager.RecentTaskInfo();
            info.baseActivity = stack.isEmpty() ? null : new ComponentName(app, stack.get(0).activity().getClass());
            ActivityManager.AppTask task = ShadowAppTask.newInstance();
            shadowOf(task).setTaskInfo(info);
            shadowOf(app.getSystemService(ActivityManager.class)).setAppTasks(Collections.singletonList(task));
            app.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        });
        settle();
        pass(1000);
        shown("open " + link);
    }

    /** Lets time pass: fake clock and real time together, running the main looper as it goes. */
    public void waitSeconds(double seconds) {
        pass((long) (seconds * 1000));
        shown(String.format(Locale.ROOT, "wait %s", seconds));
    }

    private void after(String action) {
        pass(ACTION_PAUSE_MS);
        shown(action);
    }

    private void pass(long millis) {
        long done = 0;
        while (done < millis && exit == null) {
            long step = Math.min(STEP_MS, millis - done);
            long began = System.nanoTime();
            guarded(() -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step)));
            settle();
            long spent = (System.nanoTime() - began) / 1_000_000;
            if (spent < step) {
                try {
                    Thread.sleep(step - spent);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
            done += step;
        }
        settle();
    }

    // ------------------------------------------------------------------ following activities

    /** Runs what is due on the main looper and follows started and finished activities until calm. */
    public void settle() {
        for (int round = 0; round < 100 && exit == null; round++) {
            guarded(() -> shadowOf(Looper.getMainLooper()).idle());
            boolean changed = guardedBool(this::takeStarted);
            changed |= guardedBool(this::takeFinished);
            if (!changed) {
                return;
            }
        }
    }

    private boolean takeStarted() {
        // Robolectric logs each start twice (with and without its request code), newest first.
        Object instrumentation = Shadow.extract(((ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation());
        List<ShadowActivity.IntentForResult> started = new ArrayList<>();
        ShadowActivity.IntentForResult next;
        while ((next = ReflectionHelpers.callInstanceMethod(instrumentation, "getNextStartedActivityForResult")) != null) {
            shadowOf(app).getNextStartedActivity();
            started.add(next);
        }
        Collections.reverse(started);
        for (ShadowActivity.IntentForResult s : started) {
            open(s.intent, s.requestCode, top());
        }
        return !started.isEmpty();
    }

    private boolean takeFinished() {
        boolean changed = false;
        for (int i = stack.size() - 1; i >= 0; i--) {
            Entry e = stack.get(i);
            if (e.activity().isFinishing() || e.activity().isDestroyed()) {
                if (e == top()) {
                    // as on a phone: the finishing top pauses, the one below comes back, then the top stops
                    leave(e);
                    resumeTop();
                    close(e);
                } else {
                    end(e);
                }
                changed = true;
                i = Math.min(i, stack.size());
            }
        }
        return changed;
    }

    private void open(Intent intent, int requestCode, Entry caller) {
        ComponentName component = resolve(intent);
        if (component == null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            permissionRequest = intent; // the system's permission dialog: allow or deny answers it
            return;
        }
        if (component == null) {
            note("left the app: " + intent + (intent.getData() != null ? " " + intent.getData() : ""));
            return;
        }
        ActivityInfo info = activityInfo(component);
        int launchMode = info == null ? ActivityInfo.LAUNCH_MULTIPLE : info.launchMode;
        int flags = intent.getFlags();
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0 && (flags & Intent.FLAG_ACTIVITY_NEW_TASK) != 0) {
            while (!stack.isEmpty()) {
                end(top());
            }
        }
        Entry existing = null;
        for (int i = stack.size() - 1; i >= 0 && existing == null; i--) {
            if (stack.get(i).activity().getClass().getName().equals(component.getClassName())) {
                existing = stack.get(i);
            }
        }
        boolean clearTop = (flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0
                || launchMode == ActivityInfo.LAUNCH_SINGLE_TASK || launchMode == ActivityInfo.LAUNCH_SINGLE_INSTANCE;
        boolean singleTop = (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0 || launchMode != ActivityInfo.LAUNCH_MULTIPLE;
        if (existing != null && (clearTop || (singleTop && existing == top()))) {
            // as on a phone: the activities above pause and leave, the one brought back resumes, then they stop
            List<Entry> cleared = new ArrayList<>();
            while (top() != existing) {
                cleared.add(top());
                leave(top());
            }
            if (singleTop) {
                resumeTop();
                existing.controller.newIntent(intent);
            }
            for (Entry e : cleared) {
                close(e);
            }
            if (singleTop) {
                return;
            }
            end(existing);
        }
        Class<? extends Activity> type;
        try {
            type = Class.forName(component.getClassName(), true, app.getClassLoader()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            note("no such activity class: " + component.getClassName());
            return;
        }
        Entry below = top();
        if (below != null && below.state == State.RESUMED) {
            below.controller.pause();
            below.state = State.PAUSED;
        }
        Intent launch = new Intent(intent);
        launch.setComponent(component);
        Entry e = new Entry(Robolectric.buildActivity(type, launch), intent, requestCode, caller);
        stack.add(e);
        e.controller.setup();
        e.state = State.RESUMED;
        if (below != null && stack.contains(below) && below.state != State.STOPPED && !translucent(e.activity())) {
            below.controller.stop();
            below.state = State.STOPPED;
        }
    }

    /** Pauses, stops and destroys an activity; a result it was asked for goes back to its caller. */
    private void end(Entry e) {
        leave(e);
        close(e);
    }

    /** Takes an activity off the back stack, paused, and hands the result it was asked for to its caller. */
    private void leave(Entry e) {
        stack.remove(e);
        if (e.state == State.RESUMED) {
            e.controller.pause();
            e.state = State.PAUSED;
        }
        if (e.requestCode >= 0 && e.caller != null && stack.contains(e.caller)) {
            ShadowActivity result = shadowOf(e.activity());
            int code = result.getResultCode();
            Intent data = result.getResultIntent();
            Entry caller = e.caller;
            caller.pendingResults.add(() -> shadowOf(caller.activity()).receiveResult(e.intent, code, data));
        }
    }

    /** Stops and destroys an activity that left the back stack. */
    private void close(Entry e) {
        if (e.state != State.STOPPED) {
            e.controller.stop();
            e.state = State.STOPPED;
        }
        if (!e.activity().isDestroyed()) {
            e.controller.destroy();
        }
    }

    private void resumeTop() {
        Entry t = top();
        if (t == null || t.state == State.RESUMED) {
            return;
        }
        if (t.state == State.STOPPED) {
            t.controller.restart();
        }
        for (Runnable r : t.pendingResults) {
            r.run();
        }
        t.pendingResults.clear();
        t.controller.resume();
        t.state = State.RESUMED;
        for (int i = stack.size() - 2; i >= 0; i--) {
            Entry under = stack.get(i);
            if (under.state == State.PAUSED && !translucent(stack.get(i + 1).activity())) {
                under.controller.stop();
                under.state = State.STOPPED;
            }
        }
    }

    private ComponentName resolve(Intent intent) {
        if (intent.getComponent() != null) {
            return intent.getComponent();
        }
        ResolveInfo ri = app.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (ri == null || ri.activityInfo == null || !app.getPackageName().equals(ri.activityInfo.packageName)) {
            return null;
        }
        return new ComponentName(ri.activityInfo.packageName, ri.activityInfo.name);
    }

    private ActivityInfo activityInfo(ComponentName component) {
        try {
            return app.getPackageManager().getActivityInfo(component, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** A translucent or floating activity leaves the one below it visible (paused, not stopped). */
    private static boolean translucent(Activity a) {
        TypedArray t = a.getTheme().obtainStyledAttributes(new int[]{
                android.R.attr.windowIsTranslucent, android.R.attr.windowIsFloating});
        try {
            return t.getBoolean(0, false) || t.getBoolean(1, false);
        } finally {
            t.recycle();
        }
    }

    private Entry top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    // ------------------------------------------------------------------ the screen

    /** The activity on top, or null once the app has none. */
    public Activity foreground() {
        Entry t = top();
        return t == null ? null : t.activity();
    }

    /** The class names of the started activities' back stack, bottom first. */
    public List<String> backStack() {
        List<String> names = new ArrayList<>();
        for (Entry e : stack) {
            names.add(e.activity().getClass().getName());
        }
        return names;
    }

    /** Set once the app called System.exit; the phone then takes no more actions. */
    public AppExit exited() {
        return exit;
    }

    /** One window on the screen. */
    public static final class Window {
        public final View root;
        public final WindowManager.LayoutParams params;
        /** "activity", "dialog X", "dialog fragment Y", "popup" or the window title. */
        public final String label;

        Window(View root, WindowManager.LayoutParams params, String label) {
            this.root = root;
            this.params = params;
            this.label = label;
        }
    }

    /** The windows of the visible activities, bottom first; the last one is on top. */
    public List<Window> windows() {
        List<View> views = new ArrayList<>();
        List<WindowManager.LayoutParams> params = new ArrayList<>();
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        List<?> roots = asList(ReflectionHelpers.getField(global, "mRoots"));
        List<?> lps = asList(ReflectionHelpers.getField(global, "mParams"));
        for (int i = 0; i < roots.size() && i < lps.size(); i++) {
            View v = ((ViewRootImpl) roots.get(i)).getView();
            if (v != null) {
                views.add(v);
                params.add((WindowManager.LayoutParams) lps.get(i));
            }
        }
        // An activity's windows: its own, those added with its token (dialogs), and sub-windows
        // (popups) anchored in one of those.
        List<Object> tokens = new ArrayList<>();
        List<Activity> visible = new ArrayList<>();
        for (Entry e : stack) {
            if (e.state != State.STOPPED && e.activity().getWindow() != null) {
                tokens.add(e.activity().getWindow().getAttributes().token);
                visible.add(e.activity());
            }
        }
        List<Integer> order = new ArrayList<>();
        for (int pass = 0; pass < 3; pass++) {
            for (int i = 0; i < views.size(); i++) {
                View v = views.get(i);
                if (!order.contains(i) && tokens.contains(params.get(i).token) && v.isAttachedToWindow() && v.isShown()) {
                    order.add(i);
                    tokens.add(v.getWindowToken());
                }
            }
        }
        // Bottom first: by window type (activity, dialog, panels), then in the order added.
        order.sort((a, b) -> a.equals(b) ? 0 : params.get(a).type != params.get(b).type
                ? Integer.compare(params.get(a).type, params.get(b).type) : Integer.compare(a, b));
        List<Window> out = new ArrayList<>();
        for (int i : order) {
            out.add(new Window(views.get(i), params.get(i), label(views.get(i), params.get(i), visible)));
        }
        return out;
    }

    private static List<?> asList(Object field) {
        if (field instanceof List) {
            return (List<?>) field;
        }
        if (field instanceof Object[]) {
            List<Object> l = new ArrayList<>();
            Collections.addAll(l, (Object[]) field);
            return l;
        }
        return Collections.emptyList();
    }

    private String label(View root, WindowManager.LayoutParams lp, List<Activity> activities) {
        for (Activity a : activities) {
            if (a.getWindow().getDecorView() == root) {
                return "activity " + a.getClass().getName();
            }
        }
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.getWindow() != null && d.getWindow().peekDecorView() == root) {
                for (Activity a : activities) {
                    for (Fragment f : fragments(a, false)) {
                        if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() == d) {
                            return "dialog fragment " + f.getClass().getName();
                        }
                    }
                }
                return "dialog " + d.getClass().getName();
            }
        }
        if (lp.type >= WindowManager.LayoutParams.FIRST_SUB_WINDOW && lp.type <= WindowManager.LayoutParams.LAST_SUB_WINDOW) {
            return "popup " + lp.getTitle();
        }
        return "window " + lp.getTitle();
    }

    /** The added fragments of an activity, depth first; with onlyVisible, those shown on screen. */
    public static List<Fragment> fragments(Activity a, boolean onlyVisible) {
        List<Fragment> out = new ArrayList<>();
        if (a instanceof FragmentActivity) {
            collect(((FragmentActivity) a).getSupportFragmentManager().getFragments(), onlyVisible, out);
        }
        return out;
    }

    private static void collect(List<Fragment> list, boolean onlyVisible, List<Fragment> out) {
        for (Fragment f : list) {
            if (f == null || !f.isAdded()) {
                continue;
            }
            if (onlyVisible && !(f.isVisible() && f.getUserVisibleHint() && onScreen(f.getView()))) {
                continue;
            }
            out.add(f);
            collect(f.getChildFragmentManager().getFragments(), onlyVisible, out);
        }
    }

    private static boolean onScreen(View v) {
        return v != null && v.isShown() && v.getGlobalVisibleRect(new Rect());
    }

    /** The screen as text: activity, back stack, fragments, dialogs, then each window's visible texts. */
    public String describe() {
        StringBuilder sb = new StringBuilder();
        Activity a = foreground();
        sb.append("activity: ").append(a == null ? "(none: the app has no activity)" : a.getClass().getName()).append('\n');
        if (stack.size() > 1) {
            sb.append("back stack: ").append(String.join(" < ", backStack())).append('\n');
        }
        List<String> frags = new ArrayList<>();
        for (Entry e : stack) {
            if (e.state != State.STOPPED) {
                for (Fragment f : fragments(e.activity(), true)) {
                    String name = f.getClass().getName();
                    frags.add(f.getParentFragment() == null ? name : f.getParentFragment().getClass().getSimpleName() + " > " + name);
                }
            }
        }
        if (!frags.isEmpty()) {
            sb.append("fragments: ").append(String.join(", ", frags)).append('\n');
        }
        List<Window> ws = windows();
        List<String> dialogs = new ArrayList<>();
        for (Window w : ws) {
            if (w.label.startsWith("dialog") || w.label.startsWith("popup")) {
                dialogs.add(w.label);
            }
        }
        if (!dialogs.isEmpty()) {
            sb.append("dialogs: ").append(String.join(", ", dialogs)).append('\n');
        }
        int toasts = ShadowToast.shownToastCount();
        if (toasts > toastsSeen) {
            sb.append("toast: \"").append(ShadowToast.getTextOfLatestToast()).append('"');
            if (toasts - toastsSeen > 1) {
                sb.append(" (and ").append(toasts - toastsSeen - 1).append(" before it)");
            }
            sb.append('\n');
            toastsSeen = toasts;
        }
        for (String n : notes) {
            sb.append("note: ").append(n).append('\n');
        }
        if (permissionRequest != null) {
            sb.append("system asks: ").append(String.join(", ",
                    permissionRequest.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES))).append(" (allow | deny)\n");
        }
        notes.clear();
        if (exit != null) {
            sb.append("note: ").append(exit.getMessage()).append('\n');
        }
        for (int i = 0; i < ws.size(); i++) {
            Window w = ws.get(i);
            sb.append("[").append(w.label).append(i == ws.size() - 1 ? ", top" : "").append("]\n");
            List<String> lines = new ArrayList<>();
            texts(w.root, lines);
            for (String l : lines) {
                sb.append("  ").append(l).append('\n');
            }
        }
        return sb.toString();
    }

    /** The visible texts of a window, one line each: [id][*=tappable] "text", in drawing order. */
    public static List<String> texts(View root) {
        List<String> lines = new ArrayList<>();
        texts(root, lines);
        return lines;
    }

    private static void texts(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE || v.getAlpha() <= 0f || !v.getGlobalVisibleRect(new Rect())) {
            return;
        }
        String id = idName(v);
        String mark = v.isClickable() && v.isEnabled() ? "*" : (v.isEnabled() ? "" : " (disabled)");
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            StringBuilder line = new StringBuilder();
            if (id != null) {
                line.append(id);
            }
            line.append(mark);
            if (v instanceof EditText) {
                line.append(" (field)");
            }
            if (v instanceof Checkable) {
                line.append(((Checkable) v).isChecked() ? " [x]" : " [ ]");
            }
            CharSequence text = t.getText();
            if (text.length() > 0 || !(v instanceof EditText)) {
                line.append(" \"").append(oneLine(text)).append('"');
            }
            if (text.length() == 0 && t.getHint() != null) {
                line.append(" hint \"").append(oneLine(t.getHint())).append('"');
            }
            if (text.length() > 0 || v instanceof EditText || id != null) {
                out.add(line.toString().trim());
            }
        } else if (id != null && v.isClickable()) {
            out.add(id + mark + " (" + v.getClass().getSimpleName() + ")");
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                texts(g.getChildAt(i), out);
            }
        }
    }

    private static String oneLine(CharSequence s) {
        return s.toString().replace("\n", "\\n");
    }

    private static String idName(View v) {
        int id = v.getId();
        if (id == View.NO_ID || (id >>> 24) == 0) {
            return null;
        }
        try {
            Resources r = v.getResources();
            String pkg = r.getResourcePackageName(id);
            String name = r.getResourceEntryName(id);
            return "android".equals(pkg) ? "android:id/" + name : name;
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    /** Prints the screen and writes its PNG, when recording. */
    private void shown(String action) {
        if (log == null) {
            return;
        }
        shots++;
        String png = "";
        if (pngDir != null) {
            File f = new File(pngDir, String.format(Locale.ROOT, "%02d.png", shots));
            try {
                savePng(f);
                png = " -> " + f.getPath();
            } catch (IOException | RuntimeException e) {
                png = " (no PNG: " + e + ")";
            }
        }
        log.println("==== " + String.format(Locale.ROOT, "%02d", shots) + " after: " + action + png);
        log.print(describe());
        log.flush();
    }

    /** Draws the screen (every visible window at its place) into a PNG file. */
    public void savePng(File file) throws IOException {
        Bitmap bitmap = screenshot();
        if (bitmap == null) {
            throw new IOException("nothing on screen");
        }
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Draws each window's own decor view where the window manager would place it (activity at the
     * origin, a dialog by its gravity), dimming below a window that asks for it.
     */
    private Bitmap screenshot() {
        List<Window> ws = windows();
        if (ws.isEmpty()) {
            return null;
        }
        View base = ws.get(0).root;
        Bitmap b = Bitmap.createBitmap(Math.max(1, base.getWidth()), Math.max(1, base.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        c.drawColor(Color.BLACK);
        Rect screen = new Rect(0, 0, b.getWidth(), b.getHeight());
        for (Window w : ws) {
            if ((w.params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0 && w != ws.get(0)) {
                c.drawColor(Color.argb((int) (w.params.dimAmount * 255), 0, 0, 0));
            }
            Rect place = new Rect();
            Gravity.apply(w.params.gravity, w.root.getWidth(), w.root.getHeight(), screen, w.params.x, w.params.y, place);
            int save = c.save();
            c.translate(w == ws.get(0) ? 0 : place.left, w == ws.get(0) ? 0 : place.top);
            w.root.draw(c);
            c.restoreToCount(save);
        }
        return b;
    }

    // ------------------------------------------------------------------ the finger

    /** The visible view with this id name, for an action on it; an ActionError when there is none. */
    private View visibleById(String idName) {
        View v = findById(idName);
        if (v == null) {
            throw new ActionError("no visible view with id " + idName);
        }
        return v;
    }

    private View findById(String idName) {
        String name = idName;
        String pkg = app.getPackageName();
        int colon = idName.indexOf(':');
        if (colon > 0) {
            pkg = idName.substring(0, colon);
            name = idName.substring(colon + 1);
        }
        if (name.startsWith("id/")) {
            name = name.substring(3);
        }
        Resources r = app.getResources();
        int id = r.getIdentifier(name, "id", pkg);
        if (id == 0 && colon < 0) {
            id = r.getIdentifier(name, "id", "android");
        }
        if (id == 0) {
            throw new ActionError("no id named " + idName);
        }
        List<Window> ws = windows();
        for (int i = ws.size() - 1; i >= 0; i--) {
            View v = find(ws.get(i).root, id, null);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    private View findByText(String text) {
        List<Window> ws = windows();
        for (boolean exact : new boolean[]{true, false}) {
            for (int i = ws.size() - 1; i >= 0; i--) {
                View v = find(ws.get(i).root, 0, exact ? text.trim() : "\u0000" + text.trim());
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /**
     * The first visible view, in the order describe() lists them, with the id or whose text
     * matches (a leading \0 asks for "contains").
     */
    private static View find(View v, int id, String text) {
        if (v.getVisibility() != View.VISIBLE || !v.getGlobalVisibleRect(new Rect())) {
            return null;
        }
        if (id != 0 && v.getId() == id) {
            return v;
        }
        if (text != null) {
            boolean contains = text.startsWith("\u0000");
            String want = contains ? text.substring(1) : text;
            List<CharSequence> own = new ArrayList<>();
            if (v instanceof TextView) {
                own.add(((TextView) v).getText());
            }
            own.add(v.getContentDescription());
            for (CharSequence s : own) {
                if (s != null && s.length() > 0
                        && (contains ? s.toString().contains(want) : s.toString().trim().equals(want))) {
                    return v;
                }
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), id, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * A finger press and lift at the middle of the view's visible part, on the screen: 50 ms apart by
     * the clock, with nothing run on the main thread in between. Run there, frames move the fake
     * clock on as they go (so the press may outlast the long-press time) and pushed prices may
     * rebuild the list under the finger (so the press is cancelled).
     */
    private void touch(View v) {
        Rect r = visibleOnScreen(v);
        long t = SystemClock.uptimeMillis();
        guarded(() -> {
            finger(t, MotionEvent.ACTION_DOWN, r.exactCenterX(), r.exactCenterY());
            ShadowSystemClock.advanceBy(Duration.ofMillis(50));
            finger(t, MotionEvent.ACTION_UP, r.exactCenterX(), r.exactCenterY());
        });
    }

    /**
     * A finger put down at one point, moved to another over 200 ms and held there before it is
     * lifted, so that what it drags follows it and does not fling on.
     */
    private void drag(float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        guarded(() -> {
            finger(t, MotionEvent.ACTION_DOWN, x0, y0);
            for (int i = 1; i <= 10; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                finger(t, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            finger(t, MotionEvent.ACTION_MOVE, x1, y1);
            finger(t, MotionEvent.ACTION_UP, x1, y1);
        });
    }

    /** One touch-screen event of a gesture that began at downTime, at this point of the screen, now. */
    private static void finger(long downTime, int action, float x, float y) {
        MotionEvent e = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
        e.setSource(InputDevice.SOURCE_TOUCHSCREEN);
        inject(e);
        e.recycle();
    }

    /** The visible part of a view, in screen coordinates. */
    private static Rect visibleOnScreen(View v) {
        Rect r = new Rect();
        if (!v.getGlobalVisibleRect(r)) {
            throw new ActionError("not on screen: " + v);
        }
        int[] at = new int[2];
        v.getRootView().getLocationOnScreen(at);
        r.offset(at[0], at[1]);
        return r;
    }

    private static int area(Rect r) {
        return r.width() * r.height();
    }

    /** The visible pagers among this view and those under it. */
    private static void pagers(View v, List<View> out) {
        if (v.getVisibility() != View.VISIBLE || !v.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (v instanceof ViewPager) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                pagers(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    private static void inject(android.view.InputEvent event) {
        ShadowUiAutomation.injectInputEvent(event);
    }

    private void note(String text) {
        notes.add(text);
    }

    // ------------------------------------------------------------------ the app's System.exit

    private interface Step {
        void run() throws Exception;
    }

    private interface Check {
        boolean run() throws Exception;
    }

    private void guarded(Step step) {
        if (exit != null) {
            return;
        }
        try {
            step.run();
        } catch (Throwable t) {
            AppExit e = exitIn(t);
            if (e == null) {
                if (t instanceof RuntimeException) {
                    throw (RuntimeException) t;
                }
                if (t instanceof Error) {
                    throw (Error) t;
                }
                throw new IllegalStateException(t);
            }
            exit = e;
        }
    }

    private boolean guardedBool(Check check) {
        boolean[] r = new boolean[1];
        guarded(() -> r[0] = check.run());
        return r[0];
    }

    private static AppExit exitIn(Throwable t) {
        for (Throwable c = t; c != null; c = c.getCause()) {
            if (c instanceof AppExit) {
                return (AppExit) c;
            }
        }
        return null;
    }

    @SuppressWarnings("removal")
    private void guardExit() {
        try {
            previousSecurityManager = System.getSecurityManager();
            Thread appMain = Thread.currentThread();
            System.setSecurityManager(new SecurityManager() {
                @Override
                public void checkExit(int status) {
                    if (exitGuard && Thread.currentThread() == appMain) {
                        throw new AppExit(status);
                    }
                }

                @Override
                public void checkPermission(Permission perm) {
                }

                @Override
                public void checkPermission(Permission perm, Object context) {
                }
            });
            exitGuard = true;
        } catch (UnsupportedOperationException | SecurityException e) {
            // this JVM allows no security manager: System.exit ends the run
        }
    }

    /** Ends the program: destroys the activities, top first. */
    @Override
    @SuppressWarnings("removal")
    public void close() {
        exitGuard = false;
        try {
            while (!stack.isEmpty()) {
                try {
                    end(top());
                } catch (RuntimeException e) {
                    // the app failed while closing: the phone is off anyway
                }
            }
        } finally {
            try {
                System.setSecurityManager(previousSecurityManager);
            } catch (UnsupportedOperationException | SecurityException e) {
                // left in place, inactive
            }
        }
    }

    // ------------------------------------------------------------------ helpers

    /** GETs a path (with query) of the server the app is pointed at, e.g. "/__test/lastSms?phone=1", and returns the body. */
    public static String serverGet(String pathAndQuery) throws IOException {
        return serverGet(pathAndQuery, null);
    }

    /** As serverGet(pathAndQuery), as the holder of this Authorization header (null: none). */
    public static String serverGet(String pathAndQuery, String authorization) throws IOException {
        String base = System.getProperty(PhoneRunner.SERVER_PROPERTY);
        if (base == null) {
            throw new IOException("no server: run with PhoneRunner or -Dphone.server");
        }
        HttpURLConnection c = (HttpURLConnection) new URL(base + pathAndQuery).openConnection();
        c.setConnectTimeout(5000);
        c.setReadTimeout(5000);
        if (authorization != null) {
            c.setRequestProperty("Authorization", authorization);
        }
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            c.disconnect();
        }
    }

    /** Starts the program, accepts the privacy statement, closes the new-user pop-up and lets the main screen load. */
    public static PhoneDriver startToMain() {
        PhoneDriver phone = start();
        if (phone.shows("ok_btn")) {
            phone.tap("ok_btn");
        }
        for (int i = 0; i < 16 && !phone.backStack().contains(MainActivity.class.getName()); i++) {
            phone.waitSeconds(0.5);
        }
        if (!phone.backStack().contains(MainActivity.class.getName())) {
            throw new AssertionError("no main screen:\n" + phone.describe());
        }
        phone.waitSeconds(3); // the main screen's start-up loads (reference data, account, pop-ups)
        if (phone.foreground().getClass().getSimpleName().equals("NewUserCouponDialog")) {
            phone.tap(phone.shows("iv_close") ? "iv_close" : "close_btn");
        }
        return phone;
    }

    /** Starts the program to the main screen, logs this user in and credits the account on the stand-in with amount (0: none). */
    public static PhoneDriver startLoggedIn(String mobile, int amount) throws IOException {
        PhoneDriver phone = startToMain();
        phone.logIn(mobile);
        if (amount > 0) {
            serverGet("/__test/credit?phone=" + mobile + "&amount=" + amount);
        }
        return phone;
    }

    /** From the main screen, logs the user out: Settings, log out, confirm. */
    public void logOut() {
        tapText("Me");
        tapMenu("Settings");
        tap("logout_btn");
        tap("android:id/button1");
        waitSeconds(1);
    }

    /**
     * From the main screen, logs this user in through the user tab's log-in header with an SMS code
     * from the stand-in (a new number is registered by it). The session outlives a test: does nothing
     * when it holds this user already, and logs another user out first (Settings, log out, confirm).
     */
    public void logIn(String mobile) throws IOException {
        UserManager session = UserManager.getInstance();
        String current = session.isLoggedIn() ? session.getUser().getMobile() : null;
        if (mobile.equals(current)) {
            return;
        }
        if (current != null) {
            logOut();
        }
        tapText("Me");
        tap("unlogin_ll");
        type("phone_et", mobile);
        tap("verification_code_send_view");
        waitSeconds(0.5);
        type("verification_code_et", lastSms(mobile));
        tap("login_btn");
        for (int i = 0; i < 16 && !(session.isLoggedIn() && foreground().getClass() == MainActivity.class); i++) {
            waitSeconds(0.5);
        }
        if (!session.isLoggedIn() || !mobile.equals(session.getUser().getMobile())) {
            throw new AssertionError(mobile + " not logged in:\n" + describe());
        }
    }

    /** Taps an entry of the user tab's menu list, scrolling the list when the entry is off the screen. */
    public void tapMenu(String label) {
        RecyclerView menu = foreground().findViewById(R.id.menu_rv);
        for (int i = 0; findByText(label) == null && i < menu.getAdapter().getItemCount(); i += 3) {
            int position = i;
            guarded(() -> menu.scrollToPosition(position));
            settle();
        }
        tapText(label);
    }

    /**
     * Taps a pager tab by its title. A pager scrolls to its page as frames are drawn (computeScroll),
     * and the phone draws no frames between actions, so this draws a few while time passes.
     */
    public void tapTab(String title) {
        tapText(title);
        drawFrames();
        waitSeconds(1);
    }

    /** Draws a few frames while time passes: scrolls and pages that follow a finger move as frames are drawn (computeScroll). */
    private void drawFrames() {
        DisplayMetrics screen = app.getResources().getDisplayMetrics();
        Bitmap frame = Bitmap.createBitmap(screen.widthPixels, screen.heightPixels, Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 20; i++) {
            for (Window w : windows()) {
                guarded(() -> w.root.draw(new Canvas(frame)));
            }
            pass(50);
        }
        frame.recycle();
    }

    /** Lets time pass, half a second at a time, until the printed screen holds this text (at most so many seconds); returns the screen. */
    public String waitFor(String screenText, double seconds) {
        String screen = describe();
        for (double waited = 0; !screen.contains(screenText) && waited < seconds; waited += 0.5) {
            waitSeconds(0.5);
            screen = describe();
        }
        return screen;
    }

    /** The first view of this type among this view and those under it, depth first (null: none). */
    public static <T extends View> T firstView(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = firstView(((ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether a visible view on the screen has this id name. */
    public boolean shows(String idName) {
        return findById(idName) != null;
    }

    /** The last SMS code that the stand-in sent to this phone number. */
    public static String lastSms(String mobile) throws IOException {
        String reply = serverGet("/__test/lastSms?phone=" + mobile);
        return field(reply.substring(reply.indexOf("\"data\"")), "code");
    }

    /** The first value of this name in a JSON text (a string's content, or a number or literal). */
    public static String field(String json, String name) {
        Matcher m = Pattern.compile(Pattern.quote("\"" + name + "\":") + "\\s*\"?([^\",}]*)").matcher(json);
        if (!m.find()) {
            throw new AssertionError("no " + name + " in " + json);
        }
        return m.group(1);
    }

    /**
     * Plays the action lines of a reader until it ends, the app exits or no activity is left.
     * An action the phone cannot take is printed and skipped; returns how many there were.
     */
    public int play(BufferedReader actions) throws IOException {
        int errors = 0;
        String line;
        while (exit == null && foreground() != null && (line = actions.readLine()) != null) {
            if (log != null && !line.trim().isEmpty() && !line.trim().startsWith("#")) {
                log.println("> " + line.trim());
            }
            try {
                act(line);
            } catch (ActionError e) {
                errors++;
                if (log != null) {
                    log.println("error: " + e.getMessage());
                }
            }
        }
        if (log != null && exit == null && foreground() == null) {
            log.println("(the app has no activity left)");
        }
        return errors;
    }

    private static final Pattern WORD = Pattern.compile("\"((?:[^\"\\\\]|\\\\.)*)\"|(\\S+)");

    private static List<String> words(String line) {
        List<String> out = new ArrayList<>();
        Matcher m = WORD.matcher(line);
        while (m.find()) {
            out.add(m.group(1) != null ? m.group(1).replace("\\\"", "\"").replace("\\\\", "\\") : m.group(2));
        }
        return out;
    }

    private static void need(List<String> words, int n, String line) {
        if (words.size() < n) {
            throw new ActionError("incomplete action: " + line);
        }
    }
}
