package com.valvanix.tech.events;

/**
 * Posted when a coupon popup was handled, so coupon lists reload.
 */
public class CouponRefreshEvent {
}
