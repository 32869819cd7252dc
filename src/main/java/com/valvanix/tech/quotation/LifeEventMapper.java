/*
 * Logs each STOMP lifecycle event type, turns ERROR or CLOSED events into a thrown
 * RuntimeException that carries the event's exception, and passes other events through unchanged.
 * QuoteSocketManager maps its lifecycle stream through the shared INSTANCE, so a failed or closed
 * connection becomes a stream error.
 */
package com.valvanix.tech.quotation;

import com.orhanobut.logger.Logger;

import io.reactivex.functions.Function;

import ua.naiksoftware.stomp.dto.LifecycleEvent;

public final class LifeEventMapper implements Function<LifecycleEvent, LifecycleEvent> {
    public static final LifeEventMapper INSTANCE = new LifeEventMapper();

    private LifeEventMapper() {
    }

    @Override
    public final LifecycleEvent apply(LifecycleEvent t) throws Exception {
        LifecycleEvent lifeEvent = (LifecycleEvent) t;
        Logger.t("QuoteSocket").d("Stomp lifeEvent %s", lifeEvent.getType());
        if (lifeEvent.getType() == LifecycleEvent.Type.ERROR || lifeEvent.getType() == LifecycleEvent.Type.CLOSED) {
            throw new RuntimeException("Stomp connection error", lifeEvent.getException());
        }
        return lifeEvent;
    }
}
