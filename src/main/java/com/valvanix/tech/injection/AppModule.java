/*
 * Builds the network stack once per component. One Gson and one intercepted OkHttpClient feed two
 * Retrofit instances: the unqualified one serves the main, account, market, trade and forum APIs,
 * and the @Named("im") one serves the chat API. A second OkHttpClient, without the interceptor,
 * serves the sockets. Scoped providers run on first request and are reused after that.
 */
package com.valvanix.tech.injection;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.landavo.chat.di.qualifier.SocketUrl;
import com.landavo.chat.api.ChatApi;
import com.landavo.social.api.ForumApi;
import com.valvanix.tech.api.AccountApi;
import com.valvanix.tech.api.ApiService;
import com.valvanix.tech.api.ApiService2;
import com.valvanix.tech.api.MarketApi;
import com.valvanix.tech.api.ServerConfig;
import com.valvanix.tech.api.TradeService;
import com.valvanix.tech.api.converter.GsonConverterFactory;
import com.valvanix.tech.api.converter.StringConverterFactory;
import com.valvanix.tech.api.interceptor.HostHeaderInterceptor;
import com.valvanix.tech.app.App;
import com.valvanix.tech.injection.qualifier.SocketHttpClient;

import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Retrofit on OkHttp at the hosts that ServerConfig gives; HostHeaderInterceptor adds the device and
 * token headers and follows a later change of the api host.
 */
@Module
public class AppModule {

    /**
     * This provider is unscoped, but it always returns the App bound in AppComponent.Factory, so
     * every injection gets the same object.
     */
    @Provides
    Context provideContext(App app) {
        return app;
    }

    @Provides
    Application provideApplication(App app) {
        return app;
    }

    @Provides
    @Singleton
    Gson provideGson() {
        return new Gson();
    }

    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient() {
        // All three timeouts use ServerConfig.timeoutSeconds as it reads when this singleton is
        // first built. addInterceptor makes HostHeaderInterceptor an application interceptor, so
        // it runs once per call, outside OkHttp's retry and redirect handling.
        return new OkHttpClient.Builder()
                .connectTimeout(ServerConfig.timeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(ServerConfig.timeoutSeconds, TimeUnit.SECONDS)
                .writeTimeout(ServerConfig.timeoutSeconds, TimeUnit.SECONDS)
                .addInterceptor(new HostHeaderInterceptor())
                .build();
    }

    /** The client of the quotation and chat STOMP sockets. */
    @Provides
    @Singleton
    @SocketHttpClient
    OkHttpClient provideSocketHttpClient() {
        // Only the connect timeout is set, so reads and writes keep OkHttp's defaults. The header
        // interceptor is absent from socket traffic.
        return new OkHttpClient.Builder()
                .connectTimeout(ServerConfig.timeoutSeconds, TimeUnit.SECONDS)
                .build();
    }

    private static Retrofit retrofit(String baseUrl, OkHttpClient client, Gson gson) {
        // Retrofit asks converter factories in the order they were added, so
        // StringConverterFactory gets each type first and Gson sees only the types it passes on.
        // Calls returned as Rx types subscribe on Schedulers.io().
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(StringConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build();
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(OkHttpClient client, Gson gson) {
        // The base URL is read once, here. Retrofit.Builder.baseUrl throws if a URL that has a
        // path does not end in a slash.
        return retrofit(ServerConfig.getApiBaseUrl(), client, gson);
    }

    @Provides
    @Singleton
    @Named("im")
    Retrofit provideImRetrofit(OkHttpClient client, Gson gson) {
        // This Retrofit shares the same client and Gson, so chat calls also pass through
        // HostHeaderInterceptor.
        return retrofit(ServerConfig.imHost, client, gson);
    }

    @Provides
    @Singleton
    ApiService provideApiService(Retrofit retrofit) {
        return retrofit.create(ApiService.class);
    }

    @Provides
    @Singleton
    ApiService2 provideApiService2(Retrofit retrofit) {
        return retrofit.create(ApiService2.class);
    }

    @Provides
    @Singleton
    AccountApi provideAccountApi(Retrofit retrofit) {
        return retrofit.create(AccountApi.class);
    }

    @Provides
    @Singleton
    MarketApi provideMarketApi(Retrofit retrofit) {
        return retrofit.create(MarketApi.class);
    }

    @Provides
    @Singleton
    TradeService provideTradeService(Retrofit retrofit) {
        return retrofit.create(TradeService.class);
    }

    @Provides
    @Singleton
    ForumApi provideForumApi(Retrofit retrofit) {
        return retrofit.create(ForumApi.class);
    }

    @Provides
    @SocketUrl
    String provideChatSocketUrl() {
        // This provider is not scoped, so each injection reads ServerConfig.imSocketUrl as it
        // stands at that moment.
        return ServerConfig.imSocketUrl;
    }

    @Provides
    @Singleton
    ChatApi provideChatApi(@Named("im") Retrofit retrofit) {
        return retrofit.create(ChatApi.class);
    }
}
