/*
 * Lists the six recharge channel kinds as plain constants with no fields.
 */
package com.valvanix.tech.modules.account.capital.recharge.channel;

/**
 * 充值渠道通道类型
 */
public enum RechargeChannelType {
    REDIRECT_URL,
    ALIPAY_QR_CODE,
    CUSTOM_KUAIFU,
    RICH_TEXT,
    EXT_BROWSER,
    WECHAT_APPLET;
}
