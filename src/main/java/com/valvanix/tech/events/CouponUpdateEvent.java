package com.valvanix.tech.events;

/**
 * Posted when the user's coupons were fetched again.
 */
public class CouponUpdateEvent {
}
