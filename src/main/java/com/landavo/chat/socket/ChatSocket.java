package com.landavo.chat.socket;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.landavo.base.utils.json.JsonUtils;
import com.landavo.chat.beans.ChatMessageBlockedInfo;
import com.landavo.chat.beans.ChatMessageInfo;
import com.landavo.chat.event.MessageBlockedEvent;
import com.landavo.chat.event.NewMessageEvent;
import com.landavo.chat.event.SocketConnectedEvent;

import f.j.a.j_2;

import i.a.e1.b;
import i.a.u0.c;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

import ua.naiksoftware.stomp.Stomp;
import ua.naiksoftware.stomp.StompClient;
import ua.naiksoftware.stomp.c0.a;
import ua.naiksoftware.stomp.c0.d_2;

/**
 * Holds one STOMP client, keeps trying to reconnect it while disconnected, and turns messages on
 * the two per-user topics into EventBus events.
 */
public class ChatSocket {
    private static final String TAG = "ChatSocket";
    /**
     * Seconds between connection checks, and the delay passed for retries after a failed attempt.
     */
    private static final int RECONNECT_INTERVAL = 3;

    private StompClient stompClient;
    private ConcurrentHashMap<String, c> subscriptions;
    private String userId;
    private c reconnectDisposable;

    public ChatSocket(String url, OkHttpClient httpClient, String userId) {
        this.userId = userId;
        this.stompClient = Stomp.over(Stomp.ConnectionProvider.OKHTTP, url, null, httpClient)
                .W(5000)
                .X(5000);

        this.subscriptions = new ConcurrentHashMap<>();
    }

    /**
     * Checks the connection every RECONNECT_INTERVAL seconds, starting at once, and only a
     * disconnected state goes on to a reconnect attempt.
     */
    private void scheduleReconnect() {
        reconnectDisposable = i.a.l_2.o3(0, RECONNECT_INTERVAL, TimeUnit.SECONDS)
                .L3(this::isConnected)
                .o2(aBoolean -> !aBoolean/*断开链接后才向下传递*/)
                .L3(this::getStompClient)
                .s2(client -> {
                    j_2.k(TAG).n("Stomp reconnect");
                    client.d();
                    client.a();
                    return client.K();
                })
                .L3(lifecycleEvent -> {
                    j_2.k(TAG).a("Stomp lifeEvent %s", lifecycleEvent.d());
                    // Throwing keeps ERROR and CLOSED from being returned down the chain as
                    // events; the event's own cause is kept as the exception cause.
                    if (lifecycleEvent.d() == a.a_2.ERROR || lifecycleEvent.d() == a.a_2.CLOSED) {
                        throw new RuntimeException("Stomp connection error", lifecycleEvent.a());
                    }
                    return lifecycleEvent;
                })
                .c2(this::closeClient)
                .u5(throwableFlowable -> throwableFlowable.D1(RECONNECT_INTERVAL, TimeUnit.SECONDS))
                .m6(b.d())
                .m4(b.d())
                .h6(this::onLifecycle, Throwable::printStackTrace);
    }

    /**
     * Empty destination or body is ignored. Only the two topics built from userId are handled, and
     * a body that parses to null posts no event.
     */
    private void dispatchMessage(String destination, String message) {
        if (TextUtils.isEmpty(destination) || TextUtils.isEmpty(message)) {
            return;
        }

        // For userId 42 this is /topic/new_message_42; it must stay equal to the string in
        // subscribeNewMessages or pushed messages are dropped.
        if (destination.equals(String.format("/topic/new_message_%s", userId))) {
            ChatMessageInfo messageInfo = JsonUtils.parser().n(message, ChatMessageInfo.class);
            if (messageInfo != null) {
                EventBus.f().q(new NewMessageEvent(messageInfo));
            }
        }else if(destination.equals(String.format("/topic/message_blocked_%s", userId))){
            ChatMessageBlockedInfo messageInfo = JsonUtils.parser().n(message, ChatMessageBlockedInfo.class);
            if (messageInfo != null) {
                EventBus.f().q(new MessageBlockedEvent(messageInfo));
            }
        }
    }

    /**
     * The tick value is unused. A null client counts as disconnected.
     */
    private Boolean isConnected(Long aLong) throws Exception {
        boolean isConnected = stompClient != null && stompClient.h();
        j_2.k(TAG).n("Stomp isConnected : " + isConnected);
        return isConnected;
    }

    private StompClient getStompClient(Boolean aBoolean) throws Exception {
        return stompClient;
    }

    /**
     * Closes the client only while it still reports connected.
     */
    private void closeClient(Throwable throwable) throws Exception {
        if (stompClient != null && stompClient.h()) {
            stompClient.c();
        }
    }

    /**
     * On OPENED, both user topics are subscribed before SocketConnectedEvent is posted, so
     * listeners can reload while pushes are already arriving. Other states are only logged.
     */
    private void onLifecycle(a lifecycleEvent) throws Exception {
        switch (lifecycleEvent.d()) {
            case OPENED:
                j_2.k(TAG).n("Stomp connection OPENED");
                subscribeNewMessages();
                subscribeBlockedMessages();
                EventBus.f().q(new SocketConnectedEvent()); // socket open
                break;
            case ERROR:
                j_2.k(TAG).a("Stomp connection ERROR, %s", lifecycleEvent.a());
                break;
            case CLOSED:
                j_2.k(TAG).n("Stomp connection CLOSED");
                break;
            case FAILED_SERVER_HEARTBEAT:
                j_2.k(TAG).n("Stomp failed server heartbeat");
                break;
        }
    }

    private void onStompMessage(d_2 stompMessage) throws Exception {
        String message = stompMessage.e();

        // Exceptions from parsing or dispatch stop here and do not leave this handler.
        try {
            dispatchMessage(stompMessage.c("destination"), message);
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

    /**
     * Ends any previous connection and reconnect loop first, so calling connect twice leaves a
     * single loop.
     */
    public void connect() {
        disconnect();
        scheduleReconnect();
    }

    /**
     * Works before connect: a null client or an absent or disposed loop is skipped.
     */
    public void disconnect() {
        if (stompClient != null) {
            stompClient.c();
        }
        if (reconnectDisposable != null && !reconnectDisposable.isDisposed()) {
            reconnectDisposable.dispose();
        }
    }

    /**
     * Does nothing without a client. Handles are stored by topic, so subscribing a topic again
     * replaces the stored handle.
     */
    public void subscribe(final String topic, @Nullable f.m.a.b<?> transformer) {
        if (stompClient == null) {
            return;
        }

        i.a.l_2<d_2> flowable = transformer == null ? stompClient.T(topic) : stompClient.T(topic)
                .y0(transformer.A1());

        c subscription = flowable.m6(b.d())
                .m4(b.d())
                .g6(this::onStompMessage);

        subscriptions.put(topic, subscription);
    }

    public void unsubscribe(String topic) {
        c subscription = subscriptions.get(topic);
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }
}
