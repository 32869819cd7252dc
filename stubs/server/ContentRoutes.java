// Stand-in for the app's servers: content (news, flash news, financial data and calendar, home menu and mall, live recordings, short videos).
package server;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/** News and flash news are written from the market's own price history; economic releases from the indicator table below. */
final class ContentRoutes {

    static final int NEWS_DAYS = 14;
    /** Live sessions: {start hour, start minute, minutes, name}. */
    static final Object[][] SESSIONS = {{9, 30, 60, "早间直播"}, {20, 0, 90, "晚间直播"}};

    /**
     * Economic indicators: title, country, publisher, frequency, star, decimals, base, spread, unit,
     * release rule (M:day = monthly on that day, F:n:weekday = n-th weekday of the month, W:weekday = weekly), hour, minute.
     */
    static final Object[][] INDICATORS = {
            {"美国非农就业人数(万人)", "美国", "美国劳工部", "月度", 5, 1, 18.0, 8.0, "万人", "F:1:6", 20, 30},
            {"美国失业率", "美国", "美国劳工部", "月度", 5, 1, 3.9, 0.2, "%", "F:1:6", 20, 30},
            {"美国CPI年率", "美国", "美国劳工部", "月度", 5, 1, 3.1, 0.3, "%", "M:12", 20, 30},
            {"美国初请失业金人数(万人)", "美国", "美国劳工部", "周度", 3, 1, 21.5, 1.5, "万人", "W:5", 20, 30},
            {"美国EIA原油库存变化(万桶)", "美国", "美国能源信息署", "周度", 4, 0, 0.0, 350.0, "万桶", "W:4", 22, 30},
            {"欧元区CPI年率", "欧元区", "欧盟统计局", "月度", 4, 1, 2.4, 0.3, "%", "M:17", 18, 0},
            {"中国制造业PMI", "中国", "国家统计局", "月度", 4, 1, 49.8, 0.6, "", "M:30", 9, 30},
            {"中国CPI年率", "中国", "国家统计局", "月度", 4, 1, 0.6, 0.4, "%", "M:9", 9, 30},
    };
    /** Scheduled events: content, country, star, rule, hour, minute. */
    static final Object[][] EVENTS = {
            {"美联储公布利率决议", "美国", 5, "F:3:4", 2, 0},
            {"欧洲央行公布利率决议", "欧元区", 5, "F:2:5", 20, 15},
            {"美联储主席发表讲话", "美国", 4, "F:4:3", 22, 0},
            {"中国央行公布贷款市场报价利率(LPR)", "中国", 3, "M:20", 9, 15},
    };

    private ContentRoutes() {
    }

