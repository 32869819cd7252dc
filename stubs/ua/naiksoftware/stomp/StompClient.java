// Stand-in for StompProtocolAndroid 1.6.x ua.naiksoftware.stomp.StompClient.
package ua.naiksoftware.stomp;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import ua.naiksoftware.stomp.dto.LifecycleEvent;
import ua.naiksoftware.stomp.dto.StompCommand;
import ua.naiksoftware.stomp.dto.StompHeader;
import ua.naiksoftware.stomp.dto.StompMessage;
import ua.naiksoftware.stomp.provider.ConnectionProvider;

/**
 * STOMP 1.1/1.2 over a ConnectionProvider: CONNECT when the socket opens, CONNECTED marks the
 * client connected, SUBSCRIBE/UNSUBSCRIBE follow the topic flowables, MESSAGE frames go to the
 * topic whose destination they carry, heart-beats both ways as negotiated.
 */
public class StompClient {
    private static final String TAG = "StompClient";
    public static final String SUPPORTED_VERSIONS = "1.1,1.2";
    public static final String DEFAULT_ACK = "auto";

    private final ConnectionProvider connectionProvider;
    private final PublishSubject<LifecycleEvent> lifecyclePublishSubject = PublishSubject.create();
    private final ConcurrentHashMap<String, String> topics = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<String, Flowable<StompMessage>> streamMap = new ConcurrentHashMap<>();
    private PublishSubject<StompMessage> messageStream;
    private BehaviorSubject<Boolean> connectionStream;
    private Disposable lifecycleDisposable;
    private Disposable messagesDisposable;
    private Disposable clientBeatDisposable;
    private Disposable serverCheckDisposable;
    private volatile long lastServerActivity;
    private int clientHeartbeat;
    private int serverHeartbeat;
    private boolean legacyWhitespace;

    public StompClient(ConnectionProvider connectionProvider) {
        this.connectionProvider = connectionProvider;
    }

    public StompClient withClientHeartbeat(int ms) {
        clientHeartbeat = ms;
        return this;
    }

    public StompClient withServerHeartbeat(int ms) {
        serverHeartbeat = ms;
        return this;
    }

    public void setLegacyWhitespace(boolean legacyWhitespace) {
        this.legacyWhitespace = legacyWhitespace;
    }

    private synchronized PublishSubject<StompMessage> getMessageStream() {
        if (messageStream == null || messageStream.hasComplete()) {
            messageStream = PublishSubject.create();
        }
        return messageStream;
    }

    private synchronized BehaviorSubject<Boolean> getConnectionStream() {
        if (connectionStream == null || connectionStream.hasComplete()) {
            connectionStream = BehaviorSubject.createDefault(false);
        }
        return connectionStream;
    }

    public void connect() {
        connect(null);
    }

    public void connect(final List<StompHeader> _headers) {
        if (isConnected()) {
            return;
        }
        lifecycleDisposable = connectionProvider.lifecycle().subscribe(lifecycleEvent -> {
            switch (lifecycleEvent.getType()) {
                case OPENED:
                    List<StompHeader> headers = new ArrayList<>();
                    headers.add(new StompHeader(StompHeader.VERSION, SUPPORTED_VERSIONS));
                    headers.add(new StompHeader(StompHeader.HEART_BEAT, clientHeartbeat + "," + serverHeartbeat));
                    if (_headers != null) {
                        headers.addAll(_headers);
                    }
                    connectionProvider.send(new StompMessage(StompCommand.CONNECT, headers, null).compile(legacyWhitespace))
                            .subscribe(() -> lifecyclePublishSubject.onNext(lifecycleEvent),
                                    e -> lifecyclePublishSubject.onNext(new LifecycleEvent(LifecycleEvent.Type.ERROR, new Exception(e))));
                    break;
                case CLOSED:
                    disconnect();
                    break;
                case ERROR:
                    lifecyclePublishSubject.onNext(lifecycleEvent);
                    break;
                default:
                    break;
            }
        });
        messagesDisposable = connectionProvider.messages()
                .map(StompMessage::from)
                .doOnNext(msg -> lastServerActivity = System.currentTimeMillis())
                .filter(msg -> !StompCommand.UNKNOWN.equals(msg.getStompCommand()))
                .subscribe(msg -> {
                    if (StompCommand.CONNECTED.equals(msg.getStompCommand())) {
                        startHeartBeat(msg.findHeader(StompHeader.HEART_BEAT));
                        getConnectionStream().onNext(true);
                    }
                    getMessageStream().onNext(msg);
                }, e -> Log.e(TAG, "Error parsing message", e));
    }

    /** Negotiates heart-beats as STOMP 1.2 says: each side uses the larger of the two wishes. */
    private void startHeartBeat(String serverHeader) {
        int sx = 0;
        int sy = 0;
        if (serverHeader != null) {
            String[] parts = serverHeader.split(",");
            try {
                sx = Integer.parseInt(parts[0].trim());
                sy = parts.length > 1 ? Integer.parseInt(parts[1].trim()) : 0;
            } catch (NumberFormatException ignored) {
                sx = 0;
                sy = 0;
            }
        }
        stopHeartBeat();
        if (clientHeartbeat > 0 && sy > 0) {
            long interval = Math.max(clientHeartbeat, sy);
            clientBeatDisposable = Observable.interval(interval, interval, TimeUnit.MILLISECONDS, Schedulers.io())
                    .subscribe(tick -> connectionProvider.send("\r\n").onErrorComplete().subscribe());
        }
        if (serverHeartbeat > 0 && sx > 0) {
            long interval = Math.max(serverHeartbeat, sx);
            lastServerActivity = System.currentTimeMillis();
            serverCheckDisposable = Observable.interval(interval, interval, TimeUnit.MILLISECONDS, Schedulers.io())
                    .subscribe(tick -> {
                        if (System.currentTimeMillis() - lastServerActivity > interval * 3) {
                            lastServerActivity = System.currentTimeMillis();
                            lifecyclePublishSubject.onNext(new LifecycleEvent(LifecycleEvent.Type.FAILED_SERVER_HEARTBEAT));
                        }
                    });
        }
    }

