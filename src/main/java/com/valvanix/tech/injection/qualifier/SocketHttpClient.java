package com.valvanix.tech.injection.qualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Marks the OkHttpClient used for the chat STOMP socket.
 */
@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface SocketHttpClient {
}
