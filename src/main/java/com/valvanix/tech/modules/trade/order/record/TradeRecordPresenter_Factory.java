/*
 * Dagger factory for TradeRecordPresenter. It holds three providers: the general ApiService, the
 * record ApiService2 and the list fragment that serves as the view. get delegates to
 * provideInstance, which pulls one value from each provider and passes them to the constructor,
 * while newInstance accepts already-built values. Because no presenter is stored, the scope that
 * wraps this factory decides whether presenters are shared.
 */
package com.valvanix.tech.modules.trade.order.record;

import com.valvanix.tech.api.ApiService;
import com.valvanix.tech.api.ApiService2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds TradeRecordPresenter from providers of both services and the fragment.
 */
public final class TradeRecordPresenter_Factory implements Factory<TradeRecordPresenter> {
    /**
     * Supplies the first constructor argument, the plain ApiService.
     */
    private final Provider<ApiService> commonServiceProvider;

    /**
     * Supplies the second argument. Its type is ApiService2, which differs from the first, so the
     * two cannot be swapped.
     */
    private final Provider<ApiService2> recordServiceProvider;

    /**
     * Supplies the TradeRecordListFragment that the presenter receives as its view.
     */
    private final Provider<TradeRecordListFragment> viewProvider;

    public TradeRecordPresenter_Factory(Provider<ApiService> commonServiceProvider, Provider<ApiService2> recordServiceProvider, Provider<TradeRecordListFragment> viewProvider) {
        this.commonServiceProvider = commonServiceProvider;
        this.recordServiceProvider = recordServiceProvider;
        this.viewProvider = viewProvider;
    }

    /**
     * Each get builds a new presenter; nothing is cached here.
     */
    @Override
    public TradeRecordPresenter get() {
        return provideInstance(commonServiceProvider, recordServiceProvider, viewProvider);
    }

    /**
     * Calls each provider once per presenter, in constructor argument order.
     */
    public static TradeRecordPresenter provideInstance(Provider<ApiService> commonServiceProvider, Provider<ApiService2> recordServiceProvider, Provider<TradeRecordListFragment> viewProvider) {
        // Arguments are evaluated left to right. If a later provider throws, the earlier providers
        // have already been called and no presenter is made.
        return new TradeRecordPresenter(commonServiceProvider.get(), recordServiceProvider.get(), viewProvider.get());
    }

    /**
     * Only stores the three providers. Nothing is resolved until get is called.
     */
    public static TradeRecordPresenter_Factory create(Provider<ApiService> commonServiceProvider, Provider<ApiService2> recordServiceProvider, Provider<TradeRecordListFragment> viewProvider) {
        return new TradeRecordPresenter_Factory(commonServiceProvider, recordServiceProvider, viewProvider);
    }

    /**
     * Takes ready instances, bypassing the providers.
     */
    public static TradeRecordPresenter newInstance(ApiService commonService, ApiService2 recordService, TradeRecordListFragment view) {
        // Useful in tests or hand wiring, since it skips every provider and passes the given
        // instances straight through.
        return new TradeRecordPresenter(commonService, recordService, view);
    }

}
