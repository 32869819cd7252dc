package com.valvanix.tech.quotation;

import f.j.a.j_2;

import i.a.x0.o;

import ua.naiksoftware.stomp.c0.a;

/**
 * Stateless mapper shared through INSTANCE. Every life event is logged first.
 */
public final class LifeEventMapper implements o {
    public static final LifeEventMapper INSTANCE = new LifeEventMapper();

    private LifeEventMapper() {
    }

    @Override
    public final Object apply(Object t) throws Exception {
        a lifeEvent = (a) t;
        j_2.k("QuoteSocket").a("Stomp lifeEvent %s", lifeEvent.d());
        // ERROR and CLOSED become an exception, so the reconnect chain's error path runs. All
        // other events pass through unchanged.
        if (lifeEvent.d() == a.a_2.ERROR || lifeEvent.d() == a.a_2.CLOSED) {
            throw new RuntimeException("Stomp connection error", lifeEvent.a());
        }
        return lifeEvent;
    }
}
