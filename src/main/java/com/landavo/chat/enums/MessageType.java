package com.landavo.chat.enums;

/**
 * Kinds of chat message content; the constant name is what the server receives.
 */
public enum MessageType {
    TEXT
}
