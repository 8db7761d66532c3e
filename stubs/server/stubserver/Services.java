// Part of the stand-in for the youxuan app's backend (and the outside services it used) that can't be had here:
// what outside services did — object storage (/files), content moderation (/moderation), the Hunyuan chat API
// (/hunyuan) and the public-IP lookup (/ip).
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubserver.Http.o;

/**
 * Answers requests in place of outside services without doing their real work. Text moderation
 * only looks for the fixed words in BLOCK_LIST. Image moderation never inspects pixels and passes
 * any URL that names a file this server holds. The chat endpoint runs no language model. Uploaded
 * files live only in memory, in Store.FILES.
 */
final class Services {
    private Services() {
    }

    /** Words that fail text moderation. */
    static final String[] BLOCK_LIST = {"赌博", "博彩", "色情", "毒品", "枪支", "诈骗", "代开发票", "办假证", "fuck", "shit"};
    static final int MAX_FILE = 64 << 20;

    /** The first blocked word in the text, or null when it passes. */
    static String blocked(String text) {
        if (text == null) return null;
        String t = text.toLowerCase(Locale.ROOT);
        for (String w : BLOCK_LIST) if (t.contains(w)) return w;
        return null;
    }

    // ------------------------------------------------------------------ object storage

    static void files(HttpExchange ex) throws IOException {
        String root = Http.ROOT.get();
        String raw = ex.getRequestURI().getRawPath().substring("/files/".length());
        String key = URLDecoder.decode(raw.replace("+", "%2B"), StandardCharsets.UTF_8);
        if (key.isEmpty() || key.startsWith("/") || key.endsWith("/") || key.contains("..") || key.contains("//")) {
            Http.envelope(ex, 400, 400, "对象键无效", null);
            return;
        }
        switch (ex.getRequestMethod()) {
            case "PUT": {
                byte[] body = Http.readAll(ex.getRequestBody());
                if (body.length == 0) {
                    Http.envelope(ex, 400, 400, "文件内容为空", null);
                } else if (body.length > MAX_FILE) {
                    Http.envelope(ex, 413, 413, "文件过大", null);
                } else {
                    Store.FILES.put(key, body);
                    Http.envelope(ex, 200, 200, "上传成功", o("url", root + "/files/" + encodeKey(key), "key", key, "size", body.length));
                }
                return;
            }
            case "GET":
            case "HEAD": {
                byte[] b = Store.FILES.get(key);
                if (b == null) Http.envelope(ex, 404, 404, "文件不存在", null);
                else Http.send(ex, 200, contentType(key), b);
                return;
            }
            case "DELETE": {
                if (Store.FILES.remove(key) == null) Http.envelope(ex, 404, 404, "文件不存在", null);
                else Http.envelope(ex, 200, 200, "删除成功", o("key", key));
                return;
            }
            default:
                Http.envelope(ex, 405, 405, "不支持的请求方法", null);
        }
    }

    /** The key as a URL path: each segment percent-encoded, slashes kept. */
    static String encodeKey(String key) {
        StringBuilder b = new StringBuilder();
        for (String seg : key.split("/", -1)) {
            if (b.length() > 0) b.append('/');
            b.append(URLEncoder.encode(seg, StandardCharsets.UTF_8).replace("+", "%20"));
        }
        return b.toString();
    }

    static String contentType(String key) {
        String k = key.toLowerCase(Locale.ROOT);
        String ext = k.contains(".") ? k.substring(k.lastIndexOf('.') + 1) : "";
        switch (ext) {
            case "jpg": case "jpeg": return "image/jpeg";
            case "png": return "image/png";
            case "gif": return "image/gif";
            case "webp": return "image/webp";
            case "heic": return "image/heic";
            case "mp4": return "video/mp4";
            case "mov": return "video/quicktime";
            case "3gp": return "video/3gpp";
            case "webm": return "video/webm";
            case "txt": return "text/plain;charset=utf-8";
            case "json": return "application/json;charset=utf-8";
            default: return "application/octet-stream";
        }
    }

