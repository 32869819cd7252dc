// Stand-in for the app's servers: the forum (posts, topics, comments, likes, reports, follows, notifications; paged by pageNum).
package server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ForumRoutes {

    /** A post hidden from everyone once this many users reported it. */
    static final int REPORTS_TO_HIDE = 3;
    static final String[][] TOPICS = {
            {"行情交流", "聊聊今天的行情"}, {"交易心得", "分享你的交易经验"}, {"新手问答", "新手常见问题"}, {"晒单广场", "晒出你的盈利单"}};

    static final class Topic {
        int id;
        String title;
        String remark;
        transient int imgNo;
    }

    static final class Post {
        String articleId;
        int topicId;
        String userId;
        String title;
        String context;
        String image;
        long createTime;
        final List<String[]> likes = new ArrayList<>();      // {userId, time}
        final List<Map<String, Object>> replies = new ArrayList<>();
        final Set<String> reporters = new HashSet<>();
        int shares;
    }

    static final List<Topic> topics = new ArrayList<>();
    static final List<Post> posts = new ArrayList<>();             // newest first
    /** userId -> users they follow. */
    static final Map<String, Set<String>> following = new HashMap<>();
    /** userId -> posts they blocked. */
    static final Map<String, Set<String>> blocked = new HashMap<>();
    /** userId -> {likes seen until, replies seen until}. */
    static final Map<String, long[]> seen = new HashMap<>();
    static long nextId;

    private ForumRoutes() {
    }

    static void install() {
        topics.clear();
        posts.clear();
        following.clear();
        blocked.clear();
        seen.clear();
        nextId = 1;
        for (int k = 0; k < TOPICS.length; k++) {
            Topic t = new Topic();
            t.id = k + 1;
            t.title = TOPICS[k][0];
            t.remark = TOPICS[k][1];
            t.imgNo = 60 + k;
            topics.add(t);
        }
        seed();

        StubServer.route("moments/adver", r -> {
            // one banner per topic with posts, busiest first
            List<Map<String, Object>> out = new ArrayList<>();
            for (Topic t : hotTopics()) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("mainPhoto", StubServer.baseUrl() + "/banner/" + t.imgNo + ".png");
                m.put("title", t.title);
                m.put("linkUrl", "/forum/post/list?topicId=" + t.id + "&title=" + t.title);
                out.add(m);
            }
            return out;
        });
        StubServer.route("moments/topic/list", r -> StubServer.page(topicRows(topics), r));
        StubServer.route("moments/topic/hot/list", r -> StubServer.page(topicRows(hotTopics()), r));
        StubServer.route("moments/article/list/all", r -> StubServer.page(postRows(r.userOrNull(), p -> true), r));
        StubServer.route("moments/article/list", r -> {
            Integer topicId = r.integer("topicId");
            return StubServer.page(postRows(r.userOrNull(), p -> topicId == null || p.topicId == topicId), r);
        });
        StubServer.route("moments/follower/article/list", r -> {
            Store.User me = r.user();
            Set<String> mine = following.getOrDefault(me.userId, new HashSet<>());
            return StubServer.page(postRows(me, p -> mine.contains(p.userId)), r);
        });
        StubServer.route("moments/article/list/userId", r -> {
            Store.User me = r.userOrNull();
            String id = r.str("selectId") != null ? r.str("selectId") : me == null ? null : me.userId;
            return StubServer.page(postRows(me, p -> p.userId.equals(id)), r);
        });
        StubServer.route("moments/article/info", r -> postRow(post(r.need("articleId")), r.userOrNull()));
        StubServer.route("moments/article/replyList", r -> {
            List<Map<String, Object>> out = new ArrayList<>(post(r.need("articleId")).replies);
            out.sort((a, b) -> Long.compare((long) b.get("time"), (long) a.get("time")));
            return StubServer.page(out, r);
        });
        StubServer.route("moments/article/create", r -> {
            Store.User me = r.user();
            String title = text(r.str("title"), "请输入标题", 50);
            String context = text(r.str("context"), "请输入内容", 2000);
            Integer topicId = r.integer("topicId");
            if (topicId == null || topicId < 1 || topicId > topics.size()) {
                throw new StubServer.ApiError(400, "请选择话题");
            }
            Post p = create(me, topicId, title, context, System.currentTimeMillis());
            p.image = r.str("image");
            return p.articleId;
        });
        StubServer.route("moments/article/addReply", r -> {
            Store.User me = r.user();
            reply(post(r.need("articleId")), me, text(r.str("context"), "请输入评论内容", 500), System.currentTimeMillis());
            return null;
        });
        StubServer.route("moments/article/like", r -> {
            Store.User me = r.user();
            Post p = post(r.need("articleId"));
            for (String[] l : p.likes) {
                if (l[0].equals(me.userId)) {
                    throw new StubServer.ApiError(409, "您已经赞过了");
                }
            }
            p.likes.add(new String[]{me.userId, String.valueOf(System.currentTimeMillis())});
            return null;
        });
        StubServer.route("moments/report", r -> {
            Store.User me = r.user();
            Post p = post(r.need("articleId"));
            text(r.str("context"), "请填写举报原因", 200);
            if (!p.reporters.add(me.userId)) {
                throw new StubServer.ApiError(409, "您已举报过该帖子");
            }
            return null;
        });
        StubServer.route("moments/block", r -> {
            Store.User me = r.user();
            blocked.computeIfAbsent(me.userId, k -> new HashSet<>()).add(post(r.need("articleId")).articleId);
            return null;
        });
        StubServer.route("moments/article/sharing", r -> {
            post(r.need("articleId")).shares++;
            return null;
        });

        // --- users and follows
        StubServer.route("moments/userinfo", r -> {
            Store.User me = r.userOrNull();
            String id = r.str("selectId");
            Store.User u = id == null ? me : Store.S.usersById.get(id);
            if (u == null) {
                throw id == null ? new StubServer.ApiError(402, "登录已失效，请重新登录") : new StubServer.ApiError(404, "用户不存在");
            }
            return userRow(u, me);
        });
        StubServer.route("moments/followAction", r -> {
            Store.User me = r.user();
            Store.User u = Store.S.usersById.get(r.need("follower"));
            if (u == null) {
                throw new StubServer.ApiError(404, "用户不存在");
            }
            if (u == me) {
                throw new StubServer.ApiError(400, "不能关注自己");
            }
            Set<String> mine = following.computeIfAbsent(me.userId, k -> new LinkedHashSet<>());
            // the app sends type "1" to cancel a follow and "0" to follow (FollowPresenterImpl)
            if ("1".equals(r.str("type"))) {
                mine.remove(u.userId);
            } else {
                mine.add(u.userId);
            }
            return null;
        });
        // followingList lists whom selectId follows, followerList those who follow selectId (FollowUsersPresenterImpl)
        StubServer.route("moments/followingList", r -> {
            Store.User me = r.user();
            Store.User who = r.str("selectId") == null ? me : Store.S.usersById.get(r.str("selectId"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (String id : following.getOrDefault(who == null ? "" : who.userId, new HashSet<>())) {
                out.add(0, userRow(Store.S.usersById.get(id), me));
            }
            return StubServer.page(out, r);
        });
        StubServer.route("moments/followerList", r -> {
            Store.User me = r.user();
            Store.User who = r.str("selectId") == null ? me : Store.S.usersById.get(r.str("selectId"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map.Entry<String, Set<String>> e : following.entrySet()) {
                if (who != null && e.getValue().contains(who.userId)) {
                    out.add(userRow(Store.S.usersById.get(e.getKey()), me));
                }
            }
            return StubServer.page(out, r);
        });

        // --- notifications: likes and comments others left on my posts
        StubServer.route("moments/user/likes", r -> StubServer.page(likesOnMine(r.user(), false), r));
        StubServer.route("moments/user/likes/unread", r -> StubServer.page(likesOnMine(r.user(), true), r));
        StubServer.route("moments/user/replys", r -> StubServer.page(repliesOnMine(r.user(), false), r));
        StubServer.route("moments/user/replys/unread", r -> StubServer.page(repliesOnMine(r.user(), true), r));
    }

    private interface Filter {
        boolean take(Post p);
    }

    private static String text(String v, String empty, int max) {
        String t = v == null ? "" : v.trim();
        if (t.isEmpty()) {
            throw new StubServer.ApiError(400, empty);
        }
        if (t.length() > max) {
            throw new StubServer.ApiError(400, "内容不能超过" + max + "字");
        }
        return t;
    }

    private static Post post(String articleId) {
        for (Post p : posts) {
            if (p.articleId.equals(articleId) && p.reporters.size() < REPORTS_TO_HIDE) {
                return p;
            }
        }
        throw new StubServer.ApiError(404, "帖子不存在或已删除");
    }

    private static Post create(Store.User u, int topicId, String title, String context, long time) {
        Post p = new Post();
        p.articleId = String.valueOf(nextId++);
        p.topicId = topicId;
        p.userId = u.userId;
        p.title = title;
        p.context = context;
        p.createTime = time;
        posts.add(0, p);
        return p;
    }

    private static void reply(Post p, Store.User u, String context, long time) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("context", context);
        c.put("nickname", u.showNickname);
        c.put("profilePhoto", u.profilePhoto);
        c.put("replyStatusId", String.valueOf(nextId++));
        c.put("time", time);
        c.put("userId", u.userId);
        p.replies.add(c);
    }

    /** BaseForumUser.followingStatus: 0 not followed, 1 followed, 2 self, 3 mutual. */
    private static int followStatus(Store.User me, String userId) {
        if (me == null) {
            return 0;
        }
        if (me.userId.equals(userId)) {
            return 2;
        }
        boolean iFollow = following.getOrDefault(me.userId, new HashSet<>()).contains(userId);
        boolean theyFollow = following.getOrDefault(userId, new HashSet<>()).contains(me.userId);
        return iFollow ? (theyFollow ? 3 : 1) : 0;
    }

    /** PostInfo as the viewer sees it. */
    private static Map<String, Object> postRow(Post p, Store.User me) {
        Store.User u = Store.S.usersById.get(p.userId);
        boolean liked = false;
        for (String[] l : p.likes) {
            liked |= me != null && l[0].equals(me.userId);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("nickname", u.showNickname);
        m.put("userId", u.userId);
        m.put("followingStatus", followStatus(me, u.userId));
        m.put("articleId", p.articleId);
        m.put("title", p.title);
        m.put("context", p.context);
        m.put("image", p.image);
        m.put("profilePhoto", u.profilePhoto);
        m.put("createTime", p.createTime);
        m.put("likes", p.likes.size());
        m.put("replys", p.replies.size());
        m.put("likeStatus", liked ? 1 : 0);
        return m;
    }

    private static List<Map<String, Object>> postRows(Store.User me, Filter f) {
        Set<String> hidden = me == null ? new HashSet<>() : blocked.getOrDefault(me.userId, new HashSet<>());
        List<Map<String, Object>> out = new ArrayList<>();
        for (Post p : posts) {
            if (f.take(p) && p.reporters.size() < REPORTS_TO_HIDE && !hidden.contains(p.articleId)) {
                out.add(postRow(p, me));
            }
        }
        return out;
    }

    /** ForumUser: counts of followers and followed users. */
    private static Map<String, Object> userRow(Store.User u, Store.User me) {
        int followers = 0;
        for (Set<String> s : following.values()) {
            followers += s.contains(u.userId) ? 1 : 0;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("nickname", u.showNickname);
        m.put("userId", u.userId);
        m.put("followingStatus", followStatus(me, u.userId));
        m.put("profilePhoto", u.profilePhoto);
        m.put("follower", followers);
        m.put("following", following.getOrDefault(u.userId, new HashSet<>()).size());
        return m;
    }

    private static List<Map<String, Object>> topicRows(List<Topic> list) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Topic t : list) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", t.id);
            m.put("title", t.title);
            m.put("remark", t.remark);
            m.put("img", StubServer.baseUrl() + "/banner/" + t.imgNo + ".png");
            out.add(m);
        }
        return out;
    }

    /** Topics with posts in the last 7 days, most posts first. */
    private static List<Topic> hotTopics() {
        long since = System.currentTimeMillis() - 7 * Store.DAY;
        Map<Topic, Integer> count = new LinkedHashMap<>();
        for (Post p : posts) {
            if (p.createTime >= since) {
                count.merge(topics.get(p.topicId - 1), 1, Integer::sum);
            }
        }
        List<Topic> out = new ArrayList<>(count.keySet());
        out.sort((a, b) -> count.get(b) - count.get(a));
        return out;
    }

    /** PostLikeInfo rows: likes by others on my posts, newest first; unread only those after the last full read. */
    private static List<Map<String, Object>> likesOnMine(Store.User me, boolean unreadOnly) {
        long[] s = seen.computeIfAbsent(me.userId, k -> new long[2]);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Post p : posts) {
            if (!p.userId.equals(me.userId)) {
                continue;
            }
            for (String[] l : p.likes) {
                long t = Long.parseLong(l[1]);
                if (!l[0].equals(me.userId) && (!unreadOnly || t > s[0])) {
                    Store.User u = Store.S.usersById.get(l[0]);
                    Map<String, Object> m = postRow(p, me);
                    m.put("likerNickname", u.showNickname);
                    m.put("likerProfilePhoto", u.profilePhoto);
                    m.put("likerTime", t);
                    out.add(m);
                }
            }
        }
        out.sort((a, b) -> Long.compare((long) b.get("likerTime"), (long) a.get("likerTime")));
        if (!unreadOnly) {
            s[0] = System.currentTimeMillis();
        }
        return out;
    }

    /** PostReplyInfo rows: comments by others on my posts, newest first. */
    private static List<Map<String, Object>> repliesOnMine(Store.User me, boolean unreadOnly) {
        long[] s = seen.computeIfAbsent(me.userId, k -> new long[2]);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Post p : posts) {
            if (!p.userId.equals(me.userId)) {
                continue;
            }
            for (Map<String, Object> c : p.replies) {
                long t = (long) c.get("time");
                if (!me.userId.equals(c.get("userId")) && (!unreadOnly || t > s[1])) {
                    Map<String, Object> m = postRow(p, me);
                    m.put("replyContext", c.get("context"));
                    m.put("replyNickname", c.get("nickname"));
                    m.put("replyProfilePhoto", c.get("profilePhoto"));
                    m.put("replyTime", t);
                    out.add(m);
                }
            }
        }
        out.sort((a, b) -> Long.compare((long) b.get("replyTime"), (long) a.get("replyTime")));
        if (!unreadOnly) {
            s[1] = System.currentTimeMillis();
        }
        return out;
    }

    /** Posts by the seed traders about their own recent trades, with a few comments and likes among them. */
    private static void seed() {
        List<Store.User> seedUsers = CommunityRoutes.SEED;
        List<Trading.Record> done = new ArrayList<>();
        for (Trading.Record rec : Trading.T.history) {
            if (done.size() < 12 && seedUsers.contains(Store.S.usersById.get(rec.userId))) {
                done.add(rec);
            }
        }
        for (int k = done.size() - 1; k >= 0; k--) {
            Trading.Record rec = done.get(k);
            Store.User u = Store.S.usersById.get(rec.userId);
            boolean gain = rec.closeGainAndLoss.signum() > 0;
            Post p = create(u, gain ? 4 : 2, rec.commodityName + (gain ? "小赚一笔" : "这单止损了"),
                    rec.commodityName + " " + (rec.closeDirector == 2 ? "买涨" : "买跌") + "，" + rec.openPrice.toPlainString() + " 开仓，"
                            + rec.closePrice.toPlainString() + " 平仓，盈亏 " + rec.closeGainAndLoss.toPlainString() + " 元。",
                    rec.closeDate + 5 * Market.MIN);
            Store.User other = seedUsers.get((seedUsers.indexOf(u) + 1) % seedUsers.size());
            if (gain) {
                p.likes.add(new String[]{other.userId, String.valueOf(p.createTime + Market.MIN)});
            } else {
                reply(p, other, "下单前设好止损，" + rec.commodityName + "波动不小。", p.createTime + 2 * Market.MIN);
            }
        }
        for (int k = 0; k < seedUsers.size(); k++) {
            following.computeIfAbsent(seedUsers.get(k).userId, x -> new LinkedHashSet<>())
                    .add(seedUsers.get((k + 1) % seedUsers.size()).userId);
        }
    }
}
