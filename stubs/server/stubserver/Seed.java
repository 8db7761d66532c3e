// Part of the stand-in for the youxuan app's backend (and the outside services it used) that can't be had here:
// the demo data set seeded at start and on reset, with placeholder images drawn in code and a tiny video.
package stubserver;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static stubserver.Store.DAY;
import static stubserver.Store.HOUR;
import static stubserver.Store.MINUTE;
import static stubserver.Store.S;

/**
 * Rebuilds the whole demo state from scratch on each call: a fresh Store.State, an emptied file
 * map and a fixed random seed, so every reset yields the same data with times counted back from
 * the moment of the call. The steps run in a fixed order because later ones read earlier results:
 * bargains need users and goods, and orders copy a default address. Images are plain coloured
 * shapes drawn once per run and cached, and every video is the same bundled clip.
 */
final class Seed {
    private Seed() {
    }

    static final String DEMO = "10001", U2 = "10002", U3 = "10003", U4 = "10004", U5 = "10005", U6 = "10006", U7 = "10007", U8 = "10008";

    /** Generated media by object key, drawn once per JVM and put back into the store on every reset. */
    private static final Map<String, byte[]> MEDIA = new ConcurrentHashMap<>();
    private static final int[] PALETTE = {0xF23C3C, 0xF5A623, 0x3A7BD5, 0x2BB673, 0x9B59B6, 0x1ABC9C, 0xE67E22, 0x34495E,
            0xE84393, 0x00A8FF, 0x6C5CE7, 0xFDCB6E};

    private static long T;

    static void seed() {
        Store.S = new Store.State();
        Store.FILES.clear();
        Store.RANDOM.setSeed(20240601L);
        T = System.currentTimeMillis();
        S.lastTime = T;

        users();
        goods();
        home();
        friends();
        addresses();
        bargainsAndOrders();
        posts();
        money();
        T = 0;
    }

    // ------------------------------------------------------------------ media

    static String image(String key, int w, int h, int colorIndex) {
        byte[] b = MEDIA.computeIfAbsent(key, k -> draw(w, h, colorIndex, k.endsWith(".png") ? "png" : "jpg"));
        Store.FILES.put(key, b);
        return "/files/" + key;
    }

