package com.brinovex.youxuan;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.brinovex.common.utils.SPUtils;
import com.luck.picture.lib.utils.DoubleUtils;
import com.lzy.okgo.OkGo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;

/**
 * Base of the app's tests: the stand-in server from stubs/ runs once per JVM (StandInServer starts it), loaded by the
 * system class loader, so outside Robolectric's sandbox and its clock; its demo data is reseeded before each test. The helpers drive the main looper while the server answers on its own threads.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    public static final String DEMO_PHONE = "13800138000";
    public static final String DEMO_PASSWORD = "123456";

    /** Set by StandInServer: a free port, or the one given as -Dyouxuan.port (the README's start uses 8080). */
    public static final String SERVER = System.getProperty("youxuan.server");

    @Before
    public void reseed() throws Exception {
        server("reset");
        // PictureSelector ignores an open within 600 ms of its last one, kept in a static that outlives each test's
        // clock (which starts again near zero): a test starts as if the picker had not been opened for a while.
        Field lastOpen = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastOpen.setAccessible(true);
        lastOpen.setLong(null, -600);
    }

    private static final List<ActivityController<?>> SCREENS = new ArrayList<>();

    /** Screens a test left open would still receive events and serve as LoadingDialog's front screen. */
    @After
    public void destroyScreens() {
        for (int i = SCREENS.size() - 1; i >= 0; i--) {
            try {
                SCREENS.get(i).pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // finished and destroyed by the app itself
            }
        }
        SCREENS.clear();
    }

    /** Calls a static method of stubserver.StubServer (String and int arguments only). */
    public static Object server(String method, Object... args) {
        try {
            Class<?> c = ClassLoader.getSystemClassLoader().loadClass("stubserver.StubServer");
            Class<?>[] types = new Class<?>[args.length];
            for (int i = 0; i < args.length; i++) types[i] = args[i] instanceof Integer ? int.class : String.class;
            return c.getMethod(method, types).invoke(null, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The stand-in's whole state, as JSON. */
    public static JSONObject snapshot() throws Exception {
        return new JSONObject((String) server("snapshot"));
    }

    /** The first item of one of the stand-in's lists (e.g. "orders") that matches, or null. */
    public static JSONObject stored(String list, java.util.function.Predicate<JSONObject> match) throws Exception {
        org.json.JSONArray all = snapshot().getJSONArray(list);
        for (int i = 0; i < all.length(); i++) if (match.test(all.getJSONObject(i))) return all.getJSONObject(i);
        return null;
    }

    /**
     * Runs the main looper until the condition holds, letting the screen's clock move on as it would while a person
     * waits (animations finish, timers fire); fails after about ten seconds.
     */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Lets the requests in flight answer, for answers that show nothing on screen (the splash's, TxApply's payment codes). */
    public static void settle() {
        Dispatcher d = OkGo.getInstance().getOkHttpClient().dispatcher();
        waitFor(() -> d.runningCallsCount() + d.queuedCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in on the stand-in as LoginActivity does and stores the session the way it does. */
    public static void loginAs(String phone) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(SERVER + "/api/user/login").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json;charset=utf-8");
        try (OutputStream out = c.getOutputStream()) {
            out.write(new JSONObject().put("phoneNumber", phone).put("password", DEMO_PASSWORD).toString()
                    .getBytes(StandardCharsets.UTF_8));
        }
        JSONObject data = new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8))
                .getJSONObject("data");
        SPUtils.setUserId(data.getString("userId"));
        SPUtils.setLoginToken(data.getString("token"));
    }

    /** Starts an activity the way Robolectric hosts it, through create, start, resume and a first layout. */
    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent);
        SCREENS.add(controller);
        return controller.setup().get();
    }

    /** Starts the next activity the app asked for, and checks it is the expected screen. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Class<T> cls) {
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("opened " + intent.getComponent(), intent.getComponent().getClassName().equals(cls.getName()));
        return start(cls, intent);
    }

    /** Pulls the list down (refresh) or up (load more) as a finger does, once it is at rest. */
    public static void pull(SmartRefreshLayout layout, boolean down) {
        waitFor(() -> layout.getState() == RefreshState.None);
        assertTrue(down ? layout.autoRefresh() : layout.autoLoadMore());
    }

    public static void click(View view) {
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts a person sees on the screen, in layout order. */
    public static String visibleTexts(Activity activity) {
        return visibleTexts(activity.getWindow().getDecorView());
    }

    /** The texts shown in one part of a screen (e.g. one page of a pager), in layout order. */
    public static String visibleTexts(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), sb);
        }
    }

    /** The text of the TextView with this id in a part of a screen. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The first shown TextView whose text contains this text, or null (in layout order). */
    public static TextView text(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = text(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The row at an adapter position, scrolled into view and laid out. */
    public static View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        waitFor(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The view with this id in the list row (RecyclerView item) that shows the text; scrolls the list to it. */
    public static View row(View root, String text, int id) {
        RecyclerView list = list(root);
        for (int i = 0; text(root, text) == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View v = text(root, text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v.findViewById(id);
    }

    private static RecyclerView list(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = list(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        // ToastUtil's toasts carry their own TextView; Toast.makeText ones only their text.
        return toast.getView() instanceof TextView ? ((TextView) toast.getView()).getText().toString()
                : ShadowToast.getTextOfLatestToast();
    }
}
