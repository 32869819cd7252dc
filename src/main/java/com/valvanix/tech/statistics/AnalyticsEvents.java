/*
 * Declares analytics event names as string constants in snake_case, with camelCase constant names
 * that mostly mirror the values. The interface has no methods. Callers pass these strings to a
 * reporter, so the value, not the constant name, is what the reporter receives. Entries from
 * different screens are interleaved rather than grouped, so related names are best found by value
 * prefix.
 */
package com.valvanix.tech.statistics;

/**
 * Interface fields are implicitly public static final. Because these are compile-time String
 * constants, they are inlined into calling classes, so changing a value needs those callers
 * recompiled. They can also serve as switch case labels.
 */
public interface AnalyticsEvents {
    /**
     * index_head_ names appear here, at index_head_coupon_click, and again from
     * index_head_recharge_click near the end. Declaration order has no effect, so find or add them
     * by prefix.
     */
    String indexHeadHoldOrderClick = "index_head_hold_order_click";
    /**
     * withdraw_ names are split the same way: this one is here, and the rest run from
     * withdraw_visit_event near the end.
     */
    String withdrawInviteClick = "withdraw_invite_click";
    String newUserCouponOverWelfareClick = "new_user_coupon_over_welfare_click";
    String newUserCouponOverWelfareCloseClick = "new_user_coupon_over_welfare_close_click";
    /**
     * mine_head_ names recur throughout this block down to mine_head_refresh_click, alternating
     * with trade_ and other groups.
     */
    String mineHeadRechargeClick = "mine_head_recharge_click";
    String indexHeadCouponClick = "index_head_coupon_click";
    String webOpen = "web_open";
    String indexNoLoginBannerClick = "index_no_login_banner_click";
    String newsTabClick = "news_tab_click";
    String mineHeadWithdrawClick = "mine_head_withdraw_click";
    String indexNewUserCouponClick = "index_new_user_coupon_click";
    String mineHeadServiceClick = "mine_head_service_click";
    String indexNewUserCouponCloseClick = "index_new_user_coupon_close_click";
    /**
     * trade_ names recur through this block down to trade_hold_order_banner_close_click, starting
     * with trade_tab_click and the two trade_product_ values.
     */
    String tradeTabClick = "trade_tab_click";
    String mineHeadCouponClick = "mine_head_coupon_click";
    String indexRechargeBannerClick = "index_recharge_banner_click";
    String tradeProductSkuClick = "trade_product_sku_click";
    String mineHeadInterralClick = "mine_head_interral_click";
    /**
     * splash_, privacy_, permission_ and guide_ names are interleaved in this block. Some pairs
     * differ only in an _event or _click suffix, so match on the whole value.
     */
    String splashJumpClick = "splash_jump_click";
    String tradeProductOrderClick = "trade_product_order_click";
    String mineHeadUserinfoClick = "mine_head_userinfo_click";
    String splashEnterEvent = "splash_enter_event";
    String tradeOrderAttachClick = "trade_order_attach_click";
    String mineHeadLevelClick = "mine_head_level_click";
    String privacyBounceEvent = "privacy_bounce_event";
    String tradeHoldOrderCloseClick = "trade_hold_order_close_click";
    String mineHeadSignClick = "mine_head_sign_click";
    String privacyStatementClick = "privacy_statement_click";
    String tradeHoldOrderDetailClick = "trade_hold_order_detail_click";
    String mineHeadMessageClick = "mine_head_message_click";
    String permissionBounceEvent = "permission_bounce_event";
    String tradeHoldOrderPickClick = "trade_hold_order_pick_click";
    String mineHeadSettingClick = "mine_head_setting_click"; 
    String permissionTipsClick = "permission_tips_click";
    String tradeHoldOrderEditClick = "trade_hold_order_edit_click";
    String mineHeadMoneyeyeClick = "mine_head_moneyeye_click";
    String guideSkipClick = "guide_skip_click";
    String tradeHoldOrderQuotaClick = "trade_hold_order_quota_click";
    String mineHeadRealnameClick = "mine_head_realname_click";
    String guideSlideEvent = "guide_slide_event";
    String tradeHoldOrderAgainClick = "trade_hold_order_again_click";
    String mineHeadWelfareClick = "mine_head_welfare_click";
    String guideEnterClick= "guide_enter_click";
    String tradeHoldOrderBannerClick = "trade_hold_order_banner_click";
    String mineHeadRecordClick = "mine_head_record_click";
    /**
     * login_ names start here and continue down to login_give_up_click. The register_ names form a
     * separate run further on.
     */
    String loginBtnClick = "login_btn_click";
    String tradeHoldOrderBannerCloseClick = "trade_hold_order_banner_close_click";
    String mineHeadRefreshClick = "mine_head_refresh_click";
    String loginWayChangeClick = "login_way_change_click";
    String changeTabClick = "change_tab_click";
    /**
     * mine_mid_realname_click here, and mine_function_click and mine_menu_click below, share the
     * mine_ prefix but not mine_head_, so a mine_head_ prefix filter leaves them out.
     */
    String mineMidRealnameClick = "mine_mid_realname_click";
    String loginRegisterTabClick = "login_register_tab_click";
    String analysisTradeBtnClick = "analysis_trade_btn_click";

