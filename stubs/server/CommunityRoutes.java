// Stand-in for the app's servers: copy-trading community (masters, day/week rankings, follow settings, profit notices).
package server;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * A master is any user with at least MIN_TRADES closed trades and a gain in the ranked week; the seed
 * users below are traders whose past trades are replayed on the market's own price history.
 */
final class CommunityRoutes {

    static final int MIN_TRADES = 3;
    static final String[] SEED_NAMES = {"稳健老张", "白银猎手", "趋势为王", "短线小李", "原油观察", "金价守望"};
    /** The seed traders, also the first forum authors. */
    static final List<Store.User> SEED = new ArrayList<>();

    private CommunityRoutes() {
    }

    static void install() {
        // The traders are invented at install from a fixed seed, so the same random draws repeat
        // on each start, while their times still follow the clock and the market's bars.
        seed(new Random(20240601L));
        StubServer.route("cattle/list", r -> {
            long weekStart = weekStart(System.currentTimeMillis()) - (r.bool("lastWeek") ? 7 * Store.DAY : 0);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Store.User u : Store.S.usersById.values()) {
                Map<String, Object> m = master(u, weekStart, weekStart + 7 * Store.DAY);
                if (m != null) {
                    out.add(m);
                }
            }
            out.sort((a, b) -> ((BigDecimal) b.get("weekGainRate")).compareTo((BigDecimal) a.get("weekGainRate")));
            return StubServer.page(out, r);
        });
        StubServer.route("cattle/info", r -> {
            Store.User u = Store.S.usersById.get(r.need("cattleId"));
            if (u == null) {
                throw new StubServer.ApiError(404, "用户不存在");
            }
            Object[] stats = Trading.T.stats(u.userId);
            Map<String, Object> m = profile(u, weekStart(System.currentTimeMillis()) + 7 * Store.DAY);
            m.put("weekGainRate", stats[0]);
            m.put("weekWinRate", stats[1]);
            m.put("winStreak", stats[2]);
            return m;
        });
        StubServer.route("cattle/follow/status/followPush", r -> {
            Store.User u = r.user();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("followStatus", u.followStatus);
            m.put("followPushStatus", u.followPushStatus);
            return m;
        });
        StubServer.route("cattle/follow", r -> {
            r.user().followStatus = switchValue(r);
            return null;
        });
        StubServer.route("cattle/followPush", r -> {
            r.user().followPushStatus = switchValue(r);
            return null;
        });
        StubServer.route("follow/list/gain", r -> {
            // open orders of this week's gaining masters, best master first
            long weekStart = weekStart(System.currentTimeMillis());
            List<Map<String, Object>> masters = new ArrayList<>();
            for (Store.User u : Store.S.usersById.values()) {
                Map<String, Object> m = master(u, weekStart, weekStart + 7 * Store.DAY);
                if (m != null) {
                    masters.add(m);
                }
            }
            masters.sort((a, b) -> ((BigDecimal) b.get("weekGainRate")).compareTo((BigDecimal) a.get("weekGainRate")));
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> m : masters) {
                out.addAll((List<?>) m.get("holdTradeList"));
            }
            return out.subList(0, Math.min(10, out.size()));
        });
        StubServer.route("gain/top/list", r -> dayTop(r));
        StubServer.route("gain/newList", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Trading.Record rec : Trading.T.history) {
                if (rec.closeGainAndLoss.signum() > 0 && out.size() < 20) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("commodityId", rec.commodityId);
                    m.put("commodityName", rec.commodityName);
                    m.put("nickname", Store.S.usersById.get(rec.userId).showNickname);
                    m.put("gainMoney", rec.closeGainAndLoss);
                    out.add(m);
                }
            }
            return out;
        });
    }

    private static boolean switchValue(StubServer.Req r) {
        Integer v = r.integer("followNum");
        if (v == null || (v != 0 && v != 1)) {
            throw new StubServer.ApiError(400, "参数错误 followNum");
        }
        return v == 1;
    }

    /** Monday 00:00 of t's week in the server's time zone. */
    static long weekStart(long t) {
        long day = Market.M.dayStart(t);
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.setTimeInMillis(day);
        return day - (c.get(java.util.Calendar.DAY_OF_WEEK) + 5) % 7 * Store.DAY;
    }

    /** MasterInfo without the stats. */
    private static Map<String, Object> profile(Store.User u, long endTime) {
        List<Map<String, Object>> holds = new ArrayList<>();
        for (Trading.Position p : Trading.T.positionsOf(u)) {
            if (!"COUPON".equals(p.tradeType)) {
                holds.add(TradeRoutes.followOrder(p));
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("endTime", endTime);
        m.put("holdTradeList", holds);
        m.put("holdTradeTotal", holds.size());
        m.put("level", RewardRoutes.level(u.exper));
        m.put("nickname", u.showNickname);
        // Point-back and sex are always 0, and neither is read from the user.
        m.put("pointBack", 0);
        m.put("profilePhoto", u.profilePhoto);
        m.put("sex", 0);
        m.put("userId", u.userId);
        return m;
    }

    /** MasterInfo for the window [from, to), or null when the user is no master there. */
    private static Map<String, Object> master(Store.User u, long from, long to) {
        BigDecimal gain = BigDecimal.ZERO;
        BigDecimal paid = BigDecimal.ZERO;
        int wins = 0;
        int count = 0;
        int streak = 0;
        boolean streakOpen = true;
        for (Trading.Record rec : Trading.T.history) {
            if (!rec.userId.equals(u.userId) || rec.closeDate >= to) {
                continue;
            }
            if (streakOpen) {
                if (rec.closeGainAndLoss.signum() > 0) {
                    streak++;
                } else {
                    streakOpen = false;
                }
            }
            if (rec.closeDate >= from) {
                count++;
                gain = gain.add(rec.closeGainAndLoss);
                paid = paid.add(rec.prepay.multiply(BigDecimal.valueOf(rec.num)));
                wins += rec.closeGainAndLoss.signum() > 0 ? 1 : 0;
            }
        }
        if (count < MIN_TRADES || gain.signum() <= 0) {
            return null;
        }
        Map<String, Object> m = profile(u, to);
        m.put("weekGainRate", gain.multiply(BigDecimal.valueOf(100)).divide(paid, 2, RoundingMode.HALF_UP));
        m.put("weekWinRate", BigDecimal.valueOf(wins * 100L).divide(BigDecimal.valueOf(count), 2, RoundingMode.HALF_UP));
        m.put("winStreak", streak);
        return m;
    }

    /** DayProfitInfo: the caller's row for the day, and the day's profit ranking (profitList). */
    private static Map<String, Object> dayTop(StubServer.Req r) throws Exception {
        long day = Market.M.dayStart(System.currentTimeMillis());
        String date = r.str("date");
        if (date != null) {
            day = Market.M.dayStart(new SimpleDateFormat("yyyy-M-d").parse(date).getTime());
        }
        Map<String, BigDecimal> sums = new LinkedHashMap<>();
        for (Trading.Record rec : Trading.T.history) {
            if (rec.closeDate >= day && rec.closeDate < day + Store.DAY) {
                sums.merge(rec.userId, rec.closeGainAndLoss, BigDecimal::add);
            }
        }
        List<Map.Entry<String, BigDecimal>> ranked = new ArrayList<>();
        for (Map.Entry<String, BigDecimal> e : sums.entrySet()) {
            if (e.getValue().signum() > 0) {
                ranked.add(e);
            }
        }
        ranked.sort((a, b) -> b.getValue().compareTo(a.getValue()));
        Store.User me = r.userOrNull();
        String listDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date(day));
        List<Map<String, Object>> rows = new ArrayList<>();
        String myRank = null;
        for (int k = 0; k < ranked.size(); k++) {
            Store.User u = Store.S.usersById.get(ranked.get(k).getKey());
            boolean myself = me != null && me.userId.equals(u.userId);
            if (myself) {
                myRank = String.valueOf(k + 1);
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("point", u.points);
            row.put("experience", u.exper);
            row.put("level", RewardRoutes.level(u.exper));
            row.put("listDate", listDate);
            row.put("nickname", u.showNickname);
            // Fixed zeros, as in profile.
            row.put("pointBack", 0);
            row.put("profilePhoto", u.profilePhoto);
            row.put("profitAmount", ranked.get(k).getValue());
            row.put("sex", 0);
            row.put("userId", u.userId);
            row.put("myself", myself);
            rows.add(row);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("endTime", day + Store.DAY);
        m.put("level", me == null ? 0 : RewardRoutes.level(me.exper));
        m.put("nickname", me == null ? null : me.showNickname);
        m.put("profilePhoto", me == null ? null : me.profilePhoto);
        m.put("profitAmount", me == null ? BigDecimal.ZERO.setScale(2) : sums.getOrDefault(me.userId, BigDecimal.ZERO.setScale(2)));
        m.put("profitList", StubServer.page(rows, r).get("list"));
        m.put("rank", myRank);
        m.put("userId", me == null ? null : me.userId);
        return m;
    }

    // ------------------------------------------------------------ seed traders

    /** Seed users whose trades of the last 14 days are replayed on the market's minute bars; each keeps one open order. */
    private static void seed(Random rnd) {
        SEED.clear();
        long now = System.currentTimeMillis();
        List<Market.Item> items = Market.M.tradable();
        List<Trading.Record> records = new ArrayList<>();
        for (int n = 0; n < SEED_NAMES.length; n++) {
            // Seed accounts get made-up mobile numbers of one fixed pattern, with no password and
            // no invite.
            Store.User u = Store.S.createUser("1990000" + String.format("%04d", n + 1), null, null);
            u.nickname = SEED_NAMES[n];
            u.showNickname = SEED_NAMES[n];
            u.createTime = now - 60 * Store.DAY;
            SEED.add(u);
            double skill = 0.55 + 0.04 * n;
            for (int d = 14; d >= 0; d--) {
                int trades = 1 + rnd.nextInt(3);
                for (int k = 0; k < trades; k++) {
                    Market.Item item = items.get(rnd.nextInt(items.size()));
                    long open = Market.M.dayStart(now) - d * Store.DAY + (long) (rnd.nextDouble() * Store.DAY);
                    long close = open + (10 + rnd.nextInt(230)) * Market.MIN;
                    Market.Bar a = bar(item, open);
                    Market.Bar b = bar(item, close);
                    if (a == null || b == null || b.t >= now - Market.MIN || a == b) {
                        continue;
                    }
                    // The outcome is drawn, not traded: with probability skill the recorded
                    // direction matches the real move between the two bars. For example, with n =
                    // 0 the skill is 0.55, so about 55% of that trader's records follow the move.
                    boolean rise = (b.c > a.c) == (rnd.nextDouble() < skill);
                    records.add(record(u, item, rnd, a, b, rise));
                }
            }
            Market.Item item = items.get(rnd.nextInt(items.size()));
            Market.Bar a = bar(item, now - (5 + rnd.nextInt(120)) * Market.MIN);
            if (a != null) {
                hold(u, item, a, rnd.nextBoolean() ? 1 : 2, 1 + rnd.nextInt(3));
            }
        }
        records.sort((x, y) -> Long.compare(y.closeDate, x.closeDate));
        Trading.T.history.addAll(records);
    }

    private static Market.Bar bar(Market.Item item, long t) {
        List<Market.Bar> bars = item.bars;
        int lo = 0;
        int hi = bars.size() - 1;
        Market.Bar found = null;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            if (bars.get(mid).t <= t) {
                found = bars.get(mid);
                lo = mid + 1;
            } else {
                hi = mid - 1;
            }
        }
        return found;
    }

    private static Trading.Record record(Store.User u, Market.Item item, Random rnd, Market.Bar a, Market.Bar b, boolean rise) {
        Market.Sku sku = Market.M.skus.get(item.skuIds.get(rnd.nextInt(item.skuIds.size())));
        int num = 1 + rnd.nextInt(3);
        BigDecimal open = Market.M.dec(item, a.c);
        BigDecimal close = Market.M.dec(item, b.c);
        BigDecimal prepay = Store.money(sku.prePay.multiply(BigDecimal.valueOf(num)));
        BigDecimal diff = rise ? close.subtract(open) : open.subtract(close);
        BigDecimal profit = Store.money(diff.multiply(BigDecimal.valueOf(num)).multiply(sku.weight)).max(prepay.negate());
        Trading.Record r = new Trading.Record();
        r.tradeId = String.valueOf(Store.S.newId());
        r.userId = u.userId;
        r.commodityId = item.id;
        r.commodityName = item.name;
        r.skuId = sku.skuId;
        r.commissionAmount = Store.money(sku.commission.multiply(BigDecimal.valueOf(num)));
        r.openPrice = open;
        r.holdPrice = open;
        r.closePrice = close;
        r.closeDirector = rise ? 2 : 1;
        r.openDate = a.t;
        r.closeDate = b.t;
        r.closeType = Trading.CLOSE_MANUAL;
        r.closeGainAndLoss = profit;
        r.netGainAndLoss = Store.money(profit.subtract(r.commissionAmount));
        r.hqDotnum = close.subtract(open).abs().divide(item.unit, 0, RoundingMode.DOWN);
        r.prepay = sku.prePay;
        r.num = num;
        r.tradeType = "BALANCE";
        r.giftPoint = r.commissionAmount.setScale(0, RoundingMode.DOWN).intValue();
        u.exper += r.giftPoint;
        u.points += r.giftPoint;
        return r;
    }

    /** An open order of a seed trader, opened at the bar's close. */
    private static void hold(Store.User u, Market.Item item, Market.Bar a, int director, int num) {
        Market.Sku sku = Market.M.skus.get(item.skuIds.get(0));
        Trading.Position p = new Trading.Position();
        p.tradeId = Store.S.newId();
        p.holdPositionId = String.valueOf(p.tradeId);
        p.userId = u.userId;
        p.commodityId = item.id;
        p.skuId = sku.skuId;
        p.holdPositionPrice = Market.M.dec(item, a.c);
        p.openDirector = director;
        p.num = num;
        p.slPrice = p.holdPositionPrice.subtract(sku.exchangeDefaultLoss.multiply(BigDecimal.valueOf(director == 1 ? 1 : -1)));
        p.tpPrice = p.holdPositionPrice.add(sku.exchangeDefaultProfit.multiply(BigDecimal.valueOf(director == 1 ? 1 : -1)));
        p.prepay = Store.money(sku.prePay.multiply(BigDecimal.valueOf(num)));
        p.commissionAmount = Store.money(sku.commission.multiply(BigDecimal.valueOf(num)));
        p.openDate = a.t;
        p.tradeType = "BALANCE";
        p.setTp = true;
        // the default stops an order carries (the app reads a follow order's stop loss)
        BigDecimal sign = BigDecimal.valueOf(director == 1 ? 1 : -1);
        p.slPrice = p.holdPositionPrice.subtract(sku.defaultLoss.multiply(sign));
        p.tpPrice = p.holdPositionPrice.add(sku.defaultProfit.multiply(sign));
        p.giftPoint = p.commissionAmount.setScale(0, RoundingMode.DOWN).intValue();
        Trading.T.positions.put(p.tradeId, p);
    }
}
