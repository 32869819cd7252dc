package com.valvanix.tech.quotation;

import android.text.TextUtils;

import androidx.annotation.o0;

import com.valvanix.tech.quotation.beans.PriceInfo;
import com.valvanix.tech.quotation.beans.TradeInfo;
import com.valvanix.tech.quotation.holder.PriceInfoBox;
import com.valvanix.tech.quotation.holder.TradeInfoHolder;
import com.landavo.base.common.json.JsonUtils;

import f.j.a.j_2;

import i.a.e1.b;
import i.a.u0.c;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

import ua.naiksoftware.stomp.a0;
import ua.naiksoftware.stomp.b0;
import ua.naiksoftware.stomp.c0.a;
import ua.naiksoftware.stomp.c0.d_2;

/**
 * Process-wide STOMP quote connection. Call init before start or subscribe; until then stompClient
 * is null and subscribe does nothing.
 */
public class QuoteSocketManager {

    private static final String TAG = "QuoteSocket";
    private b0 stompClient;
    private c lifecycleDisposable;
    /**
     * Keyed by topic; subscribing again to a topic replaces its stored disposable.
     */
    private ConcurrentHashMap<String, c> topicSubscriptions = new ConcurrentHashMap<>();
    private static final int MAX_RETRY = 3;

    /**
     * Volatile so double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile QuoteSocketManager instance;

    private QuoteSocketManager() {
    }

    public static QuoteSocketManager getInstance() {
        if (instance == null) {
            synchronized (QuoteSocketManager.class) {
                if (instance == null) {
                    instance = new QuoteSocketManager();
                }
            }
        }
        return instance;
    }

    private void dispatchMessage(String destination, String data) {
        // Messages with an empty destination or empty body are dropped.
        if (TextUtils.isEmpty(destination) || TextUtils.isEmpty(data)) return;
        if (destination.equals(QuoteTopics.LATEST_QUOTATION_TOPIC)) {
            PriceInfo priceData = JsonUtils.getInstance().fromJson(data, PriceInfo.class);
            // A null parse result is skipped, so no PriceInfoBox is posted for it.
            if (priceData != null) {
                EventBus.f().q(new PriceInfoBox(priceData));
            }
        }
        if (destination.equals(QuoteTopics.TRADE_INFO_TOPIC)) {
            TradeInfo tradeInfo = JsonUtils.getInstance().fromJson(data, TradeInfo.class);
            if (tradeInfo != null) {
                EventBus.f().q(new TradeInfoHolder(tradeInfo));
            }
        }
    }


    public void init(String url,OkHttpClient client) {
        // Stomp client
        stompClient = a0.d(a0.a.OKHTTP, url, null, client)
                .W(5000)
                .X(5000);
    }

    private void connect() {
        // Polls every 3 seconds, starting at once. Only ticks that find no connection go on to the
        // reconnect steps.
        lifecycleDisposable = i.a.l_2.o3(0, 3, TimeUnit.SECONDS)
                .L3(this::checkConnected)
                .o2(isConnected -> !isConnected)
                .L3(this::getStompClient)
                .s2(stompClient -> {
                    j_2.k(TAG).n("Stomp reconnect");
                    stompClient.d();
                    stompClient.a();
                    return stompClient.K();
                })
                .L3(LifeEventMapper.INSTANCE)
                .c2(this::disconnectOnError)
                .u5(errors -> errors.D1(MAX_RETRY, TimeUnit.SECONDS))
                .m6(b.d())
                .m4(b.d())
                .h6(lifeEvent -> {
                    onLifeEvent(lifeEvent);
                }, Throwable::printStackTrace);
    }

    private Boolean checkConnected(Long tick) throws Exception {
        // Reports false when init has not been called yet.
        boolean isConnected = stompClient != null && stompClient.h();
        j_2.k(TAG).n("Stomp isConnected : " + isConnected);
        return isConnected;
    }


    private b0 getStompClient(Boolean isConnected) throws Exception {
        return stompClient;
    }


    private void disconnectOnError(Throwable emitter) throws Exception {
        if (stompClient != null && stompClient.h()) {
            stompClient.c();
        }
    }


    private void onLifeEvent(a lifeEvent) throws Exception {
        switch (lifeEvent.d()) {
            case OPENED:
                j_2.k(TAG).n("Stomp connection OPENED");
                // Topics are subscribed again on every OPENED event, so they come back after each
                // reconnect.
                subscribeAll();
                break;
            case ERROR:
                j_2.k(TAG).a("Stomp connection ERROR, %s", lifeEvent.a());
                break;
            case CLOSED:
                j_2.k(TAG).n("Stomp connection CLOSED");
                break;
            case FAILED_SERVER_HEARTBEAT:
                j_2.k(TAG).n("Stomp failed server heartbeat");
                break;
        }
    }

    private void onTopicMessage(d_2 msg) throws Exception {
        String payload = msg.e();
        // Caught here so that one bad message does not end the topic subscription.
        try {
            String dest = msg.c("destination");
            dispatchMessage(dest, payload);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void subscribeAll() {
        subscribe(QuoteTopics.LATEST_QUOTATION_TOPIC,null);
        subscribe(QuoteTopics.TRADE_INFO_TOPIC,null);
    }

    public void start() {
        // Tears down any earlier connection and polling chain first, so only one chain runs.
        disconnect();
        connect();
    }

    public void disconnect() {
        if (stompClient != null) {
            stompClient.c();
        }
        if (lifecycleDisposable != null && !lifecycleDisposable.isDisposed()) {
            lifecycleDisposable.dispose();
        }
    }

    public void subscribe(String topic,@o0 f.m.a.b<?> type) {
        if (stompClient == null) {
            return;
        }
        i.a.l_2<d_2> singleTopic = null;
        // With a type, the topic stream is passed through that type's A1 result. Without one, it
        // is used as is.
        if (type != null){
            singleTopic = stompClient.T(topic).y0(type.A1());
        }else {
            singleTopic = stompClient.T(topic);
        }

        c topicDisposable = singleTopic
                .m6(b.d())
                .m4(b.d())
                .g6(this::onTopicMessage);
        topicSubscriptions.put(topic, topicDisposable);
    }

    public void unsubscribe(String topic) {
        // The entry stays in topicSubscriptions after it is disposed.
        c topicDisposable = topicSubscriptions.get(topic);
        if (topicDisposable != null && !topicDisposable.isDisposed()) {
            topicDisposable.dispose();
        }
    }
}
