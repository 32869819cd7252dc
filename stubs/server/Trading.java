// Stand-in for the app's servers: orders, positions, resting orders and trade history, settled from the current price.
package server;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Trading {

    static Trading T;

    /** Close types of TradeRecordInfo.closeType: 1 is a manual close, the rest are automatic. */
    static final int CLOSE_MANUAL = 1;
    static final int CLOSE_TP = 2;
    static final int CLOSE_SL = 3;
    static final int CLOSE_FORCED = 4;
    static final int CLOSE_EXPIRED = 5;

    final Map<Long, Position> positions = new LinkedHashMap<>();
    final List<Record> history = new ArrayList<>();
    final Map<Long, Resting> resting = new LinkedHashMap<>();

    /** JSON shape of HoldPositionInfo; slPrice/tpPrice are absolute prices. */
    static final class Position {
        String holdPositionId;
        String commodityId;
        String skuId;
        BigDecimal holdPositionPrice;
        BigDecimal slPrice;
        BigDecimal tpPrice;
        int openDirector;
        int num;
        BigDecimal commissionAmount;
        BigDecimal lateFee = BigDecimal.ZERO.setScale(2);
        long openDate;
        boolean setTp;
        boolean overNight = true;
        String tradeType;
        int pointBack;
        Integer couponId;
        String userCouponType;
        int followCount;
        /** Followers as User{userId,nickname,showNickname,profilePhoto}. */
        List<Map<String, Object>> followList = new ArrayList<>();

        transient long tradeId;
        transient String userId;
        transient BigDecimal prepay;
        transient long pointsPaid;
        transient int giftPoint;
        transient Long followTradeId;
    }

    /** JSON shape of TradeRecordInfo. */
    static final class Record {
        String tradeId;
        String commodityId;
        String commodityName;
        String skuId;
        BigDecimal commissionAmount;
        BigDecimal openPrice;
        BigDecimal holdPrice;
        BigDecimal closePrice;
        Integer closeDirector;
        long openDate;
        long closeDate;
        int closeType;
        BigDecimal closeGainAndLoss;
        BigDecimal netGainAndLoss;
        BigDecimal hqDotnum;
        /** Per lot, as the SKU's prePay (the app multiplies it by num). */
        BigDecimal prepay;
        Integer num;
        Long couponId;
        BigDecimal lateFee;
        BigDecimal tpPrice;
        BigDecimal slPrice;
        boolean isTitle;
        String tradeType;
        Integer compenFlag = 0;
        BigDecimal compenPoint = BigDecimal.ZERO;
        BigDecimal reductionPoint = BigDecimal.ZERO;
        Integer doublingFlag = 0;
        Integer reductionFlag = 0;
        Integer giftPoint;

        transient String userId;
    }

    /** JSON shape of RestingOrderInfo; slPrice/tpPrice are price distances, as sent. */
    static final class Resting {
        String hungId;
        String commodityId;
        String commodityName;
        String skuId;
        Integer openDirector;
        BigDecimal hungPrice;
        BigDecimal hungRange;
        BigDecimal prepay;
        Integer quantity;
        BigDecimal tpPrice;
        BigDecimal slPrice;
        String status = "HUNG";
        String remark;
        long createTime;
        long expireTime;
        long updateTime;

        transient String userId;
        transient BigDecimal reserved;
    }

    // ------------------------------------------------------------ opening

    /**
     * Opens a position at the current price. type: 1 balance, 2 coupon, 3 points. slDist/tpDist are
     * price distances (null: none). Funds are taken here; code 801 when the balance is short.
     */
    Position open(Store.User u, Market.Sku sku, int director, int quantity, int type, Integer couponId,
                  BigDecimal slDist, BigDecimal tpDist, String tradeType) {
        Market.Item item = Market.M.item(sku.commodityId);
        if (!item.open) {
            throw new StubServer.ApiError(810, "当前商品休市中，开市时间 " + Market.M.nextOpen(item));
        }
        if (director != 1 && director != 2) {
            throw new StubServer.ApiError(400, "请选择买涨或买跌");
        }
        if (quantity <= 0) {
            throw new StubServer.ApiError(400, "请选择下单数量");
        }
        if (quantity > 20) {
            throw new StubServer.ApiError(400, "单笔最多20手");
        }
        checkStops(item, sku, slDist, tpDist);
        Position p = new Position();
        p.prepay = Store.money(sku.prePay.multiply(BigDecimal.valueOf(quantity)));
        p.commissionAmount = Store.money(sku.commission.multiply(BigDecimal.valueOf(quantity)));
        if (type == 2) {
            // one matching coupon per lot, the chosen one first
            RewardRoutes.expire(u);
            List<Store.Coupon> use = new ArrayList<>();
            for (int pass = 0; pass < 2; pass++) {
                for (Store.Coupon x : u.coupons) {
                    boolean chosen = x.couponId.equals(couponId);
                    if (use.size() < quantity && (pass == 0) == chosen && !use.contains(x)
                            && "ENABLE".equals(x.couponStatus) && x.prepay.compareTo(sku.prePay) == 0
                            && (x.commodityId == null || x.commodityId.equals(sku.commodityId))) {
                        use.add(x);
                    }
                }
            }
            if (use.size() < quantity || (couponId != null && !use.get(0).couponId.equals(couponId))) {
                throw new StubServer.ApiError(820, "代金券不可用");
            }
            p.commissionAmount = BigDecimal.ZERO.setScale(2);
            for (Store.Coupon c : use) {
                c.couponStatus = "USED";
                c.usedTime = System.currentTimeMillis();
            }
            p.couponId = use.get(0).couponId;
            p.userCouponType = use.get(0).couponType;
            tradeType = "COUPON";
        } else if (type == 3) {
            long cost = sku.prePay.multiply(sku.pointCouponRate).multiply(BigDecimal.valueOf(quantity))
                    .setScale(0, RoundingMode.UP).longValue();
            if (u.points < cost) {
                throw new StubServer.ApiError(802, "积分不足，请使用余额下单");
            }
            u.points -= cost;
            p.pointsPaid = cost;
            p.commissionAmount = BigDecimal.ZERO.setScale(2);
        } else {
            BigDecimal cost = p.prepay.add(p.commissionAmount);
            if (u.balance.compareTo(cost) < 0) {
                throw new StubServer.ApiError(801, "余额不足");
            }
            u.balance = Store.money(u.balance.subtract(cost));
        }
        BigDecimal price = Market.M.price(item);
        p.tradeId = Store.S.newId();
        p.holdPositionId = String.valueOf(p.tradeId);
        p.userId = u.userId;
        p.commodityId = item.id;
        p.skuId = sku.skuId;
        p.holdPositionPrice = price;
        p.openDirector = director;
        p.num = quantity;
        p.openDate = System.currentTimeMillis();
        p.tradeType = tradeType;
        p.setTp = type != 2;
        int sign = director == 1 ? 1 : -1;
        // without a chosen stop the SKU's exchange defaults apply
        p.slPrice = price.subtract((slDist == null ? sku.exchangeDefaultLoss : slDist).abs().multiply(BigDecimal.valueOf(sign)));
        p.tpPrice = price.add((tpDist == null ? sku.exchangeDefaultProfit : tpDist).abs().multiply(BigDecimal.valueOf(sign)));
        p.giftPoint = p.commissionAmount.setScale(0, RoundingMode.DOWN).intValue();
        positions.put(p.tradeId, p);
        u.exper += p.giftPoint;
        if (p.pointsPaid == 0) {
            u.points += p.giftPoint;
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("displayName", sku.name);
        info.put("nickname", u.showNickname);
        info.put("num", p.num);
        info.put("prepay", p.prepay);
        info.put("skuId", sku.skuId);
        info.put("openDirector", director);
        QuoteSocket.publish("/topic/trade_info", StubServer.GSON.toJson(info));
        Store.fundsChanged(u);
        return p;
    }

    static void checkStops(Market.Item item, Market.Sku sku, BigDecimal slDist, BigDecimal tpDist) {
        if (slDist != null && (slDist.signum() == 0 || slDist.abs().compareTo(sku.lossLimit) > 0)) {
            throw new StubServer.ApiError(803, "止损超出范围");
        }
        if (tpDist != null && (tpDist.signum() == 0 || tpDist.abs().compareTo(sku.profitLimit) > 0)) {
            throw new StubServer.ApiError(804, "止盈超出范围");
        }
    }

    // ------------------------------------------------------------ closing

    BigDecimal profit(Position p, BigDecimal price) {
        Market.Sku sku = Market.M.skus.get(p.skuId);
        BigDecimal diff = p.openDirector == 1 ? price.subtract(p.holdPositionPrice) : p.holdPositionPrice.subtract(price);
        return Store.money(diff.multiply(BigDecimal.valueOf(p.num)).multiply(sku.weight));
    }

    Record close(Position p, int closeType) {
        Market.Item item = Market.M.items.get(p.commodityId);
        BigDecimal price = Market.M.price(item);
        BigDecimal profit = profit(p, price);
        if (profit.negate().compareTo(p.prepay) > 0) {
            profit = p.prepay.negate();
        }
        Store.User u = Store.S.usersById.get(p.userId);
        positions.remove(p.tradeId);
        BigDecimal credit;
        if ("COUPON".equals(p.tradeType) || p.pointsPaid > 0) {
            credit = profit.max(BigDecimal.ZERO);
        } else {
            credit = p.prepay.add(profit);
        }
        u.balance = Store.money(u.balance.add(credit));
        Record r = new Record();
        r.tradeId = p.holdPositionId;
        r.userId = p.userId;
        r.commodityId = p.commodityId;
        r.commodityName = item.name;
        r.skuId = p.skuId;
        r.commissionAmount = p.commissionAmount;
        r.openPrice = p.holdPositionPrice;
        r.holdPrice = p.holdPositionPrice;
        r.closePrice = price;
        // closing takes the other side: a bought rise is closed by a fall
        r.closeDirector = p.openDirector == 1 ? 2 : 1;
        r.openDate = p.openDate;
        r.closeDate = System.currentTimeMillis();
        r.closeType = closeType;
        r.closeGainAndLoss = profit;
        r.netGainAndLoss = Store.money(profit.subtract(p.commissionAmount));
        r.hqDotnum = price.subtract(p.holdPositionPrice).abs().divide(item.unit, 0, RoundingMode.DOWN);
        r.prepay = Market.M.skus.get(p.skuId).prePay;
        r.num = p.num;
        r.couponId = p.couponId == null ? null : p.couponId.longValue();
        r.lateFee = p.lateFee;
        r.tpPrice = p.tpPrice;
        r.slPrice = p.slPrice;
        r.tradeType = p.tradeType;
        r.giftPoint = p.giftPoint;
        history.add(0, r);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("tradeId", p.holdPositionId);
        // OrderFinishType: CANCEL for the user's own close, CLOSE for one the server made
        data.put("finishType", closeType == CLOSE_MANUAL ? "CANCEL" : "CLOSE");
        Map<String, Object> msg = new LinkedHashMap<>();
        msg.put("type", "TRADE_FIN");
        msg.put("data", data);
        Push.toUser(u, msg);
        Store.fundsChanged(u);
        RewardRoutes.afterClose(u, r);
        return r;
    }

    // ------------------------------------------------------------ price-driven settlement

    /** Runs on every clock step: take-profit, stop-loss, forced close, resting orders reaching their price. */
    void onPrices() {
        long now = System.currentTimeMillis();
        for (Position p : new ArrayList<>(positions.values())) {
            Market.Item item = Market.M.items.get(p.commodityId);
            if (!item.open) {
                continue;
            }
            BigDecimal price = Market.M.price(item);
            boolean up = p.openDirector == 1;
            if (p.tpPrice != null && (up ? price.compareTo(p.tpPrice) >= 0 : price.compareTo(p.tpPrice) <= 0)) {
                close(p, CLOSE_TP);
            } else if (p.slPrice != null && (up ? price.compareTo(p.slPrice) <= 0 : price.compareTo(p.slPrice) >= 0)) {
                close(p, CLOSE_SL);
            } else if (profit(p, price).negate().compareTo(p.prepay) >= 0) {
                close(p, CLOSE_FORCED);
            } else if (now - p.openDate > Market.M.skus.get(p.skuId).holdDeadLine * Store.DAY) {
                close(p, CLOSE_EXPIRED);
            }
        }
        for (Resting r : new ArrayList<>(resting.values())) {
            if (!"HUNG".equals(r.status)) {
                continue;
            }
            Market.Item item = Market.M.items.get(r.commodityId);
            Store.User u = Store.S.usersById.get(r.userId);
            if (now > r.expireTime) {
                finishResting(u, r, "EXPIRED", "挂单过期");
                continue;
            }
            if (!item.open) {
                continue;
            }
            BigDecimal price = Market.M.price(item);
            if (price.subtract(r.hungPrice).abs().compareTo(r.hungRange) <= 0) {
                u.balance = Store.money(u.balance.add(r.reserved));
                try {
                    Position p = open(u, Market.M.skus.get(r.skuId), r.openDirector, r.quantity, 1, null,
                            r.slPrice, r.tpPrice, "HUNG");
                    r.status = "SUCCESS";
                    r.remark = "成交价 " + p.holdPositionPrice.toPlainString();
                } catch (StubServer.ApiError e) {
                    u.balance = Store.money(u.balance.subtract(r.reserved));
                    finishResting(u, r, "FAILED", e.getMessage());
                    continue;
                }
                r.updateTime = now;
            }
        }
    }

    void finishResting(Store.User u, Resting r, String status, String remark) {
        r.status = status;
        r.remark = remark;
        r.updateTime = System.currentTimeMillis();
        u.balance = Store.money(u.balance.add(r.reserved));
        Store.fundsChanged(u);
    }

    // ------------------------------------------------------------ queries

    List<Position> positionsOf(Store.User u) {
        List<Position> out = new ArrayList<>();
        for (Position p : positions.values()) {
            if (p.userId.equals(u.userId)) {
                out.add(0, p);
            }
        }
        return out;
    }

    List<Record> historyOf(String userId) {
        List<Record> out = new ArrayList<>();
        for (Record r : history) {
            if (r.userId.equals(userId)) {
                out.add(r);
            }
        }
        return out;
    }

    /** Margin held by open positions and resting orders. */
    BigDecimal frozen(Store.User u) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Position p : positions.values()) {
            if (p.userId.equals(u.userId) && !"COUPON".equals(p.tradeType) && p.pointsPaid == 0) {
                sum = sum.add(p.prepay);
            }
        }
        for (Resting r : resting.values()) {
            if (r.userId.equals(u.userId) && "HUNG".equals(r.status)) {
                sum = sum.add(r.reserved);
            }
        }
        return Store.money(sum);
    }

    /** Floating profit of the user's open positions at the current prices. */
    BigDecimal floating(Store.User u) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Position p : positions.values()) {
            if (p.userId.equals(u.userId)) {
                BigDecimal pr = profit(p, Market.M.price(Market.M.items.get(p.commodityId)));
                sum = sum.add("COUPON".equals(p.tradeType) ? pr.max(BigDecimal.ZERO) : pr);
            }
        }
        return Store.money(sum);
    }

    /** {weekGainRate %, weekWinRate %, winStreak} from the user's closed trades of the last 7 days. */
    Object[] stats(String userId) {
        long since = System.currentTimeMillis() - 7 * Store.DAY;
        BigDecimal gain = BigDecimal.ZERO;
        BigDecimal paid = BigDecimal.ZERO;
        int wins = 0;
        int count = 0;
        int streak = 0;
        boolean streakOpen = true;
        for (Record r : history) {
            if (!r.userId.equals(userId)) {
                continue;
            }
            if (streakOpen) {
                if (r.closeGainAndLoss.signum() > 0) {
                    streak++;
                } else {
                    streakOpen = false;
                }
            }
            if (r.closeDate >= since) {
                count++;
                gain = gain.add(r.closeGainAndLoss);
                paid = paid.add(r.prepay.multiply(BigDecimal.valueOf(r.num)));
                if (r.closeGainAndLoss.signum() > 0) {
                    wins++;
                }
            }
        }
        BigDecimal gainRate = paid.signum() == 0 ? BigDecimal.ZERO
                : gain.multiply(BigDecimal.valueOf(100)).divide(paid, 2, RoundingMode.HALF_UP);
        BigDecimal winRate = count == 0 ? BigDecimal.ZERO
                : BigDecimal.valueOf(wins * 100L).divide(BigDecimal.valueOf(count), 2, RoundingMode.HALF_UP);
        return new Object[]{gainRate, winRate, streak};
    }
}
