// Stand-in for the app's servers: products and prices moving by a seeded random walk, with T-lines and K-lines built from them.
package server;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;

public final class Market {

    static Market M;

    static final long MIN = 60_000L;
    static final int HISTORY_MINUTES = 20 * 1440;
    static final int MAX_KLINES = 300;

    final Random random;
    final Map<String, Item> items = new LinkedHashMap<>();
    final Map<String, Sku> skus = new LinkedHashMap<>();
    final Map<String, String> channels = new LinkedHashMap<>();
    final long tzOffset = TimeZone.getDefault().getRawOffset();

    static final class Bar {
        final long t;
        double o;
        double h;
        double l;
        double c;

        Bar(long t, double o) {
            this.t = t;
            this.o = o;
            this.h = o;
            this.l = o;
            this.c = o;
        }
    }

    static final class Item {
        String id;
        String name;
        String desc;
        String channel;
        int dp;
        BigDecimal unit;
        double base;
        double sigma;
        boolean hot;
        boolean tradable;
        boolean open = true;
        double last;
        long now;
        final List<Bar> bars = new ArrayList<>();
        final List<String> skuIds = new ArrayList<>();
    }

    /** JSON shape of SkuInfo. */
    static final class Sku {
        String skuId;
        String commodityId;
        String name;
        Boolean canDeliver;
        BigDecimal price;
        BigDecimal weight;
        String iconUrl;
        BigDecimal defaultProfit;
        BigDecimal defaultLoss;
        BigDecimal profitLimit;
        BigDecimal lossLimit;
        BigDecimal commission;
        BigDecimal discount;
        boolean display = true;
        boolean vip;
        BigDecimal shopWeight;
        BigDecimal prePay;
        int holdDeadLine;
        BigDecimal exchangeDefaultLoss;
        BigDecimal exchangeDefaultProfit;
        BigDecimal pointCouponRate;
        BigDecimal tradeNum;
        BigDecimal followPointBack;
        BigDecimal followActNum;
        String shopName;
    }

    Market(long seed) {
        random = new Random(seed);
        channels.put("SPOT", "现货");
        channels.put("FX", "外汇");
        // id (numeric: some beans read it as int), name, channel, decimals, price unit, base price, volatility per second, hot, tradable
        add("101", "白银", "SPOT", 0, "1", 5600, 0.00025, true, true);
        add("102", "铜", "SPOT", 0, "10", 68000, 0.0002, false, true);
        add("103", "原油", "SPOT", 1, "0.1", 520, 0.0003, true, true);
        add("104", "黄金", "SPOT", 2, "0.02", 450, 0.0002, false, true);
        add("EURUSD", "欧元美元", "FX", 5, "0.00001", 1.085, 0.00008, false, false);
        add("USDJPY", "美元日元", "FX", 3, "0.001", 151.2, 0.00008, false, false);
        // sku: commodity, prepay per lot, money per price unit per lot, commission per lot
        sku("101", "8", "0.1", "0.8");
        sku("101", "80", "1", "6");
        sku("101", "200", "2.5", "15");
        sku("102", "10", "0.01", "1");
        sku("102", "100", "0.1", "8");
        sku("103", "8", "1", "0.8");
        sku("103", "80", "10", "6");
        sku("104", "10", "5", "1");
        sku("104", "100", "50", "8");
        long now = System.currentTimeMillis();
        for (Item item : items.values()) {
            history(item, now);
        }
    }

    private void add(String id, String name, String channel, int dp, String unit, double base, double sigma,
                     boolean hot, boolean tradable) {
        Item i = new Item();
        i.id = id;
        i.name = name;
        i.desc = name + (tradable ? "现货" : "行情");
        i.channel = channel;
        i.dp = dp;
        i.unit = new BigDecimal(unit);
        i.base = base;
        i.sigma = sigma;
        i.hot = hot;
        i.tradable = tradable;
        items.put(id, i);
    }

    private void sku(String cid, String prepay, String weight, String commission) {
        Item item = items.get(cid);
        Sku s = new Sku();
        s.skuId = cid + String.format("%02d", item.skuIds.size() + 1);
        s.commodityId = cid;
        s.name = item.name + prepay + "元";
        // 白银 is goods that can be picked up
        s.canDeliver = "101".equals(cid);
        s.prePay = new BigDecimal(prepay);
        s.price = s.prePay;
        s.weight = new BigDecimal(weight);
        s.commission = new BigDecimal(commission);
        s.discount = BigDecimal.ONE;
        s.shopWeight = s.weight;
        // the loss limit is the price distance at which one lot loses its whole prepay
        BigDecimal limit = s.prePay.divide(s.weight, 8, RoundingMode.DOWN)
                .divide(item.unit, 0, RoundingMode.DOWN).multiply(item.unit);
        s.lossLimit = limit;
        s.profitLimit = limit;
        BigDecimal half = limit.divide(BigDecimal.valueOf(2), 8, RoundingMode.DOWN)
                .divide(item.unit, 0, RoundingMode.DOWN).multiply(item.unit);
        s.defaultLoss = half;
        s.defaultProfit = half;
        s.exchangeDefaultLoss = half;
        s.exchangeDefaultProfit = half;
        s.holdDeadLine = 7;
        s.pointCouponRate = BigDecimal.TEN;
        s.tradeNum = BigDecimal.ZERO;
        s.followPointBack = BigDecimal.ZERO;
        s.followActNum = BigDecimal.ZERO;
        skus.put(s.skuId, s);
        item.skuIds.add(s.skuId);
    }