    static void install() {
        StubServer.Handler news = r -> StubServer.page(news(r.str("type")), r);
        StubServer.route("app/news/bigNewsList", news);
        StubServer.route("app/news/itNewsList", news);
        StubServer.route("app/news/detailList", r -> StubServer.page(flash(), r));
        StubServer.route("app/news/newPubExpertView", r -> {
            long since = System.currentTimeMillis() - 6 * 60 * Market.MIN;
            int n = 0;
            for (Map<String, Object> a : MarketRoutes.analyses(null)) {
                n += (long) a.get("time") >= since ? 1 : 0;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("newNums", n);
            m.put("newPubFlag", n > 0);
            return m;
        });
        StubServer.route("app/news/finDataList", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            long now = System.currentTimeMillis();
            for (int i = 0; i < INDICATORS.length; i++) {
                long last = release(INDICATORS[i], now, false);
                long next = release(INDICATORS[i], now, true);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", i + 1);
                m.put("title", INDICATORS[i][0]);
                m.put("num", show(i, last) + INDICATORS[i][8]);
                m.put("desc", "前值 " + show(i, release(INDICATORS[i], last - 1, false)) + "，下期预期 "
                        + BigDecimal.valueOf(forecast(i, next)).setScale((int) INDICATORS[i][5], RoundingMode.HALF_UP).toPlainString());
                m.put("nowDate", fmt("yyyy-MM-dd HH:mm", last));
                m.put("nextDate", fmt("yyyy-MM-dd HH:mm", next));
                out.add(m);
            }
            return out;
        });
        StubServer.route("app/news/finDataDetail", r -> dataDetail(indicator(r.integer("id"))));
        StubServer.route("app/rili/list", r -> calendar(r.need("date"), r.integer("type") == null ? 1 : r.integer("type")));
        StubServer.route("app/rili/info", r -> {
            Integer id = r.integer("id");
            int i = indicator(id == null ? null : id / 100000);
            Object[] ind = INDICATORS[i];
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("title", ind[0]);
            m.put("publictime", fmt("yyyy-MM-dd HH:mm", release(ind, System.currentTimeMillis(), true)));
            m.put("country", ind[1]);
            m.put("institutions", ind[2]);
            m.put("impact", "数据高于预期通常利多" + ind[1] + "货币");
            m.put("frequency", ind[3]);
            m.put("focus", "实际值与预期值之差");
            m.put("paraphrase", ind[0] + "反映" + ind[1] + "经济的最新状况");
            m.put("method", "由" + ind[2] + "统计并公布");
            return m;
        });

        StubServer.route("app/general/menu", r -> {
            String[][] menus = {{"资讯", "/information/index"}, {"财经日历", "/finance/calendar"}, {"直播", "/live/room"},
                    {"牛人榜", "/master/day/new"}, {"盈利广场", "/square/list"}, {"专家解读", "/analysis/list"}};
            List<Map<String, Object>> out = new ArrayList<>();
            for (int k = 0; k < menus.length; k++) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("icon", StubServer.baseUrl() + "/banner/" + (20 + k) + ".png");
                m.put("name", menus[k][0]);
                m.put("url", menus[k][1]);
                out.add(m);
            }
            return out;
        });
        StubServer.route("appShop/list", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Market.Sku s : Market.M.skus.values()) {
                if (s.display) {
                    Market.Item i = Market.M.items.get(s.commodityId);
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("commodityId", s.commodityId);
                    m.put("display", true);
                    m.put("iconUrl", StubServer.baseUrl() + "/banner/" + (30 + Integer.parseInt(s.commodityId) % 10) + ".png");
                    m.put("shopDescribe", i.desc);
                    m.put("shopMaterial", i.name);
                    m.put("shopName", s.shopName == null ? s.name : s.shopName);
                    m.put("shopPrice", s.price);
                    m.put("shopWeight", s.shopWeight);
                    m.put("skuId", s.skuId);
                    m.put("skuName", s.name);
                    m.put("weightUnit", "份");
                    out.add(m);
                }
            }
            return out;
        });

        // --- live recordings and short videos: every past live session is a recording
        StubServer.route("liveRecord/list", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> s : recordings(null)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("name", s.get("title"));
                m.put("picture", s.get("thumbUrl"));
                m.put("durationDisplay", (long) s.get("duration") / 60 + "分钟");
                m.put("url", s.get("url"));
                out.add(m);
            }
            return StubServer.page(out, r);
        });
        StubServer.route("video/list/type", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (int k = 0; k < SESSIONS.length; k++) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("videoId", k + 1);
                m.put("name", SESSIONS[k][3]);
                out.add(m);
            }
            return out;
        });
        StubServer.route("video/list/content", r -> StubServer.page(recordings(r.integer("videoId")), r));
    }

    // ------------------------------------------------------------ news from the price history

    /** Daily moves of the last NEWS_DAYS days, newest first: {item, day start, open, close, high, low}. */
    static List<Object[]> dailyMoves() {
        List<Object[]> out = new ArrayList<>();
        long today = Market.M.dayStart(System.currentTimeMillis());
        for (int d = 1; d <= NEWS_DAYS; d++) {
            long day = today - d * Store.DAY;
            for (Market.Item i : Market.M.items.values()) {
                double o = Double.NaN;
                double c = Double.NaN;
                double h = -Double.MAX_VALUE;
                double l = Double.MAX_VALUE;
                for (Market.Bar b : i.bars) {
                    if (b.t >= day && b.t < day + Store.DAY) {
                        o = Double.isNaN(o) ? b.o : o;
                        c = b.c;
                        h = Math.max(h, b.h);
                        l = Math.min(l, b.l);
                    }
                }
                if (!Double.isNaN(o)) {
                    out.add(new Object[]{i, day, o, c, h, l});
                }
            }
        }
        return out;
    }

    static String newsTitle(Object[] mv) {
        Market.Item i = (Market.Item) mv[0];
        double o = (double) mv[2];
        double c = (double) mv[3];
        BigDecimal pct = BigDecimal.valueOf((c - o) * 100 / o).setScale(2, RoundingMode.HALF_UP);
        return fmt("M月d日", (long) mv[1]) + i.name + (pct.signum() >= 0 ? "收涨" : "收跌") + pct.abs().toPlainString()
                + "%，报" + Market.M.dec(i, c).toPlainString();
    }

    static String newsBody(Object[] mv) {
        Market.Item i = (Market.Item) mv[0];
        return i.name + "当日开盘 " + Market.M.dec(i, (double) mv[2]).toPlainString() + "，最高 "
                + Market.M.dec(i, (double) mv[4]).toPlainString() + "，最低 " + Market.M.dec(i, (double) mv[5]).toPlainString()
                + "，收盘 " + Market.M.dec(i, (double) mv[3]).toPlainString() + "。";
    }

    /** NewsInfo rows for a category: global all products, fut the commodities but gold, gc gold; other categories have no source. */
    private static List<Map<String, Object>> news(String type) {
        List<Map<String, Object>> out = new ArrayList<>();
        List<Object[]> moves = dailyMoves();
        for (int k = 0; k < moves.size(); k++) {
            Market.Item i = (Market.Item) moves.get(k)[0];
            boolean take = "global".equals(type) || type == null
                    || ("fut".equals(type) && "SPOT".equals(i.channel) && !"104".equals(i.id))
                    || ("gc".equals(type) && "104".equals(i.id));
            if (take) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("title", newsTitle(moves.get(k)));
                m.put("imgUrl", StubServer.baseUrl() + "/banner/" + (40 + k % 6) + ".png");
                m.put("source", "行情中心");
                m.put("time", (long) moves.get(k)[1] + Store.DAY - Market.MIN);
                m.put("link", StubServer.baseUrl() + "/web/news?id=" + k);
                out.add(m);
            }
        }
        return out;
    }

    /** FlashInfo rows: the hourly move of every product over the last two days, newest first. */
    private static List<Map<String, Object>> flash() {
        List<Map<String, Object>> out = new ArrayList<>();
        long hour = 60 * Market.MIN;
        long last = System.currentTimeMillis() / hour * hour;
        for (long t = last; t > last - 2 * Store.DAY; t -= hour) {
            for (Market.Item i : Market.M.items.values()) {
                double o = Double.NaN;
                double c = Double.NaN;
                for (Market.Bar b : i.bars) {
                    if (b.t >= t - hour && b.t < t) {
                        o = Double.isNaN(o) ? b.o : o;
                        c = b.c;
                    }
                }
                if (Double.isNaN(o)) {
                    continue;
                }
                BigDecimal pct = BigDecimal.valueOf((c - o) * 100 / o).setScale(2, RoundingMode.HALF_UP);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("content", "【" + i.name + "】过去一小时" + (pct.signum() >= 0 ? "上涨" : "下跌") + pct.abs().toPlainString()
                        + "%，现报" + Market.M.dec(i, c).toPlainString());
                m.put("tag", pct.abs().compareTo(new BigDecimal("0.5")) >= 0 ? "重要" : Market.M.channels.get(i.channel));
                m.put("time", t);
                m.put("date", fmt("yyyy-MM-dd", t));
                out.add(m);
            }
        }
        return out;
    }

    // ------------------------------------------------------------ economic data

    private static int indicator(Integer id) {
        if (id == null || id < 1 || id > INDICATORS.length) {
            throw new StubServer.ApiError(404, "数据不存在");
        }
        return id - 1;
    }

    /** The release at or before t (next=false) or after t (next=true) of an indicator or event rule. */
    static long release(Object[] def, long t, boolean next) {
        int ruleAt = def.length == 12 ? 9 : 3;
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(t);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        for (int d = 0; d < 400; d++) {
            if (matches((String) def[ruleAt], c)) {
                long at = c.getTimeInMillis() + ((int) def[ruleAt + 1] * 60L + (int) def[ruleAt + 2]) * Market.MIN;
                if (next ? at > t : at <= t) {
                    return at;
                }
            }
            c.add(Calendar.DAY_OF_MONTH, next ? 1 : -1);
        }
        return t;
    }

    private static boolean matches(String rule, Calendar c) {
        String[] p = rule.split(":");
        int dow = c.get(Calendar.DAY_OF_WEEK);
        switch (p[0]) {
            case "M":
                return c.get(Calendar.DAY_OF_MONTH) == Math.min(Integer.parseInt(p[1]), c.getActualMaximum(Calendar.DAY_OF_MONTH));
            case "W":
                return dow == Integer.parseInt(p[1]);
            default:
                return dow == Integer.parseInt(p[2]) && (c.get(Calendar.DAY_OF_MONTH) - 1) / 7 + 1 == Integer.parseInt(p[1]);
        }
    }

    /** The value of indicator i released at time at, from a generator seeded by both. */
    static double value(int i, long at) {
        Object[] ind = INDICATORS[i];
        Random rnd = new Random(at / Market.MIN * 31 + i);
        double v = (double) ind[6] + (double) ind[7] * rnd.nextGaussian();
        return BigDecimal.valueOf(v).setScale((int) ind[5], RoundingMode.HALF_UP).doubleValue();
    }

    static String show(int i, long at) {
        return BigDecimal.valueOf(value(i, at)).setScale((int) INDICATORS[i][5], RoundingMode.HALF_UP).toPlainString();
    }

    /** The forecast: the previous value moved a little toward the long-run level. */
    static double forecast(int i, long at) {
        double prev = value(i, release(INDICATORS[i], at - 1, false));
        double v = prev + ((double) INDICATORS[i][6] - prev) * 0.3;
        return BigDecimal.valueOf(v).setScale((int) INDICATORS[i][5], RoundingMode.HALF_UP).doubleValue();
    }

    private static Map<String, Object> valueInfo(int i, double v) {
        int offset = (int) INDICATORS[i][5];
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("offset", offset);
        m.put("value", (int) Math.round(v * Math.pow(10, offset)));
        return m;
    }

    /** DataDetailInfo of the latest release; category 1 (the payrolls) also carries the unemployment rate. */
    private static Map<String, Object> dataDetail(int i) {
        Object[] ind = INDICATORS[i];
        long now = System.currentTimeMillis();
        long last = release(ind, now, false);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("actualValue", valueInfo(i, value(i, last)));
        m.put("category", i == 0 ? 1 : 2);
        m.put("categoryName", ind[0]);
        List<Map<String, Object>> lines = new ArrayList<>();
        String[] texts = {(String) ind[2], ind[3] + "，北京时间 " + fmt("HH:mm", last), ind[4] + "星",
                ind[0] + "由" + ind[2] + "统计公布", ind[0] + "反映" + ind[1] + "经济的最新状况"};
        for (int k = 0; k < texts.length; k++) {
            Map<String, Object> line = new LinkedHashMap<>();
            line.put("lineDetail", texts[k]);
            line.put("lineName", k + 1);
            lines.add(line);
        }
        m.put("characterContent", lines);
        m.put("isNew", now - last < Store.DAY ? 1 : 0);
        m.put("predictiveValue", valueInfo(i, forecast(i, last)));
        m.put("previousValue", valueInfo(i, value(i, release(ind, last - 1, false))));
        m.put("publicationTime", release(ind, now, true));
        m.put("unempActualValue", i == 0 ? valueInfo(1, value(1, release(INDICATORS[1], now, false))) : null);
        m.put("unempPredictiveValue", i == 0 ? valueInfo(1, forecast(1, release(INDICATORS[1], now, false))) : null);
        return m;
    }

    /** app/rili/list: type 1 the releases of that day (FinanceDataInfo), type 2 its events (FinanceEventInfo). */
    private static List<Map<String, Object>> calendar(String date, int type) throws Exception {
        long day = new SimpleDateFormat("yyyyMMdd").parse(date).getTime();
        long now = System.currentTimeMillis();
        int dayNo = (int) ((day + Market.M.tzOffset) / Store.DAY);
        List<Map<String, Object>> out = new ArrayList<>();
        Object[][] defs = type == 2 ? EVENTS : INDICATORS;
        for (int i = 0; i < defs.length; i++) {
            long at = release(defs[i], day - 1, true);
            if (at >= day + Store.DAY) {
                continue;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            if (type == 2) {
                m.put("star", defs[i][2]);
                m.put("id", dayNo * 10 + i);
                m.put("public_time", fmt("HH:mm", at));
                m.put("eventcontent", defs[i][0]);
                m.put("country", defs[i][1]);
            } else {
                boolean released = at <= now;
                m.put("previous", show(i, release(defs[i], at - 1, false)));
                m.put("consensus", BigDecimal.valueOf(forecast(i, at)).setScale((int) defs[i][5], RoundingMode.HALF_UP).toPlainString());
                m.put("actual", released ? show(i, at) : "");
                m.put("status_name", released ? (value(i, at) >= forecast(i, at) ? "利多" : "利空") : "未公布");
                m.put("star", defs[i][4]);
                m.put("title", defs[i][0]);
                m.put("time_show", fmt("HH:mm", at));
                m.put("country", defs[i][1]);
                m.put("id", (i + 1) * 100000 + dayNo % 100000);
            }
            out.add(m);
        }
        out.sort((a, b) -> String.valueOf(a.getOrDefault("time_show", a.get("public_time")))
                .compareTo(String.valueOf(b.getOrDefault("time_show", b.get("public_time")))));
        return out;
    }

    // ------------------------------------------------------------ live sessions

    /** The live session around t: {start, end, session index}, or null outside sessions. */
    static long[] session(long t) {
        long day = Market.M.dayStart(t);
        for (int k = 0; k < SESSIONS.length; k++) {
            long start = day + ((int) SESSIONS[k][0] * 60L + (int) SESSIONS[k][1]) * Market.MIN;
            long end = start + (int) SESSIONS[k][2] * Market.MIN;
            if (t >= start && t < end) {
                return new long[]{start, end, k};
            }
        }
        return null;
    }

    /** The next session starting after t: {start, end, index}. */
    static long[] nextSession(long t) {
        long day = Market.M.dayStart(t);
        for (int d = 0; d < 2; d++) {
            for (int k = 0; k < SESSIONS.length; k++) {
                long start = day + d * Store.DAY + ((int) SESSIONS[k][0] * 60L + (int) SESSIONS[k][1]) * Market.MIN;
                if (start > t) {
                    return new long[]{start, start + (int) SESSIONS[k][2] * Market.MIN, k};
                }
            }
        }
        return null;
    }

    /** ShortVideoInfo rows: the finished sessions of the last week (kind = session index + 1, null for all), newest first. */
    private static List<Map<String, Object>> recordings(Integer kind) {
        List<Map<String, Object>> out = new ArrayList<>();
        long now = System.currentTimeMillis();
        long today = Market.M.dayStart(now);
        for (int d = 0; d < 7; d++) {
            for (int k = SESSIONS.length - 1; k >= 0; k--) {
                long start = today - d * Store.DAY + ((int) SESSIONS[k][0] * 60L + (int) SESSIONS[k][1]) * Market.MIN;
                long end = start + (int) SESSIONS[k][2] * Market.MIN;
                if (end > now || (kind != null && kind != 0 && kind != k + 1)) {
                    continue;
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("title", fmt("M月d日 ", start) + SESSIONS[k][3] + "回放");
                m.put("thumbUrl", StubServer.baseUrl() + "/banner/" + (50 + k) + ".png");
                m.put("duration", (end - start) / 1000);
                m.put("playbackCount", 0);
                m.put("url", StubServer.baseUrl() + "/live/record/" + fmt("yyyyMMdd", start) + "-" + (k + 1) + ".mp4");
                out.add(m);
            }
        }
        return out;
    }

    static String fmt(String pattern, long t) {
        return new SimpleDateFormat(pattern).format(new Date(t));
    }
}
