package com.valvanix.tech.statistics;

/**
 * Each value is the Chinese text itself. Any code that compares labels compares these exact
 * strings.
 */
public interface TrackLabels {

    String realNameTip = "实名提示";//实名提示
    String activityBanner = "活动横幅";//活动横幅
    String functionArea = "功能区";//功能区
    String withdrawRealName = "提现-实名";
    String userInfoRealName = "用户信息-实名";
    String register = "注册";//注册
    String placeOrder = "下单";//下单
    String realName = "实名";//实名
    String homePage = "首页";//首页
    String quotePage = "行情页";//行情页
    String personalPage = "个人页";//个人页
    String orderPage = "订单页";//订单页
    String discoverPage = "发现页";//发现页

    /**
     * product and goods hold the same text, so values built from either one cannot be told apart.
     */
    String product = "商品";
    String newUserCouponClaim = "新人券(领取)";//新人券(领取)
    String newUserCouponUse = "新人券(使用)";//新人券(使用)
    String thirdCoupon = "第三张券";//第三张券
    String banner = "横幅";//横幅
    String menu = "菜单";//菜单
    String profitSquare = "盈利广场";//盈利广场
    String expertAnalysis = "专家解读";//专家解读
    String mallRetail = "零售商城";//零售商城
    String profitBroadcast = "盈利播报";//盈利播报
    String hotNews = "热点资讯";//热点资讯
    String followOrder = "跟单";//跟单
    String couponVoucher = "优惠券";//优惠券
    String sku = "SKU";//sku
    String goods = "商品";//商品
    String volatility = "波动";//波动
    String quotation = "行情";//行情
    String defaultValue = "缺省";//缺省
    String holdOrderContinueBuy = "持仓-继续订购";//持仓-继续订购

    String bullPersonInfo = "牛人信息";//牛人信息
    String withdrawRetain = "提现挽留";//提现挽留
}
