// Part of the stand-in for the youxuan app's backend (and the outside services it used) that can't be had here:
// the in-memory state and the rules shared by several areas (money, time, bargains, orders, earnings).
package stubserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

public final class Store {
    private Store() {
    }

    static final long MINUTE = 60_000L, HOUR = 60 * MINUTE, DAY = 24 * HOUR;
    /** A bargain runs this long after it is started. */
    static final long BARGAIN_WINDOW = DAY;
    /** An unpaid order closes this long after it is created. */
    static final long PAY_WINDOW = 15 * MINUTE;
    /** A shipped order is received automatically this long after shipping. */
    static final long RECEIPT_WINDOW = 10 * DAY;
    /** Share of an invitee's completed order credited to the inviter. */
    static final BigDecimal SPLIT_RATIO = new BigDecimal("0.10");

    /** Every request runs under this lock. */
    static final Object LOCK = new Object();
    /** Stored files by object key (seeded media and uploads); kept apart from the state so snapshots stay small. */
    static final Map<String, byte[]> FILES = new ConcurrentHashMap<>();
    static State S = new State();
    static final Random RANDOM = new Random();

    // ------------------------------------------------------------------ state

    public static final class State {
        public Map<String, User> users = new LinkedHashMap<>();
        public Map<String, String> tokens = new LinkedHashMap<>();
        public Map<String, Sms> sms = new LinkedHashMap<>();
        public List<Goods> goods = new ArrayList<>();
        public List<Banner> banners = new ArrayList<>();
        public List<News> news = new ArrayList<>();
        public Map<String, List<String>> aiAvatars = new LinkedHashMap<>();
        public List<Bargain> bargains = new ArrayList<>();
        public List<Address> addresses = new ArrayList<>();
        public List<Order> orders = new ArrayList<>();
        public List<Post> posts = new ArrayList<>();
        public List<PostLike> postLikes = new ArrayList<>();
        public List<Follow> follows = new ArrayList<>();
        public List<Comment> comments = new ArrayList<>();
        public List<CommentLike> commentLikes = new ArrayList<>();
        public List<FriendRequest> friendRequests = new ArrayList<>();
        public List<Earning> earnings = new ArrayList<>();
        public List<PaymentCode> paymentCodes = new ArrayList<>();
        public List<Withdrawal> withdrawals = new ArrayList<>();
        public List<Feedback> feedback = new ArrayList<>();
        public Map<String, FaceAuth> faceAuth = new LinkedHashMap<>();
        public Map<String, Integer> seq = new LinkedHashMap<>();
        public long lastTime;
        /** The app has asked whether to keep its cached lists since the data was seeded. */
        public boolean cacheAsked;
    }

    public static final class User {
        public String userId, phoneNumber, password, nickname, avatarUrl, birthDate, myInviteCode, inviterId, account;
        public String realName, idCard;
        public int sex = 2, realNameStatus;
        public long registeredAt;
    }

    public static final class Sms {
        public String code;
        public long sentAt;
    }

    public static final class Goods {
        public int productId, helpersNeeded;
        public String name, mainImage, description;
        public BigDecimal originalPrice, targetPrice;
        public List<String> carousel = new ArrayList<>();
    }

    public static final class Banner {
        public int id;
        public String title, image, text;
    }

    public static final class News {
        public int id, newsType;
        public String title, newsTypeName, coverImage, publisher, content;
        public long publishTime;
    }

    public static final class Bargain {
        public int id, productId, helpersNeeded;
        /** 0 in progress, 2 reached the target price, -1 expired. */
        public int status;
        public String userId, orderNo;
        public BigDecimal originalPrice, targetPrice, currentPrice;
        public long createTime, activityEndTime;
        public List<Participant> participants = new ArrayList<>();
    }

    /** A friend invited to a bargain (APP_BARGAIN) and/or a user who helped cut it. */
    public static final class Participant {
        public String userId;
        public boolean invited, helped;
        public BigDecimal amount = BigDecimal.ZERO;
        public long invitedAt, helpedAt;
    }

    public static final class Address {
        public int addressId, isDefault;
        public String userId, recipient, phoneNumber, province, city, county, detailedAddress;