    /** Walks the price forward minute by minute over the last HISTORY_MINUTES. */
    private void history(Item item, long now) {
        double p = item.base;
        long first = (now / MIN - HISTORY_MINUTES) * MIN;
        double perMinute = item.sigma * Math.sqrt(60);
        for (long t = first; t < now / MIN * MIN; t += MIN) {
            Bar b = new Bar(t, p);
            for (int k = 0; k < 4; k++) {
                p = step(item, p, perMinute / 2);
                b.h = Math.max(b.h, p);
                b.l = Math.min(b.l, p);
            }
            b.c = p;
            item.bars.add(b);
        }
        item.last = p;
        item.now = now;
        Bar cur = new Bar(now / MIN * MIN, p);
        item.bars.add(cur);
    }

    private double step(Item item, double p, double sigma) {
        double next = p * (1 + sigma * random.nextGaussian()) + (item.base - p) * 0.0005;
        return round(item, Math.max(next, item.unit.doubleValue()));
    }

    private static double round(Item item, double v) {
        double u = item.unit.doubleValue();
        return BigDecimal.valueOf(Math.round(v / u)).multiply(item.unit).doubleValue();
    }

    /** One clock step: every price moves once. */
    void tick(long now) {
        for (Item item : items.values()) {
            item.last = step(item, item.last, item.sigma);
            item.now = now;
            long minute = now / MIN * MIN;
            Bar cur = item.bars.get(item.bars.size() - 1);
            if (cur.t != minute) {
                cur = new Bar(minute, item.last);
                item.bars.add(cur);
                if (item.bars.size() > HISTORY_MINUTES + 1440) {
                    item.bars.subList(0, 1440).clear();
                }
            }
            cur.h = Math.max(cur.h, item.last);
            cur.l = Math.min(cur.l, item.last);
            cur.c = item.last;
        }
    }

    // ------------------------------------------------------------ queries

    List<Item> tradable() {
        List<Item> out = new ArrayList<>();
        for (Item i : items.values()) {
            if (i.tradable) {
                out.add(i);
            }
        }
        return out;
    }

    Item item(String id) {
        Item i = id == null ? null : items.get(id);
        if (i == null) {
            throw new StubServer.ApiError(404, "商品不存在");
        }
        return i;
    }

    Sku sku(String id) {
        Sku s = id == null ? null : skus.get(id);
        if (s == null) {
            throw new StubServer.ApiError(404, "规格不存在");
        }
        return s;
    }

    BigDecimal price(Item i) {
        return BigDecimal.valueOf(i.last).setScale(i.dp, RoundingMode.HALF_UP);
    }

    BigDecimal dec(Item i, double v) {
        return BigDecimal.valueOf(v).setScale(i.dp, RoundingMode.HALF_UP);
    }

    long dayStart(long t) {
        return Math.floorDiv(t + tzOffset, 1440 * MIN) * 1440 * MIN - tzOffset;
    }

    /** {open, high, low, preClose} of the current day. */
    double[] today(Item i) {
        long start = dayStart(i.now);
        double o = Double.NaN;
        double h = -Double.MAX_VALUE;
        double l = Double.MAX_VALUE;
        double pc = Double.NaN;
        for (int k = i.bars.size() - 1; k >= 0; k--) {
            Bar b = i.bars.get(k);
            if (b.t < start) {
                pc = b.c;
                break;
            }
            o = b.o;
            h = Math.max(h, b.h);
            l = Math.min(l, b.l);
        }
        if (Double.isNaN(pc)) {
            pc = o;
        }
        return new double[]{o, h, l, pc};
    }

    /** JSON shape of PriceInfo (socket and market/quotation). */
    Map<String, Object> priceInfo(Item i) {
        double[] d = today(i);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", i.id);
        m.put("dp", i.dp);
        m.put("la", price(i));
        m.put("hi", dec(i, d[1]));
        m.put("lo", dec(i, d[2]));
        m.put("op", dec(i, d[0]));
        m.put("pc", dec(i, d[3]));
        m.put("now", i.now);
        return m;
    }