    private void stopHeartBeat() {
        if (clientBeatDisposable != null) {
            clientBeatDisposable.dispose();
            clientBeatDisposable = null;
        }
        if (serverCheckDisposable != null) {
            serverCheckDisposable.dispose();
            serverCheckDisposable = null;
        }
    }

    public Completable send(String destination) {
        return send(destination, null);
    }

    public Completable send(String destination, String data) {
        List<StompHeader> headers = new ArrayList<>();
        headers.add(new StompHeader(StompHeader.DESTINATION, destination));
        return send(new StompMessage(StompCommand.SEND, headers, data));
    }

    /** Sends once the server has answered CONNECTED. */
    public Completable send(StompMessage stompMessage) {
        Completable frame = connectionProvider.send(stompMessage.compile(legacyWhitespace));
        Completable connected = getConnectionStream().filter(isConnected -> isConnected).firstElement().ignoreElement();
        return frame.startWith(connected);
    }

    public Flowable<LifecycleEvent> lifecycle() {
        return lifecyclePublishSubject.toFlowable(BackpressureStrategy.BUFFER);
    }

    public void disconnect() {
        disconnectCompletable().subscribe(() -> {
        }, e -> Log.e(TAG, "Disconnect error", e));
    }

    /** Stops the heart-beats and the streams at once; the returned completable closes the socket. */
    public Completable disconnectCompletable() {
        stopHeartBeat();
        if (lifecycleDisposable != null) {
            lifecycleDisposable.dispose();
        }
        if (messagesDisposable != null) {
            messagesDisposable.dispose();
        }
        // In this stub the connection stream is set to false and the message stream completed at
        // once, before the socket closes, and CLOSED goes out only if the client was connected;
        // the library completes both streams in doFinally after the socket closes and emits CLOSED
        // every time.
        boolean wasConnected = isConnected();
        topics.clear();
        streamMap.clear();
        getConnectionStream().onNext(false);
        getMessageStream().onComplete();
        return connectionProvider.disconnect().doFinally(() -> {
            if (wasConnected) {
                lifecyclePublishSubject.onNext(new LifecycleEvent(LifecycleEvent.Type.CLOSED));
            }
        });
    }

    public Flowable<StompMessage> topic(String destinationPath) {
        return topic(destinationPath, null);
    }

    public Flowable<StompMessage> topic(final String destPath, final List<StompHeader> headerList) {
        if (destPath == null) {
            return Flowable.error(new IllegalArgumentException("Topic path cannot be null"));
        }
        Flowable<StompMessage> stream = streamMap.get(destPath);
        if (stream == null) {
            final PublishSubject<StompMessage> messages = getMessageStream();
            stream = Completable.defer(() -> subscribePath(destPath, headerList))
                    .andThen(messages
                            .filter(msg -> StompCommand.MESSAGE.equals(msg.getStompCommand())
                                    && destPath.equals(msg.findHeader(StompHeader.DESTINATION)))
                            .toFlowable(BackpressureStrategy.BUFFER))
                    .doFinally(() -> unsubscribePath(destPath).onErrorComplete().subscribe())
                    .share();
            streamMap.put(destPath, stream);
        }
        return stream;
    }

    private Completable subscribePath(String destinationPath, List<StompHeader> headerList) {
        if (topics.containsKey(destinationPath)) {
            return Completable.complete();
        }
        String topicId = UUID.randomUUID().toString();
        topics.put(destinationPath, topicId);
        List<StompHeader> headers = new ArrayList<>();
        headers.add(new StompHeader(StompHeader.ID, topicId));
        headers.add(new StompHeader(StompHeader.DESTINATION, destinationPath));
        headers.add(new StompHeader(StompHeader.ACK, DEFAULT_ACK));
        if (headerList != null) {
            headers.addAll(headerList);
        }
        return send(new StompMessage(StompCommand.SUBSCRIBE, headers, null));
    }

    private Completable unsubscribePath(String dest) {
        streamMap.remove(dest);
        String topicId = topics.remove(dest);
        // Unlike the library, which sends UNSUBSCRIBE through send() and so waits for CONNECTED,
        // this stub drops the frame when not connected and otherwise writes it to the socket
        // straight away.
        if (topicId == null || !isConnected()) {
            return Completable.complete();
        }
        List<StompHeader> headers = new ArrayList<>();
        headers.add(new StompHeader(StompHeader.ID, topicId));
        return connectionProvider.send(new StompMessage(StompCommand.UNSUBSCRIBE, headers, null).compile(legacyWhitespace));
    }

    public boolean isConnected() {
        Boolean value = getConnectionStream().getValue();
        return value != null && value;
    }

    public Map<String, String> getTopics() {
        return topics;
    }
}
