// Stand-in for the app's servers: coupons, tasks, daily sign-in, experience levels, home alerts, banners and pop-ups.
package server;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import javax.imageio.ImageIO;

final class RewardRoutes {

    static final int[] LEVELS = {0, 100, 500, 2000, 10000};
    static final int[] SIGN_POINTS = {5, 5, 10, 10, 15, 15, 30};
    static final BigDecimal LOSS_BOX_TRIGGER = new BigDecimal("50");

    private RewardRoutes() {
    }

    static void install() {
        // --- coupons
        StubServer.route("coupon/user/newCouponList", r -> StubServer.page(coupons(r.user(), true), r));
        StubServer.route("coupon/user/list", r -> StubServer.page(coupons(r.user(), true), r));
        StubServer.route("coupon/user/list/newExpired", r -> StubServer.page(coupons(r.user(), false), r));
        StubServer.route("coupon/user/list/expired", r -> StubServer.page(coupons(r.user(), false), r));
        StubServer.route("coupon/list/show", r -> coupons(r.user(), true));
        StubServer.route("coupon/amount", r -> {
            int n = 0;
            for (Store.Coupon c : coupons(r.user(), true)) {
                if ("ENABLE".equals(c.couponStatus)) {
                    n++;
                }
            }
            return n;
        });
        StubServer.route("coupon/list/commodityId", r -> {
            String cid = r.need("commodityId");
            List<Store.Coupon> out = new ArrayList<>();
            for (Store.Coupon c : coupons(r.user(), true)) {
                if ("ENABLE".equals(c.couponStatus) && (c.commodityId == null || c.commodityId.equals(cid))) {
                    out.add(c);
                }
            }
            return out;
        });
        StubServer.route("coupon/list/type", r -> {
            String type = r.str("userCouponTypeEnum");
            List<Store.Coupon> out = new ArrayList<>();
            for (Store.Coupon c : coupons(r.user(), true)) {
                if (type == null || type.equals(c.couponType)) {
                    out.add(c);
                }
            }
            return out;
        });
        StubServer.route("coupon/get/firstPay/coupon", r -> {
            Store.User u = r.user();
            Store.Coupon c = coupon(u, r.integer("couponId"), "CAN_GET", "CAN_COUPON");
            if (!u.firstPay) {
                throw new StubServer.ApiError(850, "完成首次充值后可领取");
            }
            c.couponStatus = "ENABLE";
            return null;
        });
        StubServer.route("activity/coupon/useActiveCoupon", r -> {
            Store.User u = r.user();
            Store.Coupon c = coupon(u, r.integer("couponId"), "CAN_GET", "WILL_ACTIVE", "GO_ACTIVE", "ACT_COUPON");
            if (!u.firstPay) {
                throw new StubServer.ApiError(851, "充值后激活");
            }
            c.couponStatus = "ENABLE";
            return null;
        });
        StubServer.route("app/general/threeNewRegisterCoupon", r -> {
            Store.User u = r.userOrNull();
            List<Store.Coupon> list = new ArrayList<>();
            if (u != null) {
                for (Store.Coupon c : u.coupons) {
                    if ("NEW_REGISTER".equals(c.couponType)) {
                        list.add(c);
                    }
                }
            }
            if (list.size() < 3) {
                list = newUserCoupons(System.currentTimeMillis(), false);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("firstCoupon", list.get(0));
            m.put("secondCoupon", list.get(1));
            m.put("thirdCoupon", list.get(2));
            return m;
        });
        StubServer.route("app/general/threeRechargeAwards", r -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("firstAward", award(100, 10));
            m.put("secondAward", award(500, 60));
            m.put("thirdAward", award(1000, 150));
            return m;
        });

        // --- home alerts, pop-ups, banners
        StubServer.route("app/alert/home", r -> {
            Store.User u = r.user();
            if (u.alerts.isEmpty()) {
                return null;
            }
            Store.Alert a = u.alerts.get(0);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("type", a.type);
            m.put("data", a.data);
            return m;
        });
        StubServer.route("app/general/alert", r -> {
            Store.User u = r.user();
            return u.alerts.isEmpty() ? null : u.alerts.get(0);
        });
        StubServer.route("app/general/alert/delete", r -> {
            Store.User u = r.user();
            String type = r.need("alertType");
            for (Store.Alert a : u.alerts) {
                if (a.type.equals(type)) {
                    u.alerts.remove(a);
                    return a;
                }
            }
            return null;
        });
        StubServer.route("welfare/center/receive/box", r -> {
            Store.User u = r.user();
            if (u.lossBox == null) {
                throw new StubServer.ApiError(870, "暂无可领取的福利");
            }
            u.alerts.removeIf(a -> "LOSS_BOX".equals(a.type));
            Store.Coupon c = give(u, "亏损关怀券", "LOSS_BOX", "101", Market.M.skus.get("10101"), 7);
            Map<String, Object> data = new LinkedHashMap<>(u.lossBox);
            u.lossBox = null;
            data.put("couponId", String.valueOf(c.couponId));
            data.put("newCouponDesc", c.couponName + " 已发放");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("type", "LOSS_BOX");
            m.put("data", data);
            return m;
        });
        StubServer.route("activity/newUserGift/popup", r -> {
            Store.User u = r.userOrNull();
            boolean show = u == null;
            if (u != null) {
                for (Store.Coupon c : coupons(u, true)) {
                    show |= "NEW_REGISTER".equals(c.couponType) && "ENABLE".equals(c.couponStatus);
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("display", show);
            m.put("icon", StubServer.baseUrl() + "/banner/9.png");
            m.put("url", "/account/coupon");
            return m;
        });
        StubServer.route("app/general/adver", r -> {
            String type = r.str("adverType");
            List<Map<String, Object>> out = new ArrayList<>();
            if ("BANNER".equals(type)) {
                out.add(banner(1, "新人代金券", "/account/coupon"));
                out.add(banner(2, "充值有礼", "/account/recharge"));
            } else if ("RECHARGE_BANNER".equals(type)) {
                out.add(banner(3, "首充奖励", "/account/recharge"));
            }
            return out;
        });
        StubServer.routePrefix("banner/", r -> bannerImage(r.path));

        // --- tasks, sign-in, experience
        StubServer.route("activity/center/list", r -> {
            Store.User u = r.user();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("newUserList", tasks(u, "NEW"));
            m.put("dayList", tasks(u, "DAY"));
            m.put("weekList", tasks(u, "WEEK"));
            m.put("hotList", new ArrayList<>());
            m.put("timeList", new ArrayList<>());
            return m;
        });
        StubServer.route("activity/center/appIndex", r -> {
            Store.User u = r.user();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> t : tasks(u, "DAY")) {
                if (!Boolean.TRUE.equals(t.get("boxAct"))) {
                    Map<String, Object> x = new LinkedHashMap<>(t);
                    x.put("finish", !"NOT".equals(t.get("status")));
                    out.add(x);
                }
            }
            return out;
        });
        StubServer.route("activity/center/gift", r -> {
            Store.User u = r.user();
            String type = r.need("type");
            Map<String, Object> task = null;
            for (String group : new String[]{"NEW", "DAY", "WEEK"}) {
                for (Map<String, Object> t : tasks(u, group)) {
                    if (type.equals(t.get("type"))) {
                        task = t;
                    }
                }
            }
            if (task == null) {
                throw new StubServer.ApiError(404, "任务不存在");
            }
            if (!"CAN".equals(task.get("status"))) {
                throw new StubServer.ApiError(871, "NOT".equals(task.get("status")) ? "任务未完成" : "奖励已领取");
            }
            u.tasksTaken.add(takenKey(type));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("box", task.get("boxAct"));
            if (Boolean.TRUE.equals(task.get("boxAct"))) {
                Store.Coupon c = give(u, "宝箱代金券", "BOX", "103", Market.M.skus.get("10301"), 7);
                m.put("type", "COUPON");
                m.put("product", Market.M.skus.get("10301").name);
                m.put("couponCommodityName", Market.M.items.get("103").name);
                m.put("couponShowAmount", c.faceAmount);
                m.put("memCouponId", c.couponId.longValue());
            } else {
                u.points += ((Number) task.get("point")).longValue();
                m.put("type", "POINT");
                m.put("product", task.get("point") + "积分");
            }
            m.put("link", null);
            return m;
        });
        StubServer.route("app/signin/list", r -> {
            Store.User u = r.user();
            int streak = streak(u);
            boolean today = u.signDays.contains(today());
            List<Map<String, Object>> days = new ArrayList<>();
            int done = today ? (streak - 1) % 7 + 1 : streak % 7;
            for (int k = 0; k < 7; k++) {
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("signType", k < done);
                d.put("points", SIGN_POINTS[k]);
                d.put("signDays", "第" + (k + 1) + "天");
                d.put("level", null);
                d.put("memCouponId", null);
                d.put("couponName", null);
                d.put("commodityId", null);
                days.add(d);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("continueDays", streak);
            m.put("signPointList", days);
            return m;
        });
        // true while the user can still sign today: the app shows its sign prompt for true and the
        // signed state for false, which it also sets itself right after a sign
        StubServer.Handler canSignToday = r -> {
            Store.User u = r.userOrNull();
            return u != null && !u.signDays.contains(today());
        };
        StubServer.route("app/signin/checkSignToday", canSignToday);
        StubServer.route("app/signin/sign", r -> {
            Store.User u = r.user();
            if (u.signDays.contains(today())) {
                throw new StubServer.ApiError(860, "今日已签到");
            }
            int streak = streak(u);
            u.signDays.add(today());
            u.points += SIGN_POINTS[streak % 7];
            taskProgress(u);
            return null;
        });
        StubServer.route("exper/user", r -> {
            Store.User u = r.user();
            int level = level(u.exper);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("level", level);
            m.put("advantage", advantage(level));
            m.put("point", u.points);
            m.put("speed", BigDecimal.ONE.add(BigDecimal.valueOf(level - 1, 1)));
            m.put("amount", u.exper);
            m.put("nextAdvantage", level >= LEVELS.length ? null : advantage(level + 1));
            m.put("nextLevelAmount", nextLevelAmount(level));
            return m;
        });
        StubServer.route("exper/getLevelGiftStatus", r -> {
            Store.User u = r.user();
            return level(u.exper) >= 2 && !u.levelGiftTaken;
        });
    }

    // ------------------------------------------------------------ coupons

    /** The three new-user coupons (saved to the user when owner is true). */
    static List<Store.Coupon> newUserCoupons(long now, boolean owned) {
        List<Store.Coupon> list = new ArrayList<>();
        list.add(coupon(owned, "新人体验券", "NEW_REGISTER", "ENABLE", "101", Market.M.skus.get("10101"), now, 7));
        list.add(coupon(owned, "首充激活券", "NEW_REGISTER", "WILL_ACTIVE", "101", Market.M.skus.get("10102"), now, 15));
        list.add(coupon(owned, "首充领取券", "NEW_REGISTER", "CAN_GET", "103", Market.M.skus.get("10301"), now, 15));
        return list;
    }

    static void grantNewUserCoupons(Store.User u) {
        u.coupons.addAll(newUserCoupons(System.currentTimeMillis(), true));
    }

    private static Store.Coupon give(Store.User u, String name, String type, String cid, Market.Sku sku, int days) {
        Store.Coupon c = coupon(true, name, type, "ENABLE", cid, sku, System.currentTimeMillis(), days);
        u.coupons.add(c);
        return c;
    }

    private static Store.Coupon coupon(boolean owned, String name, String type, String status, String cid,
                                       Market.Sku sku, long now, int days) {
        Market.Item item = Market.M.items.get(cid);
        Store.Coupon c = new Store.Coupon();
        c.couponId = owned ? Store.S.nextCouponId++ : null;
        c.couponName = name;
        c.couponDesc = item.name + sku.prePay.toPlainString() + "元代金券";
        c.commodityId = cid;
        c.faceAmount = sku.prePay;
        c.faceAmountType = "CASH";
        c.tradeProduct = sku.name;
        c.applyProduct = item.name;
        c.couponType = type;
        c.couponStatus = status;
        c.startTime = now;
        c.endTime = now + days * Store.DAY;
        c.prepay = sku.prePay;
        c.weight = sku.weight;
        c.setTp = false;
        c.profitLimit = sku.profitLimit;
        c.lossLimit = sku.lossLimit;
        c.showDesc = "可用于" + sku.name;
        c.explain = "下单" + sku.name + "时抵扣" + sku.prePay.toPlainString() + "元，亏损由平台承担";
        c.couponBuffType = null;
        c.minTitle = sku.prePay.toPlainString() + "元";
        c.source = null;
        return c;
    }

    /** Marks coupons past their end time as expired. */
    static void expire(Store.User u) {
        long now = System.currentTimeMillis();
        for (Store.Coupon c : u.coupons) {
            if (c.endTime < now && !"USED".equals(c.couponStatus) && !"EXPIRED".equals(c.couponStatus)) {
                c.couponStatus = "EXPIRED";
            }
        }
    }

    static List<Store.Coupon> coupons(Store.User u, boolean current) {
        expire(u);
        List<Store.Coupon> out = new ArrayList<>();
        for (Store.Coupon c : u.coupons) {
            boolean done = "USED".equals(c.couponStatus) || "EXPIRED".equals(c.couponStatus) || "DISABLE".equals(c.couponStatus);
            if (done != current) {
                out.add(0, c);
            }
        }
        return out;
    }

    private static Store.Coupon coupon(Store.User u, Integer id, String... statuses) {
        for (Store.Coupon c : coupons(u, true)) {
            if (c.couponId.equals(id)) {
                for (String s : statuses) {
                    if (s.equals(c.couponStatus)) {
                        return c;
                    }
                }
                throw new StubServer.ApiError(852, "该代金券当前不可操作");
            }
        }
        throw new StubServer.ApiError(404, "代金券不存在");
    }

    private static Map<String, Object> award(int pay, int gift) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("pay", String.valueOf(pay));
        m.put("gift", String.valueOf(gift));
        Map<String, Object> level = new LinkedHashMap<>();
        level.put("cnt", 1);
        level.put("amt", gift);
        m.put("levels", List.of(level));
        return m;
    }

    // ------------------------------------------------------------ after a trade

    /** Alerts after a close: coupon gain/loss, and the loss box once a day's losses pass the trigger. */
    static void afterClose(Store.User u, Trading.Record rec) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("closeDate", rec.closeDate);
        data.put("commodityId", rec.commodityId);
        data.put("commodity", rec.commodityName);
        data.put("commodityName", rec.commodityName);
        data.put("skuId", rec.skuId);
        data.put("tradeId", rec.tradeId);
        data.put("couponId", rec.couponId == null ? null : String.valueOf(rec.couponId));
        data.put("prepay", rec.prepay);
        data.put("openDirector", rec.closeDirector == 1 ? 2 : 1);
        data.put("openDate", rec.openDate);
        data.put("closeGainAndLoss", rec.closeGainAndLoss);
        if ("COUPON".equals(rec.tradeType)) {
            String type = rec.closeGainAndLoss.signum() > 0 ? "NEW_COUPON_GAIN" : "NEW_COUPON_LOSS";
            data.put("type", type);
            data.put("balanceDesc", rec.closeGainAndLoss.signum() > 0 ? "盈利 " + rec.closeGainAndLoss.toPlainString() + " 元已存入余额" : "本单亏损由平台承担");
            Store.S.addAlert(u, type, data);
        } else if (!today().equals(u.lossBoxDay)) {
            long since = Market.M.dayStart(System.currentTimeMillis());
            BigDecimal loss = BigDecimal.ZERO;
            for (Trading.Record r : Trading.T.historyOf(u.userId)) {
                if (r.closeDate >= since && !"COUPON".equals(r.tradeType)) {
                    loss = loss.add(r.closeGainAndLoss);
                }
            }
            if (loss.negate().compareTo(LOSS_BOX_TRIGGER) >= 0) {
                u.lossBoxDay = today();
                data.put("type", "LOSS_BOX");
                data.put("balanceDesc", "今日累计亏损 " + loss.negate().toPlainString() + " 元");
                Map<String, Object> reward = new LinkedHashMap<>();
                reward.put("rewardType", "FIRST_LOSS");
                reward.put("reward", 8);
                reward.put("days", 7);
                data.put("rewardList", List.of(reward));
                data.put("currentGiftCount", 0);
                data.put("maxGiftCount", 1);
                u.lossBox = data;
                Store.S.addAlert(u, "LOSS_BOX", data);
            }
        }
        taskProgress(u);
    }

