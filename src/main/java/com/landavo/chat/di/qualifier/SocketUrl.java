package com.landavo.chat.di.qualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Marks the injected address of the chat STOMP socket.
 */
@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface SocketUrl {
}
