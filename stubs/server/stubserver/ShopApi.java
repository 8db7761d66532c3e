// Part of the stand-in for the youxuan app's backend (and the outside services it used) that can't be had here:
// home banners and news, goods, bargains, shipping addresses and orders.
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static stubserver.Http.fail;
import static stubserver.Http.o;
import static stubserver.Http.page;
import static stubserver.Http.rows;
import static stubserver.Store.S;

final class ShopApi {
    private ShopApi() {
    }

    static void register(Map<String, StubServer.Api> m) {
        m.put("/api/home/banners", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (Store.Banner b : S.banners)
                out.add(o("image", Http.abs(b.image), "httpParam", Http.abs("/h5/banner/" + b.id + ".html"), "title", b.title));
            return out;
        });
        m.put("/api/home/topNews", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (Store.News n : page(newsByTime(), r.pageNum(), r.has("pageSize") ? r.pageSize() : 3))
                out.add(o("id", n.id, "title", n.title, "newsType", n.newsType, "newsTypeName", n.newsTypeName));
            return out;
        });
        m.put("/api/news/list", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (Store.News n : page(newsByTime(), r.pageNum(), r.pageSize()))
                out.add(o("id", n.id, "coverImage", Http.abs(n.coverImage), "title", n.title,
                        "publishTime", Store.fmt(n.publishTime, "yyyy-MM-dd HH:mm"), "publisher", n.publisher));
            return out;
        });
        m.put("/api/news/detail", r -> {
            int id = r.intReq("id");
            for (Store.News n : S.news)
                if (n.id == id)
                    return o("id", n.id, "title", n.title, "coverImage", Http.abs(n.coverImage), "content", Http.absHtml(n.content),
                            "publishTime", Store.fmt(n.publishTime, "yyyy-MM-dd HH:mm"), "publisher", n.publisher);
            throw fail("资讯不存在或已下架");
        });
        m.put("/api/goods/list", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (Store.Goods g : page(S.goods, r.pageNum(), r.pageSize())) out.add(goodsJson(g));
            return rows(out);
        });
        m.put("/api/goods/detail", r -> {
            Store.Goods g = goods(r);
            JSONObject j = goodsJson(g);
            List<JSONObject> carousel = new ArrayList<>();
            for (String u : g.carousel) carousel.add(o("imgUrl", Http.abs(u)));
            j.put("carouselList", carousel);
            j.put("detailsDescription", Http.absHtml(g.description));
            return j;
        });

        m.put("/api/bargain/initiate", ShopApi::startBargain);
        m.put("/api/bargain/detail", r -> bargainDetails(record(r), System.currentTimeMillis()));
        m.put("/api/bargain/myList", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (Store.Bargain b : page(bargainsOf(r.user.userId), r.pageNum(), r.pageSize())) out.add(bargainData(b));
            return rows(out);
        });
        m.put("/api/bargain/sentRecords", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (Store.Bargain b : page(bargainsOf(r.user.userId), r.pageNum(), r.pageSize())) out.add(sentRecord(b));
            return rows(out);
        });
        m.put("/api/bargain/receivedRecords", ShopApi::receivedRecords);
        m.put("/api/bargain/shareableFriends", r -> {
            Store.Bargain b = own(r);
            List<Store.User> friends = Store.friendsOf(r.user.userId);
            List<JSONObject> list = new ArrayList<>();
            for (Store.User f : friends)
                if (Store.participant(b, f.userId) == null) list.add(FeedApi.friendJson(f));
            return o("status", friends.isEmpty() ? "0" : "1", "friendList", list);
        });
        m.put("/api/bargain/shareToFriends", ShopApi::shareToFriends);

        m.put("/api/address/list", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (Store.Address a : addressesOf(r.user.userId)) out.add(addressJson(a));
            return out;
        });
        m.put("/api/address/save", ShopApi::saveAddress);

        m.put("/api/order/create", ShopApi::createOrder);
        m.put("/api/order/list", r -> {
            int status = r.optInt("orderStatus") == null ? -1 : r.optInt("orderStatus");
            List<Store.Order> mine = new ArrayList<>();
            for (Store.Order o : S.orders)
                if (o.userId.equals(r.user.userId) && !o.deleted && (status < 0 || o.orderStatus == status)) mine.add(o);
            mine.sort(Comparator.comparingLong((Store.Order o) -> o.createTime).reversed());
            List<JSONObject> out = new ArrayList<>();
            for (Store.Order o : page(mine, r.pageNum(), r.pageSize())) out.add(orderJson(o));
            return rows(out);
        });
        m.put("/api/order/detail", r -> orderDetails(myOrder(r)));
        m.put("/api/order/updateAddress", r -> {
            Store.Order o = myOrder(r);
            if (o.orderStatus != 0 && o.orderStatus != 1) throw fail("订单已发货，无法修改收货地址");
            o.address = myAddress(r, r.optInt("addressId")).copy();
            r.msg = "修改成功";
            return addressJson(o.address);
        });
        m.put("/api/order/cancel", r -> {
            Store.Order o = myOrder(r);
            if (o.orderStatus != 0) throw fail("当前订单状态不可取消");
            o.orderStatus = 4;
            o.remark = "关闭原因：用户主动取消";
            r.msg = "订单已取消";
            return o("orderNo", o.orderNo, "orderStatus", o.orderStatus);
        });
        m.put("/api/order/confirmReceipt", r -> {
            Store.Order o = myOrder(r);
            if (o.orderStatus != 2) throw fail("当前订单状态不可确认收货");
            Store.completeOrder(o, Store.now());
            r.msg = "确认收货成功";
            return o("orderNo", o.orderNo, "orderStatus", o.orderStatus, "finishTime", Store.dateTime(o.finishTime));
        });
        m.put("/api/order/remindShipping", r -> {
            Store.Order o = myOrder(r);
            if (o.orderStatus != 1) throw fail("当前订单无需提醒发货");
            long t = Store.now();
            if (o.remindedAt != null && t - o.remindedAt < Store.HOUR) throw fail("您已提醒过商家，请耐心等待~");
            o.remindedAt = t;
            r.msg = "已提醒商家尽快发货";
            return o();
        });
        m.put("/api/order/delete", r -> {
            Store.Order o = myOrder(r);
            if (o.orderStatus != 3 && o.orderStatus != 4) throw fail("当前订单状态不可删除");
            o.deleted = true;
            r.msg = "删除成功";
            return o();
        });
    }

    // ------------------------------------------------------------------ home and goods

    static List<Store.News> newsByTime() {
        List<Store.News> l = new ArrayList<>(S.news);
        l.sort(Comparator.comparingLong((Store.News n) -> n.publishTime).reversed());
        return l;
    }

    static JSONObject goodsJson(Store.Goods g) {
        return o("productId", g.productId, "name", g.name, "mainImage", Http.abs(g.mainImage),
                "originalPrice", Store.money(g.originalPrice), "targetPrice", Store.money(g.targetPrice));
    }

    static Store.Goods goods(Http.Req r) {
        Store.Goods g = Store.goods(r.intReq("productId"));
        if (g == null) throw fail("商品不存在或已下架");
        return g;
    }

    // ------------------------------------------------------------------ bargains

    static List<Store.Bargain> bargainsOf(String userId) {
        List<Store.Bargain> l = new ArrayList<>();
        for (Store.Bargain b : S.bargains) if (b.userId.equals(userId)) l.add(b);
        l.sort(Comparator.comparingLong((Store.Bargain b) -> b.createTime).reversed());
        return l;
    }

    static Store.Bargain record(Http.Req r) {
        Integer id = r.optInt("barginInitiationRecordsId");
        Store.Bargain b = id == null ? null : Store.bargain(id);
        if (b == null) throw fail("砍价记录不存在");
        Integer pid = r.optInt("productId");
        if (pid != null && pid != b.productId) throw fail("砍价记录与商品不匹配");
        return b;
    }

    static Store.Bargain own(Http.Req r) {
        Store.Bargain b = record(r);
        if (!b.userId.equals(r.user.userId)) throw fail("这不是您发起的砍价");
        return b;
    }

    static Object startBargain(Http.Req r) {
        Store.Goods g = goods(r);
        for (Store.Bargain b : S.bargains)
            if (b.userId.equals(r.user.userId) && b.productId == g.productId && b.status == 0) {
                r.msg = "您已发起过该商品的砍价，快去邀请好友吧";
                return o("barginInitiationRecordsId", b.id, "productId", b.productId);
            }
        Store.Bargain b = Store.startBargain(r.user.userId, g, Store.now());
        r.msg = "发起砍价成功";
        return o("barginInitiationRecordsId", b.id, "productId", b.productId);
    }

    static JSONObject bargainDetails(Store.Bargain b, long now) {
        Store.Goods g = Store.goods(b.productId);
        List<Store.Participant> helpers = new ArrayList<>();
        for (Store.Participant p : b.participants) if (p.helped) helpers.add(p);
        helpers.sort(Comparator.comparing((Store.Participant p) -> p.amount).reversed());
        List<JSONObject> board = new ArrayList<>();
        for (Store.Participant p : helpers) {
            Store.User u = Store.user(p.userId);
            board.add(o("userId", p.userId, "nickname", u.nickname, "avatarUrl", Http.abs(u.avatarUrl),
                    "bargainPrice", p.amount.doubleValue(), "bargainTime", Store.dateTime(p.helpedAt)));
        }
        return o("barginInitiationRecordsId", b.id, "productId", b.productId, "productName", g.name,
                "mainImage", Http.abs(g.mainImage), "userId", b.userId,
                "originalPrice", Store.money(b.originalPrice), "targetPrice", Store.money(b.targetPrice),
                "currentPrice", Store.money(b.currentPrice), "alreadReducedPrice", Store.money(Store.reduced(b)),
                "remainingPrice", Store.money(Store.remaining(b)), "invitePeopleNum", Store.invitePeopleNum(b),
                "bargainStatus", b.status, "currentTimeMillis", now, "activityEndTime", b.activityEndTime,
                "boostingLeaderboard", board, "orderNo", b.orderNo);
    }

    static JSONObject bargainData(Store.Bargain b) {
        Store.Goods g = Store.goods(b.productId);
        Store.Order o = Store.latestOrder(b);
        JSONObject j = o("barginInitiationRecordsId", b.id, "productId", b.productId, "productName", g.name,
                "mainImage", Http.abs(g.mainImage), "originalPrice", Store.money(b.originalPrice),
                "targetPrice", Store.money(b.targetPrice), "alreadReducedPrice", Store.money(Store.reduced(b)),
                "bargainStatus", b.status, "currentTimeMillis", System.currentTimeMillis(),
                "activityEndTime", b.activityEndTime, "buyStatus", b.status == 2 && (o == null || o.orderStatus == 4) ? 1 : 0);
        if (o != null) j.put("orderNo", o.orderNo);
        return j;
    }

    static JSONObject sentRecord(Store.Bargain b) {
        Store.Goods g = Store.goods(b.productId);
        List<Store.Participant> ps = new ArrayList<>(b.participants);
        ps.sort(Comparator.comparingLong((Store.Participant p) -> Math.max(p.helpedAt, p.invitedAt)).reversed());
        List<JSONObject> list = new ArrayList<>();
        for (Store.Participant p : ps) {
            Store.User u = Store.user(p.userId);
            list.add(o("receiptUserId", p.userId, "receiptUserNickname", u.nickname, "receiptUserAvatarUrl", Http.abs(u.avatarUrl),
                    "bargainStatus", p.helped ? "1" : "0", "bargainAmount", Store.money(p.amount),
                    "updateTime", Store.dateTime(p.helped ? p.helpedAt : p.invitedAt)));
        }
        return o("bargainInitiationRecordsId", b.id, "productId", b.productId, "productName", g.name,
                "productMainImg", Http.abs(g.mainImage), "createTime", Store.dateTime(b.createTime),
                "bargainInitiationRecordsStatus", b.status, "personalBargainList", list);
    }

    static Object receivedRecords(Http.Req r) {
        String me = r.user.userId;
        List<Store.Bargain> mine = new ArrayList<>();
        for (Store.Bargain b : S.bargains) if (Store.participant(b, me) != null) mine.add(b);
        mine.sort(Comparator.comparingLong((Store.Bargain b) -> {
            Store.Participant p = Store.participant(b, me);
            return Math.max(p.invitedAt, p.helpedAt);
        }).reversed());
        List<JSONObject> out = new ArrayList<>();
        for (Store.Bargain b : page(mine, r.pageNum(), r.pageSize())) {
            Store.Participant p = Store.participant(b, me);
            Store.Goods g = Store.goods(b.productId);
            Store.User initiator = Store.user(b.userId);
            out.add(o("bargainInitiationRecordsId", String.valueOf(b.id), "productId", String.valueOf(b.productId),
                    "productName", g.name, "productMainImg", Http.abs(g.mainImage), "initiateUserId", b.userId,
                    "initiateUserNickname", initiator.nickname,
                    "createTime", Store.dateTime(p.invited ? p.invitedAt : p.helpedAt),
                    "bargainStatus", p.helped ? "1" : "0", "bargainAmount", Store.money(p.amount),
                    "bargainInitiationRecordsStatus", String.valueOf(b.status)));
        }
        return rows(out);
    }

    static Object shareToFriends(Http.Req r) {
        Store.Bargain b = own(r);
        if (b.status != 0) throw fail(b.status == 2 ? "砍价已成功，无需再邀请好友" : "砍价已结束，无法邀请好友");
        List<String> ids = r.strList("userIds");
        if (ids.isEmpty()) throw fail("请选择分享好友");
        for (String id : ids) if (!Store.friends(r.user.userId, id)) throw fail("只能分享给您的好友");
        long t = Store.now();
        for (String id : ids) {
            Store.Participant p = Store.participant(b, id);
            if (p == null) {
                p = new Store.Participant();
                p.userId = id;
                b.participants.add(p);
            }
            if (!p.invited) {
                p.invited = true;
                p.invitedAt = t;
            }
        }
        r.msg = "分享成功";
        return o("count", ids.size());
    }

    // ------------------------------------------------------------------ addresses

    static List<Store.Address> addressesOf(String userId) {
        List<Store.Address> l = new ArrayList<>();
        for (Store.Address a : S.addresses) if (a.userId.equals(userId)) l.add(a);
        l.sort(Comparator.comparingInt((Store.Address a) -> a.isDefault).reversed()
                .thenComparing(Comparator.comparingInt((Store.Address a) -> a.addressId).reversed()));
        return l;
    }

    static JSONObject addressJson(Store.Address a) {
        return o("addressId", a.addressId, "id", a.addressId, "recipient", a.recipient, "phoneNumber", a.phoneNumber,
                "province", a.province, "city", a.city, "county", a.county == null ? "" : a.county,
                "detailedAddress", a.detailedAddress, "isDefault", a.isDefault);
    }

    static Store.Address myAddress(Http.Req r, Integer id) {
        if (id != null)
            for (Store.Address a : S.addresses)
                if (a.addressId == id && a.userId.equals(r.user.userId)) return a;
        throw fail("请选择收货地址");
    }

    static Object saveAddress(Http.Req r) {
        String recipient = r.str("recipient").trim(), phone = r.str("phoneNumber").trim();
        String province = r.str("province").trim(), city = r.str("city").trim(), detail = r.str("detailedAddress").trim();
        if (recipient.isEmpty()) throw fail("请填写收货人姓名");
        if (!AccountApi.PHONE.matcher(phone).matches()) throw fail("请填写正确的手机号码");
        if (province.isEmpty() || city.isEmpty()) throw fail("请选择所在地区");
        if (detail.isEmpty()) throw fail("请填写详细地址");
        Integer id = r.optInt("addressId");
        Integer def = r.optInt("isDefault");
        Store.Address a;
        if (id == null) {
            a = new Store.Address();
            a.addressId = Store.next("address");
            a.userId = r.user.userId;
            a.isDefault = addressesOf(r.user.userId).isEmpty() || def == null || def != 0 ? 1 : 0;
            S.addresses.add(a);
            r.msg = "保存成功";
        } else {
            a = myAddress(r, id);
            if (def != null) a.isDefault = def != 0 ? 1 : 0;
            r.msg = "修改成功";
        }
        a.recipient = recipient;
        a.phoneNumber = phone;
        a.province = province;
        a.city = city;
        a.county = r.str("county").trim();
        a.detailedAddress = detail;
        if (a.isDefault == 1)
            for (Store.Address other : S.addresses)
                if (other != a && other.userId.equals(a.userId)) other.isDefault = 0;
        return addressJson(a);
    }

    // ------------------------------------------------------------------ orders

    static Store.Order myOrder(Http.Req r) {
        String no = r.str("orderNo").trim();
        Store.Order o = no.isEmpty() ? null : Store.order(no);
        if (o == null && r.optInt("orderId") != null)
            for (Store.Order x : S.orders) if (x.id == r.optInt("orderId")) o = x;
        if (o == null || !o.userId.equals(r.user.userId) || o.deleted) throw fail("订单不存在");
        return o;
    }

    static Object createOrder(Http.Req r) {
        Store.Bargain b = own(r);
        if (b.status != 2) throw fail("砍价未成功，暂不能下单");
        Store.Order last = Store.latestOrder(b);
        if (last != null && last.orderStatus >= 1 && last.orderStatus <= 3) throw fail("该砍价商品已下单，请勿重复购买");
        Store.Address addr = myAddress(r, r.optInt("addressId"));
        String method = r.str("paymentMethod").trim();
        if (method.isEmpty()) method = "wechat";
        if (!method.equals("wechat") && !method.equals("alipay")) throw fail("不支持的支付方式");
        String total = r.str("totalPrice").trim();
        if (!total.isEmpty()) {
            try {
                if (new BigDecimal(total).compareTo(b.targetPrice) != 0) throw fail("订单金额有误，请刷新后重试");
            } catch (NumberFormatException e) {
                throw fail("订单金额有误，请刷新后重试");
            }
        }
        Store.Order o = last != null && last.orderStatus == 0 ? last : Store.newOrder(b, Store.now());
        o.address = addr.copy();
        o.paymentMethod = method;
        String remark = r.str("remark").trim();
        if (!remark.isEmpty()) o.remark = remark;
        r.msg = "下单成功";
        return o("orderNo", o.orderNo, "totalPrice", Store.money(o.totalPrice), "paymentMethod", method,
                "wechat", wechatParams(o), "alipay", alipayOrder(o));
    }

    static String wechatParams(Store.Order o) {
        String nonce = UUID.randomUUID().toString().replace("-", "");
        String ts = String.valueOf(System.currentTimeMillis() / 1000);
        String prepay = "wx" + o.orderNo;
        // WeChat Pay's app payment signs all six fields sent to the client, partnerid included,
        // sorted by name with the merchant key appended, and the prepayid comes from WeChat's
        // unified-order call; here the prepayid is just "wx" plus the order number, and the sign
        // is AccountApi.sha1 of a string that leaves out partnerid and is given no key.
        String sign = AccountApi.sha1("appid=wxstandin&noncestr=" + nonce + "&package=Sign=WXPay&prepayid=" + prepay + "&timestamp=" + ts);
        return Http.toJson(o("appid", "wxstandin", "partnerid", "1900000000", "prepayid", prepay, "package", "Sign=WXPay",
                "noncestr", nonce, "timestamp", ts, "sign", sign));
    }

    static String alipayOrder(Store.Order o) {
        Store.Goods g = Store.goods(o.productId);
        String biz = Http.toJson(o("out_trade_no", o.orderNo, "total_amount", Store.money(o.totalPrice),
                "subject", g.name, "product_code", "QUICK_MSECURITY_PAY"));
        String s = "app_id=standin&biz_content=" + URLEncoder.encode(biz, StandardCharsets.UTF_8)
                + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp="
                + URLEncoder.encode(Store.dateTime(System.currentTimeMillis()), StandardCharsets.UTF_8) + "&version=1.0";
        // Under sign_type RSA2, Alipay expects an RSA signature over the parameters made with the
        // merchant's private key; here the sign is AccountApi.sha1 of the joined parameter string,
        // with no key passed in, and app_id is a fixed value, so the Alipay SDK would not accept
        // this order string as a real one.
        return s + "&sign=" + AccountApi.sha1(s);
    }

    static JSONObject orderJson(Store.Order o) {
        Store.Goods g = Store.goods(o.productId);
        return o("id", o.id, "orderNo", o.orderNo, "orderStatus", o.orderStatus, "productId", o.productId,
                "bargaIninitiationRecordsId", o.bargainId, "mainImage", Http.abs(g.mainImage), "productName", g.name,
                "quantity", o.quantity, "totalPrice", Store.money(o.totalPrice));
    }

    static JSONObject orderDetails(Store.Order o) {
        long now = System.currentTimeMillis();
        JSONObject j = orderJson(o);
        j.put("originalPrice", Store.money(o.originalPrice));
        j.put("bargainDiscount", Store.money(o.originalPrice.subtract(o.totalPrice)));
        j.put("createTime", Store.dateTime(o.createTime));
        if (o.payTime != null) j.put("payTime", Store.dateTime(o.payTime));
        if (o.shippingTime != null) j.put("shippingTime", Store.dateTime(o.shippingTime));
        if (o.finishTime != null) j.put("finishTime", Store.dateTime(o.finishTime));
        j.put("payType", o.payTime == null ? "" : "alipay".equals(o.paymentMethod) ? "支付宝支付" : "微信支付");
        j.put("autoCloseTime", o.autoCloseTime);
        j.put("currentTime", now);
        if (o.orderStatus == 2 && o.shippingTime != null) {
            long left = Math.max(0, o.shippingTime + Store.RECEIPT_WINDOW - now);
            j.put("autoReceiptText", left / Store.DAY + "天" + (left % Store.DAY) / Store.HOUR + "小时");
        }
        if (o.logisticsInformation != null) j.put("logisticsInformation", Http.abs(o.logisticsInformation));
        if (o.remark != null) j.put("remark", o.remark);
        j.put("addressInfo", addressJson(o.address));
        return j;
    }
}