    /** Sends TASK_CENTER when more task rewards became claimable. */
    static void taskProgress(Store.User u) {
        int claimable = 0;
        for (String group : new String[]{"NEW", "DAY", "WEEK"}) {
            for (Map<String, Object> t : tasks(u, group)) {
                if ("CAN".equals(t.get("status"))) {
                    claimable++;
                }
            }
        }
        if (claimable > u.claimable) {
            Map<String, Object> msg = new LinkedHashMap<>();
            msg.put("type", "TASK_CENTER");
            msg.put("data", null);
            Push.toUser(u, msg);
        }
        u.claimable = claimable;
    }

    // ------------------------------------------------------------ tasks and levels

    /** Tasks of a group (NEW, DAY, WEEK) as TaskListInfo, progress from the user's own records. */
    static List<Map<String, Object>> tasks(Store.User u, String group) {
        List<Map<String, Object>> out = new ArrayList<>();
        long now = System.currentTimeMillis();
        long dayStart = Market.M.dayStart(now);
        long since = "WEEK".equals(group) ? dayStart - 6 * Store.DAY : "DAY".equals(group) ? dayStart : 0;
        int trades = 0;
        int lots = 0;
        for (Trading.Position p : Trading.T.positions.values()) {
            if (p.userId.equals(u.userId) && p.openDate >= since) {
                trades++;
                lots += p.num;
            }
        }
        for (Trading.Record rec : Trading.T.historyOf(u.userId)) {
            if (rec.openDate >= since) {
                trades++;
                lots += rec.num;
            }
        }
        if ("NEW".equals(group)) {
            out.add(task(u, "NEW_USER", "NEW_REAL_NAME", "完成实名认证", 1, u.realName == null ? 0 : 1, 50));
            out.add(task(u, "NEW_USER", "NEW_FIRST_TRADE", "完成首笔交易", 1, Math.min(1, trades), 50));
            out.add(box(u, "NEW_USER", "NEW_USER_BOX", "新人宝箱", out));
        } else if ("DAY".equals(group)) {
            out.add(task(u, "DAY", "DAY_SIGN", "每日签到", 1, u.signDays.contains(today()) ? 1 : 0, 5));
            out.add(task(u, "DAY", "DAY_TRADE", "当日交易3手", 3, Math.min(3, lots), 20));
            out.add(box(u, "DAY", "DAY_BOX", "每日宝箱", out));
        } else {
            out.add(task(u, "WEEK", "WEEK_TRADE", "本周交易20手", 20, Math.min(20, lots), 100));
        }
        return out;
    }

