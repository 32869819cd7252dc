package com.landavo.social.event;

/**
 * Posted on the EventBus after the user published a new post.
 */
public class PostCreatedEvent {
}