    private static byte[] draw(int w, int h, int colorIndex, String format) {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        Color bg = new Color(PALETTE[Math.floorMod(colorIndex, PALETTE.length)]);
        g.setColor(bg);
        g.fillRect(0, 0, w, h);
        g.setColor(new Color(255, 255, 255, 90));
        int s = Math.min(w, h);
        switch (Math.floorMod(colorIndex, 3)) {
            case 0: g.fillOval(w / 2 - s / 3, h / 2 - s / 3, s * 2 / 3, s * 2 / 3); break;
            case 1: g.fillRoundRect(w / 2 - s / 3, h / 2 - s / 4, s * 2 / 3, s / 2, s / 8, s / 8); break;
            default:
                for (int x = -h; x < w; x += s / 5) g.fillPolygon(new int[]{x, x + s / 10, x + s / 10 + h, x + h}, new int[]{0, 0, h, h}, 4);
        }
        g.dispose();
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, format, out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static String video(String key) {
        byte[] b = MEDIA.computeIfAbsent(key, k -> {
            try (InputStream in = Seed.class.getResourceAsStream("/media/demo.mp4")) {
                return Http.readAll(in);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        });
        Store.FILES.put(key, b);
        return "/files/" + key;
    }

    // ------------------------------------------------------------------ users and friends

    static Store.User user(String phone, String nickname, int sex, String birth, long registered, String inviter, String code) {
        int n = S.users.size() + 1;
        Store.User u = AccountApi.newUser(phone, "123456", nickname, image("demo/avatar/u" + n + ".png", 160, 160, n * 5), registered);
        u.sex = sex;
        u.birthDate = birth;
        u.inviterId = inviter;
        u.myInviteCode = code;
        return u;
    }

    static void users() {
        image("demo/avatar/default.png", 160, 160, 7);
        Store.User demo = user("13800138000", "优选小达人", 1, "1995-06-18", T - 90 * DAY, null, "YX8001");
        demo.realNameStatus = 1;
        demo.realName = "张小优";
        demo.idCard = "11010119950618002X";
        user("13900139000", "砍价小能手", 0, "1993-03-02", T - 60 * DAY, DEMO, "YX8002");
        Store.User u3 = user("13700137000", "星河旅人", 1, "1998-11-11", T - 55 * DAY, DEMO, "YX8003");
        u3.realNameStatus = 1;
        u3.realName = "李星河";
        u3.idCard = "310101199811110023";
        user("13600136000", "春日微风", 2, null, T - 3 * DAY, U2, "YX8004");
        user("13500135000", "晚风叮当", 0, "2000-01-20", T - 2 * DAY, DEMO, "YX8005");
        user("13300133000", "小鹿乱撞", 1, "1999-07-07", T - 6 * DAY, U3, "YX8006");
        user("13200132000", "橘子汽水", 0, "1990-09-09", T - 120 * DAY, null, "YX8007");
        user("13100131000", "柠檬不萌", 1, "1996-04-04", T - 100 * DAY, null, "YX8008");

        String[] groups = {"SELECTED", "GIRL", "BOY"};
        for (int gi = 0; gi < groups.length; gi++) {
            List<String> list = new ArrayList<>();
            for (int i = 1; i <= 6; i++) list.add(image("demo/ai/" + groups[gi].toLowerCase() + "_" + i + ".png", 200, 200, gi * 4 + i));
            S.aiAvatars.put(groups[gi], list);
        }
    }

    static void request(String from, String to, int status, long at, String greeting) {
        Store.FriendRequest r = new Store.FriendRequest();
        r.requestId = Store.next("friendRequest");
        r.from = from;
        r.to = to;
        r.status = status;
        r.time = at;
        r.greetingMessage = greeting;
        r.source = "homepage";
        S.friendRequests.add(r);
    }

    static void follow(String from, String to, long at) {
        Store.Follow f = new Store.Follow();
        f.from = from;
        f.to = to;
        f.time = at;
        S.follows.add(f);
    }

    static void friends() {
        request(U2, DEMO, 1, T - 50 * DAY, "我是砍价小能手，加个好友互相砍价呀");
        request(DEMO, U3, 1, T - 50 * DAY, "你好，一起砍价吧");
        request(U3, U2, 1, T - 40 * DAY, "");
        request(U6, U3, 1, T - 5 * DAY, "");
        request(U6, DEMO, 2, T - 4 * DAY, "你好呀");
        request(DEMO, U5, 0, T - DAY, "看到你的动态，想加你为好友");
        request(U4, DEMO, 0, T - 2 * HOUR, "你好，我是春日微风，想加你为好友");
        request(U7, DEMO, 0, T - 3 * HOUR, "");
        follow(DEMO, U2, T - 50 * DAY);
        follow(DEMO, U3, T - 40 * DAY);
        follow(U2, DEMO, T - 45 * DAY);
        follow(U3, DEMO, T - 30 * DAY);
        follow(U4, DEMO, T - 2 * DAY);
        follow(U5, U3, T - DAY);
    }

    // ------------------------------------------------------------------ goods, banners, news

    static void goods() {
        Object[][] rows = {
                {"有机燕麦片 1kg", "99.00", "9.90", 5, "精选高原燕麦，无添加蔗糖，冲泡即食，营养早餐好搭档。"},
                {"蓝牙降噪耳机", "299.00", "29.90", 4, "主动降噪，30小时长续航，佩戴舒适，通勤出行更安静。"},
                {"不锈钢保温杯 500ml", "129.00", "19.90", 5, "316不锈钢内胆，12小时长效保温，一键开盖单手可用。"},
                {"全棉四件套", "399.00", "49.90", 4, "100%新疆长绒棉，亲肤透气，简约配色百搭卧室。"},
                {"智能电动牙刷", "199.00", "19.90", 3, "声波震动，五种清洁模式，一次充电使用30天。"},
                {"坚果礼盒 1.2kg", "168.00", "16.80", 4, "每日坚果混合装，独立小包装，送礼自用两相宜。"},
                {"便携榨汁杯", "159.00", "15.90", 3, "无线充电，30秒出汁，随行杯设计，鲜榨随心喝。"},
                {"双肩电脑包", "219.00", "29.90", 4, "防泼水面料，多隔层收纳，可放15.6英寸笔记本。"},
                {"护眼台灯", "189.00", "18.90", 3, "无频闪柔光，三档色温，触控调光，陪伴夜读不伤眼。"},
                {"空气炸锅 4L", "329.00", "32.90", 4, "少油烹饪，可视窗口，八大菜单一键选择。"},
                {"真丝眼罩", "89.00", "8.90", 2, "桑蚕丝面料，立体遮光，午休出行好睡眠。"},
                {"厨房刀具五件套", "259.00", "25.90", 4, "德国钢材，防滑刀柄，附带实木刀座。"},
                {"瑜伽垫 8mm", "119.00", "11.90", 3, "加厚防滑，回弹舒适，附赠收纳背带。"},
                {"香薰加湿器", "139.00", "13.90", 3, "超声波细雾，静音运行，七彩氛围灯。"},
                {"运动蓝牙手环", "229.00", "22.90", 4, "心率血氧监测，14天续航，50米防水。"},
                {"手冲咖啡套装", "199.00", "19.90", 3, "手冲壶、滤杯、分享壶一套齐全，在家做好咖啡。"},
        };
        for (int i = 0; i < rows.length; i++) {
            Store.Goods g = new Store.Goods();
            g.productId = Store.next("goods");
            g.name = (String) rows[i][0];
            g.originalPrice = Store.dec((String) rows[i][1]);
            g.targetPrice = Store.dec((String) rows[i][2]);
            g.helpersNeeded = (Integer) rows[i][3];
            for (int k = 1; k <= 3; k++) g.carousel.add(image("demo/goods/" + g.productId + "_" + k + ".jpg", 400, 400, i + k * 3));
            g.mainImage = g.carousel.get(0);
            String d1 = image("demo/goods/" + g.productId + "_d1.jpg", 600, 300, i + 1);
            String d2 = image("demo/goods/" + g.productId + "_d2.jpg", 600, 300, i + 2);
            g.description = "<p>" + rows[i][4] + "</p><img src=\"" + d1 + "\" alt=\"\"/><p>砍价成功后按底价 ￥" + rows[i][2]
                    + " 购买，全国包邮。</p><img src=\"" + d2 + "\" alt=\"\"/>";
            S.goods.add(g);
        }
    }

    static void home() {
        String[][] banners = {
                {"新人专享：邀请好友砍一刀", "新用户注册即可发起砍价，邀请好友助力，最低1折拿好物。"},
                {"好物低至9.9元", "精选爆款每日上新，砍价成功全国包邮。"},
                {"邀请好友赚分成", "好友通过你的邀请码注册并完成订单，你可获得订单金额的分成奖励。"},
        };
        for (int i = 0; i < banners.length; i++) {
            Store.Banner b = new Store.Banner();
            b.id = Store.next("banner");
            b.title = banners[i][0];
            b.text = banners[i][1];
            b.image = image("demo/banner/" + b.id + ".jpg", 750, 300, i * 2 + 1);
            S.banners.add(b);
        }
        Object[][] news = {
                {"平台公告：春节期间物流安排", 1, "公告", "优选官方", 2 * HOUR},
                {"砍价新玩法上线，好友助力更给力", 2, "活动", "优选运营中心", DAY},
                {"本周新品：便携榨汁杯限时砍价", 3, "新品", "优选好物", 3 * DAY},
                {"关于规范社区动态发布的通知", 1, "公告", "优选官方", 7 * DAY},
                {"邀请榜月度奖励发放说明", 2, "活动", "优选运营中心", 12 * DAY},
        };
        // The app's share thumbnail for news without a cover and posts without images.
        image("app/pro/share/img/share.jpg", 300, 300, 1);
        for (int i = 0; i < news.length; i++) {
            Store.News n = new Store.News();
            n.id = Store.next("news");
            n.title = (String) news[i][0];
            n.newsType = (Integer) news[i][1];
            n.newsTypeName = (String) news[i][2];
            n.publisher = (String) news[i][3];
            n.publishTime = T - (Long) news[i][4];
            n.coverImage = i == 3 ? "" : image("demo/news/" + n.id + ".jpg", 400, 240, i + 4);
            String img = image("demo/news/" + n.id + "_body.jpg", 600, 320, i + 6);
            n.content = "<p>" + n.title + "。</p><p>亲爱的用户：感谢您一直以来对优选的支持，以下是本次" + n.newsTypeName
                    + "的详细内容，请仔细阅读。</p><img src=\"" + img + "\"/><p>如有疑问，请通过“设置-意见反馈”联系我们。</p>";
            S.news.add(n);
        }
    }

    static void addresses() {
        address(DEMO, "张小优", "13800138000", "广东省", "深圳市", "南山区科技园南区8栋1201", 0);
        address(DEMO, "张小优", "13800138000", "北京市", "北京市", "朝阳区望京街道阜通东大街6号", 1);
        address(U2, "王小砍", "13900139000", "浙江省", "杭州市", "西湖区文三路90号", 1);
        address(U3, "李星河", "13700137000", "上海市", "上海市", "浦东新区世纪大道100号", 1);
        address(U4, "陈微风", "13600136000", "江苏省", "南京市", "鼓楼区中山路18号", 1);
        address(U5, "赵晚风", "13500135000", "四川省", "成都市", "武侯区天府大道中段666号", 1);
        address(U6, "周小鹿", "13300133000", "湖北省", "武汉市", "洪山区珞喻路1037号", 1);
    }

    static Store.Address address(String userId, String name, String phone, String province, String city, String detail, int def) {
        Store.Address a = new Store.Address();
        a.addressId = Store.next("address");
        a.userId = userId;
        a.recipient = name;
        a.phoneNumber = phone;
        a.province = province;
        a.city = city;
        a.county = "";
        a.detailedAddress = detail;
        a.isDefault = def;
        S.addresses.add(a);
        return a;
    }

    static Store.Address defaultAddress(String userId) {
        for (Store.Address a : S.addresses) if (a.userId.equals(userId) && a.isDefault == 1) return a;
        throw new IllegalStateException("no address for " + userId);
    }

    // ------------------------------------------------------------------ bargains and orders

    /** A bargain started at {@code start}; each helper cuts {@code step} after the previous one; invited users are invited at start. */
    static Store.Bargain bargain(String userId, int productId, long start, long step, String[] helpers, String... invited) {
        Store.Bargain b = Store.startBargain(userId, Store.goods(productId), start);
        for (String id : invited) {
            Store.Participant p = new Store.Participant();
            p.userId = id;
            p.invited = true;
            p.invitedAt = start + MINUTE;
            b.participants.add(p);
        }
        long at = start + 2 * MINUTE;
        for (String h : helpers) {
            at += step;
            Store.help(b, h, at);
        }
        return b;
    }

    /** An order for a successful bargain, taken as far as the times given (null = not reached). */
    static Store.Order order(Store.Bargain b, long created, String method, Long paid, Long shipped, Long finished) {
        Store.Order o = Store.newOrder(b, created);
        o.paymentMethod = method;
        o.address = defaultAddress(b.userId).copy();
        o.payTime = paid;
        o.orderStatus = paid == null ? 0 : 1;
        if (shipped != null) {
            o.shippingTime = shipped;
            o.orderStatus = 2;
            o.logisticsInformation = image("demo/logistics/" + o.orderNo + ".png", 600, 360, o.id);
        }
        if (finished != null) Store.completeOrder(o, finished);
        return o;
    }

    static String[] h(String... ids) {
        return ids;
    }

    static void bargainsAndOrders() {
        // The demo user's own bargains: one in progress, one successful without an order, five with orders in
        // every status (0 unpaid, 1 paid, 2 shipped, 3 completed, 4 closed) and one that expired.
        bargain(DEMO, 1, T - 2 * HOUR, 20 * MINUTE, h(U2, U3, U5), U2, U3);
        bargain(DEMO, 2, T - 20 * HOUR, 30 * MINUTE, h(U2, U3, U4, U6));
        Store.Bargain b3 = bargain(DEMO, 3, T - 23 * HOUR, 30 * MINUTE, h(U2, U3, U4, U5, U6), U2, U3);
        order(b3, T - 5 * MINUTE, "wechat", null, null, null);
        Store.Bargain b4 = bargain(DEMO, 4, T - 60 * HOUR, 40 * MINUTE, h(U2, U3, U4, U6));
        order(b4, T - 2 * DAY, "alipay", T - 2 * DAY + 3 * MINUTE, null, null);
        Store.Bargain b5 = bargain(DEMO, 5, T - 6 * DAY + 2 * HOUR, HOUR, h(U2, U3, U7));
        order(b5, T - 5 * DAY, "wechat", T - 5 * DAY + 2 * MINUTE, T - 4 * DAY, null);
        Store.Bargain b6 = bargain(DEMO, 6, T - 12 * DAY, HOUR, h(U2, U3, U7, U8));
        order(b6, T - 11 * DAY, "wechat", T - 11 * DAY + MINUTE, T - 10 * DAY, T - 8 * DAY);
        Store.Bargain b7 = bargain(DEMO, 7, T - 40 * DAY, HOUR, h(U2, U3, U8));
        Store.Order closed = order(b7, T - 39 * DAY, "alipay", null, null, null);
        closed.orderStatus = 4;
        closed.remark = "关闭原因：用户主动取消";
        bargain(DEMO, 8, T - 3 * DAY, HOUR, h(U2));

        // Others' bargains: two in progress that involve the demo user (helped / invited only), and completed
        // orders of invitees that earn their inviters a share.
        bargain(U2, 6, T - 3 * HOUR, 20 * MINUTE, h(DEMO), DEMO, U3);
        bargain(U3, 7, T - HOUR, 20 * MINUTE, h(U6), DEMO);
        Store.Bargain b11 = bargain(U2, 5, T - 4 * DAY - 6 * HOUR, HOUR, h(DEMO, U3, U6));
        order(b11, T - 4 * DAY, "wechat", T - 4 * DAY + MINUTE, T - 3 * DAY - 12 * HOUR, T - 3 * DAY);
        Store.Bargain b12 = bargain(U4, 4, T - 2 * DAY - 22 * HOUR, 30 * MINUTE, h(DEMO, U2, U3, U6));
        order(b12, T - 2 * DAY - 18 * HOUR, "alipay", T - 2 * DAY - 18 * HOUR + MINUTE, T - 2 * DAY - 6 * HOUR, T - DAY - 12 * HOUR);
        Store.Bargain b13 = bargain(U6, 7, T - 5 * DAY, HOUR, h(DEMO, U2, U3));
        order(b13, T - 4 * DAY, "wechat", T - 4 * DAY + MINUTE, T - 2 * DAY, T - 12 * HOUR);
        Store.Bargain b14 = bargain(U3, 7, T - 18 * DAY, HOUR, h(DEMO, U2, U7));
        order(b14, T - 17 * DAY, "wechat", T - 17 * DAY + MINUTE, T - 16 * DAY, T - 15 * DAY);
        Store.Bargain b15 = bargain(U5, 8, T - DAY - 20 * HOUR, 30 * MINUTE, h(DEMO, U3, U4, U7));
        order(b15, T - DAY - 16 * HOUR, "alipay", T - DAY - 16 * HOUR + MINUTE, T - DAY - 8 * HOUR, T - DAY);
        Store.Bargain b16 = bargain(U2, 5, T - 50 * DAY, HOUR, h(DEMO, U3, U7));
        order(b16, T - 49 * DAY, "wechat", T - 49 * DAY + MINUTE, T - 48 * DAY, T - 45 * DAY);
        Store.tick();
    }

    // ------------------------------------------------------------------ feed

    static Store.Post post(String userId, long ago, String text, int images, Integer productId) {
        Store.Post p = new Store.Post();
        p.id = Store.next("post");
        p.userId = userId;
        p.contentType = 1;
        p.contentText = text;
        p.productId = productId;
        p.publishTime = T - ago;
        for (int i = 1; i <= images; i++) p.imageUrls.add(image("demo/post/" + p.id + "_" + i + ".jpg", 360, 360, p.id + i));
        S.posts.add(p);
        return p;
    }

    static Store.Post videoPost(String userId, long ago, String text, Integer productId) {
        Store.Post p = post(userId, ago, text, 0, productId);
        p.contentType = 2;
        p.videoCover = image("demo/post/" + p.id + "_cover.jpg", 360, 640, p.id);
        p.videoUrl = video("demo/post/" + p.id + ".mp4");
        return p;
    }

    static void like(Store.Post p, String... users) {
        for (String u : users) {
            Store.PostLike l = new Store.PostLike();
            l.postId = p.id;
            l.userId = u;
            l.time = p.publishTime + (S.postLikes.size() + 1) * MINUTE;
            S.postLikes.add(l);
        }
    }

    static Store.Comment comment(Store.Post p, Store.Comment root, String userId, String replyTo, long at, String text) {
        Store.Comment c = new Store.Comment();
        c.id = Store.next("comment");
        c.postId = p.id;
        c.rootId = root == null ? 0 : root.id;
        c.userId = userId;
        c.replyUserId = root == null ? "" : replyTo;
        c.content = text;
        c.time = at;
        S.comments.add(c);
        return c;
    }

    static void commentLike(Store.Comment c, String... users) {
        for (String u : users) {
            Store.CommentLike l = new Store.CommentLike();
            l.commentId = c.id;
            l.userId = u;
            S.commentLikes.add(l);
        }
    }

    static void posts() {
        Store.Post p1 = post(DEMO, 30 * MINUTE, "今天又砍价成功一单，好友们太给力了！谢谢大家帮我砍的每一刀～", 0, null);
        Store.Post p2 = post(U2, HOUR, "燕麦片到货了，口感很棒，9.9元拿下，推荐大家也来砍！", 1, 1);
        Store.Post p3 = post(U3, 3 * HOUR, "周末去海边，风景太美了。", 3, null);
        Store.Post p4 = videoPost(DEMO, 5 * HOUR, "开箱降噪耳机，音质和降噪都超出预期。", 2);
        Store.Post p5 = post(U4, 8 * HOUR, "九宫格记录这一周的早餐。", 9, null);
        Store.Post p6 = post(U5, DAY, "新买的保温杯，颜值在线。", 2, 3);
        Store.Post p7 = post(U6, DAY + 2 * HOUR, "小鹿的日常，四张图。", 4, null);
        Store.Post p8 = videoPost(U3, 2 * DAY, "用榨汁杯做了一杯橙汁，30秒搞定。", 7);
        Store.Post p9 = post(U2, 3 * DAY, "坚果礼盒开箱，六种口味都很好吃。", 6, 6);
        Store.Post p10 = post(U7, 4 * DAY, "有没有人一起砍价呀，互相助力！", 0, null);
        Store.Post p11 = post(U8, 5 * DAY, "五张图看看我的新书桌。", 5, null);
        Store.Post p12 = post(U3, 6 * DAY, "七张旅行照片。", 7, null);
        Store.Post p13 = post(U2, 8 * DAY, "八张美食合集，来自这个月的小确幸。", 8, null);
        like(p1, U2, U3, U4);
        like(p2, DEMO, U3, U5, U6);
        like(p3, DEMO, U2);
        like(p4, U2, U3, U5, U7, U8);
        like(p5, DEMO);
        like(p8, DEMO, U2);
        like(p9, U3);
        like(p12, DEMO, U6);
        Arrays.asList(p6, p7, p10, p11, p13).forEach(p -> p.shareCount = 1);
        p2.shareCount = 3;
        p4.shareCount = 5;

        // p2: a top-level comment with four replies (two shown inline, two paged), one with a single reply and
        // one without replies.
        Store.Comment c1 = comment(p2, null, DEMO, "", p2.publishTime + 5 * MINUTE, "看起来不错，我也去砍一个！");
        comment(p2, c1, U2, DEMO, p2.publishTime + 10 * MINUTE, "快去，我帮你砍～");
        comment(p2, c1, U3, U2, p2.publishTime + 12 * MINUTE, "算我一个");
        comment(p2, c1, DEMO, U3, p2.publishTime + 15 * MINUTE, "谢谢你们！");
        Store.Comment r4 = comment(p2, c1, U4, DEMO, p2.publishTime + 20 * MINUTE, "我也来帮忙");
        Store.Comment c2 = comment(p2, null, U3, "", p2.publishTime + 25 * MINUTE, "燕麦片怎么吃比较好？");
        comment(p2, c2, U2, U3, p2.publishTime + 28 * MINUTE, "加牛奶微波一分钟就行");
        Store.Comment c3 = comment(p2, null, U5, "", p2.publishTime + 40 * MINUTE, "已下单，期待～");
        commentLike(c1, U2, U3);
        commentLike(c2, DEMO);
        commentLike(r4, DEMO);
        commentLike(c3, U2);
        // p1 (the demo user's own post): a comment with three replies, and a plain one.
        Store.Comment c4 = comment(p1, null, U2, "", p1.publishTime + 3 * MINUTE, "恭喜恭喜！下次也叫上我");
        comment(p1, c4, DEMO, U2, p1.publishTime + 5 * MINUTE, "一定！");
        comment(p1, c4, U3, U2, p1.publishTime + 6 * MINUTE, "我也要一起");
        comment(p1, c4, DEMO, U3, p1.publishTime + 8 * MINUTE, "好嘞～");
        comment(p1, null, U4, "", p1.publishTime + 10 * MINUTE, "羡慕了");
        // the video post: one comment with one reply.
        Store.Comment c6 = comment(p4, null, U5, "", p4.publishTime + 20 * MINUTE, "降噪效果怎么样？");
        comment(p4, c6, DEMO, U5, p4.publishTime + 30 * MINUTE, "地铁上基本听不到噪音");
        commentLike(c6, DEMO, U2);
    }

    // ------------------------------------------------------------------ payment codes and withdrawals

    static void paymentCode(String userId, String method, String status, long at) {
        Store.PaymentCode c = new Store.PaymentCode();
        c.userId = userId;
        c.paymentMethod = method;
        c.auditStatus = status;
        c.time = at;
        String dir = method.equals("alipay") ? "alipay" : "weixinpay";
        c.qrcodeImage = image("cxmall-app/pro/pay/" + dir + "/" + userId + "/seed.jpeg", 300, 300, method.length() + userId.hashCode());
        S.paymentCodes.add(c);
    }

    static void withdrawal(String userId, String amount, String method, int status, long at, String remark) {
        Store.Withdrawal w = new Store.Withdrawal();
        w.id = Store.next("withdrawal");
        w.userId = userId;
        w.amount = new BigDecimal(amount);
        w.paymentMethod = method;
        w.status = status;
        w.applyTime = at;
        w.auditRemark = remark;
        S.withdrawals.add(w);
    }

    static void money() {
        paymentCode(DEMO, "wechat", "1", T - 20 * DAY);
        paymentCode(DEMO, "alipay", "2", T - 6 * DAY);
        paymentCode(U3, "alipay", "0", T - DAY);
        withdrawal(DEMO, "3.00", "wechat", 2, T - 10 * DAY, "已打款至微信零钱");
        withdrawal(DEMO, "2.00", "alipay", 3, T - 2 * DAY, "收款码无法识别，请重新上传");
        withdrawal(DEMO, "1.50", "wechat", 1, T - HOUR, "");
    }
}