    private static Map<String, Object> task(Store.User u, String actType, String type, String title, int num, int fin,
                                            int point) {
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("type", type);
        t.put("title", title);
        t.put("actType", actType);
        t.put("num", num);
        t.put("finNum", fin);
        t.put("point", point);
        t.put("img", null);
        t.put("link", null);
        t.put("boxAct", false);
        t.put("status", fin < num ? "NOT" : u.tasksTaken.contains(takenKey(type)) ? "DONE" : "CAN");
        return t;
    }

    private static Map<String, Object> box(Store.User u, String actType, String type, String title,
                                           List<Map<String, Object>> tasks) {
        int fin = 0;
        for (Map<String, Object> t : tasks) {
            if (!"NOT".equals(t.get("status"))) {
                fin++;
            }
        }
        Map<String, Object> b = task(u, actType, type, title, tasks.size(), fin, 0);
        b.put("boxAct", true);
        return b;
    }

    /** Daily and weekly task rewards are taken once per day. */
    private static String takenKey(String type) {
        return type.startsWith("NEW") ? type : type.startsWith("WEEK")
                ? type + "@" + Market.M.dayStart(System.currentTimeMillis()) / (7 * Store.DAY) : type + "@" + today();
    }

    static int level(int exper) {
        int level = 1;
        for (int k = 1; k < LEVELS.length; k++) {
            if (exper >= LEVELS[k]) {
                level = k + 1;
            }
        }
        return level;
    }