    String mineFunctionClick = "mine_function_click";
    String loginServiceClick = "login_service_click";
    /**
     * Carries the same string as changeTabClick, so an event reported under either constant
     * arrives as the same name, and the two cannot be told apart by value.
     */
    String changeTabClickAlt = "change_tab_click";
    String mineWalfareAdClick = "mine_walfare_ad_click";
    String loginSendCodeClick = "login_send_code_click";
    /**
     * follow_order_ names start here and run down to follow_order_userinfo_click.
     * index_follow_order_click and its index_ neighbours are a separate group.
     */
    String followOrderFollowClick = "follow_order_follow_click";
    String mineMenuClick = "mine_menu_click";
    String loginForgetPasswordClick = "login_forget_password_click";
    String followOrderRankClick = "follow_order_rank_click";
    /**
     * first_ names run from here to first_withdraw_event. Several have a _msg_ twin, such as
     * first_login_msg_event beside first_login_event, so match on the whole value.
     */
    String firstReactEvent = "first_react_event";

    /**
     * The value begins onelogin_ rather than following the constant's name, so search reports by
     * the value string.
     */
    String onepassLoginBtnClick = "onelogin_btn_click";
    String followOrderRuleClick = "follow_order_rule_click";
    String firstLoginEvent = "first_login_event";
    String loginShowEvent = "login_show_event";
    String followOrderRefreshClick = "follow_order_refresh_click";
    String firstLoginMsgEvent = "first_login_msg_event";
    String loginBackClick = "login_back_click";
    String followOrderServiceClick = "follow_order_service_click";
    String firstRegisterEvent = "first_register_event";
    String loginClearPhoneClick = "login_clear_phone_click";
    String followOrderSortClick = "follow_order_sort_click";
    String firstRealnameMsgEvent = "first_realname_msg_event";
    String loginContinueClick = "login_continue_click";
    String followOrderQuotationClick = "follow_order_quotation_click";
    String firstRealnameEvent = "first_realname_event";
    /**
     * index_ names for the home body run from here to index_profit_notice_click.
     * index_no_login_banner_click and index_recharge_banner_click sit higher up.
     */
    String indexTabClick = "index_tab_click";
    String loginGiveUpClick = "login_give_up_click";
    String followOrderUserinfoClick = "follow_order_userinfo_click";
    String firstRechargeEvent = "first_recharge_event";
    String indexBannerClick = "index_banner_click";
    String registerSendCodeClick = "register_send_code_click";
    String createOrderRechargeClick = "create_order_recharge_click";
    String firstWithdrawVisitEvent = "first_withdraw_visit_event";
    String indexMenuClick = "index_menu_click";
    String registerBtnClick = "register_btn_click";
    String createOrderIntegralClick = "create_order_integral_click";
    String firstWithdrawEvent = "first_withdraw_event";
    String indexCollectionClick = "index_collection_click";
    String registerFinishEvent = "register_finish_event";
    /**
     * recharge_ names run from here to recharge_rule_click. They include recharge_channel_change,
     * which ends in neither _click nor _event.
     */
    String rechargeVisitEvent = "recharge_visit_event";
    String jumpToHumanCustomerService = "jump_to_human_customer_service";
    String indexLiveClick = "index_live_click";
    String registerWayChangeClick = "register_way_change_click";
    String rechargeBackClick = "recharge_back_click";
    String aiService = "ai_service";
    String indexMasterFollowOrderClick = "index_master_follow_order_click";
    String homePopActivityClick = "home_pop_activity_click";
    String rechargeStatementClick = "recharge_statement_click";
    /**
     * The four rr_ names are spread over this block, and rr_home_scroll_slide and
     * rr_home_pull_refresh end in neither _click nor _event.
     */
    String rrHomeLoadedEvent = "rr_home_loaded_event";
    String indexFollowOrderClick = "index_follow_order_click";
    /**
     * detail_ names run from here to detail_earn_guide_click, mixed in with recharge_ and index_
     * lines.
     */
    String detailKlineTabClick = "detail_kline_tab_click";
    String rechargeChannelChange = "recharge_channel_change";
    String rrTabCountClick = "rr_tab_count_click";
    String indexFollowQuotationClick = "index_follow_quotation_click";
    String detailFullScreenClick = "detail_full_screen_click";
    String rechargeNowClick = "recharge_now_click";
    String rrHomeScrollSlide = "rr_home_scroll_slide";
    String indexFollowOrderMoreClick = "index_follow_order_more_click";
    String detailContractChangeClick = "detail_contract_change_click";
    String rechargeRetainClick = "recharge_retain_click";
    String rrHomePullRefresh = "rr_home_pull_refresh";
    String indexAnalysisClick = "index_analysis_click";
    String detailOrderClick = "detail_order_click";
    String rechargeServicePopShowEvent = "recharge_service_pop_show_event";
    String detailPointGuessClick = "detail_point_guess_click";
    String indexAnalysisMoreClick = "index_analysis_more_click";
    String detailFullScreenOrderClick = "detail_full_screen_order_click";
    String rechargeServicePopClick = "recharge_service_pop_click";
    String indexCattlePeopleClick = "index_cattle_people_click";
    String detailIndexClick = "detail_index_click";
    String rechargeServiceClick = "recharge_service_click";
    String indexGainSquareOrderClick = "index_gain_square_order_click";
    String detailIndexSetClick = "detail_index_set_click";
    String rechargeRuleClick = "recharge_rule_click";
    String indexGainSquareMoreClick = "index_gain_square_more_click";
    String detailEarnGuideClick = "detail_earn_guide_click";
    /**
     * realname_ names run from here to realname_scan_bank_card_click. mine_head_realname_click,
     * mine_mid_realname_click and withdraw_realname_click are separate values.
     */
    String realnameGoEvent = "realname_go_event";
    String indexNewsClick = "index_news_click";
    String quoteTabClick = "quote_tab_click";
    String realnameFinishEvent = "realname_finish_event";
    String indexNewsMoreClick = "index_news_more_click";
    String quoteItemClick = "quote_item_click";
    String realnameBackClick = "realname_back_click";
    String indexSocialTopicClick = "index_social_topic_click";
    String quoteProductClick = "quote_product_click";
    String realnameContinueClick = "realname_continue_click";
    String indexSocialTopicMoreClick = "index_social_topic_more_click";
    /**
     * The four coupon_ names are distinct from index_head_coupon_click, mine_head_coupon_click and
     * index_coupon_use_click.
     */
    String couponUseClick = "coupon_use_click";
    String realnameBankNameClick = "realname_bank_name_click";
    String indexNoticeClick = "index_notice_click";
    String couponRechargeClick = "coupon_recharge_click";
    String realnameCommitClick = "realname_commit_click";
    String indexCouponUseClick = "index_coupon_use_click";
    String couponReceiveClick = "coupon_receive_click";
    String realnameScanBankCardClick = "realname_scan_bank_card_click";
    String indexProfitNoticeClick = "index_profit_notice_click";
    String couponActiveClick = "coupon_active_click";
    String withdrawVisitEvent = "withdraw_visit_event";
    String indexHeadRechargeClick = "index_head_recharge_click";
    String newUserCouponShowEvent = "new_user_coupon_show_event";
    String withdrawNowClick = "withdraw_now_click";
    String indexHeadUserinfoClick = "index_head_userinfo_click";
    String newUserCouponSideClick = "new_user_coupon_side_click";
    String withdrawAllClick = "withdraw_all_click";
    String indexHeadServiceClick = "index_head_service_click";
    String newUserCouponOrderClick = "new_user_coupon_order_click";
    String withdrawServiceClick = "withdraw_service_click";
    String indexHeadMessageClick = "index_head_message_click";
    String newUserCouponGuideClick = "new_user_coupon_guide_click";
    String withdrawReasonClick = "withdraw_reason_click";
    String indexHeadSignClick = "index_head_sign_click";
    String newUserCouponGuideCloseClick = "new_user_coupon_guide_close_click";
    String withdrawRealnameClick = "withdraw_realname_click";

}
