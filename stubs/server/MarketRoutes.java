// Stand-in for the app's servers: market data endpoints (products, SKUs, quotes, T-lines, K-lines, status, channels).
package server;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MarketRoutes {

    private MarketRoutes() {
    }

    static void install() {
        StubServer.Handler skus = r -> new ArrayList<>(Market.M.skus.values());
        StubServer.route("sku/skuInfo", skus);
        StubServer.route("sku/info", skus);
        StubServer.Handler contracts = r -> {
            List<Object> out = new ArrayList<>();
            for (Market.Item i : Market.M.tradable()) {
                out.add(Market.M.contract(i));
            }
            return out;
        };
        StubServer.route("commodity/new/info", contracts);
        StubServer.route("commodity/info", contracts);
        StubServer.route("market/quotation", r -> {
            List<Object> out = new ArrayList<>();
            String cid = r.str("commodityId");
            for (Market.Item i : Market.M.tradable()) {
                if (cid == null || cid.equals(i.id)) {
                    out.add(Market.M.priceInfo(i));
                }
            }
            return out;
        });
        StubServer.route("commodity/quotation/list", r -> {
            List<Object> out = new ArrayList<>();
            for (Market.Item i : Market.M.tradable()) {
                out.add(Market.M.commodityPrice(i));
            }
            return out;
        });
        StubServer.route("commodity/quotation", r -> Market.M.commodityPrice(Market.M.item(r.need("commodityId"))));
        StubServer.route("market/tLine", r -> Market.M.tLine(Market.M.item(r.need("commodityId"))));
        StubServer.route("market/kLine", r -> Market.M.kLine(Market.M.item(r.need("commodityId")), r.str("type")));
        StubServer.route("market/kLine/type", r -> {
            List<Object> out = new ArrayList<>();
            String[][] types = {{"MIN1", "1分"}, {"MIN5", "5分"}, {"MIN15", "15分"}, {"MIN30", "30分"},
                    {"HOUR1", "1小时"}, {"HOUR4", "4小时"}, {"DAY1", "日K"}};
            for (String[] t : types) {
                Map<String, Object> x = new LinkedHashMap<>();
                x.put("type", t[0]);
                x.put("desc", t[1]);
                out.add(x);
            }
            return out;
        });
        StubServer.route("market/status", r -> {
            List<Object> out = new ArrayList<>();
            String cid = r.str("commodityId");
            for (Market.Item i : Market.M.tradable()) {
                if (cid == null || cid.equals(i.id)) {
                    Map<String, Object> x = new LinkedHashMap<>();
                    x.put("commodityId", i.id);
                    x.put("inTradeTime", i.open);
                    out.add(x);
                }
            }
            if (cid != null && out.isEmpty()) {
                throw new StubServer.ApiError(404, "商品不存在");
            }
            return out;
        });

        // --- market channels (channel mode)
        StubServer.route("ht/market/channel", r -> {
            List<Object> out = new ArrayList<>();
            Market.M.channels.forEach((code, name) -> {
                Map<String, Object> x = new LinkedHashMap<>();
                x.put("channelCode", code);
                x.put("channelName", name);
                out.add(x);
            });
            return out;
        });
        StubServer.route("ht/market/quotation/list", r -> {
            String channel = r.need("channel");
            List<Object> out = new ArrayList<>();
            for (Market.Item i : Market.M.items.values()) {
                if (i.channel.equals(channel)) {
                    out.add(Market.M.htPrice(i));
                }
            }
            return out;
        });
        StubServer.route("ht/market/quotation", r -> {
            Market.Item i = Market.M.item(r.need("code"));
            if (r.str("channel") != null && !r.str("channel").equals(i.channel)) {
                throw new StubServer.ApiError(404, "商品不存在");
            }
            return Market.M.htPrice(i);
        });
        StubServer.route("ht/market/kLine", r -> Market.M.kLine(Market.M.item(r.need("code")), r.str("htkLineType")));
        StubServer.route("ht/market/tLine", r -> Market.M.tLine(Market.M.item(r.need("code"))));

        // --- trade sentiment and guess list
        StubServer.route("commodity/followRate/list", r -> {
            List<Object> out = new ArrayList<>();
            for (Market.Item i : Market.M.tradable()) {
                int up = 0;
                int down = 0;
                for (Trading.Position p : Trading.T.positions.values()) {
                    if (p.commodityId.equals(i.id)) {
                        if (p.openDirector == 1) {
                            up += p.num;
                        } else {
                            down += p.num;
                        }
                    }
                }
                int upPercent = up + down == 0 ? 50 : Math.round(up * 100f / (up + down));
                Map<String, Object> x = new LinkedHashMap<>();
                x.put("commodityId", Integer.parseInt(i.id));
                x.put("upPercent", upPercent);
                x.put("downPercent", 100 - upPercent);
                out.add(x);
            }
            return out;
        });
        StubServer.route("userPointGuess/guess/quotation", r -> {
            List<Object> out = new ArrayList<>();
            for (Market.Item i : Market.M.tradable()) {
                double[] d = Market.M.today(i);
                Map<String, Object> x = new LinkedHashMap<>();
                x.put("id", Integer.parseInt(i.id));
                x.put("name", i.name);
                x.put("la", i.last);
                x.put("hi", d[1]);
                x.put("lo", d[2]);
                x.put("op", d[0]);
                x.put("pc", d[3]);
                x.put("dp", i.dp);
                x.put("inTradeTime", i.open);
                out.add(x);
            }
            return out;
        });
        StubServer.route("commodity/newQuotation/list", r -> {
            List<String> out = new ArrayList<>();
            for (Market.Item i : Market.M.tradable()) {
                double pc = Market.M.today(i)[3];
                BigDecimal change = BigDecimal.valueOf((i.last - pc) * 100 / pc).setScale(2, RoundingMode.HALF_UP);
                out.add(i.name + " " + Market.M.price(i).toPlainString() + " " + (change.signum() >= 0 ? "+" : "")
                        + change.toPlainString() + "%");
            }
            return out;
        });

        // --- expert analysis under the chart: written from the price history
        StubServer.route("app/news/expertViewList", r -> StubServer.page(analyses(r.str("commodityId")), r));
    }

    /** One note per product per 6 hours of the last 2 days, from the bars of that time. */
    static List<Map<String, Object>> analyses(String commodityId) {
        List<Map<String, Object>> out = new ArrayList<>();
        long slot = 6 * 60 * Market.MIN;
        long last = System.currentTimeMillis() / slot * slot;
        for (long t = last; t > last - 2 * Store.DAY; t -= slot) {
            for (Market.Item i : Market.M.tradable()) {
                if (commodityId != null && !commodityId.equals(i.id)) {
                    continue;
                }
                double hi = -Double.MAX_VALUE;
                double lo = Double.MAX_VALUE;
                double open = Double.NaN;
                double close = Double.NaN;
                for (Market.Bar b : i.bars) {
                    if (b.t >= t - slot && b.t < t) {
                        if (Double.isNaN(open)) {
                            open = b.o;
                        }
                        hi = Math.max(hi, b.h);
                        lo = Math.min(lo, b.l);
                        close = b.c;
                    }
                }
                if (Double.isNaN(open)) {
                    continue;
                }
                BigDecimal pct = BigDecimal.valueOf((close - open) * 100 / open).setScale(2, RoundingMode.HALF_UP);
                String trend = pct.signum() > 0 ? "偏多" : pct.signum() < 0 ? "偏空" : "震荡";
                Map<String, Object> a = new LinkedHashMap<>();
                a.put("id", (int) ((t / slot) % 100000) * 1000 + Integer.parseInt(i.id));
                a.put("commodityId", i.id);
                a.put("commodityName", i.name);
                a.put("time", t);
                a.put("title", i.name + "六小时走势" + trend);
                a.put("tips", i.name + "区间 " + Market.M.dec(i, lo).toPlainString() + "-" + Market.M.dec(i, hi).toPlainString()
                        + "，收于 " + Market.M.dec(i, close).toPlainString() + "，涨跌 " + pct.toPlainString() + "%");
                out.add(a);
            }
        }
        return out;
    }
}
