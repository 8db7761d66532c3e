// Part of the stand-in for the youxuan app's backend (and the outside services it used) that can't be had here:
// starts the server (JDK com.sun.net.httpserver) and routes every request; tests drive it through the static methods
// below (by reflection, so their signatures use only String/int/void).
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executors;

import static stubserver.Http.o;

public final class StubServer {
    private StubServer() {
    }

    /** One JSON endpoint: returns the envelope's data, or throws Http.Fail for a business error. */
    interface Api {
        Object handle(Http.Req r);
    }

    static final Map<String, Api> APIS = new HashMap<>();
    /** The endpoints used before login: no token needed. */
    static final Set<String> PUBLIC = Set.of("/api/app/clearCache", "/api/user/sendSmsCode", "/api/user/register",
            "/api/user/login", "/api/user/resetPassword");

    private static HttpServer server;
    private static int port;

    static {
        System.setProperty("java.awt.headless", "true");
        AccountApi.register(APIS);
        ShopApi.register(APIS);
        FeedApi.register(APIS);
        MoneyApi.register(APIS);
    }

    /** Starts on all interfaces at the port in args[0] (default 8080, 0 = any free port) and keeps running. */
    public static void main(String[] args) throws Exception {
        int p = args.length > 0 ? Integer.parseInt(args[0].trim()) : 8080;
        synchronized (StubServer.class) {
            listen(new InetSocketAddress(p));
        }
        Thread.currentThread().join();
    }

    /** Starts in-process on loopback (0 = any free port) and returns the bound port; later calls return the running port. */
    public static synchronized int start(int p) {
        if (server == null) {
            // Started from a daemon thread, so the server's own dispatcher thread is a daemon too and does not keep
            // the test JVM alive.
            IOException[] failure = new IOException[1];
            Thread t = new Thread(() -> {
                try {
                    listen(new InetSocketAddress(InetAddress.getLoopbackAddress(), p));
                } catch (IOException e) {
                    failure[0] = e;
                }
            }, "stand-in-server-start");
            t.setDaemon(true);
            t.start();
            try {
                t.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            if (server == null)
                throw new IllegalStateException("stand-in server could not listen on port " + p, failure[0]);
        }
        return port;
    }

    private static void listen(InetSocketAddress address) throws IOException {
        synchronized (Store.LOCK) {
            Seed.seed();
        }
        HttpServer s = HttpServer.create(address, 64);
        s.createContext("/", StubServer::handle);
        s.setExecutor(Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        }));
        s.start();
        server = s;
        port = s.getAddress().getPort();
        System.out.println("youxuan stand-in server listening on http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + port
                + "  (demo account 13800138000 / 123456)");
    }

    /** Throws away all state (uploads included) and seeds the demo data again. */
    public static synchronized void reset() {
        synchronized (Store.LOCK) {
            Seed.seed();
        }
    }

    /** The last SMS code sent to the phone number, or null. */
    public static String smsCode(String phone) {
        synchronized (Store.LOCK) {
            Store.Sms s = Store.S.sms.get(phone);
            return s == null ? null : s.code;
        }
    }

    /** Makes two users friends, as an accepted request from a to b. */
    public static void befriend(String a, String b) {
        synchronized (Store.LOCK) {
            Seed.request(a, b, 1, Store.now(), "");
        }
    }

    /** The whole in-memory state as JSON (stored files as key -> size; each user also carries the derived balance). */
    public static String snapshot() {
        synchronized (Store.LOCK) {
            Store.tick();
            JSONObject j = (JSONObject) JSON.toJSON(Store.S);
            JSONObject users = j.getJSONObject("users");
            for (String id : Store.S.users.keySet()) users.getJSONObject(id).put("balance", Store.money(Store.balance(id)));
            Map<String, Integer> files = new TreeMap<>();
            for (Map.Entry<String, byte[]> e : Store.FILES.entrySet()) files.put(e.getKey(), e.getValue().length);
            j.put("files", files);
            return JSON.toJSONString(j, SerializerFeature.DisableCircularReferenceDetect);
        }
    }

    // ------------------------------------------------------------------ routing

    private static void handle(HttpExchange ex) {
        try {
            Http.ROOT.set(Http.root(ex, port));
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/api/")) api(ex, path);
            else if (path.startsWith("/files/")) Services.files(ex);
            else if (path.equals("/moderation/text")) Services.moderation(ex, "text");
            else if (path.equals("/moderation/image")) Services.moderation(ex, "image");
            else if (path.equals("/hunyuan") || path.equals("/hunyuan/")) Services.hunyuan(ex);
            else if (path.equals("/ip")) Services.ip(ex);
            else if (path.startsWith("/h5/") || path.startsWith("/share/")) Pages.handle(ex);
            else Http.html(ex, 404, Pages.page("页面不存在", "<p>页面不存在</p>"));
        } catch (Throwable t) {
            t.printStackTrace();
            try {
                Http.envelope(ex, 500, 500, "服务器内部错误", null);
            } catch (Throwable ignored) {
            }
        } finally {
            Http.ROOT.remove();
            ex.close();
        }
    }

    private static void api(HttpExchange ex, String path) throws IOException {
        Api api = APIS.get(path);
        if (api == null) {
            Http.envelope(ex, 404, 404, "接口不存在", null);
            return;
        }
        if (!"POST".equals(ex.getRequestMethod())) {
            Http.envelope(ex, 405, 405, "不支持的请求方法", null);
            return;
        }
        JSONObject body = Services.parse(Http.readAll(ex.getRequestBody()));
        if (body == null) {
            Http.envelope(ex, 200, 400, "请求参数格式有误", null);
            return;
        }
        JSONObject answer;
        synchronized (Store.LOCK) {
            Store.tick();
            Http.Req r = new Http.Req(body);
            if (!PUBLIC.contains(path)) {
                String token = ex.getRequestHeaders().getFirst("Authorization");
                if (token != null && token.startsWith("Bearer ")) token = token.substring(7);
                r.user = token == null ? null : Store.user(Store.S.tokens.get(token.trim()));
            }
            if (!PUBLIC.contains(path) && r.user == null) {
                answer = o("code", 401, "msg", "登录已失效，请重新登录");
            } else {
                try {
                    Object data = api.handle(r);
                    answer = o("code", 200, "msg", r.msg, "data", data == null ? o() : data);
                } catch (Http.Fail f) {
                    answer = o("code", f.code, "msg", f.getMessage());
                }
            }
        }
        Http.send(ex, 200, "application/json;charset=utf-8", Http.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }
}
