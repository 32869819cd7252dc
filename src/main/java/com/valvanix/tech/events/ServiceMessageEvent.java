package com.valvanix.tech.events;

/**
 * Posted when the online service messages were opened, so their badge clears.
 */
public class ServiceMessageEvent {
}