    static int nextLevelAmount(int level) {
        return level >= LEVELS.length ? LEVELS[LEVELS.length - 1] : LEVELS[level];
    }

    private static String advantage(int level) {
        // the points multiplier as a number: the order sheet computes with it
        return BigDecimal.ONE.add(BigDecimal.valueOf(level - 1, 1)).toPlainString();
    }

    static String today() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        return f.format(new Date(System.currentTimeMillis()));
    }

    /** Consecutive signed days ending today or yesterday. */
    private static int streak(Store.User u) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        long day = System.currentTimeMillis();
        if (!u.signDays.contains(f.format(new Date(day)))) {
            day -= Store.DAY;
        }
        int n = 0;
        while (u.signDays.contains(f.format(new Date(day)))) {
            n++;
            day -= Store.DAY;
        }
        return n;
    }

    // ------------------------------------------------------------ banners

    private static Map<String, Object> banner(int n, String title, String link) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("mainPhoto", StubServer.baseUrl() + "/banner/" + n + ".png");
        m.put("title", title);
        m.put("linkUrl", link);
        return m;
    }

    /** A plain coloured PNG for /banner/<n>.png. */
    private static StubServer.Raw bannerImage(String path) throws Exception {
        String name = path.substring(path.lastIndexOf('/') + 1).replace(".png", "");
        int n;
        try {
            n = Integer.parseInt(name);
        } catch (NumberFormatException e) {
            return StubServer.Raw.text(404, "text/plain", "not found");
        }
        BufferedImage img = new BufferedImage(n == 9 ? 120 : 750, n == 9 ? 120 : 300, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((n * 0.23f) % 1f, 0.55f, 0.9f));
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new StubServer.Raw(200, "image/png", out.toByteArray());
    }
}
