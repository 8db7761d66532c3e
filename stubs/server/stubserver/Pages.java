// Part of the stand-in for the youxuan app's backend (and the outside services it used) that can't be had here:
// the web pages the app opens or shares — agreement, privacy policy, ICP filing, banner pages, share pages — and the
// help-bargain page whose form really cuts the bargain's price.
package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static stubserver.Http.esc;
import static stubserver.Store.S;

final class Pages {
    private Pages() {
    }

    static final String CSS = "body{margin:0;font-family:sans-serif;background:#f6f6f6;color:#333}"
            + ".wrap{padding:16px}.card{background:#fff;border-radius:10px;padding:14px;margin-bottom:12px}"
            + "h1{font-size:20px;margin:8px 0}h2{font-size:16px;margin:6px 0}p{line-height:1.6}"
            + "img,video{max-width:100%;border-radius:8px}.price{color:#f23c3c;font-size:22px;font-weight:bold}"
            + ".muted{color:#999;font-size:13px}.bar{height:10px;background:#eee;border-radius:5px;overflow:hidden}"
            + ".bar i{display:block;height:100%;background:#f23c3c}button{width:100%;padding:12px;border:0;border-radius:22px;"
            + "background:#f23c3c;color:#fff;font-size:17px}button[disabled]{background:#ccc}.msg{font-size:18px;font-weight:bold}"
            + "li{margin:6px 0}";

    static String page(String title, String body) {
        return "<!DOCTYPE html><html lang=\"zh-CN\"><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>" + esc(title) + "</title>"
                + "<style>" + CSS + "</style></head><body><div class=\"wrap\">" + body + "</div></body></html>";
    }

