/*
 * Copies nine dependencies into the fields of an App instance. One Provider per dependency is
 * captured at construction, and injectMembers calls get() on each one in a fixed order, handing
 * the result to a static setter that assigns the matching App field. The static inject* setters
 * write App fields directly, so those fields must be at least package-private in this package.
 * They can also be called one at a time to set a single field. Provider field names do not match
 * the types they hold, so the pairing inside injectMembers is the reliable map from provider to
 * field.
 */
package com.valvanix.tech.app;

import android.app.Activity;

import com.valvanix.tech.poll.AccountInfoLoader;
import com.valvanix.tech.poll.ContractInfoLoader;
import com.valvanix.tech.poll.DeviceOfflineReporter;
import com.valvanix.tech.poll.MarketStatusPoller;
import com.valvanix.tech.poll.MqttConnector;
import com.valvanix.tech.poll.PriceInfoPoller;
import com.valvanix.tech.poll.SessionKeeper;
import com.valvanix.tech.poll.SkuPoller;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector contract for App: construction only stores providers, and
 * all assignment happens when injectMembers receives a live App.
 */
public final class App_MembersInjector implements MembersInjector<App> {
    /**
     * Holds the provider unresolved because get() runs only inside injectMembers. Whether each
     * call yields a new object or a shared one depends on how the provider itself is scoped.
     */
    private final Provider<dagger.android.DispatchingAndroidInjector<Activity>> activityInjector;
    private final Provider<ContractInfoLoader> userRepository;
    private final Provider<SkuPoller> tradeRepository;
    private final Provider<PriceInfoPoller> quoteRepository;
    private final Provider<MarketStatusPoller> mineRepository;
    private final Provider<AccountInfoLoader> orderRepository;
    private final Provider<SessionKeeper> couponRepository;
    private final Provider<DeviceOfflineReporter> realnameRepository;
    private final Provider<MqttConnector> withdrawRepository;

    /**
     * Stores the nine providers without null checks, so a null provider shows up only as a
     * NullPointerException when injectMembers reaches its get() call.
     */
    public App_MembersInjector(Provider<dagger.android.DispatchingAndroidInjector<Activity>> activityInjectorProvider, Provider<ContractInfoLoader> userRepositoryProvider, Provider<SkuPoller> tradeRepositoryProvider, Provider<PriceInfoPoller> quoteRepositoryProvider, Provider<MarketStatusPoller> mineRepositoryProvider, Provider<AccountInfoLoader> orderRepositoryProvider, Provider<SessionKeeper> couponRepositoryProvider, Provider<DeviceOfflineReporter> realnameRepositoryProvider, Provider<MqttConnector> withdrawRepositoryProvider) {
        this.activityInjector = activityInjectorProvider;
        this.userRepository = userRepositoryProvider;
        this.tradeRepository = tradeRepositoryProvider;
        this.quoteRepository = quoteRepositoryProvider;
        this.mineRepository = mineRepositoryProvider;
        this.orderRepository = orderRepositoryProvider;
        this.couponRepository = couponRepositoryProvider;
        this.realnameRepository = realnameRepositoryProvider;
        this.withdrawRepository = withdrawRepositoryProvider;
    }

    /**
     * Static factory that only forwards to the constructor and returns the injector through the
     * MembersInjector<App> interface.
     */
    public static MembersInjector<App> create(Provider<dagger.android.DispatchingAndroidInjector<Activity>> activityInjectorProvider, Provider<ContractInfoLoader> userRepositoryProvider, Provider<SkuPoller> tradeRepositoryProvider, Provider<PriceInfoPoller> quoteRepositoryProvider, Provider<MarketStatusPoller> mineRepositoryProvider, Provider<AccountInfoLoader> orderRepositoryProvider, Provider<SessionKeeper> couponRepositoryProvider, Provider<DeviceOfflineReporter> realnameRepositoryProvider, Provider<MqttConnector> withdrawRepositoryProvider) {
        return new App_MembersInjector(activityInjectorProvider, userRepositoryProvider, tradeRepositoryProvider, quoteRepositoryProvider, mineRepositoryProvider, orderRepositoryProvider, couponRepositoryProvider, realnameRepositoryProvider, withdrawRepositoryProvider);
    }

    /**
     * Each static setter is a single field write with no null check, so passing null clears the
     * field. A setter can be used alone to set one dependency without resolving the others.
     */
    public static void injectActivityInjector(App instance, dagger.android.DispatchingAndroidInjector<Activity> activityInjector) {
        instance.activityInjector = activityInjector;
    }

    public static void injectSessionKeeper(App instance, SessionKeeper couponRepository) {
        instance.sessionKeeper = couponRepository;
    }

    public static void injectDeviceOfflineReporter(App instance, DeviceOfflineReporter realnameRepository2) {
        instance.deviceOfflineReporter = realnameRepository2;
    }

    public static void injectAccountInfoLoader(App instance, AccountInfoLoader orderRepository2) {
        instance.accountInfoLoader = orderRepository2;
    }

    public static void injectContractInfoLoader(App instance, ContractInfoLoader userRepository2) {
        instance.contractInfoLoader = userRepository2;
    }

    public static void injectMarketStatusPoller(App instance, MarketStatusPoller mineRepository2) {
        instance.marketStatusPoller = mineRepository2;
    }

    public static void injectMqttConnector(App instance, MqttConnector withdrawRepository2) {
        instance.mqttConnector = withdrawRepository2;
    }

    public static void injectPriceInfoPoller(App instance, PriceInfoPoller quoteRepository2) {
        instance.priceInfoPoller = quoteRepository2;
    }

    public static void injectSkuPoller(App instance, SkuPoller tradeRepository2) {
        instance.skuPoller = tradeRepository2;
    }

    @Override
    public void injectMembers(App instance) {
        // Resolution runs top to bottom. If a provider's get() throws, fields assigned above stay
        // set and those below keep their previous values. Calling injectMembers again on the same
        // App replaces every field with a fresh get() result.
        injectActivityInjector(instance, this.activityInjector.get());
        injectContractInfoLoader(instance, this.userRepository.get());
        injectSkuPoller(instance, this.tradeRepository.get());
        injectPriceInfoPoller(instance, this.quoteRepository.get());
        injectMarketStatusPoller(instance, this.mineRepository.get());
        injectAccountInfoLoader(instance, this.orderRepository.get());
        injectSessionKeeper(instance, this.couponRepository.get());
        injectDeviceOfflineReporter(instance, this.realnameRepository.get());
        injectMqttConnector(instance, this.withdrawRepository.get());
    }
}
