// Part of the stand-in for the youxuan app's backend (and the outside services it used) that can't be had here:
// app start, SMS codes, register/login/passwords, profiles, AI avatars, feedback and real-name (face) verification.
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

import static stubserver.Http.fail;
import static stubserver.Http.o;
import static stubserver.Store.S;

/**
 * Maps each account route to a handler that works on the in-memory Store: failed phone, code,
 * password or invite checks throw fail with a message, and most successful handlers set r.msg. A
 * code from sendSms is keyed by phone, expires after SMS_VALID and is removed once register,
 * resetPassword or updatePhone uses it. login issues a random token mapped to the user, and
 * resetPassword and updatePhone drop all of that user's tokens. Face verification runs sign, then
 * token, then result, sharing one FaceAuth per user.
 */
final class AccountApi {
    private AccountApi() {
    }

    static final Pattern PHONE = Pattern.compile("1[3-9]\\d{9}");
    static final Pattern ID_CARD = Pattern.compile("\\d{17}[\\dXx]");
    static final long SMS_VALID = 10 * Store.MINUTE;
    static final String DEFAULT_AVATAR = "/files/demo/avatar/default.png";

    static void register(Map<String, StubServer.Api> m) {
        // Tells the app whether its cached home/feed lists may be kept: not on the first ask after the data was (re)seeded.
        m.put("/api/app/clearCache", r -> {
            boolean keep = S.cacheAsked;
            S.cacheAsked = true;
            return keep;
        });
        m.put("/api/user/sendSmsCode", AccountApi::sendSms);
        m.put("/api/user/register", AccountApi::register);
        m.put("/api/user/login", AccountApi::login);
        m.put("/api/user/resetPassword", AccountApi::resetPassword);
        m.put("/api/user/updatePhone", AccountApi::updatePhone);
        m.put("/api/user/checkPassword", r -> {
            if (!r.user.password.equals(r.str("password"))) throw fail("登录密码错误");
            r.msg = "验证通过";
            return o();
        });
        m.put("/api/user/info", r -> userJson(r.user, r.user.userId));
        m.put("/api/user/homepage", r -> {
            Store.User t = Store.user(r.str("targetUserId"));
            if (t == null) throw fail("用户不存在");
            return userJson(t, r.user.userId);
        });
        m.put("/api/user/update", AccountApi::editUser);
        m.put("/api/user/aiAvatars", r -> {
            JSONObject d = o();
            for (Map.Entry<String, List<String>> e : S.aiAvatars.entrySet()) {
                List<JSONObject> list = new ArrayList<>();
                for (String url : e.getValue()) list.add(o("avatarUrl", Http.abs(url)));
                d.put(e.getKey(), list);
            }
            return d;
        });
        m.put("/api/app/feedback", AccountApi::feedback);
        m.put("/api/auth/face/sign", AccountApi::faceSign);
        m.put("/api/auth/face/token", AccountApi::faceToken);
        m.put("/api/auth/face/result", AccountApi::faceResult);
    }

    /** BaseUser as the app reads it; private fields only for the user themself, friendStatus relative to the viewer. */
    static JSONObject userJson(Store.User u, String viewerId) {
        boolean self = u.userId.equals(viewerId);
        int likedPosts = 0, posts = 0, follow = 0, fans = 0;
        for (Store.PostLike l : S.postLikes) if (l.userId.equals(u.userId) && Store.post(l.postId) != null) likedPosts++;
        for (Store.Post p : S.posts) if (p.userId.equals(u.userId)) posts++;
        for (Store.Follow f : S.follows) {
            if (f.from.equals(u.userId)) follow++;
            if (f.to.equals(u.userId)) fans++;
        }
        JSONObject j = o("userId", u.userId, "nickname", u.nickname, "avatarUrl", Http.abs(u.avatarUrl),
                "account", u.account, "sex", u.sex, "likeCount", Store.likesReceived(u.userId),
                "followCount", follow, "fansCount", fans, "discoverContentCount", posts,
                "likeDiscoverContentCount", String.valueOf(likedPosts),
                "friendStatus", self ? "0" : friendStatus(viewerId, u.userId),
                "registrationTime", Store.fmt(u.registeredAt, "yyyy-MM-dd"));
        if (self) {
            j.put("phoneNumber", u.phoneNumber);
            j.put("myInviteCode", u.myInviteCode);
            j.put("myOrdersNumber", Store.orderCount(u.userId));
            j.put("myInvitePeopleNumber", Store.inviteeCount(u.userId));
            j.put("balance", Store.money(Store.balance(u.userId)));
            j.put("realNameStatus", u.realNameStatus);
            if (u.birthDate != null) j.put("birthDate", u.birthDate);
        } else {
            j.put("realNameStatus", u.realNameStatus);
        }
        return j;
    }

