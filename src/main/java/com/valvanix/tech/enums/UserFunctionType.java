package com.valvanix.tech.enums;

import com.valvanix.tech.R;

/**
 * The function entries of the user tab; the name resource is the entry text.
 */
public enum UserFunctionType {
    TASK_CENTER(R.string.user_function_task_center), // 任务中心
    WITHDRAWAL(R.string.user_function_withdrawal), // 提现
    BANK_CARD(R.string.user_function_bank_card), // 银行卡
    MONEY_RECORD(R.string.user_function_money_record), // 资金记录
    COUPON(R.string.user_function_coupon), // 代金券
    INTEGRAL(R.string.user_function_integral); // 积分

    private final int nameResId;

    UserFunctionType(int nameResId) {
        this.nameResId = nameResId;
    }

    public int getNameResId() {
        return nameResId;
    }
}
