/*
 * Exercises XMHTTP.jsonPost against a local HTTP server that always answers with status 200 and a
 * body picked by the request path, so only the body decides the outcome. Each callback is recorded
 * as a string in calls. post waits for the expected count before the next request, which keeps the
 * results in request order. The 401 test also checks the stored login state, the toast and the
 * restart of the launcher screen.
 */
package com.brinovex.common.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.brinovex.youxuan.AppTestBase.toast;
import static com.brinovex.youxuan.AppTestBase.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.brinovex.common.utils.SPUtils;
import com.lzy.okgo.OkGo;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** XMHTTP.jsonPost dispatches on the body's code, against a small answerer that replies with the body named by the path. */
@RunWith(RobolectricTestRunner.class)
public class XMHTTPTest {

    private HttpServer server;
    private String base;
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Port 0 asks the system for any free port on the loopback address; base is built from the
        // port actually chosen.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The path "/3", for example, picks BODIES[3]. Every answer has HTTP status 200
            // whatever its body.
            byte[] body = BODIES[Integer.parseInt(exchange.getRequestURI().getPath().substring(1))].getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        SPUtils.setPublicIP("127.0.0.1");
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /**
     * Indexed by path: 0 is a full success, 1 a success without data, 2 code 1001, 3 code 501, 4
     * not JSON and 5 code 401.
     */
    private static final String[] BODIES = {
            "{\"code\":200,\"msg\":\"ok\",\"data\":{\"n\":1}}",
            "{\"code\":200,\"msg\":\"ok\"}",
            "{\"code\":1001,\"msg\":\"手机号已注册\",\"data\":null}",
            "{\"code\":501,\"msg\":\"busy\"}",
            "<html>down</html>",
            "{\"code\":401,\"msg\":\"expired\"}"};

    private void post(int answer, BooleanSupplier done) {
        // send only queues the call. waitFor then holds until done is true, so calls stay in
        // request order.
        send(answer);
        waitFor(done);
    }

    private void send(int answer) {
        XMHTTP.jsonPost(base + answer, "{}", false, new HttpCallback() {
            @Override
            public void netSuccess(int code, String msg, JSONObject response) {
                calls.add("success " + code + " " + msg + " " + response);
            }

            @Override
            public void netFailure(int code, String msg) {
                calls.add("failure " + code + " " + msg);
            }
        });
    }

    @Test
    public void codeDecidesSuccessOrFailure() throws Exception {
        post(0, () -> calls.size() == 1);
        // A 200 answer without data is passed on as an empty object, hence the "{}" below.
        post(1, () -> calls.size() == 2);
        // Code 1001 still goes to netSuccess with its message, while 501 below fails.
        post(2, () -> calls.size() == 3);
        post(3, () -> calls.size() == 4);
        assertEquals("success 200 ok " + BODIES[0], calls.get(0));
        assertEquals("success 200 ok {}", calls.get(1));
        assertEquals("success 1001 手机号已注册 " + BODIES[2], calls.get(2));
        // The 501 body is reported with the HTTP status and reason, 200 and OK, not with the
        // body's code and msg.
        assertEquals("failure 200 OK", calls.get(3));
    }

    @Test
    public void bodyThatIsNotJsonToastsAndFails() throws Exception {
        post(4, () -> calls.size() == 1);
        // An unparsable body shows a parse toast and then fails the same way as 501.
        assertEquals("解析失败，数据格式有误~", toast());
        assertEquals("failure 200 OK", calls.get(0));
    }

    /** Two 401s of one session log out and restart once; a new session's 401 does again. */
    @Test
    public void code401LogsOutAndRestartsOncePerSession() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName launcher = new ComponentName(app, "com.brinovex.youxuan.activity.SplashActivity");
        SPUtils.setLoginToken("token");
        SPUtils.setUserId("u1");
        SPUtils.setUserInfo("{\"userId\":\"u1\"}");

        // Two 401 answers arrive in one session. The first is sent without waiting; the second
        // waits until a screen has been started and no call is still running.
        send(5);
        post(5, () -> shadowOf(app).peekNextStartedActivity() != null
                && OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        // Runs the main-thread work posted by the logout, so that the checks below see its
        // effects.
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(launcher, started.getComponent());
        // Both flags must be set, so the restart clears the old task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                started.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        assertEquals("", SPUtils.getLoginToken());
        assertEquals("", SPUtils.getUserId());
        assertNull(SPUtils.getUserInfo());
        assertEquals("登录失效，请重新登录", toast());
        // A 401 reaches neither callback.
        assertTrue(calls.isEmpty());
        // Only one restart was started for the two 401s.
        assertNull(shadowOf(app).getNextStartedActivity());

        SPUtils.setLoginToken("token2");
        // After a new login, one more 401 starts the launcher again.
        post(5, () -> shadowOf(app).peekNextStartedActivity() != null);
    }
}