    /** "1" friends, "2" my request waits for them, "3" they rejected my last request, "0" none. */
    static String friendStatus(String viewerId, String targetId) {
        if (Store.friends(viewerId, targetId)) return "1";
        Store.FriendRequest last = null;
        for (Store.FriendRequest fr : S.friendRequests)
            if (fr.from.equals(viewerId) && fr.to.equals(targetId)) last = fr;
        if (last == null) return "0";
        return last.status == 0 ? "2" : last.status == 2 ? "3" : "0";
    }

    static String phone(Http.Req r) {
        String p = r.str("phoneNumber").trim();
        if (!PHONE.matcher(p).matches()) throw fail("请输入正确的手机号码");
        return p;
    }

    static void checkCode(String phone, String code) {
        if (code.trim().isEmpty()) throw fail("请输入验证码");
        Store.Sms s = S.sms.get(phone);
        if (s == null || !s.code.equals(code.trim())) throw fail("验证码错误");
        if (System.currentTimeMillis() - s.sentAt > SMS_VALID) throw fail("验证码已过期，请重新获取");
    }

    static void checkPassword(String pw) {
        if (pw.length() < 6 || pw.length() > 16) throw fail("请输入6-16位密码");
    }

    /**
     * No message is sent. The six-digit code, zero-padded so 42 becomes 000042, is only printed to
     * standard output and stored, replacing any earlier code for that phone, whereas an SMS
     * gateway would deliver it to the handset.
     */
    static Object sendSms(Http.Req r) {
        String phone = phone(r);
        Store.Sms s = new Store.Sms();
        s.code = String.format("%06d", Store.RANDOM.nextInt(1_000_000));
        s.sentAt = Store.now();
        S.sms.put(phone, s);
        System.out.println("[SMS] " + phone + " 验证码 " + s.code);
        r.msg = "验证码已发送";
        return o();
    }

    static Object register(Http.Req r) {
        String phone = phone(r);
        if (Store.userByPhone(phone) != null) throw fail("该手机号已注册，请直接登录");
        checkCode(phone, r.str("code"));
        String pw = r.str("password");
        checkPassword(pw);
        String invite = r.str("inviteCode").trim();
        Store.User inviter = null;
        if (!invite.isEmpty()) {
            for (Store.User u : S.users.values()) if (u.myInviteCode.equalsIgnoreCase(invite)) inviter = u;
            if (inviter == null) throw fail("邀请码不存在，请核对后再填写");
        }
        Store.User u = newUser(phone, pw, "优选用户" + phone.substring(7), DEFAULT_AVATAR, Store.now());
        u.inviterId = inviter == null ? null : inviter.userId;
        S.sms.remove(phone);
        r.msg = "注册成功";
        return o("userId", u.userId);
    }

    static Store.User newUser(String phone, String pw, String nickname, String avatar, long at) {
        Store.User u = new Store.User();
        u.userId = String.valueOf(10000 + Store.next("user"));
        u.phoneNumber = phone;
        u.password = pw;
        u.nickname = nickname;
        u.avatarUrl = avatar;
        u.registeredAt = at;
        u.account = String.valueOf(880000000L + Long.parseLong(u.userId));
        do {
            StringBuilder b = new StringBuilder();
            String alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
            for (int i = 0; i < 6; i++) b.append(alphabet.charAt(Store.RANDOM.nextInt(alphabet.length())));
            u.myInviteCode = b.toString();
        } while (inviteCodeTaken(u.myInviteCode));
        S.users.put(u.userId, u);
        return u;
    }

    private static boolean inviteCodeTaken(String code) {
        for (Store.User o : S.users.values()) if (code.equals(o.myInviteCode)) return true;
        return false;
    }

    static Object login(Http.Req r) {
        String phone = phone(r);
        Store.User u = Store.userByPhone(phone);
        if (u == null) throw fail("该手机号未注册");
        if (!u.password.equals(r.str("password"))) throw fail("手机号或密码错误");
        String token = UUID.randomUUID().toString().replace("-", "");
        S.tokens.put(token, u.userId);
        r.msg = "登录成功";
        return o("userId", u.userId, "token", token);
    }

    static void dropTokens(String userId) {
        S.tokens.values().removeIf(userId::equals);
    }

    static Object resetPassword(Http.Req r) {
        String phone = phone(r);
        Store.User u = Store.userByPhone(phone);
        if (u == null) throw fail("该手机号未注册");
        checkCode(phone, r.str("code"));
        String pw = r.str("password");
        checkPassword(pw);
        if (!pw.equals(r.str("confirmPassword"))) throw fail("两次输入的密码不一致");
        u.password = pw;
        S.sms.remove(phone);
        dropTokens(u.userId);
        r.msg = "修改成功";
        return o();
    }

