/*
 * Keeps a single STOMP connection for live quotes and turns its messages into EventBus events.
 * Callers run init to build the client, then start, which tears down any earlier connection and
 * launches a polling loop that reconnects whenever the client is not connected. Each time a
 * connection opens, both quote topics are subscribed, and every message is parsed by destination
 * into a PriceInfoBox or TradeInfoHolder post. The client, the loop disposable and the per-topic
 * disposables are shared fields used from io-scheduler threads.
 */
package com.valvanix.tech.quotation;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.valvanix.tech.quotation.beans.PriceInfo;
import com.valvanix.tech.quotation.beans.TradeInfo;
import com.valvanix.tech.quotation.holder.PriceInfoBox;
import com.valvanix.tech.quotation.holder.TradeInfoHolder;
import com.landavo.base.common.json.JsonUtils;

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

public class QuoteSocketManager {

    private static final String TAG = "QuoteSocket";
    /**
     * This is null until init runs; subscribe returns early and checkConnected reports false while
     * it is null.
     */
    private StompClient stompClient;
    private Disposable lifecycleDisposable;
    /**
     * Keyed by topic; subscribing again to a topic replaces and disposes its stored disposable.
     */
    private ConcurrentHashMap<String, Disposable> topicSubscriptions = new ConcurrentHashMap<>();
    /**
     * After a stream error, the reconnect loop waits this many seconds before it is resubscribed.
     */
    private static final int MAX_RETRY = 3;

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

    /**
     * A null or empty destination or payload is dropped. The destination is compared with each
     * topic constant, a parse that returns null posts nothing, and an unknown destination posts
     * nothing.
     */
    private void dispatchMessage(String destination, String data) {
        if (TextUtils.isEmpty(destination) || TextUtils.isEmpty(data)) return;
        if (destination.equals(QuoteTopics.LATEST_QUOTATION_TOPIC)) {
            PriceInfo priceData = JsonUtils.getInstance().fromJson(data, PriceInfo.class);
            if (priceData != null) {
                EventBus.getDefault().post(new PriceInfoBox(priceData));
            }
        }
        if (destination.equals(QuoteTopics.TRADE_INFO_TOPIC)) {
            TradeInfo tradeInfo = JsonUtils.getInstance().fromJson(data, TradeInfo.class);
            if (tradeInfo != null) {
                EventBus.getDefault().post(new TradeInfoHolder(tradeInfo));
            }
        }
    }


    /**
     * Builds the STOMP client over the given OkHttp client with client and server heartbeats of
     * 5000 each; it does not connect, which start() does.
     */
    public void init(String url,OkHttpClient client) {
        // Stomp client
        stompClient = Stomp.over(Stomp.ConnectionProvider.OKHTTP, url, null, client)
                .withClientHeartbeat(5000)
                .withServerHeartbeat(5000);
    }

    private void connect() {
        // Every 3 seconds, starting at once, the connection is checked and only ticks where it is
        // down pass on. switchMap drops any previous lifecycle stream, waits for a disconnect
        // while ignoring its errors, reconnects and follows the new lifecycle. When
        // LifeEventMapper throws on ERROR or CLOSED, the client is disconnected and the whole loop
        // is resubscribed after MAX_RETRY seconds. For example, a close at tick 5 errors the
        // stream, and 3 seconds later the ticks restart from 0 and the first one reconnects.
        lifecycleDisposable = io.reactivex.Flowable.interval(0, 3, TimeUnit.SECONDS)
                .map(this::checkConnected)
                .filter(isConnected -> !isConnected)
                .map(this::getStompClient)
                .switchMap(stompClient -> {
                    Logger.t(TAG).i("Stomp reconnect");
                    stompClient.disconnectCompletable().onErrorComplete().blockingAwait();
                    stompClient.connect();
                    return stompClient.lifecycle();
                })
                .map(LifeEventMapper.INSTANCE)
                .doOnError(this::disconnectOnError)
                .retryWhen(errors -> errors.delay(MAX_RETRY, TimeUnit.SECONDS))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(lifeEvent -> {
                    onLifeEvent(lifeEvent);
                }, Throwable::printStackTrace);
    }

    private Boolean checkConnected(Long tick) throws Exception {
        boolean isConnected = stompClient != null && stompClient.isConnected();
        Logger.t(TAG).i("Stomp isConnected : " + isConnected);
        return isConnected;
    }


    private StompClient getStompClient(Boolean isConnected) throws Exception {
        return stompClient;
    }


    private void disconnectOnError(Throwable emitter) throws Exception {
        if (stompClient != null && stompClient.isConnected()) {
            stompClient.disconnect();
        }
    }


    /**
     * Only OPENED does work, subscribing both topics again on every new connection; the other
     * listed types are logged, and unlisted types are ignored.
     */
    private void onLifeEvent(LifecycleEvent lifeEvent) throws Exception {
        switch (lifeEvent.getType()) {
            case OPENED:
                Logger.t(TAG).i("Stomp connection OPENED");
                subscribeAll();
                break;
            case ERROR:
                Logger.t(TAG).d("Stomp connection ERROR, %s", lifeEvent.getException());
                break;
            case CLOSED:
                Logger.t(TAG).i("Stomp connection CLOSED");
                break;
            case FAILED_SERVER_HEARTBEAT:
                Logger.t(TAG).i("Stomp failed server heartbeat");
                break;
        }
    }

    /**
     * Errors while reading the destination or dispatching are printed and swallowed, because the
     * topic subscription has no error handler and would otherwise end on one bad message.
     */
    private void onTopicMessage(StompMessage msg) throws Exception {
        String payload = msg.getPayload();
        try {
            String dest = msg.findHeader("destination");
            dispatchMessage(dest, payload);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void subscribeAll() {
        subscribe(QuoteTopics.LATEST_QUOTATION_TOPIC,null);
        subscribe(QuoteTopics.TRADE_INFO_TOPIC,null);
    }

    /**
     * Disconnecting first means that calling start twice still leaves a single reconnect loop
     * running.
     */
    public void start() {
        disconnect();
        connect();
    }

    public void disconnect() {
        if (stompClient != null) {
            stompClient.disconnect();
        }
        if (lifecycleDisposable != null && !lifecycleDisposable.isDisposed()) {
            lifecycleDisposable.dispose();
        }
    }

    /**
     * Does nothing before init. The new subscription is stored first and the earlier one for the
     * same topic is disposed only afterwards.
     */
    public void subscribe(String topic,@Nullable com.trello.rxlifecycle3.LifecycleProvider<?> type) {
        if (stompClient == null) {
            return;
        }
        io.reactivex.Flowable<StompMessage> singleTopic = null;
        // With a type, the topic stream is passed through that type's bindToLifecycle result. Without one, it
        // is used as is.
        if (type != null){
            singleTopic = stompClient.topic(topic).compose(type.bindToLifecycle());
        }else {
            singleTopic = stompClient.topic(topic);
        }

        Disposable topicDisposable = singleTopic
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(this::onTopicMessage);
        Disposable previousDisposable = topicSubscriptions.put(topic, topicDisposable);
        if (previousDisposable != null && !previousDisposable.isDisposed()) {
            previousDisposable.dispose();
        }
    }

    /**
     * Disposes the stored subscription but keeps its map entry; a later subscribe to the topic
     * overwrites the entry and finds the old one already disposed.
     */
    public void unsubscribe(String topic) {
        Disposable topicDisposable = topicSubscriptions.get(topic);
        if (topicDisposable != null && !topicDisposable.isDisposed()) {
            topicDisposable.dispose();
        }
    }
}
