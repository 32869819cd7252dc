// Stand-in for the app's servers: test-only back-office endpoints under /__test/ (never called by the app).
package server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * /__test/lastSms?phone=      the last SMS code issued to a phone (codes are otherwise only logged)
 * /__test/credit?phone=&amount= credits a user's balance (a back-office deposit)
 * /__test/market?commodityId=&open=true|false  opens or closes a product's market
 * /__test/price?commodityId=&price=  moves a product's price at once (settles TP/SL and resting orders)
 * /__test/push?phone=&type=&data=   sends an MQTT message {type,data} to a user (data is JSON)
 * /__test/release?version=&min=&url=false  publishes a release (url=false: without a download link)
 * /__test/warningPage?url=          the blocking page the next host check announces (no url: none)
 * /__test/events?key=               analytics received with that key: [{path,key,value}]
 * /__test/user?phone=               a user's server-side state: {userId, xgToken, sessions, alerts, coupons}
 * /__test/kick?phone=               the user logs in on another device: this session ends (402; heartbeat 440)
 * /__test/frontConfig?key=&value=   sets a front-end config value (app/general/frontConfig); answers the old one
 * /__test/trade?phone=&director=1|2&num=  another trader (created when absent, credited the prepay)
 *                                   opens a position on the first product with its default stops;
 *                                   &close=tradeId closes that one
 * /__test/feedback                  the feedback received, oldest first
 */
final class TestRoutes {

    private TestRoutes() {
    }

    static void install() {
        StubServer.route("__test/lastSms", r -> {
            Store.Sms s = Store.S.lastSms.get(r.need("phone"));
            if (s == null) {
                throw new StubServer.ApiError(404, "no SMS sent to this phone");
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("code", s.code);
            m.put("expires", s.expires);
            return m;
        });
        StubServer.route("__test/feedback", r -> Store.S.feedback);
        StubServer.route("__test/credit", r -> {
            Store.User u = user(r);
            BigDecimal amount = r.dec("amount");
            if (amount == null) {
                throw new StubServer.ApiError(400, "amount");
            }
            u.balance = Store.money(u.balance.add(amount));
            Store.fundsChanged(u);
            return FundsRoutes.account(u);
        });
        StubServer.route("__test/market", r -> {
            Market.Item i = Market.M.item(r.need("commodityId"));
            i.open = r.bool("open");
            return Market.M.commodityPrice(i);
        });
        StubServer.route("__test/price", r -> {
            Market.Item i = Market.M.item(r.need("commodityId"));
            BigDecimal price = r.dec("price");
            if (price == null || price.signum() <= 0) {
                throw new StubServer.ApiError(400, "price");
            }
            i.last = price.doubleValue();
            Market.Bar cur = i.bars.get(i.bars.size() - 1);
            cur.h = Math.max(cur.h, i.last);
            cur.l = Math.min(cur.l, i.last);
            cur.c = i.last;
            Trading.T.onPrices();
            QuoteSocket.publish("/topic/latest_quotation", StubServer.GSON.toJson(Market.M.priceInfo(i)));
            return Market.M.priceInfo(i);
        });
        StubServer.route("__test/trade", r -> {
            String phone = r.need("phone");
            Store.User u = Store.S.userByMobile(phone);
            if (u == null) {
                u = Store.S.createUser(phone, null, null);
            }
            if (r.str("close") != null) {
                Trading.Position open = Trading.T.positions.get(Long.parseLong(r.str("close")));
                if (open == null || !open.userId.equals(u.userId)) {
                    throw new StubServer.ApiError(404, "no such position");
                }
                Trading.Record rec = Trading.T.close(open, Trading.CLOSE_MANUAL);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("closeGainAndLoss", rec.closeGainAndLoss);
                return m;
            }
            Market.Sku sku = Market.M.skus.values().iterator().next();
            int num = r.integer("num") == null ? 1 : r.integer("num");
            u.balance = Store.money(u.balance.add(sku.prePay.multiply(BigDecimal.valueOf(2L * num))));
            Trading.Position p = Trading.T.open(u, sku, r.integer("director") == null ? 1 : r.integer("director"),
                    num, 1, null, sku.defaultLoss, sku.defaultProfit, "BALANCE");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("userId", u.userId);
            m.put("tradeId", p.tradeId);
            m.put("commodityId", sku.commodityId);
            m.put("openPrice", p.holdPositionPrice);
            m.put("tpPrice", p.tpPrice);
            return m;
        });
        StubServer.route("__test/release", r -> {
            Store.S.release = r.need("version");
            Store.S.minRelease = r.str("min");
            Store.S.releaseUrl = !"false".equals(r.str("url"));
            return null;
        });
        StubServer.route("__test/warningPage", r -> {
            Store.S.warningPage = r.str("url");
            return null;
        });
        StubServer.route("__test/events", r -> {
            List<Map<String, String>> out = new ArrayList<>();
            for (String[] e : Store.S.events) {
                if (e[1].equals(r.need("key"))) {
                    Map<String, String> m = new LinkedHashMap<>();
                    m.put("path", e[0]);
                    m.put("key", e[1]);
                    m.put("value", e[2]);
                    out.add(m);
                }
            }
            return out;
        });
        StubServer.route("__test/user", r -> {
            Store.User u = user(r);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("userId", u.userId);
            m.put("xgToken", u.xgToken);
            m.put("sessions", Store.S.tokens.values().stream().filter(u.userId::equals).count());
            m.put("alerts", u.alerts.stream().map(a -> a.type).collect(Collectors.toList()));
            m.put("coupons", u.coupons.stream().map(c -> c.couponType).collect(Collectors.toList()));
            return m;
        });
        StubServer.route("__test/kick", r -> {
            Store.S.login(user(r));
            return null;
        });
        StubServer.route("__test/frontConfig", r -> {
            String key = r.need("key");
            String value = r.str("value");
            return value == null ? Store.S.frontConfig.remove(key) : Store.S.frontConfig.put(key, value);
        });
        StubServer.route("__test/push", r -> {
            Map<String, Object> msg = new LinkedHashMap<>();
            msg.put("type", r.need("type"));
            msg.put("data", r.str("data") == null ? null : StubServer.GSON.fromJson(r.str("data"), Object.class));
            Push.toUser(user(r), msg);
            return null;
        });
    }

    private static Store.User user(StubServer.Req r) {
        Store.User u = Store.S.userByMobile(r.need("phone"));
        if (u == null) {
            throw new StubServer.ApiError(404, "no such user");
        }
        return u;
    }
}
