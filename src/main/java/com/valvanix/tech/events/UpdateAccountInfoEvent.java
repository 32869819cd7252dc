package com.valvanix.tech.events;

/**
 * Posted when the cached account info (balance) has been replaced.
 */
public class UpdateAccountInfoEvent {
}
