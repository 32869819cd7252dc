/*
 * Declares string keys for counting user actions. StatTimesHelper maps SKUs, home sections and
 * home-menu labels onto the quotation, home and menu entries and reports them through
 * ActionTracker.
 */
package com.valvanix.tech.statistics;

public interface CacheTimesKeys {

    String bannerTimes = "banner_times";
    String masterRankTimes = "master_rank_times";
    String messageCenterTimes = "message_center_times";
    String mineSettingTimes = "mine_setting_times";
    String signInTimes = "sign_in_times";
    String onlineServiceTimes = "online_service_times";
    String userHeadTimes = "user_head_times";

    String listHoldOrderTimes = "list_hold_order_times";
    String listHistoryOrderTimes = "list_history_order_times";
    String listWithdrawRecordTimes = "list_withdraw_record_times";

    /**点击统计**/
    String quotationAuTimes = "quotation_au_times";
    /**
     * These quotation_*_times keys are what StatTimesHelper.quotationTimesKey returns for its nine
     * known SKU strings. The per-position variants are built as strings there and are not declared
     * here.
     */
    String quotationAgTimes = "quotation_ag_times";
    String quotationCuTimes = "quotation_cu_times";
    String quotationZnTimes = "quotation_zn_times";
    String quotationPdTimes = "quotation_pd_times";
    String quotationNiTimes = "quotation_ni_times";
    String quotationCornTimes = "quotation_corn_times";
    String quotationBeanTimes = "quotation_bean_times";
    String quotationWheatTimes = "quotation_wheat_times";

    // home menu
    String menuRedEnvelopeTimes = "menu_red_envelope_times"; // 抢红包
    String menuMallTimes = "menu_mall_times"; // 零售商城
    String menuBeginnerGuideTimes = "menu_beginner_guide_times"; // 新手手册
    /**
     * Unlike the other menu keys, this one is not reported on click. recordMenuClick stores it
     * under key_action_event_name alongside a start timestamp.
     */
    String menuBeginnerGuideTimeDiff = "menu_beginner_guide_time_diff"; // 新手手册时长
    String menuTaskCenterTimes = "menu_task_center_times"; // 任务中心
    String menuCouponMallTimes = "menu_coupon_mall_times"; // 积分商城
    String menuCouponTimes = "menu_coupon_times"; // 代金券
    String menuFinanceCalendarTimes = "menu_finace_calendar_times"; // 财经日历
    String menuImportantDataTimes = "menu_important_data_times"; // 重要数据

    // home tab
    String homeExpertTabTimes = "home_expert_tab_times"; // 专家解读tab
    String homeExpertTimeDiff = "home_expert_time_diff"; // 专家解读tab时长
    String homeHotNewsTabTimes = "home_hot_news_tab_times"; // 热点资讯tab
    String homeHotNewsTimeDiff = "home_hot_news_time_diff"; // 热点资讯tab时长
    String homeMallTimes = "home_mall_times"; // 零售商城
}
