package com.valvanix.tech.statistics;

/**
 * description: 统计事件
 */
public interface EventLabels {

    // 福利
    String welfareTaskSignIn = "福利-任务中心-签到"; // 任务签到
    String welfareTaskExchange = "福利-任务中心-兑换"; // 任务兑换

    // 资讯
    String newsExpertAnalysis = "资讯-专家解读"; // 资讯专家解读点击
    String newsSocialMenu = "资讯-社交菜单"; // 资讯社交菜单点击

    // 网页
    String webPlaceOrder = "网页-下单";
    String webExpertAnalysisDetail = "网页-专家解读-详情";

    // 首页
    String homeTopUnlogged = "首页-顶部-未登录"; // 首页顶部-未登录
    String homeTopUserInfo = "首页-顶部-用户信息"; // 首页顶部-获取到用户信息
    String homeProfitBroadcast = "首页-盈利播报"; // 首页盈利播报点击

    // 跟单
    String followOrderPlace = "跟单-下单"; // 跟单下单

    // 盈利广场
    String profitSquarePlace = "盈利广场-下单";

    // 行情
    String quoteNavigate = "行情-导航"; // 行情菜单导航点击
    String quotePlaceOrder = "行情-下单"; // 行情下单
    String quoteDetailBuy = "行情-详情-去下单"; // 行情购买按钮跳转
    String quoteFastOrder = "行情-快速下单"; // 行情快速下单

    //订单
    String orderPageSelect = "订单-页面选择";
    String orderQuickProfit = "订单-马上赚钱";

    // 我的
    String mineUserInfo = "我的-用户信息"; // 我的页面头像及昵称
    String mineSignIn = "我的-签到"; // 我的页面签到点击
    String mineBanner = "我的-横幅"; // 我的页面banner点击
    String mineRealName = "我的-实名"; // 我的页面实名点击
    String mineLevelMemberWelfare = "我的-等级-会员福利";
    String mineFunctionPointsMall = "我的-功能-积分商城";
    String mineMenuMemberWelfare = "我的-菜单-会员福利"; // 我的页面会员福利点击
    /**
     * The text differs from mineMenuWithdraw only by the leading 可, so the two labels must stay
     * distinct strings.
     */
    String mineMenuWithdrawable = "我的-菜单-可提货单"; // 我的页面可提货单点击
    String mineMenuWithdraw = "我的-菜单-提货单"; // 我的页面提货单点击
    String mineMenuMyOrder = "我的-菜单-我的订单"; // 我的页面订单点击
    String mineSettingFollowOrder = "我的-设置-跟单"; // 我的页面设置跟单点击
    /**
     * Labels are hyphen-joined from section to action. Here the section is 我的, the group is 设置 and
     * the action is 修改密码.
     */
    String mineSettingChangePassword = "我的-设置-修改密码"; // 我的页面设置修改密码点击

    // 优惠券
    String couponNewUserPack = "优惠券-新人大礼包"; // 新人大礼包
    String couponNewUserClaimRepair = "优惠券-新人券-赔补"; // 新人券赔补
    String couponPlaceOrder = "优惠券-下单"; // 优惠券下单
}
