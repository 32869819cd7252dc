/*
 * Streams an AI chat reply over server-sent events with OkHttp. sendMessage cancels any stream
 * still open, URL-encodes the text into a GET query on the streamChat endpoint with device,
 * authorization and event-stream headers, and opens a new EventSource. Events typed "complete" end
 * the reply, the data of every other event goes to onChunk unchanged, and failures go to onError.
 * If the stream closes without a complete event, onComplete is still sent.
 */
package com.valvanix.tech.modules.service;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvanix.tech.api.ServerConfig;
import com.valvanix.tech.session.UserManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.sse.EventSource;
import okhttp3.sse.EventSourceListener;
import okhttp3.sse.EventSources;

public class ChatStreamClient {

    /**
     * Shared by every instance. A zero read timeout means no limit, so a long pause between
     * streamed events does not fail the request, while connecting is capped at 30 seconds.
     */
    private static final OkHttpClient HTTP_CLIENT = new OkHttpClient.Builder()
            .readTimeout(0, TimeUnit.MILLISECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .build();

    private ChatStreamListener listener;
    /**
     * The stream opened by the latest sendMessage, or null before the first one.
     */
    private EventSource eventSource;

    public interface ChatStreamListener {
        void onChunk(String text);
        void onError(String message);
        void onComplete();
    }

    public ChatStreamClient(ChatStreamListener listener) {
        this.listener = listener;
    }

    public void cancel() {
        if (eventSource != null) {
            eventSource.cancel();
        }
    }

    public void sendMessage(String message) {
        try {
            // A new question abandons any reply that is still streaming.
            if (eventSource != null) {
                eventSource.cancel();
            }
            
            // URL编码消息内容
            String encodedMessage = URLEncoder.encode(message, "UTF-8");
            
            // Example: the message "a b" is encoded to a+b, giving the base URL plus
            // /agent/streamChat?message=a+b.
            String url = ServerConfig.getApiBaseUrl() + "/agent/streamChat?message=" + encodedMessage;

            Request request = new Request.Builder()
                    .url(url)
                    .header("GeneralParam", ServerConfig.getDeviceInfoJson())
                    .header("Authorization", UserManager.getInstance().getAuthorization())
                    .header("Accept", "text/event-stream")
                    .build();

            EventSource.Factory factory = EventSources.createFactory(HTTP_CLIENT);
            eventSource = factory.newEventSource(request, new EventSourceListener() {
                // Per-stream flag that keeps onClosed from reporting completion a second time
                // after a complete event.
                private boolean completed;

                @Override
                public void onEvent(@NonNull EventSource eventSource, @Nullable String id, 
                                  @Nullable String type, @NonNull String data) {
                    // 处理完成事件
                    if ("complete".equals(type)) {
                        completed = true;
                        listener.onComplete();
                    } else {
                        // 直接传递原始数据给监听器处理
                        listener.onChunk(data);
                        com.orhanobut.logger.Logger.d("ChatFragment","更新消息内容: " + data);
                    }
                }

                @Override
                public void onFailure(@NonNull EventSource eventSource, @Nullable Throwable t, 
                                    @Nullable Response response) {
                    // Only the throwable's message is passed on; an HTTP error response with no
                    // throwable reports the fallback text.
                    listener.onError(t != null ? t.getMessage() : "Unknown error");
                }

                @Override
                public void onClosed(@NonNull EventSource eventSource) {
                    if (!completed) {
                        listener.onComplete();
                    }
                }
            });
        } catch (UnsupportedEncodingException e) {
            listener.onError("URL编码失败：" + e.getMessage());
        }
    }
}
