// Stand-in for StompProtocolAndroid 1.6.x ua.naiksoftware.stomp.provider.ConnectionProvider.
package ua.naiksoftware.stomp.provider;

import io.reactivex.Completable;
import io.reactivex.Observable;
import ua.naiksoftware.stomp.dto.LifecycleEvent;

public interface ConnectionProvider {
    /** Subscribing opens the socket when none is open; emits each text frame received. */
    Observable<String> messages();

    Completable send(String stompMessage);

    Observable<LifecycleEvent> lifecycle();

    Completable disconnect();
}
