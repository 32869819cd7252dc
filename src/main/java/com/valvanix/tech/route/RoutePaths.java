/*
 * Keeps the ARouter route paths as string constants. ARouter looks a route up by its whole path
 * and by default takes the first segment as the group, so /account/withdraw and
 * /account/withdraw/banklist are separate routes in one group. QuotationDetailInterceptor compares
 * QUOTATION_DETAIL and QUOTATION_DETAIL_LAND by exact equality, and Navigator opens APP_LOGIN and
 * APP_MAIN.
 */
package com.valvanix.tech.route;

/**
 * Fields of an interface are implicitly public static final compile-time constants, so they can
 * serve as annotation values and switch labels.
 */
public interface RoutePaths {

    /**
     * 消息详情
     */
    String MESSAGE_DETAIL = "/message/detail";

    /**
     * 行情详情入口
     */
    String QUOTATION_DETAIL = "/quotation/detail";

    //行情详情横屏
    String QUOTATION_DETAIL_LAND = "/quotation/detail/land";

    /*
      直播
     */
    //直播间
    String LIVE_ROOM = "/live/room";
    //直播回看
    String LIVE_RECORD = "/live/record";
    String VIDEO_PLAYER = "/video/player";

    /**
     * 分析
     */
    String ANALYSIS_LIST = "/analysis/list"; //分析列表

    /**
     * 广场
     */
    String SQUARE_LIST = "/square/list";

    /**
     * 高手跟单
     */
    String FOLLOW_ORDER_ACTIVITY = "/follow/order/activity";

    /**
     * 资讯首页
     */
    String INFORMATION_INDEX = "/information/index";

    /**
     * 新闻列表
     */
    String NEWS_LIST = "/news/list";

    /**
     * 资讯-数据列表
     */
    String DATA_LIST = "/data/list";

    /**
     * 资讯-数据详情
     */
    String DATA_DETAIL = "/data/detail";

    /**
     * 资讯-快讯列表
     */
    String FLASH_LIST = "/flash/list";

    String ANALYST_HOME = "/analyst/home";

    /**
     * 关注
     */
    String USER_FOLLOW = "/user/follow";

    /**
     * 高手排行榜
     */
    String MASTER_RANK = "/master/rank";

    /**
     * 本周明星高手
     */
    String MASTER_WEEK = "/master/week";

    /**
     * 昨日霸气十连
     */
    String MASTER_DAY = "/master/day";

    /**
     * 昨日霸气十连-新版
     */
    String MASTER_DAY_NEW = "/master/day/new";

    /**
     * 高手跟单首页
     */
    String MASTER_INDEX = "/master/index";

    /**
     * 高手跟单主页
     */
    String MASTER_HOME = "/master/home";

    /**
     * 策略首页
     */
    String STRATEGY_INDEX = "/strategy/index";

    /**
     * 策略详情
     */
    String STRATEGY_DETAIL = "/strategy/detail";

    /**
     * 自选合约编辑页
     */
    String CONTRACT_COLLECT_EDIT = "/contract/collect/edit";

    /**
     * 自选合约添加页
     */
    String CONTRACT_COLLECT_ADD = "/contract/collect/add";

    /**
     * Navigator.navigateToMain opens this path, and Navigator also falls back to it when a route
     * is lost and when navigateUri gets an empty uri with flag true.
     */
    String APP_MAIN = "/app/main"; //主框架

    String FINANCE_CALENDAR = "/finance/calendar"; //财经日历

    String APP_START = "/app/start"; //启动页

    /**
     * Differs from DATA_DETAIL (/data/detail) in its first segment, so the two fall into different
     * route groups.
     */
    String FINANCE_DATA_DETAIL = "/finance/data/detail"; //财经日历-数据详情

    String APP_GUIDE = "/app/guide";

    String TASK_COMPLETE_DIALOG = "/task/complete/dialog"; //任务完成对话框

    String APP_BROWSER = "/app/browser";

    /**
     * Navigator.navigateToLogin opens this path, and LoginInterceptor calls it when a route's
     * extra has FLAG_LOGIN_REQUIRED and no user is logged in.
     */
    String APP_LOGIN = "/app/login";

    String APP_FEEDBACK = "/app/feedback";

    String APP_SERVICE = "/app/service";

    String APP_AI_SERVICE = "/app/ai/service";

    String APP_SETTING = "/app/setting";

    String APP_SETTING_PUSH = "/app/setting/push";

    String APP_EXPLAIN = "/app/explain";

    String USERINFO_HOME = "/userinfo/home";
    String USERINFO_EDIT = "/userinfo/edit";

    String ACCOUNT_HOME = "/account/home";

    String ACCOUNT_RECHARGE = "/account/recharge";

    String ACCOUNT_WITHDRAW = "/account/withdraw";

    String ACCOUNT_CAPITAL_RECORD = "/account/capital/record";

    String ACCOUNT_WITHDRAW_BANKLIST = "/account/withdraw/banklist";

    String ACCOUNT_COUPON = "/account/coupon";

    String ACCOUNT_REALNAME_AUTH = "/account/realname/authentication";//实名认证页面

    String ACCOUNT_BIND_ALIPAY = "/account/bindAlipay";//绑定支付宝账号页面

    String COMMON_AREA_LIST = "/common/arealist";


    /**
     * 交易记录页
     */
    String TRADE_RECODE = "/trade/recode";

    /**
     * 行情页
     */
    String TRADE_QUOTATION = "/trade/quotation";

    /**
     * 选择下单合约页
     */
    String TRADE_ORDER = "/trade/order";

    /**
     * 消息中心
     */
    String MESSAGE_CENTER = "/message/center";

}