    /** The day's prices under the names CommodityPriceInfo and HtContractPriceInfo share. */
    private Map<String, Object> dayPrices(Item i) {
        double[] d = today(i);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("name", i.name);
        m.put("now", i.now);
        m.put("quoteDecimalPlace", i.dp);
        m.put("lastPrice", price(i));
        m.put("openPrice", dec(i, d[0]));
        m.put("preClosePrice", dec(i, d[3]));
        m.put("highPrice", dec(i, d[1]));
        m.put("lowPrice", dec(i, d[2]));
        return m;
    }

    /** JSON shape of CommodityPriceInfo. */
    Map<String, Object> commodityPrice(Item i) {
        Map<String, Object> m = dayPrices(i);
        m.put("commodityId", i.id);
        m.put("desc", i.desc);
        m.put("isHot", i.hot);
        m.put("inTradeTime", i.open);
        m.put("nextTradeTime", i.open ? null : nextOpen(i));
        m.put("actType", null);
        m.put("actDesc", null);
        return m;
    }

    /** JSON shape of HtContractPriceInfo. */
    Map<String, Object> htPrice(Item i) {
        Map<String, Object> m = dayPrices(i);
        m.put("code", i.id);
        m.put("channel", i.channel);
        m.put("channelName", channels.get(i.channel));
        return m;
    }

    /** JSON shape of ContractInfo. */
    Map<String, Object> contract(Item i) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("commodityId", i.id);
        m.put("name", i.name);
        m.put("shopName", i.name);
        m.put("quoteDecimalPlace", i.dp);
        m.put("minQuantity", BigDecimal.ONE);
        m.put("maxQuantity", BigDecimal.valueOf(20));
        m.put("agreeUnit", BigDecimal.ONE);
        m.put("minPriceUnit", i.unit);
        m.put("display", true);
        m.put("tLineCount", 1440);
        m.put("iconUrl", null);
        return m;
    }

    String nextOpen(Item i) {
        long next = dayStart(i.now) + 1440 * MIN + 8 * 60 * MIN;
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        return f.format(new java.util.Date(next));
    }

    /** T-line: one point per minute over the last 24 hours, as TLineInfo{price,time}. */
    List<Map<String, Object>> tLine(Item i) {
        List<Map<String, Object>> out = new ArrayList<>();
        long from = i.now - 1440 * MIN;
        for (Bar b : i.bars) {
            if (b.t >= from) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("price", dec(i, b.c));
                m.put("time", b.t);
                out.add(m);
            }
        }
        return out;
    }

    /** K-line of a period (MIN1, MIN5, MIN15, MIN30, MIN60, HOUR1, HOUR4, DAY1, also 5m/1h/1d forms), as KLineInfo{t,o,h,l,c}. */
    List<Map<String, Object>> kLine(Item i, String type) {
        long period = periodMillis(type);
        List<Map<String, Object>> out = new ArrayList<>();
        Bar agg = null;
        for (Bar b : i.bars) {
            long slot = period >= 1440 * MIN
                    ? dayStart(b.t) + Math.floorDiv(b.t - dayStart(b.t), period) * period
                    : Math.floorDiv(b.t + tzOffset, period) * period - tzOffset;
            if (agg == null || agg.t != slot) {
                if (agg != null) {
                    out.add(kBar(i, agg));
                }
                agg = new Bar(slot, b.o);
                agg.h = b.h;
                agg.l = b.l;
            }
            agg.h = Math.max(agg.h, b.h);
            agg.l = Math.min(agg.l, b.l);
            agg.c = b.c;
        }
        if (agg != null) {
            out.add(kBar(i, agg));
        }
        return out.size() > MAX_KLINES ? new ArrayList<>(out.subList(out.size() - MAX_KLINES, out.size())) : out;
    }

    private Map<String, Object> kBar(Item i, Bar b) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("t", b.t);
        m.put("o", dec(i, b.o));
        m.put("h", dec(i, b.h));
        m.put("l", dec(i, b.l));
        m.put("c", dec(i, b.c));
        return m;
    }

    static long periodMillis(String type) {
        if (type == null) {
            return MIN;
        }
        String t = type.trim().toUpperCase(Locale.ROOT);
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("([A-Z_]*?)(\\d+)([A-Z]*)").matcher(t);
        if (!m.matches()) {
            return t.startsWith("DAY") ? 1440 * MIN : t.startsWith("HOUR") ? 60 * MIN : MIN;
        }
        long n = Long.parseLong(m.group(2));
        String unit = m.group(1).isEmpty() ? m.group(3) : m.group(1);
        if (unit.startsWith("D")) {
            return n * 1440 * MIN;
        }
        if (unit.startsWith("W")) {
            return n * 7 * 1440 * MIN;
        }
        if (unit.startsWith("H")) {
            return n * 60 * MIN;
        }
        return Math.max(1, n) * MIN;
    }
}