    static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> q = Http.params(ex.getRequestURI().getRawQuery());
        String method = ex.getRequestMethod();
        if (path.equals("/h5/bargain/help") && method.equals("POST")) {
            Map<String, String> form = Http.params(new String(Http.readAll(ex.getRequestBody()), StandardCharsets.UTF_8));
            form.putAll(q);
            helpPost(ex, form);
            return;
        }
        if (!method.equals("GET") && !method.equals("HEAD")) {
            Http.html(ex, 405, page("不支持", "<p>不支持的请求方法</p>"));
            return;
        }
        String html;
        int status = 200;
        synchronized (Store.LOCK) {
            Store.tick();
            switch (path) {
                case "/h5/agreement.html": html = page("用户协议", AGREEMENT); break;
                case "/h5/privacy.html": html = page("隐私政策", PRIVACY); break;
                case "/h5/icp.html": html = page("ICP备案信息", ICP); break;
                case "/h5/bargain/help.html": html = helpPage(q, null); break;
                case "/share/bargain_page.html": html = shareBargain(q); break;
                case "/share/dynamic_page.html": html = sharePost(q); break;
                case "/share/news_page.html": html = shareNews(q); break;
                case "/share/invitation_page.html": html = shareInvite(q); break;
                default: html = path.startsWith("/h5/banner/") ? banner(path) : null;
            }
            if (html == null) {
                status = 404;
                html = page("页面不存在", "<div class=\"card\"><p class=\"msg\">页面不存在或内容已下架</p></div>");
            }
        }
        Http.html(ex, status, html);
    }

    static Integer intParam(Map<String, String> q, String k) {
        try {
            return Integer.valueOf(q.getOrDefault(k, "").trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // ------------------------------------------------------------------ bargain pages

    static String bargainCard(Store.Bargain b) {
        Store.Goods g = Store.goods(b.productId);
        Store.User u = Store.user(b.userId);
        BigDecimal span = b.originalPrice.subtract(b.targetPrice);
        int pct = span.signum() == 0 ? 100 : Store.reduced(b).multiply(new BigDecimal(100)).divide(span, 0, java.math.RoundingMode.DOWN).intValue();
        String state = b.status == 2 ? "已砍至底价，砍价成功！" : b.status == -1 ? "砍价已结束"
                : "还差 ￥" + Store.money(Store.remaining(b)) + "，剩余时间 " + left(b.activityEndTime);
        StringBuilder s = new StringBuilder();
        s.append("<div class=\"card\"><p class=\"muted\">").append(esc(u.nickname)).append(" 邀请你帮TA砍一刀</p>")
                .append("<img src=\"").append(Http.abs(g.mainImage)).append("\" alt=\"\">")
                .append("<h1>").append(esc(g.name)).append("</h1>")
                .append("<p>当前价 <span class=\"price\" id=\"currentPrice\">￥").append(Store.money(b.currentPrice)).append("</span>")
                .append(" <span class=\"muted\">原价￥").append(Store.money(b.originalPrice)).append(" · 底价￥")
                .append(Store.money(b.targetPrice)).append("</span></p>")
                .append("<div class=\"bar\"><i style=\"width:").append(pct).append("%\"></i></div>")
                .append("<p id=\"state\">已砍 ￥").append(Store.money(Store.reduced(b))).append(" · ").append(esc(state)).append("</p></div>");
        List<Store.Participant> helpers = new ArrayList<>();
        for (Store.Participant p : b.participants) if (p.helped) helpers.add(p);
        helpers.sort(Comparator.comparingLong((Store.Participant p) -> p.helpedAt).reversed());
        s.append("<div class=\"card\"><h2>助力榜（").append(helpers.size()).append("人）</h2><ul id=\"helpers\">");
        for (Store.Participant p : helpers)
            s.append("<li>").append(esc(Store.user(p.userId).nickname)).append(" 砍掉 ￥").append(Store.money(p.amount))
                    .append(" <span class=\"muted\">").append(Store.dateTime(p.helpedAt)).append("</span></li>");
        if (helpers.isEmpty()) s.append("<li class=\"muted\">还没有人帮砍，快来砍第一刀</li>");
        return s.append("</ul></div>").toString();
    }

    static String left(long end) {
        long d = Math.max(0, end - System.currentTimeMillis());
        return String.format("%02d:%02d:%02d", d / Store.HOUR, d % Store.HOUR / Store.MINUTE, d % Store.MINUTE / 1000);
    }

    /** The help page: the bargain and, for a visitor who may still help, a form that cuts the price. */
    static String helpPage(Map<String, String> q, String result) {
        Integer id = intParam(q, "records_id");
        Store.Bargain b = id == null ? null : Store.bargain(id);
        if (b == null) return null;
        String visitor = q.getOrDefault("login_user_id", "").trim();
        Store.User v = Store.user(visitor);
        Store.Participant p = v == null ? null : Store.participant(b, v.userId);
        String blocker = v == null ? "请先登录优选App后再来帮砍"
                : v.userId.equals(b.userId) ? "这是你自己发起的砍价，快去邀请好友帮砍吧"
                : p != null && p.helped ? "你已帮TA砍掉 ￥" + Store.money(p.amount) + "，每人只能砍一次"
                : b.status == 2 ? "TA已砍至底价，无需再砍啦" : b.status == -1 ? "该砍价活动已结束" : null;
        StringBuilder s = new StringBuilder();
        if (result != null) s.append("<div class=\"card\"><p class=\"msg\" id=\"result\">").append(esc(result)).append("</p></div>");
        s.append(bargainCard(b));
        s.append("<div class=\"card\"><form method=\"post\" action=\"/h5/bargain/help\">")
                .append("<input type=\"hidden\" name=\"records_id\" value=\"").append(b.id).append("\">")
                .append("<input type=\"hidden\" name=\"product_id\" value=\"").append(b.productId).append("\">")
                .append("<input type=\"hidden\" name=\"initiate_user_id\" value=\"").append(esc(b.userId)).append("\">")
                .append("<input type=\"hidden\" name=\"login_user_id\" value=\"").append(esc(visitor)).append("\">");
        if (blocker == null) s.append("<button type=\"submit\" id=\"helpButton\">帮TA砍一刀</button>");
        else s.append("<p class=\"muted\" id=\"blocker\">").append(esc(blocker)).append("</p><button type=\"button\" disabled>帮TA砍一刀</button>");
        s.append("</form></div>");
        return page("帮好友砍一刀", s.toString());
    }

    static void helpPost(HttpExchange ex, Map<String, String> form) throws IOException {
        String html;
        int status;
        synchronized (Store.LOCK) {
            Store.tick();
            Integer id = intParam(form, "records_id");
            Store.Bargain b = id == null ? null : Store.bargain(id);
            if (b == null) {
                status = 404;
                html = page("砍价不存在", "<div class=\"card\"><p class=\"msg\">砍价记录不存在</p></div>");
            } else {
                String result;
                try {
                    BigDecimal cut = Store.help(b, form.getOrDefault("login_user_id", "").trim(), Store.now());
                    result = "帮砍成功！你帮TA砍掉了 ￥" + Store.money(cut) + (b.status == 2 ? "，TA已砍至底价！" : "");
                    status = 200;
                } catch (Http.Fail f) {
                    result = f.getMessage();
                    status = 400;
                }
                Map<String, String> q = new java.util.HashMap<>(form);
                html = helpPage(q, result);
            }
        }
        Http.html(ex, status, html);
    }

    static String shareBargain(Map<String, String> q) {
        Integer id = intParam(q, "records_id");
        Store.Bargain b = id == null ? null : Store.bargain(id);
        if (b == null) return null;
        String code = q.getOrDefault("invite_code", "");
        return page("快来帮我砍一刀", bargainCard(b) + "<div class=\"card\"><p>下载优选App，注册时填写邀请码 <b id=\"inviteCode\">"
                + esc(code) + "</b>，即可帮好友砍价，自己也能发起砍价低价拿好物。</p></div>");
    }

    // ------------------------------------------------------------------ other share pages

    static String sharePost(Map<String, String> q) {
        Integer id = intParam(q, "content_id");
        Store.Post p = id == null ? null : Store.post(id);
        if (p == null) return null;
        Store.User u = Store.user(p.userId);
        StringBuilder s = new StringBuilder("<div class=\"card\"><h2>").append(esc(u.nickname)).append("</h2><p class=\"muted\">")
                .append(Store.fmt(p.publishTime, "yyyy-MM-dd HH:mm")).append("</p><p>").append(esc(p.contentText)).append("</p>");
        if (p.contentType == 2)
            s.append("<video controls poster=\"").append(Http.abs(p.videoCover)).append("\" src=\"").append(Http.abs(p.videoUrl)).append("\"></video>");
        for (String img : p.imageUrls) s.append("<img src=\"").append(Http.abs(img)).append("\" alt=\"\">");
        s.append("<p class=\"muted\">").append(Store.postLikeCount(p.id)).append(" 赞 · ").append(Store.commentCount(p.id)).append(" 评论</p></div>");
        return page(u.nickname + "的动态", s.toString());
    }

    static String shareNews(Map<String, String> q) {
        Integer id = intParam(q, "news_id");
        for (Store.News n : S.news)
            if (id != null && n.id == id)
                return page(n.title, "<div class=\"card\"><h1>" + esc(n.title) + "</h1><p class=\"muted\">"
                        + Store.fmt(n.publishTime, "yyyy-MM-dd HH:mm") + " | 来源：" + esc(n.publisher) + "</p>"
                        + Http.absHtml(n.content) + "</div>");
        return null;
    }

    static String shareInvite(Map<String, String> q) {
        Store.User u = Store.user(q.getOrDefault("user_id", ""));
        if (u == null) return null;
        return page("邀请你加入优选", "<div class=\"card\"><img src=\"" + Http.abs(u.avatarUrl) + "\" alt=\"\" width=\"80\">"
                + "<h1>" + esc(u.nickname) + " 邀请你加入优选</h1><p>注册时填写邀请码 <b id=\"inviteCode\">" + esc(u.myInviteCode)
                + "</b>，和好友一起砍价，低价拿好物。</p></div>");
    }

    static String banner(String path) {
        String name = path.substring("/h5/banner/".length());
        if (!name.endsWith(".html")) return null;
        for (Store.Banner b : S.banners)
            if ((b.id + ".html").equals(name))
                return page(b.title, "<div class=\"card\"><img src=\"" + Http.abs(b.image) + "\" alt=\"\"><h1>" + esc(b.title)
                        + "</h1><p>" + esc(b.text) + "</p></div>");
        return null;
    }

    // ------------------------------------------------------------------ fixed texts

    static final String AGREEMENT = "<div class=\"card\"><h1>优选用户协议</h1>"
            + "<p>欢迎使用优选App。在注册和使用本平台服务前，请您仔细阅读本协议。</p>"
            + "<h2>一、账号注册与使用</h2><p>您应使用本人手机号注册账号，并妥善保管登录密码。账号仅限本人使用，不得转让或出借。</p>"
            + "<h2>二、砍价活动规则</h2><p>用户可对平台商品发起砍价，邀请好友助力。每位好友对同一砍价只能助力一次；"
            + "在活动时间内砍至底价即可按底价购买，超时未砍至底价则砍价失败。</p>"
            + "<h2>三、订单与支付</h2><p>下单后请在15分钟内完成支付，超时订单将自动关闭。</p>"
            + "<h2>四、邀请与分成</h2><p>好友使用您的邀请码注册后，其完成的订单将按平台规则为您产生分成奖励，奖励可在实名认证后提现。</p>"
            + "<h2>五、用户行为规范</h2><p>您发布的动态和评论不得包含违法违规内容，平台有权对违规内容进行处理。</p></div>";

    static final String PRIVACY = "<div class=\"card\"><h1>优选隐私政策</h1>"
            + "<p>我们重视您的个人信息保护。本政策说明我们如何收集、使用和保护您的信息。</p>"
            + "<h2>一、我们收集的信息</h2><p>手机号（用于注册登录）、昵称头像、收货地址（用于配送）、实名信息（用于提现）以及您发布的内容。</p>"
            + "<h2>二、信息的使用</h2><p>仅用于提供砍价、订单、配送、分成与提现等服务，不会出售您的个人信息。</p>"
            + "<h2>三、信息的存储与保护</h2><p>我们采取合理的安全措施保护您的信息，并在法律要求的期限内保存。</p>"
            + "<h2>四、您的权利</h2><p>您可以在App内查看和修改个人资料，或通过意见反馈联系我们注销账号。</p></div>";

    static final String ICP = "<div class=\"card\"><h1>ICP备案信息</h1>"
            + "<p>主办单位：优选（演示）</p><p>网站备案号：演示ICP备00000000号-1</p>"
            + "<p class=\"muted\">本页面由演示服务器提供，备案号仅为示例。</p></div>";
}
