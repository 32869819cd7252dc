package com.landavo.chat.event;

/**
 * Posted on the EventBus each time the chat socket (re)connects and has subscribed its topics.
 */
public class SocketConnectedEvent {
}