        Address copy() {
            Address a = new Address();
            a.addressId = addressId;
            a.isDefault = isDefault;
            a.userId = userId;
            a.recipient = recipient;
            a.phoneNumber = phoneNumber;
            a.province = province;
            a.city = city;
            a.county = county;
            a.detailedAddress = detailedAddress;
            return a;
        }
    }

    public static final class Order {
        public int id, bargainId, productId, quantity = 1;
        /** 0 unpaid, 1 paid (to ship), 2 shipped, 3 completed, 4 closed. */
        public int orderStatus;
        public String orderNo, userId, paymentMethod, remark, logisticsInformation;
        public BigDecimal totalPrice, originalPrice;
        public long createTime, autoCloseTime;
        public Long payTime, shippingTime, finishTime, remindedAt;
        public Address address;
        public boolean deleted;
    }

    public static final class Post {
        public int id;
        /** 1 text and images, 2 video. */
        public int contentType;
        public String userId, contentText, videoUrl = "", videoCover = "";
        public List<String> imageUrls = new ArrayList<>();
        public Integer productId;
        public int shareCount;
        public long publishTime;
    }

    public static final class PostLike {
        public int postId;
        public String userId;
        public long time;
    }

    public static final class Follow {
        public String from, to;
        public long time;
    }

    public static final class Comment {
        public int id, postId;
        /** 0 for a top-level comment, else the top-level comment this reply sits under. */
        public int rootId;
        public String userId, replyUserId = "", content;
        public long time;
    }

    public static final class CommentLike {
        public int commentId;
        public String userId;
    }

    public static final class FriendRequest {
        public int requestId;
        public String from, to, greetingMessage, source;
        /** 0 pending, 1 accepted, 2 rejected. */
        public int status;
        public long time;
    }

    public static final class Earning {
        public int id;
        public String userId, fromUserId, orderNo;
        public BigDecimal amount;
        public long time;
    }

    public static final class PaymentCode {
        public String userId, paymentMethod, qrcodeImage;
        /** "0" pending, "1" approved, "2" rejected. */
        public String auditStatus;
        public long time;
    }

    public static final class Withdrawal {
        public int id;
        /** 1 processing, 2 paid, 3 rejected (refunded). */
        public int status;
        public String userId, paymentMethod, auditRemark;
        public BigDecimal amount;
        public long applyTime;
    }

    public static final class Feedback {
        public int id;
        public String userId, contact, describe;
        public List<String> images = new ArrayList<>();
        public long time;
    }

    public static final class FaceAuth {
        public String orderNo, nonce, sign, token, name, idCard;
        public long time;
    }

    // ------------------------------------------------------------------ small helpers

    static int next(String kind) {
        int n = S.seq.getOrDefault(kind, 0) + 1;
        S.seq.put(kind, n);
        return n;
    }

    /** Now in ms; strictly increasing so that items made in one request keep their order. */
    static long now() {
        long t = Math.max(System.currentTimeMillis(), S.lastTime + 1);
        S.lastTime = t;
        return t;
    }

    static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");

    static String fmt(long ms, String pattern) {
        return DateTimeFormatter.ofPattern(pattern).withZone(ZONE).format(Instant.ofEpochMilli(ms));
    }

    static String dateTime(long ms) {
        return fmt(ms, "yyyy-MM-dd HH:mm:ss");
    }

    static String dateTime(Long ms) {
        return ms == null ? null : dateTime(ms.longValue());
    }

