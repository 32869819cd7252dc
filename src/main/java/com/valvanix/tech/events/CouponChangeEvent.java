package com.valvanix.tech.events;

/**
 * Posted after an order used a coupon, so coupon lists and counts reload.
 */
public class CouponChangeEvent {
}