    /** The object key of a URL that names a file of this server ("<root>/files/<key>" or "/files/<key>"), else null. */
    static String storedKey(String url) {
        if (url == null || url.isEmpty()) return null;
        String path;
        if (url.startsWith("/")) {
            path = url;
        } else {
            try {
                URI u = URI.create(url);
                if (u.getRawAuthority() == null || !("http://" + u.getRawAuthority()).equals(Http.ROOT.get())) return null;
                path = u.getRawPath();
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
        if (path == null || !path.startsWith("/files/")) return null;
        String key = URLDecoder.decode(path.substring(7).replace("+", "%2B"), StandardCharsets.UTF_8);
        return Store.FILES.containsKey(key) ? key : null;
    }

    // ------------------------------------------------------------------ moderation

    static void moderation(HttpExchange ex, String kind) throws IOException {
        if (!"POST".equals(ex.getRequestMethod())) {
            Http.envelope(ex, 405, 405, "不支持的请求方法", null);
            return;
        }
        JSONObject body = parse(Http.readAll(ex.getRequestBody()));
        if (body == null) {
            Http.envelope(ex, 200, 400, "请求参数格式有误", null);
            return;
        }
        if (kind.equals("text")) {
            String content = body.getString("content");
            if (content == null) {
                Http.envelope(ex, 200, 400, "缺少参数 content", null);
                return;
            }
            String bad = blocked(content);
            Http.envelope(ex, 200, 200, "ok", bad == null ? o("pass", true, "message", "文本审核通过")
                    : o("pass", false, "message", "内容包含违规信息（" + bad + "），请修改后再试"));
        } else if (kind.equals("image")) {
            String url = body.getString("url");
            if (url == null) {
                Http.envelope(ex, 200, 400, "缺少参数 url", null);
                return;
            }
            Http.envelope(ex, 200, 200, "ok", storedKey(url) != null ? o("pass", true, "message", "图片审核通过")
                    : o("pass", false, "message", "图片审核未通过：图片不存在或不是本平台存储的文件"));
        } else {
            Http.envelope(ex, 404, 404, "接口不存在", null);
        }
    }

    static JSONObject parse(byte[] raw) {
        String s = new String(raw, StandardCharsets.UTF_8).trim();
        if (s.isEmpty()) return new JSONObject();
        try {
            Object o = JSON.parse(s);
            return o instanceof JSONObject ? (JSONObject) o : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    // ------------------------------------------------------------------ Hunyuan chat completions

    private static final AtomicLong CALLS = new AtomicLong();

    static void hunyuan(HttpExchange ex) throws IOException {
        String requestId = UUID.randomUUID().toString();
        if (!"POST".equals(ex.getRequestMethod())) {
            Http.json(ex, 405, hunyuanError(requestId, "UnsupportedOperation", "只支持 POST 请求"));
            return;
        }
        JSONObject body = parse(Http.readAll(ex.getRequestBody()));
        JSONArray messages = body == null ? null : body.getJSONArray("Messages");
        String prompt = null;
        if (messages != null)
            for (int i = messages.size() - 1; i >= 0 && prompt == null; i--) {
                JSONObject m = messages.getJSONObject(i);
                if (m != null && "user".equals(m.getString("Role"))) prompt = m.getString("Content");
            }
        if (prompt == null || prompt.trim().isEmpty()) {
            Http.json(ex, 200, hunyuanError(requestId, "InvalidParameter", "Messages 中缺少 user 消息"));
            return;
        }
        // Unlike a chat model's free text, the reply here is always a JSON array of at most six
        // nicknames, recombined from Chinese names quoted in the prompt or from character pairs in
        // its text. Because the call counter is part of the random seed, repeating the same prompt
        // still gives a different list each time.
        String content = JSON.toJSONString(nicknames(prompt, CALLS.incrementAndGet()));
        // These token counts are plain character lengths of the prompt and of the reply, not
        // counts from a model tokenizer, so they differ from what the real service would report.
        int promptTokens = prompt.length(), completionTokens = content.length();
        JSONObject response = o("RequestId", requestId, "Id", requestId, "Created", System.currentTimeMillis() / 1000,
                "Note", "以上内容为AI生成，不代表开发者立场，请勿删除或修改本标记",
                "Choices", Collections.singletonList(o("Index", 0, "Message", o("Role", "assistant", "Content", content),
                        "FinishReason", "stop")),
                "Usage", o("PromptTokens", promptTokens, "CompletionTokens", completionTokens,
                        "TotalTokens", promptTokens + completionTokens));
        Http.json(ex, 200, o("Response", response));
    }

    static JSONObject hunyuanError(String requestId, String code, String message) {
        return o("Response", o("Error", o("Code", code, "Message", message), "RequestId", requestId));
    }

    private static final Pattern QUOTED = Pattern.compile("\"([\\u4e00-\\u9fff]{2,8})");
    private static final Pattern CJK_RUN = Pattern.compile("[\\u4e00-\\u9fff]+");

    /**
     * Six nicknames of 2-5 Chinese characters made from the prompt's own words: the halves of the names it quotes
     * (its examples and the names it asks to avoid) recombined, then halves joined with single characters of those
     * names, and for a prompt that quotes none, pairs of characters from its text. Quoted names are left out.
     */
    static List<String> nicknames(String prompt, long salt) {
        Set<String> quoted = new LinkedHashSet<>();
        Matcher m = QUOTED.matcher(prompt);
        while (m.find()) quoted.add(m.group(1));
        Set<String> halves = new LinkedHashSet<>();
        Set<String> chars = new LinkedHashSet<>();
        for (String w : quoted) {
            int cut = w.length() / 2;
            halves.add(w.substring(0, cut));
            halves.add(w.substring(cut));
            for (char c : w.toCharArray()) chars.add(String.valueOf(c));
        }
        if (quoted.isEmpty()) {
            Matcher r = CJK_RUN.matcher(prompt);
            while (r.find())
                for (int i = 0; i + 2 <= r.group().length(); i += 2) halves.add(r.group().substring(i, i + 2));
        }
        Random rnd = new Random(prompt.hashCode() * 31L + salt);
        List<String> parts = new ArrayList<>(halves);
        Collections.shuffle(parts, rnd);
        List<String> names = new ArrayList<>();
        for (String a : parts)
            for (String b : parts) addName(names, quoted, a, b);
        Collections.shuffle(names, rnd);
        if (names.size() < 6) {
            List<String> more = new ArrayList<>();
            for (String a : parts)
                for (String c : chars) {
                    if (a.contains(c)) continue;
                    addName(more, quoted, a, c);
                    addName(more, quoted, c, a);
                }
            more.removeAll(names);
            Collections.shuffle(more, rnd);
            names.addAll(more);
        }
        return new ArrayList<>(names.subList(0, Math.min(6, names.size())));
    }

    private static void addName(List<String> names, Set<String> quoted, String a, String b) {
        String n = a + b;
        if (a.charAt(a.length() - 1) == b.charAt(0)) return;
        if (!a.equals(b) && n.length() >= 2 && n.length() <= 5 && !quoted.contains(n) && !names.contains(n)) names.add(n);
    }

    // ------------------------------------------------------------------ public IP

    static void ip(HttpExchange ex) throws IOException {
        // This returns the socket peer's address as this server sees it, so on a local network or
        // behind a proxy it is a private or proxy address, unlike a public-IP lookup, which
        // reports the address seen from the internet.
        String ip = ex.getRemoteAddress().getAddress().getHostAddress();
        Http.send(ex, 200, "text/plain;charset=utf-8", ip.getBytes(StandardCharsets.UTF_8));
    }
}
