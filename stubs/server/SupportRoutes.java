// Stand-in for the app's servers: the AI customer-service chat (preset questions, history, streamed SSE reply at GET agent/streamChat).
package server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The assistant answers from the server's state (config, the asker's account, market hours); unknown questions go to human service. */
final class SupportRoutes {

    static final String[] PRESET = {"如何充值？", "如何提现？", "我的账户余额是多少？", "我的持仓情况", "现在可以交易吗？", "如何实名认证？", "直播什么时候开始？"};
    static final int CHUNK = 6;
    static final long CHUNK_DELAY_MS = 40;

    /** asker (user id, else device id) -> Message rows, oldest first. */
    static final Map<String, List<Map<String, Object>>> CHATS = new HashMap<>();

    private SupportRoutes() {
    }

    static void install() {
        CHATS.clear();
        StubServer.route("agent/conversationCreate", r -> {
            chat(r);
            List<String> out = new ArrayList<>();
            for (String q : PRESET) {
                out.add(q);
            }
            return out;
        });
        StubServer.route("agent/getChatList", r -> {
            // page 1 is the newest messages; each row list stays in time order
            List<Map<String, Object>> all = chat(r);
            Integer no = r.integer("pageNo");
            Integer size = r.integer("pageSize");
            int pageNo = no == null || no < 1 ? 1 : no;
            int pageSize = size == null || size < 1 ? 10 : size;
            int to = Math.max(0, all.size() - (pageNo - 1) * pageSize);
            int from = Math.max(0, to - pageSize);
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("list", new ArrayList<>(all.subList(from, to)));
            page.put("haveNext", from > 0);
            return page;
        });
        StubServer.route("agent/streamChat", r -> {
            String question = r.str("message");
            if (question == null || question.trim().isEmpty()) {
                throw new StubServer.ApiError(400, "请输入问题");
            }
            List<Map<String, Object>> chat = chat(r);
            chat.add(message("user", question, System.currentTimeMillis()));
            String answer = answer(question, r.userOrNull());
            chat.add(message("assistant", answer, System.currentTimeMillis()));
            HttpExchange ex = r.ex;
            Thread t = new Thread(() -> stream(ex, answer), "stub-sse");
            t.setDaemon(true);
            t.start();
            return StubServer.HANDLED;
        });
    }

    private static List<Map<String, Object>> chat(StubServer.Req r) {
        Store.User u = r.userOrNull();
        String key = u != null ? u.userId : "device:" + (r.deviceId() == null ? "" : r.deviceId());
        return CHATS.computeIfAbsent(key, k -> new ArrayList<>());
    }

    private static Map<String, Object> message(String sender, String content, long time) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("sender", sender);
        m.put("content", content);
        m.put("messageType", 0);
        m.put("mediaUrl", null);
        m.put("voiceDuration", 0);
        m.put("time", time);
        return m;
    }

    /** Writes the answer as server-sent events: quoted text chunks, then a "complete" event. */
    private static void stream(HttpExchange ex, String answer) {
        try {
            ex.getResponseHeaders().set("Content-Type", "text/event-stream;charset=UTF-8");
            ex.getResponseHeaders().set("Cache-Control", "no-cache");
            ex.sendResponseHeaders(200, 0);
            try (OutputStream os = ex.getResponseBody()) {
                for (int k = 0; k < answer.length(); k += CHUNK) {
                    String part = answer.substring(k, Math.min(answer.length(), k + CHUNK));
                    String quoted = "\"" + part.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n") + "\"";
                    os.write(("data: " + quoted + "\n\n").getBytes(StandardCharsets.UTF_8));
                    os.flush();
                    Thread.sleep(CHUNK_DELAY_MS);
                }
                os.write("event: complete\ndata: done\n\n".getBytes(StandardCharsets.UTF_8));
                os.flush();
            }
        } catch (IOException | InterruptedException e) {
            ex.close();
        }
    }

    /** The reply to a question, from the current state (callers hold StubServer.LOCK). */
    static String answer(String question, Store.User u) {
        String q = question.trim();
        StringBuilder a = new StringBuilder();
        if (q.contains("充值")) {
            a.append("充值入口：我的 - 充值，选择金额和支付方式后提交。").append(Store.S.frontConfig.get("rechargeTips")).append("。");
        } else if (q.contains("提现")) {
            a.append("提现入口：我的 - 提现。").append(Store.S.frontConfig.get("withdrawTips")).append("。")
                    .append(Store.S.frontConfig.get("cantWithdrawAmountInfo")).append("。");
        } else if (q.contains("余额") || q.contains("资金")) {
            if (u == null) {
                a.append("请先登录后再查询账户余额。");
            } else {
                a.append("您的可用余额为 ").append(u.balance.toPlainString()).append(" 元，持仓占用 ")
                        .append(Trading.T.frozen(u).toPlainString()).append(" 元。");
            }
        } else if (q.contains("持仓") || q.contains("订单")) {
            if (u == null) {
                a.append("请先登录后再查询持仓。");
            } else {
                List<Trading.Position> ps = Trading.T.positionsOf(u);
                a.append("您当前有 ").append(ps.size()).append(" 笔持仓");
                a.append(ps.isEmpty() ? "。" : "，浮动盈亏 " + Trading.T.floating(u).toPlainString() + " 元。");
            }
        } else if (q.contains("交易") || q.contains("休市") || q.contains("开市")) {
            for (Market.Item i : Market.M.tradable()) {
                a.append(i.name).append(i.open ? "：交易中，现价 " + Market.M.price(i).toPlainString()
                        : "：休市，开市时间 " + Market.M.nextOpen(i)).append("\n");
            }
        } else if (q.contains("实名")) {
            a.append(u == null ? "请先登录后再查询实名状态。" : u.realName != null ? "您已完成实名认证。"
                    : "您尚未实名认证，入口：我的 - 实名认证。" + Store.S.frontConfig.get("realNameTips") + "。");
        } else if (q.contains("直播")) {
            long now = System.currentTimeMillis();
            long[] s = ContentRoutes.session(now);
            if (s != null) {
                a.append(ContentRoutes.SESSIONS[(int) s[2]][3]).append("正在进行，").append(ContentRoutes.fmt("HH:mm", s[1])).append(" 结束。");
            } else {
                long[] n = ContentRoutes.nextSession(now);
                a.append("下一场").append(ContentRoutes.SESSIONS[(int) n[2]][3]).append("于 ")
                        .append(ContentRoutes.fmt("MM-dd HH:mm", n[0])).append(" 开始。");
            }
        } else {
            a.append("抱歉，暂时没有理解您的问题。您可以换个说法，或点击“人工客服”咨询。");
        }
        return a.toString().trim();
    }
}
