// Stand-in for the app's servers: message center and notices, the live room, and the live-room chat (HTTP plus STOMP at /webSocket/im).
package server;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Messages: system notices (a few, stored), order notices from the user's closed trades, quotation notices from daily moves of 1% or more. */
final class MessageRoutes {

    static final String[][] TYPES = {{"SYS_NOTICE", "系统通知"}, {"QUOTE_NOTICE", "行情提醒"}, {"ORDER_NOTICE", "订单通知"}};
    static final String LIVE_ROOM = "1";
    static final int LATEST = 30;
    static final int QUOTE_NOTICE_DAYS = 3;

    static final List<Map<String, Object>> NOTICES = new ArrayList<>();
    /** userId -> ids of read messages. */
    static final Map<String, Set<Integer>> READ = new HashMap<>();
    /** roomId -> ChatMessageInfo rows, oldest first. */
    static final Map<String, List<Map<String, Object>>> ROOMS = new HashMap<>();
    static long nextChatId;

    private MessageRoutes() {
    }

    static void install() {
        NOTICES.clear();
        READ.clear();
        ROOMS.clear();
        nextChatId = 1;
        long now = System.currentTimeMillis();
        // links as the app's Navigator takes them: an in-app route, or the in-app browser on a page ({web}: the web host)
        notice(1, "交易时间说明", "各商品交易时间以行情页显示为准，休市期间不能下单。", "/app/main?tab=tab_quotation", now - 3 * Store.DAY);
        notice(2, "风险提示", "行情有风险，交易需谨慎。请根据自身情况合理安排资金。",
                "investment://zt/app/browser?url={web}/protocol/disclaimer.html", now - 2 * Store.DAY);
        notice(3, "直播预告", "每日 09:30 早间直播、20:00 晚间直播，欢迎进入直播间交流。", null, now - Store.DAY);
        ROOMS.put(LIVE_ROOM, new ArrayList<>());
        List<Object[]> said = new ArrayList<>();
        for (Store.User u : CommunityRoutes.SEED) {
            for (Trading.Position p : Trading.T.positionsOf(u)) {
                said.add(new Object[]{u, "我" + (p.openDirector == 1 ? "买涨" : "买跌") + "了" + Market.M.items.get(p.commodityId).name
                        + "，开仓价 " + p.holdPositionPrice.toPlainString(), p.openDate});
            }
        }
        said.sort((a, b) -> Long.compare((long) a[2], (long) b[2]));
        for (Object[] x : said) {
            chat(LIVE_ROOM, (Store.User) x[0], (String) x[1], (long) x[2]);
        }
        QuoteSocket.addPath("/webSocket/im", null);

        // --- message center
        StubServer.route("message/type", r -> categories(r.userOrNull()));
        StubServer.route("message/newUnread/num", r -> categories(r.userOrNull()));
        StubServer.Handler anyUnread = r -> {
            Store.User u = r.userOrNull();
            return u != null && unread(u) > 0;
        };
        StubServer.route("message/newUnread", anyUnread);
        StubServer.route("message/unread", anyUnread);
        StubServer.Handler list = r -> {
            Store.User u = r.user();
            String type = r.str("type");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> m : messages(u)) {
                if (type == null || type.equals(m.get("type"))) {
                    out.add(m);
                }
            }
            return StubServer.page(out, r);
        };
        StubServer.route("message/newList", list);
        StubServer.route("message/list", list);
        StubServer.route("message/read", r -> {
            Store.User u = r.user();
            find(u, r.integer("msgId"));
            READ.computeIfAbsent(u.userId, k -> new HashSet<>()).add(r.integer("msgId"));
            return unread(u);
        });
        StubServer.Handler detail = r -> {
            Store.User u = r.user();
            Map<String, Object> m = find(u, r.integer("msgId"));
            READ.computeIfAbsent(u.userId, k -> new HashSet<>()).add(r.integer("msgId"));
            m.put("readed", true);
            return m;
        };
        StubServer.route("message/detail", detail);
        StubServer.route("message/getDetail", detail);
        StubServer.route("message/clearUnread", r -> {
            Store.User u = r.user();
            int n = unread(u);
            for (Map<String, Object> m : messages(u)) {
                READ.computeIfAbsent(u.userId, k -> new HashSet<>()).add((Integer) m.get("id"));
            }
            return n;
        });
        StubServer.route("notice/list", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (int k = NOTICES.size() - 1; k >= 0 && out.size() < 5; k--) {
                out.add(copy(NOTICES.get(k)));
            }
            return out;
        });

        // --- live room and its chat
        StubServer.route("live/info", r -> {
            long t = System.currentTimeMillis();
            long[] s = ContentRoutes.session(t);
            long[] next = s == null ? ContentRoutes.nextSession(t) : s;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("name", ContentRoutes.SESSIONS[(int) next[2]][3]);
            m.put("pic", StubServer.baseUrl() + "/banner/" + (50 + next[2]) + ".png");
            m.put("playUrl", s == null ? null : StubServer.baseUrl() + "/live/stream/" + ContentRoutes.fmt("yyyyMMdd", s[0])
                    + "-" + (s[2] + 1) + ".m3u8");
            m.put("liveStatus", s != null ? "LIVING" : next[0] - t < 30 * Market.MIN ? "READY" : "END");
            m.put("time", ContentRoutes.fmt("MM-dd HH:mm", next[0]) + "-" + ContentRoutes.fmt("HH:mm", next[1]));
            m.put("chatRoomId", LIVE_ROOM);
            return m;
        });
        StubServer.route("live/permission", r -> {
            Store.User u = r.user();
            boolean paid = false;
            for (Store.Flow f : u.recharges) {
                paid |= f.paid;
            }
            if (!paid && u.balance.signum() <= 0 && Trading.T.historyOf(u.userId).isEmpty() && Trading.T.positionsOf(u).isEmpty()) {
                throw new StubServer.ApiError(1200, "充值任意金额或完成一笔交易即可观看直播");
            }
            return null;
        });
        StubServer.route("im/message/latest", r -> {
            List<Map<String, Object>> msgs = room(r.need("roomId"));
            return new ArrayList<>(msgs.subList(Math.max(0, msgs.size() - LATEST), msgs.size()));
        });
        StubServer.route("im/message/history", r -> {
            long after = r.integer("id") == null ? 0 : r.integer("id");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> m : room(r.need("roomId"))) {
                if ((long) m.get("id") > after) {
                    out.add(m);
                }
            }
            return out;
        });
        StubServer.route("im/message/add", r -> {
            Store.User u = r.user();
            String roomId = r.need("roomId");
            room(roomId);
            String content = r.str("content") == null ? "" : r.str("content").trim();
            if (content.isEmpty()) {
                throw new StubServer.ApiError(400, "请输入消息内容");
            }
            if (content.length() > 200) {
                throw new StubServer.ApiError(400, "消息不能超过200字");
            }
            if (r.str("messageType") != null && !"TEXT".equals(r.str("messageType"))) {
                throw new StubServer.ApiError(400, "不支持的消息类型");
            }
            return chat(roomId, u, content, System.currentTimeMillis());
        });
    }

    private static void notice(int id, String title, String content, String link, long time) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("type", "SYS_NOTICE");
        m.put("title", title);
        m.put("content", content);
        m.put("link", link);
        m.put("createTime", time);
        m.put("readed", false);
        NOTICES.add(m);
    }

    /** A notice as served: its link names the web host that this run serves. */
    private static Map<String, Object> copy(Map<String, Object> n) {
        Map<String, Object> m = new LinkedHashMap<>(n);
        m.computeIfPresent("link", (k, v) -> ((String) v).replace("{web}", StubServer.baseUrl()));
        return m;
    }

    /** Every MessageInfo of the user, newest first, with its read flag. */
    static List<Map<String, Object>> messages(Store.User u) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> n : NOTICES) {
            out.add(copy(n));
        }
        for (Trading.Record rec : Trading.T.historyOf(u.userId)) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", Integer.parseInt(rec.tradeId));
            m.put("type", "ORDER_NOTICE");
            m.put("title", "订单已平仓");
            m.put("content", rec.commodityName + " " + rec.num + "手" + (rec.closeDirector == 2 ? "买涨" : "买跌") + "订单已平仓，平仓价 "
                    + rec.closePrice.toPlainString() + "，盈亏 " + rec.closeGainAndLoss.toPlainString() + " 元");
            m.put("link", null);
            m.put("createTime", rec.closeDate);
            out.add(m);
        }
        List<Object[]> moves = ContentRoutes.dailyMoves();
        for (int k = 0; k < moves.size(); k++) {
            Object[] mv = moves.get(k);
            double o = (double) mv[2];
            double c = (double) mv[3];
            if (Math.abs(c - o) / o < 0.01 || (long) mv[1] < System.currentTimeMillis() - QUOTE_NOTICE_DAYS * Store.DAY) {
                continue;
            }
            Market.Item i = (Market.Item) mv[0];
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", 800000000 + (int) (((long) mv[1] / Store.DAY) % 100000) * 100 + new ArrayList<>(Market.M.items.keySet()).indexOf(i.id));
            m.put("type", "QUOTE_NOTICE");
            m.put("title", i.name + "大幅" + (c > o ? "上涨" : "下跌") + BigDecimal.valueOf(Math.abs(c - o) * 100 / o)
                    .setScale(2, RoundingMode.HALF_UP).toPlainString() + "%");
            m.put("content", ContentRoutes.newsBody(mv));
            m.put("link", StubServer.baseUrl() + "/web/news?id=" + k);
            m.put("createTime", (long) mv[1] + Store.DAY - Market.MIN);
            out.add(m);
        }
        Set<Integer> read = READ.getOrDefault(u.userId, new HashSet<>());
        for (Map<String, Object> m : out) {
            m.put("readed", read.contains((Integer) m.get("id")));
        }
        out.sort((a, b) -> Long.compare((long) b.get("createTime"), (long) a.get("createTime")));
        return out;
    }

    private static int unread(Store.User u) {
        int n = 0;
        for (Map<String, Object> m : messages(u)) {
            n += (boolean) m.get("readed") ? 0 : 1;
        }
        return n;
    }

    private static Map<String, Object> find(Store.User u, Integer id) {
        for (Map<String, Object> m : messages(u)) {
            if (m.get("id").equals(id)) {
                return m;
            }
        }
        throw new StubServer.ApiError(404, "消息不存在");
    }

    /** MessageCateInfo rows with the user's unread counts (0 when logged out). */
    private static List<Map<String, Object>> categories(Store.User u) {
        List<Map<String, Object>> all = u == null ? new ArrayList<>() : messages(u);
        List<Map<String, Object>> out = new ArrayList<>();
        for (String[] t : TYPES) {
            int n = 0;
            for (Map<String, Object> m : all) {
                n += t[0].equals(m.get("type")) && !(boolean) m.get("readed") ? 1 : 0;
            }
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("name", t[1]);
            c.put("type", t[0]);
            c.put("unreadCount", n);
            out.add(c);
        }
        return out;
    }

    private static List<Map<String, Object>> room(String roomId) {
        List<Map<String, Object>> msgs = ROOMS.get(roomId);
        if (msgs == null) {
            throw new StubServer.ApiError(404, "聊天室不存在");
        }
        return msgs;
    }

    /** Stores a ChatMessageInfo and sends it to every subscriber of the room. */
    private static Map<String, Object> chat(String roomId, Store.User u, String content, long time) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", nextChatId++);
        m.put("roomId", roomId);
        m.put("userId", u.userId);
        m.put("nickname", u.showNickname);
        m.put("avatar", u.profilePhoto);
        m.put("content", content);
        m.put("messageType", "TEXT");
        m.put("time", time);
        ROOMS.get(roomId).add(m);
        QuoteSocket.publish("/topic/new_message_" + roomId, StubServer.GSON.toJson(m));
        return m;
    }
}
