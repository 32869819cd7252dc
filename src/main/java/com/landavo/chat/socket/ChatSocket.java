/*
 * Keeps one STOMP-over-OkHttp connection alive and turns its topic frames into EventBus events.
 * connect starts a polling loop that, every three seconds while the client is not connected,
 * reconnects and follows the client's lifecycle events. On OPENED the loop subscribes the two
 * per-id topics and posts SocketConnectedEvent. Incoming frames pass through onStompMessage to
 * dispatchMessage, which parses the JSON payload for the matching topic and posts NewMessageEvent
 * or MessageBlockedEvent. Topic subscriptions are kept in a map keyed by topic, and disconnect
 * stops both the client and the loop.
 */
package com.landavo.chat.socket;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.landavo.base.common.json.JsonUtils;
import com.landavo.chat.beans.ChatMessageBlockedInfo;
import com.landavo.chat.beans.ChatMessageInfo;
import com.landavo.chat.event.MessageBlockedEvent;
import com.landavo.chat.event.NewMessageEvent;
import com.landavo.chat.event.SocketConnectedEvent;

import com.orhanobut.logger.Logger;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

import ua.naiksoftware.stomp.Stomp;
import ua.naiksoftware.stomp.StompClient;
import ua.naiksoftware.stomp.dto.LifecycleEvent;
import ua.naiksoftware.stomp.dto.StompMessage;

public class ChatSocket {
    private static final String TAG = "ChatSocket";
    /**
     * Value in seconds. It is the polling period of the reconnect loop and also the delay before
     * the loop is resubscribed after an error.
     */
    private static final int RECONNECT_INTERVAL = 3;

    private StompClient stompClient;
    /**
     * Maps each topic to its Disposable so that unsubscribe can find it.
     */
    private ConcurrentHashMap<String, Disposable> subscriptions;
    /**
     * Suffix for both topic names; ChatFragment passes its room id here.
     */
    private String userId;
    private Disposable reconnectDisposable;

    public ChatSocket(String url, OkHttpClient httpClient, String userId) {
        this.userId = userId;
        // Heartbeats are 5000 ms in both directions. The client is only built here and is not
        // connected until the reconnect loop runs.
        this.stompClient = Stomp.over(Stomp.ConnectionProvider.OKHTTP, url, null, httpClient)
                .withClientHeartbeat(5000)
                .withServerHeartbeat(5000);

        this.subscriptions = new ConcurrentHashMap<>();
    }

    private void scheduleReconnect() {
        // The interval fires first at 0 s and then every 3 s. The filter lets a tick through only
        // while the client is disconnected, so a live connection is left alone.
        reconnectDisposable = io.reactivex.Flowable.interval(0, RECONNECT_INTERVAL, TimeUnit.SECONDS)
                .map(this::isConnected)
                .filter(aBoolean -> !aBoolean/*断开链接后才向下传递*/)
                .map(this::getStompClient)
                .flatMap(client -> {
                    Logger.t(TAG).i("Stomp reconnect");
                    // Any half-open session is torn down first. Its errors are swallowed so the
                    // reconnect goes on, and the wait blocks the io thread until the disconnect
                    // finishes.
                    client.disconnectCompletable().onErrorComplete().blockingAwait();
                    // followed before connecting, so an OPENED that comes at once is not missed
                    return client.lifecycle().doOnSubscribe(subscription -> client.connect());
                })
                .map(lifecycleEvent -> {
                    Logger.t(TAG).d("Stomp lifeEvent %s", lifecycleEvent.getType());
                    // ERROR and CLOSED are rethrown so the whole chain fails. doOnError then drops
                    // the client if it is still connected, and retryWhen resubscribes after 3 s.
                    // For example, a close at t=10 s restarts polling at t=13 s, and that first
                    // tick is immediate.
                    if (lifecycleEvent.getType() == LifecycleEvent.Type.ERROR || lifecycleEvent.getType() == LifecycleEvent.Type.CLOSED) {
                        throw new RuntimeException("Stomp connection error", lifecycleEvent.getException());
                    }
                    return lifecycleEvent;
                })
                .doOnError(this::closeClient)
                .retryWhen(throwableFlowable -> throwableFlowable.delay(RECONNECT_INTERVAL, TimeUnit.SECONDS))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(this::onLifecycle, Throwable::printStackTrace);
    }

