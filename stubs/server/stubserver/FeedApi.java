// Part of the stand-in for the youxuan app's backend (and the outside services it used) that can't be had here:
// the discover feed (posts, likes, follows, comments), friends and requests, and the three rankings.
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

/**
 * Maps feed, comment, friend and ranking routes to handlers over the shared in-memory Store. Most
 * lists are sorted newest first, cut by page using the request's pageNum and pageSize, and wrapped
 * by rows. Post likes and follows take an explicit on or off and never add a duplicate, while
 * comment likes toggle. Comments are two levels deep: a reply to a reply is attached to its
 * top-level comment, and further replies are paged older than the lastReplyTime cursor. A request
 * to someone whose own request to you is pending accepts theirs instead. Rankings sum invites,
 * amounts helped or earnings over the last 7 or 30 days, or all time.
 */
final class FeedApi {
    private FeedApi() {
    }

    /** Replies shown inline under a top-level comment (the newest ones); the rest are paged by the app. */
    static final int INLINE_REPLIES = 2;

    static void register(Map<String, StubServer.Api> m) {
        m.put("/api/discover/list", r -> postRows(r, new ArrayList<>(S.posts)));
        m.put("/api/discover/userPosts", r -> {
            String target = target(r).userId;
            List<Store.Post> l = new ArrayList<>();
            for (Store.Post p : S.posts) if (p.userId.equals(target)) l.add(p);
            return postRows(r, l);
        });
        m.put("/api/discover/userLikes", r -> {
            String target = target(r).userId;
            List<Store.PostLike> likes = new ArrayList<>();
            for (Store.PostLike l : S.postLikes) if (l.userId.equals(target) && Store.post(l.postId) != null) likes.add(l);
            likes.sort(Comparator.comparingLong((Store.PostLike l) -> l.time).reversed());
            List<JSONObject> out = new ArrayList<>();
            for (Store.PostLike l : page(likes, r.pageNum(), r.pageSize())) out.add(postJson(Store.post(l.postId), r.user.userId));
            return rows(out);
        });
        m.put("/api/discover/publish", FeedApi::publish);
        m.put("/api/discover/like", FeedApi::likePost);
        m.put("/api/user/follow", r -> follow(r, true));
        m.put("/api/user/unfollow", r -> follow(r, false));
        m.put("/api/discover/comment/list", FeedApi::comments);
        m.put("/api/discover/comment/add", FeedApi::addComment);
        m.put("/api/discover/comment/like", FeedApi::likeComment);

        m.put("/api/friend/list", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (Store.User f : Store.friendsOf(r.user.userId)) out.add(friendJson(f));
            return out;
        });
        m.put("/api/friend/newCount", r -> {
            int n = 0;
            for (Store.FriendRequest fr : S.friendRequests) if (fr.to.equals(r.user.userId) && fr.status == 0) n++;
            return o("count", n);
        });
        m.put("/api/friend/applyList", r -> {
            List<Store.FriendRequest> l = new ArrayList<>();
            for (Store.FriendRequest fr : S.friendRequests) if (fr.to.equals(r.user.userId)) l.add(fr);
            l.sort(Comparator.comparingLong((Store.FriendRequest fr) -> fr.time).reversed());
            List<JSONObject> out = new ArrayList<>();
            for (Store.FriendRequest fr : page(l, r.pageNum(), r.pageSize())) {
                Store.User u = Store.user(fr.from);
                out.add(o("requestId", String.valueOf(fr.requestId), "requesterUserId", fr.from, "nickname", u.nickname,
                        "avatarUrl", Http.abs(u.avatarUrl), "greetingMessage", fr.greetingMessage == null ? "" : fr.greetingMessage,
                        "requestStatus", fr.status, "createTime", Store.dateTime(fr.time)));
            }
            return rows(out);
        });
        m.put("/api/friend/handleApply", FeedApi::handleApply);
        m.put("/api/friend/apply", FeedApi::applyFriend);
        m.put("/api/ranking/invite", r -> ranking(r, 0));
        m.put("/api/ranking/bargain", r -> ranking(r, 1));
        m.put("/api/ranking/reward", r -> ranking(r, 2));
    }

    static Store.User target(Http.Req r) {
        Store.User t = Store.user(r.str("targetUserId"));
        if (t == null) throw fail("用户不存在");
        return t;
    }

    static JSONObject friendJson(Store.User f) {
        return o("friendId", f.userId, "nickname", f.nickname, "avatarUrl", Http.abs(f.avatarUrl));
    }

    // ------------------------------------------------------------------ posts

    static JSONObject postRows(Http.Req r, List<Store.Post> posts) {
        posts.sort(Comparator.comparingLong((Store.Post p) -> p.publishTime).reversed());
        List<JSONObject> out = new ArrayList<>();
        for (Store.Post p : page(posts, r.pageNum(), r.pageSize())) out.add(postJson(p, r.user.userId));
        return rows(out);
    }

    static JSONObject postJson(Store.Post p, String viewerId) {
        Store.User author = Store.user(p.userId);
        List<JSONObject> images = new ArrayList<>();
        for (String u : p.imageUrls) images.add(o("sampleImgUrl", Http.abs(u)));
        Store.Goods g = p.productId == null ? null : Store.goods(p.productId);
        return o("id", p.id, "userId", p.userId, "nickname", author.nickname, "avatarUrl", Http.abs(author.avatarUrl),
                "contentText", p.contentText, "contentType", p.contentType, "imageUrls", images,
                "videoUrl", Http.abs(p.videoUrl), "videoCover", Http.abs(p.videoCover),
                "productId", g == null ? "" : String.valueOf(g.productId), "productName", g == null ? "" : g.name,
                "mainImage", g == null ? "" : Http.abs(g.mainImage),
                "targetPrice", g == null ? "" : Store.money(g.targetPrice), "originalPrice", g == null ? "" : Store.money(g.originalPrice),
                "likeCount", Store.postLikeCount(p.id), "likeStatus", Store.liked(p.id, viewerId) ? 1 : 0,
                "commentCount", Store.commentCount(p.id), "shareCount", p.shareCount,
                "isFollowed", Store.follows(viewerId, p.userId) ? "1" : "0",
                "publishTime", Store.fmt(p.publishTime, "yyyy-MM-dd HH:mm"));
    }

    static Object publish(Http.Req r) {
        String text = r.str("contentText").trim();
        int type = r.optInt("contentType") == null ? 1 : r.optInt("contentType");
        if (text.isEmpty()) throw fail("请输入动态内容");
        if (text.length() > 500) throw fail("动态内容不能超过500字");
        if (Services.blocked(text) != null) throw fail("内容包含违规信息，请修改后再发布");
        Store.Post p = new Store.Post();
        Integer pid = r.optInt("productId");
        if (pid != null) {
            if (Store.goods(pid) == null) throw fail("关联的商品不存在");
            p.productId = pid;
        }
        if (type == 2) {
            p.videoUrl = r.str("videoUrl").trim();
            p.videoCover = r.str("videoCover").trim();
            if (p.videoUrl.isEmpty() || p.videoCover.isEmpty()) throw fail("视频上传未完成，请重试");
        } else if (type == 1) {
            p.imageUrls = r.strList("imageUrls");
            if (p.imageUrls.size() > 9) throw fail("最多上传9张图片");
        } else {
            throw fail("不支持的动态类型");
        }
        p.id = Store.next("post");
        p.userId = r.user.userId;
        p.contentType = type;
        p.contentText = text;
        p.publishTime = Store.now();
        S.posts.add(p);
        r.msg = "发布成功";
        return postJson(p, r.user.userId);
    }

    static Store.Post post(Http.Req r, String key) {
        Integer id = r.optInt(key);
        Store.Post p = id == null ? null : Store.post(id);
        if (p == null) throw fail("动态不存在或已删除");
        return p;
    }

    static Object likePost(Http.Req r) {
        Store.Post p = post(r, "discoverContentId");
        String action = r.str("action");
        boolean like;
        if (action.equals("like")) like = true;
        else if (action.equals("unlike")) like = false;
        else throw fail("操作类型有误");
        String me = r.user.userId;
        if (like && !Store.liked(p.id, me)) {
            Store.PostLike l = new Store.PostLike();
            l.postId = p.id;
            l.userId = me;
            l.time = Store.now();
            S.postLikes.add(l);
        } else if (!like) {
            S.postLikes.removeIf(l -> l.postId == p.id && l.userId.equals(me));
        }
        r.msg = like ? "点赞成功" : "已取消点赞";
        return o("likeStatus", like ? 1 : 0, "likeCount", Store.postLikeCount(p.id));
    }

    static Object follow(Http.Req r, boolean on) {
        Store.User t = target(r);
        String me = r.user.userId;
        if (t.userId.equals(me)) throw fail("不能关注自己");
        if (on && !Store.follows(me, t.userId)) {
            Store.Follow f = new Store.Follow();
            f.from = me;
            f.to = t.userId;
            f.time = Store.now();
            S.follows.add(f);
        } else if (!on) {
            S.follows.removeIf(f -> f.from.equals(me) && f.to.equals(t.userId));
        }
        r.msg = on ? "关注成功" : "已取消关注";
        return o("isFollowed", on ? "1" : "0");
    }

    // ------------------------------------------------------------------ comments

    static List<Store.Comment> replies(int rootId) {
        List<Store.Comment> l = new ArrayList<>();
        for (Store.Comment c : S.comments) if (c.rootId == rootId) l.add(c);
        l.sort(Comparator.comparingLong((Store.Comment c) -> c.time).reversed());
        return l;
    }

    static JSONObject commentJson(Store.Comment c, String viewerId) {
        Store.User u = Store.user(c.userId);
        Store.Post p = Store.post(c.postId);
        int likes = 0;
        boolean liked = false;
        for (Store.CommentLike l : S.commentLikes)
            if (l.commentId == c.id) {
                likes++;
                if (l.userId.equals(viewerId)) liked = true;
            }
        boolean root = c.rootId == 0;
        int replyCount = root ? replies(c.id).size() : 0;
        Store.User replied = root ? null : Store.user(c.replyUserId);
        return o("id", c.id, "userId", c.userId, "nickname", u.nickname, "avatarUrl", Http.abs(u.avatarUrl),
                "content", c.content, "createTime", Store.dateTime(c.time), "createTimeText", Store.ago(c.time),
                "likeCount", String.valueOf(likes), "isLiked", liked ? "1" : "0",
                "childTotalCount", String.valueOf(replyCount), "replyCount", String.valueOf(replyCount),
                "replyNickname", replied == null ? "" : replied.nickname, "replyUserId", root ? "" : c.replyUserId,
                "commentType", root ? "0" : "1", "parentId", String.valueOf(c.rootId),
                "rootId", String.valueOf(root ? c.id : c.rootId), "level", root ? "1" : "2",
                "isAuthor", p != null && p.userId.equals(c.userId) ? "1" : "0",
                "hasMoreChildren", replyCount > INLINE_REPLIES ? "1" : "0",
                "shownChildCount", String.valueOf(Math.min(replyCount, INLINE_REPLIES)));
    }

    static Object comments(Http.Req r) {
        Store.Post p = post(r, "contentId");
        String me = r.user.userId;
        int type = r.optInt("commentType") == null ? 0 : r.optInt("commentType");
        List<JSONObject> out = new ArrayList<>();
        if (type == 0) {
            List<Store.Comment> roots = new ArrayList<>();
            for (Store.Comment c : S.comments) if (c.postId == p.id && c.rootId == 0) roots.add(c);
            roots.sort(Comparator.comparingLong((Store.Comment c) -> c.time).reversed());
            for (Store.Comment c : page(roots, r.pageNum(), r.pageSize())) {
                JSONObject j = commentJson(c, me);
                List<Store.Comment> reps = replies(c.id);
                List<JSONObject> children = new ArrayList<>();
                for (Store.Comment rep : reps.subList(0, Math.min(INLINE_REPLIES, reps.size()))) children.add(commentJson(rep, me));
                if (!children.isEmpty()) {
                    j.put("children", children);
                    j.put("lastReplyTime", reps.get(children.size() - 1).time);
                }
                out.add(j);
            }
        } else {
            Store.Comment root = Store.comment(r.intReq("parentId"));
            if (root == null || root.postId != p.id) throw fail("评论不存在");
            if (root.rootId != 0) root = Store.comment(root.rootId);
            Long cursor = r.optLong("lastReplyTime");
            List<Store.Comment> older = new ArrayList<>();
            for (Store.Comment c : replies(root.id)) if (cursor == null || cursor <= 0 || c.time < cursor) older.add(c);
            for (Store.Comment c : page(older, r.pageNum(), r.pageSize())) out.add(commentJson(c, me));
        }
        return rows(out);
    }

    static Object addComment(Http.Req r) {
        Store.Post p = post(r, "contentId");
        String content = r.str("content").trim();
        if (content.isEmpty()) throw fail("请输入评论内容");
        if (content.length() > 500) throw fail("评论内容不能超过500字");
        if (Services.blocked(content) != null) throw fail("评论包含违规信息，请修改后再发送");
        Store.Comment c = new Store.Comment();
        int type = r.optInt("commentType") == null ? 0 : r.optInt("commentType");
        if (type == 1) {
            Integer parent = r.optInt("parentId");
            Store.Comment root = parent == null ? null : Store.comment(parent);
            if (root == null || root.postId != p.id) throw fail("回复的评论不存在");
            if (root.rootId != 0) root = Store.comment(root.rootId);
            c.rootId = root.id;
            String replyTo = r.str("replyUserId").trim();
            if (replyTo.isEmpty()) replyTo = root.userId;
            if (Store.user(replyTo) == null) throw fail("回复的用户不存在");
            c.replyUserId = replyTo;
        }
        c.id = Store.next("comment");
        c.postId = p.id;
        c.userId = r.user.userId;
        c.content = content;
        c.time = Store.now();
        S.comments.add(c);
        r.msg = "评论成功";
        return commentJson(c, r.user.userId);
    }

    static Object likeComment(Http.Req r) {
        Store.Comment c = Store.comment(r.intReq("commentId"));
        if (c == null) throw fail("评论不存在或已删除");
        String me = r.user.userId;
        boolean had = S.commentLikes.removeIf(l -> l.commentId == c.id && l.userId.equals(me));
        if (!had) {
            Store.CommentLike l = new Store.CommentLike();
            l.commentId = c.id;
            l.userId = me;
            S.commentLikes.add(l);
        }
        int n = 0;
        for (Store.CommentLike l : S.commentLikes) if (l.commentId == c.id) n++;
        r.msg = had ? "已取消点赞" : "点赞成功";
        return o("isLiked", had ? "0" : "1", "likeCount", String.valueOf(n));
    }

    // ------------------------------------------------------------------ friends

    static Object handleApply(Http.Req r) {
        Store.FriendRequest fr = null;
        Integer id = r.optInt("requestId");
        for (Store.FriendRequest x : S.friendRequests) if (id != null && x.requestId == id) fr = x;
        if (fr == null || !fr.to.equals(r.user.userId)) throw fail("好友申请不存在");
        if (fr.status != 0) throw fail("该好友申请已处理");
        String accept = r.str("accept");
        if (accept.equals("1")) {
            fr.status = 1;
            r.msg = "已添加好友";
        } else if (accept.equals("2")) {
            fr.status = 2;
            r.msg = "已拒绝";
        } else {
            throw fail("操作类型有误");
        }
        return o("requestId", String.valueOf(fr.requestId), "requestStatus", fr.status);
    }

    static Object applyFriend(Http.Req r) {
        Store.User t = Store.user(r.str("receiverUserId"));
        String me = r.user.userId;
        if (t == null) throw fail("用户不存在");
        if (t.userId.equals(me)) throw fail("不能添加自己为好友");
        if (Store.friends(me, t.userId)) throw fail("你们已经是好友了");
        String greeting = r.str("greetingMessage").trim();
        if (greeting.length() > 50) throw fail("验证消息不能超过50字");
        if (Services.blocked(greeting) != null) throw fail("验证消息包含违规内容");
        for (Store.FriendRequest fr : S.friendRequests) {
            if (fr.status != 0) continue;
            if (fr.from.equals(me) && fr.to.equals(t.userId)) throw fail("已发送过好友申请，请等待对方通过");
            if (fr.from.equals(t.userId) && fr.to.equals(me)) {
                fr.status = 1;
                r.msg = "对方也申请了添加你，已成为好友";
                return o("friendStatus", "1");
            }
        }
        Store.FriendRequest fr = new Store.FriendRequest();
        fr.requestId = Store.next("friendRequest");
        fr.from = me;
        fr.to = t.userId;
        fr.greetingMessage = greeting;
        fr.source = r.str("source");
        fr.time = Store.now();
        S.friendRequests.add(fr);
        r.msg = "添加请求已发送";
        return o("friendStatus", "2", "requestId", String.valueOf(fr.requestId));
    }

    // ------------------------------------------------------------------ rankings

    /** Per user for one period: invitees registered, amount helped-cut, earnings received. */
    static final class Score {
        Store.User user;
        int invites;
        BigDecimal helped = BigDecimal.ZERO, reward = BigDecimal.ZERO;

        double value(int group) {
            return group == 0 ? invites : group == 1 ? helped.doubleValue() : reward.doubleValue();
        }
    }

    static Object ranking(Http.Req r, int group) {
        String type = r.str("type");
        long now = System.currentTimeMillis();
        long since = type.equals("week") ? now - 7 * Store.DAY : type.equals("month") ? now - 30 * Store.DAY : Long.MIN_VALUE;
        Map<String, Score> scores = new java.util.LinkedHashMap<>();
        for (Store.User u : S.users.values()) {
            Score s = new Score();
            s.user = u;
            scores.put(u.userId, s);
        }
        for (Store.User u : S.users.values())
            if (u.inviterId != null && u.registeredAt >= since && scores.containsKey(u.inviterId)) scores.get(u.inviterId).invites++;
        for (Store.Bargain b : S.bargains)
            for (Store.Participant p : b.participants)
                if (p.helped && p.helpedAt >= since && scores.containsKey(p.userId))
                    scores.get(p.userId).helped = scores.get(p.userId).helped.add(p.amount);
        for (Store.Earning e : S.earnings)
            if (e.time >= since && scores.containsKey(e.userId))
                scores.get(e.userId).reward = scores.get(e.userId).reward.add(e.amount);
        List<Score> all = new ArrayList<>(scores.values());
        all.sort(Comparator.comparingDouble((Score s) -> s.value(group)).reversed()
                .thenComparing(s -> s.user.registeredAt));
        // Ranked are those with a score; the list is filled up to three rows (the app's podium needs three).
        List<Score> ranked = new ArrayList<>();
        for (Score s : all) if (s.value(group) > 0 || ranked.size() < 3) ranked.add(s);
        List<JSONObject> rows = new ArrayList<>();
        JSONObject mine = null;
        for (int i = 0; i < ranked.size(); i++) {
            Score s = ranked.get(i);
            JSONObject row = o("ranking", i + 1, "userId", s.user.userId, "nickname", s.user.nickname,
                    "avatarUrl", Http.abs(s.user.avatarUrl), "inviteCount", s.invites,
                    "bargainAmount", Store.money(s.helped), "revenueSplitAmount", Store.money(s.reward));
            rows.add(row);
            if (s.user.userId.equals(r.user.userId) && s.value(group) > 0) mine = row;
        }
        if (mine == null) {
            Score s = scores.get(r.user.userId);
            mine = o("ranking", 0, "inviteCount", s.invites, "bargainAmount", Store.money(s.helped),
                    "revenueSplitAmount", Store.money(s.reward));
        }
        return o("currentUserRank", mine, "rankingList", rows(page(rows, r.pageNum(), r.has("pageSize") ? r.pageSize() : 100)));
    }
}
