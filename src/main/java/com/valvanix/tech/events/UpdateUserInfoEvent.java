package com.valvanix.tech.events;

/**
 * Posted when the cached user info has been replaced.
 */
public class UpdateUserInfoEvent {
}