    private void dispatchMessage(String destination, String message) {
        // A frame with no destination header or with an empty payload is dropped.
        if (TextUtils.isEmpty(destination) || TextUtils.isEmpty(message)) {
            return;
        }

        // The destination must equal the full topic name; frames for any other destination are
        // ignored.
        if (destination.equals(String.format("/topic/new_message_%s", userId))) {
            ChatMessageInfo messageInfo = JsonUtils.parser().fromJson(message, ChatMessageInfo.class);
            // A null parse result posts nothing.
            if (messageInfo != null) {
                EventBus.getDefault().post(new NewMessageEvent(messageInfo));
            }
        }else if(destination.equals(String.format("/topic/message_blocked_%s", userId))){
            ChatMessageBlockedInfo messageInfo = JsonUtils.parser().fromJson(message, ChatMessageBlockedInfo.class);
            if (messageInfo != null) {
                EventBus.getDefault().post(new MessageBlockedEvent(messageInfo));
            }
        }
    }

    /**
     * The Long tick is unused, and a missing client counts as disconnected.
     */
    private Boolean isConnected(Long aLong) throws Exception {
        boolean isConnected = stompClient != null && stompClient.isConnected();
        Logger.t(TAG).i("Stomp isConnected : " + isConnected);
        return isConnected;
    }

    private StompClient getStompClient(Boolean aBoolean) throws Exception {
        return stompClient;
    }

    /**
     * Runs on a failure before the retry, and disconnects only if the client is still connected.
     */
    private void closeClient(Throwable throwable) throws Exception {
        if (stompClient != null && stompClient.isConnected()) {
            stompClient.disconnect();
        }
    }

    private void onLifecycle(LifecycleEvent lifecycleEvent) throws Exception {
        switch (lifecycleEvent.getType()) {
            case OPENED:
                Logger.t(TAG).i("Stomp connection OPENED");
                // Topics are subscribed on every OPENED, so they come back after each reconnect.
                subscribeNewMessages();
                subscribeBlockedMessages();
                EventBus.getDefault().post(new SocketConnectedEvent()); // socket open
                break;
            case ERROR:
                Logger.t(TAG).d("Stomp connection ERROR, %s", lifecycleEvent.getException());
                break;
            case CLOSED:
                Logger.t(TAG).i("Stomp connection CLOSED");
                break;
            case FAILED_SERVER_HEARTBEAT:
                Logger.t(TAG).i("Stomp failed server heartbeat");
                break;
        }
    }

    private void onStompMessage(StompMessage stompMessage) throws Exception {
        String message = stompMessage.getPayload();

        // The exception is caught here so that a payload which fails to parse or post does not
        // reach the subscriber and end that topic's stream.
        try {
            dispatchMessage(stompMessage.findHeader("destination"), message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void subscribeNewMessages() {
        subscribe(String.format("/topic/new_message_%s", userId), null);
    }

    private void subscribeBlockedMessages(){
        subscribe(String.format("/topic/message_blocked_%s", userId), null);
    }

    public void connect() {
        // Any earlier session and loop are stopped first, so repeated connect calls leave a single
        // loop running.
        disconnect();
        scheduleReconnect();
    }

    public void disconnect() {
        if (stompClient != null) {
            stompClient.disconnect();
        }
        if (reconnectDisposable != null && !reconnectDisposable.isDisposed()) {
            reconnectDisposable.dispose();
        }
    }

    public void subscribe(final String topic, @Nullable com.trello.rxlifecycle3.LifecycleProvider<?> transformer) {
        // Nothing is subscribed while there is no client.
        if (stompClient == null) {
            return;
        }

        // With a lifecycle provider, bindToLifecycle ends the stream; without one, the stream
        // lasts until unsubscribe.
        io.reactivex.Flowable<StompMessage> flowable = transformer == null ? stompClient.topic(topic) : stompClient.topic(topic)
                .compose(transformer.bindToLifecycle());

        Disposable subscription = flowable.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(this::onStompMessage);

        // A later subscribe to the same topic overwrites this entry.
        subscriptions.put(topic, subscription);
    }

    public void unsubscribe(String topic) {
        Disposable subscription = subscriptions.get(topic);
        // The stream is disposed but its entry stays in the map; an unknown topic is ignored.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }
}
