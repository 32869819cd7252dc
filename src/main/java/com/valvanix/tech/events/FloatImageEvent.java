package com.valvanix.tech.events;

/**
 * Posted when the floating image (recharge banner) has been fetched.
 */
public class FloatImageEvent {
}