    static String ago(long ms) {
        long d = System.currentTimeMillis() - ms;
        if (d < MINUTE) return "刚刚";
        if (d < HOUR) return d / MINUTE + "分钟前";
        if (d < DAY) return d / HOUR + "小时前";
        if (d < 30 * DAY) return d / DAY + "天前";
        return fmt(ms, "yyyy-MM-dd");
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static BigDecimal dec(String s) {
        return new BigDecimal(s).setScale(2, RoundingMode.HALF_UP);
    }

    static User user(String id) {
        return id == null ? null : S.users.get(id);
    }

    static User userByPhone(String phone) {
        for (User u : S.users.values()) if (u.phoneNumber.equals(phone)) return u;
        return null;
    }

    static Goods goods(int productId) {
        for (Goods g : S.goods) if (g.productId == productId) return g;
        return null;
    }

    static Bargain bargain(int id) {
        for (Bargain b : S.bargains) if (b.id == id) return b;
        return null;
    }

    static Order order(String orderNo) {
        for (Order o : S.orders) if (o.orderNo.equals(orderNo)) return o;
        return null;
    }

    static Post post(int id) {
        for (Post p : S.posts) if (p.id == id) return p;
        return null;
    }

    static Comment comment(int id) {
        for (Comment c : S.comments) if (c.id == id) return c;
        return null;
    }

    static Participant participant(Bargain b, String userId) {
        for (Participant p : b.participants) if (p.userId.equals(userId)) return p;
        return null;
    }

    static boolean friends(String a, String b) {
        for (FriendRequest r : S.friendRequests)
            if (r.status == 1 && ((r.from.equals(a) && r.to.equals(b)) || (r.from.equals(b) && r.to.equals(a)))) return true;
        return false;
    }

    static List<User> friendsOf(String userId) {
        List<User> out = new ArrayList<>();
        for (FriendRequest r : S.friendRequests) {
            if (r.status != 1) continue;
            String other = r.from.equals(userId) ? r.to : r.to.equals(userId) ? r.from : null;
            if (other != null && user(other) != null && !out.contains(user(other))) out.add(user(other));
        }
        return out;
    }

    static boolean follows(String from, String to) {
        for (Follow f : S.follows) if (f.from.equals(from) && f.to.equals(to)) return true;
        return false;
    }

    // ------------------------------------------------------------------ derived user numbers

    static BigDecimal balance(String userId) {
        BigDecimal b = BigDecimal.ZERO;
        for (Earning e : S.earnings) if (e.userId.equals(userId)) b = b.add(e.amount);
        for (Withdrawal w : S.withdrawals) if (w.userId.equals(userId) && w.status != 3) b = b.subtract(w.amount);
        return b;
    }

    static int inviteeCount(String userId) {
        int n = 0;
        for (User u : S.users.values()) if (userId.equals(u.inviterId)) n++;
        return n;
    }

    static int orderCount(String userId) {
        int n = 0;
        for (Order o : S.orders) if (o.userId.equals(userId) && !o.deleted) n++;
        return n;
    }

    static int likesReceived(String userId) {
        int n = 0;
        for (PostLike l : S.postLikes) {
            Post p = post(l.postId);
            if (p != null && p.userId.equals(userId)) n++;
        }
        return n;
    }

    static int postLikeCount(int postId) {
        int n = 0;
        for (PostLike l : S.postLikes) if (l.postId == postId) n++;
        return n;
    }

    static boolean liked(int postId, String userId) {
        for (PostLike l : S.postLikes) if (l.postId == postId && l.userId.equals(userId)) return true;
        return false;
    }

    static int commentCount(int postId) {
        int n = 0;
        for (Comment c : S.comments) if (c.postId == postId) n++;
        return n;
    }

    // ------------------------------------------------------------------ bargains

    static BigDecimal reduced(Bargain b) {
        return b.originalPrice.subtract(b.currentPrice);
    }

    static BigDecimal remaining(Bargain b) {
        return b.currentPrice.subtract(b.targetPrice);
    }

    static int helperCount(Bargain b) {
        int n = 0;
        for (Participant p : b.participants) if (p.helped) n++;
        return n;
    }

    static int invitePeopleNum(Bargain b) {
        return Math.max(0, b.helpersNeeded - helperCount(b));
    }

    static Bargain startBargain(String userId, Goods g, long at) {
        Bargain b = new Bargain();
        b.id = next("bargain");
        b.productId = g.productId;
        b.userId = userId;
        b.originalPrice = g.originalPrice;
        b.targetPrice = g.targetPrice;
        b.currentPrice = g.originalPrice;
        b.helpersNeeded = g.helpersNeeded;
        b.createTime = at;
        b.activityEndTime = at + BARGAIN_WINDOW;
        S.bargains.add(b);
        return b;
    }

    /**
     * One user helps cut one bargain: a random share of what is left, the last needed helper cuts to the target.
     * Returns the amount cut; throws a business error when the help is not allowed.
     */
    static BigDecimal help(Bargain b, String helperId, long at) {
        if (user(helperId) == null) throw Http.fail("用户不存在");
        if (b.userId.equals(helperId)) throw Http.fail("不能给自己砍价哦");
        if (b.status == 2) throw Http.fail("该砍价已成功，无需再砍");
        if (b.status == -1 || at > b.activityEndTime) throw Http.fail("该砍价活动已结束");
        Participant p = participant(b, helperId);
        if (p != null && p.helped) throw Http.fail("您已经帮TA砍过啦，每人只能砍一次");
        BigDecimal left = remaining(b);
        int need = invitePeopleNum(b);
        BigDecimal cut;
        if (need <= 1) {
            cut = left;
        } else {
            double share = left.doubleValue() / need * (0.6 + RANDOM.nextDouble() * 0.8);
            cut = new BigDecimal(share).setScale(2, RoundingMode.HALF_UP);
            BigDecimal max = left.subtract(new BigDecimal("0.01").multiply(BigDecimal.valueOf(need - 1)));
            if (cut.compareTo(max) > 0) cut = max;
            if (cut.compareTo(new BigDecimal("0.01")) < 0) cut = new BigDecimal("0.01");
        }
        if (cut.compareTo(left) > 0) cut = left;
        b.currentPrice = b.currentPrice.subtract(cut);
        if (p == null) {
            p = new Participant();
            p.userId = helperId;
            b.participants.add(p);
        }
        p.helped = true;
        p.amount = cut;
        p.helpedAt = at;
        if (b.currentPrice.compareTo(b.targetPrice) <= 0) {
            b.currentPrice = b.targetPrice;
            b.status = 2;
        }
        return cut;
    }

    // ------------------------------------------------------------------ orders and earnings

    static Order latestOrder(Bargain b) {
        return b.orderNo == null ? null : order(b.orderNo);
    }

    /** A new unpaid order for a successful bargain, which then names it as its latest. */
    static Order newOrder(Bargain b, long created) {
        Order o = new Order();
        o.id = next("order");
        o.orderNo = "YX" + fmt(created, "yyyyMMdd") + String.format("%06d", o.id);
        o.userId = b.userId;
        o.bargainId = b.id;
        o.productId = b.productId;
        o.totalPrice = b.targetPrice;
        o.originalPrice = b.originalPrice;
        o.createTime = created;
        o.autoCloseTime = created + PAY_WINDOW;
        S.orders.add(o);
        b.orderNo = o.orderNo;
        return o;
    }

    static void completeOrder(Order o, long at) {
        o.orderStatus = 3;
        o.finishTime = at;
        User buyer = user(o.userId);
        if (buyer == null || buyer.inviterId == null || user(buyer.inviterId) == null) return;
        BigDecimal share = o.totalPrice.multiply(SPLIT_RATIO).setScale(2, RoundingMode.HALF_UP);
        if (share.signum() <= 0) return;
        Earning e = new Earning();
        e.id = next("earning");
        e.userId = buyer.inviterId;
        e.fromUserId = buyer.userId;
        e.orderNo = o.orderNo;
        e.amount = share;
        e.time = at;
        S.earnings.add(e);
    }

    /** Time-driven changes, applied lazily before each request: expired bargains, unpaid and received orders. */
    static void tick() {
        long t = System.currentTimeMillis();
        for (Bargain b : S.bargains) if (b.status == 0 && t > b.activityEndTime) b.status = -1;
        for (Order o : S.orders) {
            if (o.orderStatus == 0 && t > o.autoCloseTime) {
                o.orderStatus = 4;
                o.remark = "关闭原因：超时未支付";
            } else if (o.orderStatus == 2 && o.shippingTime != null && t > o.shippingTime + RECEIPT_WINDOW) {
                completeOrder(o, o.shippingTime + RECEIPT_WINDOW);
            }
        }
    }
}
