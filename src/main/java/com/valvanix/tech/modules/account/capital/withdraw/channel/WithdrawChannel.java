/*
 * Names the two withdrawal channels, ALIPAY and UNIONPAY, as a plain enum.
 */
package com.valvanix.tech.modules.account.capital.withdraw.channel;

public enum WithdrawChannel {
    ALIPAY,UNIONPAY
}
