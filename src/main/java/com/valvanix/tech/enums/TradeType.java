package com.valvanix.tech.enums;

/**
 * How an order was paid or placed: from the balance, with a coupon, as a follow order, or as a
 * resting (hung) order.
 */
public enum TradeType {
    BALANCE,
    COUPON,
    FOLLOW,
    HUNG
}
