// Stand-in for the app's servers: plain web pages of the wap host opened by the in-app browser (legal, rules, help, guide, news, analysis, product info, the user's level/invite/coupons/orders).
package server;

import java.util.List;
import java.util.Map;

final class WebPages {

    private WebPages() {
    }

    static void install() {
        legal("protocol/user-agreement.html", "用户协议", "本协议是您与本平台之间关于使用本应用服务的约定。",
                "您应使用本人手机号注册，并妥善保管账号和验证码。", "行情和交易存在风险，请根据自身情况理性交易。");
        legal("protocol/privacy-statement.html", "隐私政策", "我们收集的信息：手机号、设备标识、交易与资金记录，仅用于提供服务。",
                "我们不会向第三方出售您的个人信息。", "您可以在设置中申请注销账号。");
        legal("protocol/disclaimer.html", "免责声明", "平台提供的行情、资讯和专家解读仅供参考，不构成投资建议。",
                "因网络或设备原因造成的损失，平台不承担责任。");
        legal("protocol/follow-order-disclaimer.html", "跟买免责声明", "跟买是您依据他人公开订单自主作出的交易决定。",
                "牛人的历史收益不代表未来表现，跟买盈亏由您自行承担。");
        StubServer.route("rule/call", r -> page("跟买规则",
                "<p>最近一周完成至少 " + CommunityRoutes.MIN_TRADES + " 笔交易且收益为正的用户进入牛人榜，按周收益率排序。</p>"
                        + "<p>跟买时方向与商品须与原订单一致，手数由您自行选择。</p>"
                        + "<p>日收益榜按当日平仓盈亏排名，每日零点重新开始。</p>"));
        StubServer.route("help", r -> {
            StringBuilder b = new StringBuilder();
            for (String q : SupportRoutes.PRESET) {
                b.append("<h4>").append(esc(q)).append("</h4><p>").append(esc(SupportRoutes.answer(q, null)).replace("\n", "<br>")).append("</p>");
            }
            return page("帮助中心", b.toString());
        });
        StubServer.route("web/news", r -> {
            List<Object[]> moves = ContentRoutes.dailyMoves();
            Integer id = r.integer("id");
            if (id == null || id < 0 || id >= moves.size()) {
                return page("资讯", "<p>该资讯已过期。</p>");
            }
            return sharedPage(r, ContentRoutes.newsTitle(moves.get(id)), "<p>" + esc(ContentRoutes.newsBody(moves.get(id))) + "</p>"
                    + "<p>来源：行情中心 " + ContentRoutes.fmt("yyyy-MM-dd", (long) moves.get(id)[1]) + "</p>");
        });
        StubServer.route("expert-view/detail", r -> {
            Integer id = r.integer("id");
            for (Map<String, Object> a : MarketRoutes.analyses(r.str("commodityId"))) {
                if (a.get("id").equals(id)) {
                    Market.Item i = Market.M.items.get((String) a.get("commodityId"));
                    return sharedPage(r, (String) a.get("title"), "<p>" + esc((String) a.get("tips")) + "</p><p>"
                            + ContentRoutes.fmt("yyyy-MM-dd HH:mm", (long) a.get("time")) + "</p><p>" + esc(i.name) + "现价 "
                            + Market.M.price(i).toPlainString() + "</p>");
                }
            }
            return page("专家解读", "<p>该解读已过期。</p>");
        });
        StubServer.route("commodity/new-trade-info", r -> skuPage(Market.M.sku(r.need("skuId"))));
        StubServer.route("sku-info", r -> skuPage(Market.M.sku(r.need("sku"))));
        StubServer.route("beginner-guide", r -> {
            StringBuilder b = new StringBuilder("<p>选择商品，判断涨跌后买涨或买跌，设好止盈止损，盈利或止损时平仓。</p>");
            for (Market.Item i : Market.M.tradable()) {
                b.append("<p>").append(esc(i.name)).append("：最小变动 ").append(i.unit.toPlainString()).append("，每手定金 ");
                for (String id : i.skuIds) {
                    b.append(Market.M.skus.get(id).prePay.toPlainString()).append("元 ");
                }
                b.append("</p>");
            }
            return page("新手指引", b.toString());
        });
        // pages of the logged-in user: the page asks the app for the token (zt.getToken) and reads the api
        userPage("exp-center", "我的等级", "exper/user",
                "'<p>等级 LV'+d.level+'，经验 '+d.amount+'/'+d.nextLevelAmount+'</p><p>积分 '+d.point+'</p><p>积分加速'+d.advantage+'倍</p>'");
        userPage("invite", "邀请好友", "user/info/getMyInviteStatus", "'<p>'+esc(d.content)+'</p>'");
        userPage("coupon-mall", "我的代金券", "coupon/user/newCouponList",
                "d.list.map(function(c){return '<p>'+esc(c.couponName)+' '+c.faceAmount+'元 '+esc(c.couponStatus)+'</p>'}).join('')||'<p>暂无代金券</p>'");
        userPage("mall/order-list", "我的订单", "trade/history/list",
                "d.list.map(function(o){return '<p>'+esc(o.commodityName)+' '+o.num+'手 盈亏 '+o.closeGainAndLoss+'元</p>'}).join('')||'<p>暂无订单</p>'");
        userPage("mall/pre-order", "我的预订单", "trade/hold/list",
                "d.list.filter(function(p){var h=location.hash.split('/detail/')[1];return !h||h==p.holdPositionId})"
                        + ".map(function(p){return '<p>订单 '+p.holdPositionId+'：'+p.num+'手，开仓价 '+p.holdPositionPrice+'</p>'}).join('')||'<p>暂无预订单</p>'");
    }

