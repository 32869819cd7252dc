package com.valvanix.tech.events;

/**
 * Posted when the user's profit info has been replaced.
 */
public class UpdateProfitInfoEvent {
}