    static Object updatePhone(Http.Req r) {
        String phone = phone(r);
        if (phone.equals(r.user.phoneNumber)) throw fail("新手机号不能与当前手机号相同");
        if (Store.userByPhone(phone) != null) throw fail("该手机号已被其他账号绑定");
        checkCode(phone, r.str("code"));
        r.user.phoneNumber = phone;
        S.sms.remove(phone);
        dropTokens(r.user.userId);
        r.msg = "修改成功，请重新登录";
        return o();
    }

    static Object editUser(Http.Req r) {
        Store.User u = r.user;
        String nickname = r.str("nickname").trim(), avatar = r.str("avatarUrl").trim(), birth = r.str("birthDate").trim();
        if (!nickname.isEmpty()) {
            if (nickname.length() < 2 || nickname.length() > 12) throw fail("昵称长度为2~12个字符");
            String bad = Services.blocked(nickname);
            if (bad != null) throw fail("昵称包含违规内容，请修改");
        }
        if (!birth.isEmpty() && !birth.matches("\\d{4}-\\d{2}-\\d{2}")) throw fail("生日格式有误");
        Integer sex = r.optInt("sex");
        if (sex != null && (sex < 0 || sex > 2)) throw fail("性别参数有误");
        if (!nickname.isEmpty()) u.nickname = nickname;
        if (!avatar.isEmpty()) u.avatarUrl = avatar;
        if (!birth.isEmpty()) u.birthDate = birth;
        if (sex != null) u.sex = sex;
        r.msg = "修改成功";
        return o();
    }

    static Object feedback(Http.Req r) {
        String describe = r.str("describe").trim(), contact = r.str("contact").trim();
        if (describe.isEmpty()) throw fail("请填写反馈内容");
        if (contact.isEmpty()) throw fail("请填写联系方式");
        List<String> images = r.strList("image");
        if (images.size() > 9) throw fail("最多上传9张图片");
        Store.Feedback f = new Store.Feedback();
        f.id = Store.next("feedback");
        f.userId = r.user.userId;
        f.contact = contact;
        f.describe = describe;
        f.images = images;
        f.time = Store.now();
        S.feedback.add(f);
        r.msg = "反馈成功";
        return o();
    }

    /**
     * The sign is an upper-case hex SHA-1 of userId, nonce, orderNo and a fixed suffix, computed
     * locally; no outside verification service is contacted, and a repeat call replaces the user's
     * pending FaceAuth.
     */
    static Object faceSign(Http.Req r) {
        if (r.user.realNameStatus == 1) throw fail("您已完成实名认证");
        Store.FaceAuth f = new Store.FaceAuth();
        f.time = Store.now();
        f.orderNo = "FACE" + f.time + r.user.userId;
        f.nonce = UUID.randomUUID().toString().replace("-", "");
        f.sign = sha1(r.user.userId + f.nonce + f.orderNo + "1.0.0");
        S.faceAuth.put(r.user.userId, f);
        return o("sign", f.sign, "orderNo", f.orderNo, "nonce", f.nonce);
    }

    static Object faceToken(Http.Req r) {
        Store.FaceAuth f = S.faceAuth.get(r.user.userId);
        if (f == null || !f.sign.equals(r.str("sign")) || !f.orderNo.equals(r.str("orderNo")) || !f.nonce.equals(r.str("nonce")))
            throw fail("认证参数已失效，请重新认证");
        String name = r.str("name").trim(), idCard = r.str("idCard").trim();
        if (name.isEmpty()) throw fail("请输入真实姓名");
        if (!ID_CARD.matcher(idCard).matches()) throw fail("身份证号码格式有误");
        f.name = name;
        f.idCard = idCard.toUpperCase();
        f.token = UUID.randomUUID().toString().replace("-", "");
        return o("token", f.token);
    }

    /**
     * Nothing is compared, unlike a real face check. Once faceToken has stored a token, the name
     * and ID number given there are recorded as verified and the pending FaceAuth is removed, so a
     * second call fails.
     */
    static Object faceResult(Http.Req r) {
        Store.FaceAuth f = S.faceAuth.get(r.user.userId);
        if (f == null || f.token == null) throw fail("未查询到刷脸认证结果");
        r.user.realNameStatus = 1;
        r.user.realName = f.name;
        r.user.idCard = f.idCard;
        S.faceAuth.remove(r.user.userId);
        r.msg = "实名认证成功";
        return o("realNameStatus", 1);
    }

    static String sha1(String s) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-1").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder b = new StringBuilder();
            for (byte x : d) b.append(String.format("%02x", x));
            return b.toString().toUpperCase();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