    /** A page filled in the browser from an api reply; render is a JS expression over d (the reply's data). */
    private static void userPage(String path, String title, String api, String render) {
        String script = "<div id=\"c\">加载中…</div><script>"
                + "function esc(s){return String(s==null?'':s).replace(/&/g,'&amp;').replace(/</g,'&lt;')}"
                + "var x=new XMLHttpRequest();x.open('POST','/" + api + "');"
                + "x.setRequestHeader('Authorization','Bearer '+(window.zt&&zt.getToken?zt.getToken():''));"
                + "x.onload=function(){var r=JSON.parse(x.responseText),d=r.data;"
                + "document.getElementById('c').innerHTML=r.code==200?(" + render + "):'<p>'+esc(r.msg)+'</p>'};x.send();</script>";
        StubServer.route(path, r -> page(title, script));
    }

    private static StubServer.Raw skuPage(Market.Sku s) {
        Market.Item i = Market.M.item(s.commodityId);
        String[][] rows = {{"商品", s.name}, {"现价", Market.M.price(i).toPlainString()},
                {"状态", i.open ? "交易中" : "休市，开市时间 " + Market.M.nextOpen(i)},
                {"每手定金", s.prePay.toPlainString() + " 元"}, {"每手手续费", s.commission.toPlainString() + " 元"},
                {"波动一个最小单位盈亏", s.weight.multiply(i.unit).stripTrailingZeros().toPlainString() + " 元/手"},
                {"最小变动单位", i.unit.toPlainString()}, {"止盈止损上限", s.profitLimit.toPlainString()},
                {"最长持仓", s.holdDeadLine + " 天"}};
        StringBuilder b = new StringBuilder("<table>");
        for (String[] row : rows) {
            b.append("<tr><td>").append(esc(row[0])).append("</td><td>").append(esc(row[1])).append("</td></tr>");
        }
        return page(i.name + "商品信息", b.append("</table>").toString());
    }

    private static void legal(String path, String title, String... paragraphs) {
        StringBuilder b = new StringBuilder();
        for (String p : paragraphs) {
            b.append("<p>").append(esc(p)).append("</p>");
        }
        String body = b.toString();
        StubServer.route(path, r -> page(title, body));
    }

    static StubServer.Raw page(String title, String bodyHtml) {
        return StubServer.Raw.text(200, "text/html;charset=UTF-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>" + esc(title) + "</title></head>"
                + "<body><h3>" + esc(title) + "</h3>" + bodyHtml + "</body></html>");
    }

    /** A page that offers itself for sharing through the app's JS bridge (zt.showShareMenu). */
    static StubServer.Raw sharedPage(StubServer.Req r, String title, String bodyHtml) {
        String query = r.ex.getRequestURI().getRawQuery();
        Map<String, String> share = new java.util.LinkedHashMap<>();
        share.put("title", title);
        share.put("url", StubServer.baseUrl() + "/" + r.path + (query == null ? "" : "?" + query));
        String json = StubServer.GSON.toJson(StubServer.GSON.toJson(share));
        return page(title, bodyHtml + "<script>if(window.zt&&zt.showShareMenu){zt.showShareMenu(true," + json + ");}</script>");
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
