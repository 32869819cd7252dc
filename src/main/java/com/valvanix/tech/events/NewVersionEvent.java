package com.valvanix.tech.events;

/**
 * Posted (sticky) when a newer app version is known.
 */
public class NewVersionEvent {
}
