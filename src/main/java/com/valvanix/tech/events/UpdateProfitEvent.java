package com.valvanix.tech.events;

/**
 * Posted when the user's profit figures have been fetched again.
 */
public class UpdateProfitEvent {
}
