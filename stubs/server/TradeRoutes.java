// Stand-in for the app's servers: trading endpoints (orders, positions, closing, resting orders, history, follow orders).
package server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class TradeRoutes {

    static final long ARCHIVE_AFTER = 30 * Store.DAY;
    static final long RESTING_LIFETIME = Store.DAY;

    private TradeRoutes() {
    }

    static void install() {
        StubServer.route("trade/buffSign", r -> {
            Store.User u = r.user();
            boolean firstTrade = Trading.T.historyOf(u.userId).isEmpty() && Trading.T.positionsOf(u).isEmpty();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("indemnityBuff", firstTrade);
            m.put("doublingBuff", false);
            m.put("profitMoney", null);
            m.put("profitSource", null);
            m.put("lossMoney", null);
            m.put("lossSource", null);
            return m;
        });
        StubServer.Handler submit = r -> {
            Store.User u = r.user();
            Market.Sku sku = Market.M.sku(r.need("skuId"));
            int type = r.integer("type") == null ? 1 : r.integer("type");
            Trading.Position p = Trading.T.open(u, sku, intOf(r, "openDirector"), intOf(r, "quantity"), type,
                    r.integer("couponId"), r.dec("slPrice"), r.dec("tpPrice"), "BALANCE");
            return success(u, p, sku, false);
        };
        StubServer.route("trade/toTrade/new", submit);
        StubServer.route("trade/toTrade", submit);
        StubServer.route("trade/hold/list", r -> StubServer.listResult(Trading.T.positionsOf(r.user())));
        // the Orders tab's page to show (TradeFragment.onTabIndexChanged): its positions
        StubServer.route("trade/close/addTradeNum", r -> {
            r.user();
            return 0;
        });
        StubServer.route("trade/cancel", r -> {
            Trading.T.close(own(r.user(), r.need("tradeId")), Trading.CLOSE_MANUAL);
            return null;
        });
        StubServer.route("trade/cancel/batch", r -> {
            Store.User u = r.user();
            String ids = r.str("tradeIds");
            if (ids == null) {
                throw new StubServer.ApiError(400, "请选择要退订的订单");
            }
            List<Trading.Position> list = new ArrayList<>();
            for (String id : ids.split(",")) {
                if (!id.trim().isEmpty()) {
                    list.add(own(u, id.trim()));
                }
            }
            for (Trading.Position p : list) {
                Trading.T.close(p, Trading.CLOSE_MANUAL);
            }
            return null;
        });
        StubServer.route("trade/cancel/overNight", r -> {
            Trading.Position p = own(r.user(), r.need("tradeId"));
            p.overNight = false;
            return null;
        });
        StubServer.route("trade/limit/close", r -> {
            Trading.Position p = own(r.user(), r.need("tradeId"));
            if (!p.setTp) {
                throw new StubServer.ApiError(805, "代金券订单不支持修改止盈止损");
            }
            Market.Item item = Market.M.items.get(p.commodityId);
            Market.Sku sku = Market.M.skus.get(p.skuId);
            BigDecimal sl = r.dec("slPrice");
            BigDecimal tp = r.dec("tpPrice");
            Trading.checkStops(item, sku, sl, tp);
            BigDecimal sign = BigDecimal.valueOf(p.openDirector == 1 ? 1 : -1);
            p.slPrice = sl == null ? null : p.holdPositionPrice.subtract(sl.abs().multiply(sign));
            p.tpPrice = tp == null ? null : p.holdPositionPrice.add(tp.abs().multiply(sign));
            return null;
        });
        StubServer.route("trade/history/list", r -> StubServer.page(history(r.user(), false), r));
        StubServer.route("trade/history/list/his", r -> StubServer.page(history(r.user(), true), r));
        StubServer.route("trade/giftPoint", r -> {
            Store.User u = r.user();
            String id = r.need("tradeId");
            List<Trading.Record> mine = Trading.T.historyOf(u.userId);
            for (int k = 0; k < mine.size(); k++) {
                Trading.Record rec = mine.get(k);
                if (rec.tradeId.equals(id)) {
                    int streak = 0;
                    for (int j = k; j < mine.size() && mine.get(j).closeGainAndLoss.signum() > 0; j++) {
                        streak++;
                    }
                    int lower = 0;
                    for (Trading.Record o : Trading.T.history) {
                        if (o.closeGainAndLoss.compareTo(rec.closeGainAndLoss) < 0) {
                            lower++;
                        }
                    }
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("point", rec.giftPoint);
                    m.put("lossType", rec.closeType == Trading.CLOSE_MANUAL ? "MANUAL" : "AUTO");
                    m.put("gainOrLoss", rec.closeGainAndLoss.signum() >= 0 ? "GAIN" : "LOSS");
                    m.put("defeatRate", (Trading.T.history.size() <= 1 ? 0 : lower * 100 / (Trading.T.history.size() - 1)) + "%");
                    m.put("fightingMsg", rec.closeGainAndLoss.signum() > 0 ? "本单盈利 " + rec.closeGainAndLoss.toPlainString() + " 元"
                            : "本单亏损 " + rec.closeGainAndLoss.negate().toPlainString() + " 元");
                    m.put("winStreak", streak);
                    return m;
                }
            }
            throw new StubServer.ApiError(404, "订单不存在");
        });

        // --- resting orders
        StubServer.route("hung/range", r -> {
            Market.Item i = Market.M.item(r.need("commodityId"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("commodityId", i.id);
            m.put("range", i.unit.multiply(BigDecimal.valueOf(5)));
            return m;
        });
        StubServer.route("hung/create", r -> {
            Store.User u = r.user();
            Market.Sku sku = Market.M.sku(r.need("skuId"));
            Market.Item item = Market.M.item(sku.commodityId);
            int director = intOf(r, "openDirector");
            int quantity = intOf(r, "quantity");
            if (director != 1 && director != 2) {
                throw new StubServer.ApiError(400, "请选择买涨或买跌");
            }
            if (quantity <= 0 || quantity > 20) {
                throw new StubServer.ApiError(400, "请输入下单数量");
            }
            Trading.Resting h = new Trading.Resting();
            prices(h, item, sku, r);
            BigDecimal reserve = Store.money(sku.prePay.add(sku.commission).multiply(BigDecimal.valueOf(quantity)));
            if (u.balance.compareTo(reserve) < 0) {
                throw new StubServer.ApiError(801, "余额不足");
            }
            u.balance = Store.money(u.balance.subtract(reserve));
            long id = Store.S.newId();
            h.hungId = String.valueOf(id);
            h.userId = u.userId;
            h.commodityId = item.id;
            h.commodityName = item.name;
            h.skuId = sku.skuId;
            h.openDirector = director;
            h.quantity = quantity;
            h.prepay = sku.prePay;
            h.reserved = reserve;
            h.createTime = System.currentTimeMillis();
            h.updateTime = h.createTime;
            h.expireTime = h.createTime + RESTING_LIFETIME;
            Trading.T.resting.put(id, h);
            Store.fundsChanged(u);
            return null;
        });
        StubServer.route("hung/update", r -> {
            Trading.Resting h = ownResting(r.user(), r.need("hungId"));
            Market.Item item = Market.M.items.get(h.commodityId);
            prices(h, item, Market.M.skus.get(h.skuId), r);
            h.updateTime = System.currentTimeMillis();
            return null;
        });
        StubServer.route("hung/cancel", r -> {
            Store.User u = r.user();
            Trading.T.finishResting(u, ownResting(u, r.need("hungId")), "CANCEL", "手动撤销");
            return null;
        });
        StubServer.route("hung/list", r -> StubServer.page(resting(r.user(), true), r));
        StubServer.route("hung/list/history", r -> StubServer.page(resting(r.user(), false), r));

        // --- follow orders and the profit square
        StubServer.route("follow/list", r -> {
            Store.User me = r.userOrNull();
            String cid = r.str("commodityId");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Trading.Position p : Trading.T.positions.values()) {
                if ((cid == null || cid.equals(p.commodityId)) && !"COUPON".equals(p.tradeType)
                        && (me == null || !me.userId.equals(p.userId) || "SELF".equals(r.str("cattleSelectEnum")))) {
                    out.add(0, followOrder(p));
                }
            }
            String sort = r.str("cattleSelectEnum");
            if ("WIN_RATE".equals(sort) || "GAIN_RATE".equals(sort) || "WIN_STREAK".equals(sort)) {
                String key = "WIN_RATE".equals(sort) ? "weekWinRate" : "GAIN_RATE".equals(sort) ? "weekGainRate" : "winStreak";
                out.sort((a, b) -> new BigDecimal(b.get(key).toString()).compareTo(new BigDecimal(a.get(key).toString())));
            }
            return StubServer.page(out, r);
        });
        StubServer.route("follow/trade", r -> {
            Store.User u = r.user();
            String followId = r.need("followTradeId");
            Trading.Position master = null;
            for (Trading.Position p : Trading.T.positions.values()) {
                if (p.holdPositionId.equals(followId)) {
                    master = p;
                }
            }
            if (master == null) {
                throw new StubServer.ApiError(830, "该订单已结束，无法跟买");
            }
            if (master.userId.equals(u.userId)) {
                throw new StubServer.ApiError(831, "不能跟买自己的订单");
            }
            Market.Sku sku = Market.M.sku(r.str("skuId") == null ? master.skuId : r.str("skuId"));
            int director = r.integer("openDirector") == null ? master.openDirector : r.integer("openDirector");
            if (director != master.openDirector || !sku.commodityId.equals(master.commodityId)) {
                throw new StubServer.ApiError(832, "跟买方向须与原订单一致");
            }
            Trading.Position p = Trading.T.open(u, sku, director, intOf(r, "quantity"), 1, null,
                    r.dec("slPrice"), r.dec("tpPrice"), "FOLLOW");
            p.followTradeId = master.tradeId;
            master.followCount++;
            Map<String, Object> follower = new LinkedHashMap<>();
            follower.put("userId", u.userId);
            follower.put("nickname", u.nickname);
            follower.put("showNickname", u.showNickname);
            follower.put("profilePhoto", u.profilePhoto);
            if (!master.followList.contains(follower)) {
                master.followList.add(follower);
            }
            return success(u, p, sku, true);
        });
        StubServer.route("gain/square/list", r -> {
            String cid = r.str("commodityId");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Trading.Record rec : Trading.T.history) {
                if (rec.closeGainAndLoss.signum() > 0 && (cid == null || cid.equals(rec.commodityId))) {
                    Store.User u = Store.S.usersById.get(rec.userId);
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("userId", u.userId);
                    m.put("closeDate", rec.closeDate);
                    m.put("prepay", rec.prepay);
                    m.put("cattle", false);
                    m.put("num", rec.num);
                    m.put("level", RewardRoutes.level(u.exper));
                    m.put("openDirector", rec.closeDirector == 1 ? 2 : 1);
                    m.put("skuId", rec.skuId);
                    m.put("closeGainAndLoss", rec.closeGainAndLoss);
                    m.put("openDate", rec.openDate);
                    m.put("tradeId", rec.tradeId);
                    m.put("commodityName", rec.commodityName);
                    m.put("commodityId", rec.commodityId);
                    m.put("profilePhoto", u.profilePhoto);
                    m.put("nickname", u.showNickname);
                    out.add(m);
                }
            }
            return StubServer.page(out, r);
        });
    }

    private static int intOf(StubServer.Req r, String name) {
        Integer v = r.integer(name);
        if (v == null) {
            throw new StubServer.ApiError(400, "缺少参数 " + name);
        }
        return v;
    }

    /** JSON shape of OrderSuccessInfo. */
    private static Map<String, Object> success(Store.User u, Trading.Position p, Market.Sku sku, boolean follow) {
        int level = RewardRoutes.level(u.exper);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("addExper", p.giftPoint);
        m.put("addPoint", p.pointsPaid > 0 ? 0 : p.giftPoint);
        m.put("followRetPoint", 0);
        m.put("nextLevelExper", RewardRoutes.nextLevelAmount(level));
        m.put("preExper", u.exper - p.giftPoint);
        m.put("tradeId", p.tradeId);
        m.put("followTrade", follow);
        m.put("useCoupon", "COUPON".equals(p.tradeType));
        m.put("couponType", p.userCouponType);
        m.put("displayName", sku.name);
        return m;
    }

    private static Trading.Position own(Store.User u, String tradeId) {
        for (Trading.Position p : Trading.T.positions.values()) {
            if (p.holdPositionId.equals(tradeId) && p.userId.equals(u.userId)) {
                return p;
            }
        }
        throw new StubServer.ApiError(806, "订单不存在或已结束");
    }

    private static Trading.Resting ownResting(Store.User u, String hungId) {
        for (Trading.Resting h : Trading.T.resting.values()) {
            if (h.hungId.equals(hungId) && h.userId.equals(u.userId)) {
                if (!"HUNG".equals(h.status)) {
                    throw new StubServer.ApiError(807, "挂单已结束");
                }
                return h;
            }
        }
        throw new StubServer.ApiError(806, "挂单不存在");
    }

    /** Reads hungPrice, hungRange, slPrice, tpPrice (distances) into a resting order, checked. */
    private static void prices(Trading.Resting h, Market.Item item, Market.Sku sku, StubServer.Req r) {
        BigDecimal price = r.dec("hungPrice");
        BigDecimal range = r.dec("hungRange");
        if (price == null || price.signum() <= 0) {
            throw new StubServer.ApiError(400, "请输入挂单价格");
        }
        if (range == null || range.signum() < 0) {
            throw new StubServer.ApiError(400, "请输入价格偏差");
        }
        BigDecimal sl = r.dec("slPrice");
        BigDecimal tp = r.dec("tpPrice");
        Trading.checkStops(item, sku, sl, tp);
        h.hungPrice = price;
        h.hungRange = range;
        h.slPrice = sl;
        h.tpPrice = tp;
    }

    private static List<Trading.Record> history(Store.User u, boolean archive) {
        long border = System.currentTimeMillis() - ARCHIVE_AFTER;
        List<Trading.Record> out = new ArrayList<>();
        for (Trading.Record rec : Trading.T.historyOf(u.userId)) {
            if ((rec.closeDate < border) == archive) {
                out.add(rec);
            }
        }
        return out;
    }

    private static List<Trading.Resting> resting(Store.User u, boolean open) {
        List<Trading.Resting> out = new ArrayList<>();
        for (Trading.Resting h : Trading.T.resting.values()) {
            if (h.userId.equals(u.userId) && "HUNG".equals(h.status) == open) {
                out.add(0, h);
            }
        }
        return out;
    }

    /** JSON shape of FollowOrderInfo for an open position. */
    static Map<String, Object> followOrder(Trading.Position p) {
        Store.User u = Store.S.usersById.get(p.userId);
        Object[] stats = Trading.T.stats(u.userId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("commodityId", p.commodityId);
        m.put("followCount", p.followCount);
        m.put("followList", p.followList);
        m.put("level", RewardRoutes.level(u.exper));
        m.put("nickname", u.showNickname);
        m.put("num", p.num);
        m.put("openDate", p.openDate);
        m.put("openDirector", p.openDirector);
        m.put("openPrice", p.holdPositionPrice);
        m.put("pointBack", p.pointBack);
        m.put("profilePhoto", u.profilePhoto);
        m.put("sex", 0);
        m.put("skuId", p.skuId);
        m.put("slPrice", p.slPrice);
        m.put("tpPrice", p.tpPrice);
        m.put("tradeId", p.holdPositionId);
        m.put("userId", u.userId);
        m.put("vip", false);
        m.put("weekGainRate", stats[0]);
        m.put("weekWinRate", stats[1]);
        m.put("winStreak", stats[2]);
        return m;
    }
}
