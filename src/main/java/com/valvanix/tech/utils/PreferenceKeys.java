/*
 * Holds the string names of stored preference entries as interface constants, which are implicitly
 * public static final. The strings, not the constant names, are what gets stored, so renaming a
 * constant is harmless while editing a value leaves data saved under the old string unreached. All
 * 43 values are distinct; a new key needs a string not used here, or two constants would share one
 * stored entry in the same file.
 */
package com.valvanix.tech.utils;

/**
 * shared prefs keys
 */

public interface PreferenceKeys {
    String BANNER_IS_CLOSED = "banner_is_closed";
    String ACTION_EVENT_NAME = "key_action_event_name";
    String ACTION_EVENT_START = "key_action_event_start";
    String ANDROID_ID = "android_id";

    /**
     * The flag and the version are two separate entries, so writing or clearing one leaves the
     * other untouched.
     */
    String KEY_IGNORE_UPGRADE = "key_ignore_upgrade";//本次不再提示升级
    String KEY_IGNORE_UPGRADE_VERSION = "key_ignore_upgrade_version";
    String INVITE_CODE_SHOW_ONCE = "invite_code_show_once"; //邀请码弹框 仅显示一次
    String INDULGE_RULE_POPUP = "indulge_rule_popup";  //弹出放纵规定
    String ANTI_ADDICTION_POPUP = "anti_addiction_popup";
    String NEW_USER_COUPON_COMPULSION_ONCE = "new_user_coupon_compulsion_once";

    String KEY_EXTRA = "key_extra";

    /**
     * The date and the keys of closed home notices are likewise stored as two independent entries.
     */
    String HOME_NOTICE_CLOSED_DATE = "home_notice_closed_date";

    String HOME_NOTICE_CLOSED_KEYS = "home_notice_closed_keys";

    /**
     * The point keys and the rate keys below are independent entries; storing one kind does not
     * reset the other.
     */
    String KEY_POINT_STOP_LOSS = "key_point_stop_loss";//点数止损

    String KEY_POINT_STOP_PROFIT = "key_point_stop_profit";//点数止盈

    String CREATE_ORDER_STOP_LOSS_RATE = "create_order_stop_loss_rate";//自定义止损比例

    String CREATE_ORDER_STOP_PROFIT_RATE = "create_order_stop_profit_rate";//自定义止盈比例

    String KEY_HAS_SHOW_GUIDE = "key_has_show_guide";
    String KEY_LOGIN_TOKEN = "key_login_token";
    String KEY_USER_INFO = "key_user_info";
    String KEY_USER_EXPERIENCE_INFO = "key_user_experience_info";
    String KEY_USER_PROFIT_INFO = "key_user_profit_info";

    String SHOW_TRADE = "show_trade";
    String SHOW_LIVE = "show_live";

    String APP_UPDATE_VERSION = "app_update_version";
    String APP_UPDATE_DOWNLOAD_ID = "app_update_download_id";

    /**
     * 保存合约信息
     */
    String CONTRACT_INFO_LIST = "contract_info_list";

    /**
     * 保存合约规格信息
     */
    String SKU_INFO_LIST = "sku_info_list";

    /**
     * VIP合约规格介绍弹框是否已经显示
     */
    String VIP_SKU_EXPLAIN_HAS_SHOW = "vip_sku_explain_has_show";

    /**
     * 跟单风险提示弹框是否需要显示
     */
    String FOLLOW_ORDER_RISK_TIPS_NEED_SHOW = "follow_order_risk_tips_need_show";

    /**
     * “资金”的显示与隐藏
     */
    String ASSETS_SHOW_OR_HIDE = "assets_show_or_hide";

    /**
     * 跟单提示是否显示
     */
    String FOLLOW_ORDER_HINT_SHOW = "follow_order_hint_show";
    /**
     * 止盈止损提示
     */
    String ORDER_LOSS_PROFIT_HINT = "order_loss_profit_hint";

    /**
     * 隐私协议是否显示
     */
    String HAS_SHOW_PRIVACY_STATEMENT = "has_show_privacy_statement";

    /**
     * 平仓弹框不再提示
     */
    String CLOSE_POSITION_WEEK_PROMPT = "close_position_week_prompt";

    /**
     * 是否点击新手学堂
     */
    String CLICK_NEW_SCHOOL = "click_new_school";

    /**
     * 是否点击任务中心
     */
    String CLICK_TASK_CENTER = "click_task_center";
    /**
     * 启动app的日期
     */
    String START_APP_DATE = "start_app_date";

    /**
     * 是否第一次启动app
     */
    String FIRST_START_APP = "first_start_app";

    /**
     * 订单盈亏引导蒙层 是否展示
     */
    String GUIDE_ORDER_PROFIT_SHOW = "guide_order_profit_show";

    /**
     * 行情产品引导蒙层 是否展示
     */
    String GUIDE_QUOTATION_PRODUCT_SHOW = "guide_quotation_product_show";

    /**
     * 跟单比例
     */
    String FOLLOW_RATE = "follow_rate";

    /**
     * 连赢提示
     */
    String WIN_STREAK_HINT_SHOW = "win_streak_hint_show";
}
