package com.valvanix.tech.enums;

import com.valvanix.tech.R;

/**
 * The entries of the user tab menu; the name resource is the entry text.
 */
public enum UserMenuType {
    BE_INVITE(R.string.user_menu_be_invite), // 邀请
    REAL_NAME(R.string.user_menu_real_name), // 实名认证
    MESSAGE_CENTER(R.string.user_menu_message_center), // 消息中心
    HELP_CENTER(R.string.user_menu_help_center), // 帮助中心
    MEMBERSHIP_BENEFITS(R.string.user_menu_membership_benefits), // 会员权益
    ONLINE_SERVICE(R.string.user_menu_online_service), // 在线客服
    MALL_PHONE(R.string.user_menu_mall_phone), // 客服电话
    DELIVER_PREORDER(R.string.user_menu_deliver_preorder), // 可提货单
    DELIVER_ORDER(R.string.user_menu_deliver_order), // 提货单
    MY_ORDER(R.string.user_menu_my_order), // 我的订单
    ABOUT(R.string.user_menu_about), // 关于我们
    VERSION_UPDATE(R.string.user_menu_version_update), // 版本更新
    SETTING(R.string.user_menu_setting), // 设置
    FEEDBACK(R.string.user_menu_feedback); // 意见反馈

    private final int nameResId;

    UserMenuType(int nameResId) {
        this.nameResId = nameResId;
    }

    public int getNameResId() {
        return nameResId;
    }
}
