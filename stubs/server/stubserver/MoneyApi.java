// Part of the stand-in for the youxuan app's backend (and the outside services it used) that can't be had here:
// invitations, earnings (分成), payment QR codes and withdrawals.
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static stubserver.Http.fail;
import static stubserver.Http.o;
import static stubserver.Http.page;
import static stubserver.Http.rows;
import static stubserver.Store.S;

final class MoneyApi {
    private MoneyApi() {
    }

    static void register(Map<String, StubServer.Api> m) {
        m.put("/api/invite/list", r -> {
            String me = r.user.userId;
            List<Store.User> invitees = new ArrayList<>();
            for (Store.User u : S.users.values()) if (me.equals(u.inviterId)) invitees.add(u);
            invitees.sort(Comparator.comparingLong((Store.User u) -> u.registeredAt).reversed());
            List<JSONObject> out = new ArrayList<>();
            for (Store.User u : page(invitees, r.pageNum(), r.pageSize())) {
                BigDecimal share = BigDecimal.ZERO;
                for (Store.Earning e : S.earnings) if (e.userId.equals(me) && e.fromUserId.equals(u.userId)) share = share.add(e.amount);
                out.add(o("userId", u.userId, "nickname", u.nickname, "avatarUrl", Http.abs(u.avatarUrl),
                        "registrationTime", Store.fmt(u.registeredAt, "yyyy-MM-dd HH:mm"), "contributionShare", Store.money(share)));
            }
            return o("myInviterFriendsList", rows(out), "withdrawableAmount", Store.money(Store.balance(me)),
                    "totalFriendsInvited", invitees.size());
        });
        m.put("/api/invite/splitPolicy", r -> {
            String ratio = Store.SPLIT_RATIO.multiply(new BigDecimal(100)).stripTrailingZeros().toPlainString() + "%";
            return o("splitRatio", ratio, "description",
                    "1. 好友在注册时填写您的邀请码，即成为您邀请的好友。\n"
                            + "2. 好友每完成一笔订单（确认收货后），您可获得该订单实付金额 " + ratio + " 的分成奖励。\n"
                            + "3. 分成奖励计入可提现余额，完成实名认证并上传收款码后即可申请提现。\n"
                            + "4. 邀请人数与分成金额将计入邀请榜和奖励榜排名。");
        });
        m.put("/api/wallet/divideInto", r -> {
            String me = r.user.userId;
            List<Store.Earning> l = new ArrayList<>();
            for (Store.Earning e : S.earnings) if (e.userId.equals(me)) l.add(e);
            l.sort(Comparator.comparingLong((Store.Earning e) -> e.time).reversed());
            List<JSONObject> out = new ArrayList<>();
            for (Store.Earning e : page(l, r.pageNum(), r.pageSize())) {
                Store.User from = Store.user(e.fromUserId);
                out.add(o("userId", e.fromUserId, "nickname", from.nickname, "avatarUrl", Http.abs(from.avatarUrl),
                        "recordTime", Store.dateTime(e.time), "contributionShare", Store.money(e.amount), "orderNo", e.orderNo));
            }
            return o("withdrawableAmount", Store.money(Store.balance(me)), "myInviterFriendsOrderList", rows(out));
        });
        m.put("/api/wallet/paymentCode/list", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (Store.PaymentCode c : S.paymentCodes)
                if (c.userId.equals(r.user.userId))
                    out.add(o("paymentMethod", c.paymentMethod, "qrcodeImage", Http.abs(c.qrcodeImage), "auditStatus", c.auditStatus));
            return out;
        });
        m.put("/api/wallet/paymentCode/save", MoneyApi::savePaymentCode);
        m.put("/api/wallet/withdraw/apply", MoneyApi::withdraw);
        m.put("/api/wallet/withdraw/records", r -> {
            List<Store.Withdrawal> l = new ArrayList<>();
            for (Store.Withdrawal w : S.withdrawals) if (w.userId.equals(r.user.userId)) l.add(w);
            l.sort(Comparator.comparingLong((Store.Withdrawal w) -> w.applyTime).reversed());
            List<JSONObject> out = new ArrayList<>();
            for (Store.Withdrawal w : page(l, r.pageNum(), r.pageSize()))
                out.add(o("id", w.id, "status", w.status, "paymentMethod", "alipay".equals(w.paymentMethod) ? "提现到支付宝" : "提现到微信",
                        "applyTime", Store.dateTime(w.applyTime), "amount", Store.money(w.amount),
                        "auditRemark", w.auditRemark == null ? "" : w.auditRemark));
            return rows(out);
        });
    }

    static String method(Http.Req r) {
        String m = r.str("paymentMethod").trim();
        if (!m.equals("wechat") && !m.equals("alipay")) throw fail("请选择收款方式");
        return m;
    }

    static Store.PaymentCode code(String userId, String method) {
        for (Store.PaymentCode c : S.paymentCodes) if (c.userId.equals(userId) && c.paymentMethod.equals(method)) return c;
        return null;
    }

    static Object savePaymentCode(Http.Req r) {
        String method = method(r);
        String img = r.str("imgUrl").trim();
        if (r.user.realNameStatus != 1) throw fail("请先完成实名认证");
        if (img.isEmpty()) throw fail("请上传收款码");
        Store.PaymentCode c = code(r.user.userId, method);
        if (c != null && "1".equals(c.auditStatus)) throw fail("收款码已审核通过，无需重新上传");
        if (c != null && "0".equals(c.auditStatus)) throw fail("收款码正在审核中，请耐心等待");
        if (c == null) {
            c = new Store.PaymentCode();
            c.userId = r.user.userId;
            c.paymentMethod = method;
            S.paymentCodes.add(c);
        }
        c.qrcodeImage = img;
        c.auditStatus = "0";
        c.time = Store.now();
        r.msg = "保存成功";
        return o("paymentMethod", method, "auditStatus", c.auditStatus);
    }

    static Object withdraw(Http.Req r) {
        String method = method(r);
        BigDecimal amount;
        try {
            amount = new BigDecimal(r.str("amount").trim());
        } catch (NumberFormatException e) {
            throw fail("请输入正确的提现金额");
        }
        if (amount.signum() <= 0) throw fail("提现金额必须大于0");
        if (amount.stripTrailingZeros().scale() > 2) throw fail("提现金额最多保留两位小数");
        if (r.user.realNameStatus != 1) throw fail("请先完成实名认证");
        if (code(r.user.userId, method) == null) throw fail("请先上传" + ("alipay".equals(method) ? "支付宝" : "微信") + "收款码");
        if (amount.compareTo(Store.balance(r.user.userId)) > 0) throw fail("可提现余额不足");
        Store.Withdrawal w = new Store.Withdrawal();
        w.id = Store.next("withdrawal");
        w.userId = r.user.userId;
        w.paymentMethod = method;
        w.amount = amount.setScale(2);
        w.status = 1;
        w.applyTime = Store.now();
        S.withdrawals.add(w);
        r.msg = "提现申请已提交";
        return o("id", w.id, "amount", Store.money(w.amount), "balance", Store.money(Store.balance(r.user.userId)));
    }
}
