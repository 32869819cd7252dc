/*
 * Supplies OrderPresenterImpl objects to Dagger from two providers, the ApiService2 repository and
 * the order view. Each get() passes through provideInstance, which fetches the repository, then
 * the view, and builds a new presenter from both.
 */
package com.valvanix.tech.trade.order;

import com.valvanix.tech.api.ApiService2;

import javax.inject.Provider;

public final class OrderPresenterImpl_Factory implements dagger.internal.Factory<OrderPresenterImpl> {
    private final Provider<ApiService2> repositoryProvider;

    private final Provider<OrderContract.OrderView> viewProvider;

    public OrderPresenterImpl_Factory(Provider<ApiService2> repositoryProvider,
                                     Provider<OrderContract.OrderView> viewProvider) {
        this.repositoryProvider = repositoryProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public OrderPresenterImpl get() {
        return provideInstance(repositoryProvider, viewProvider);
    }

    public static OrderPresenterImpl provideInstance(
            Provider<ApiService2> repositoryProvider, Provider<OrderContract.OrderView> viewProvider) {
        // Java evaluates arguments left to right, so the repository provider is always asked
        // before the view provider.
        return new OrderPresenterImpl(repositoryProvider.get(), viewProvider.get());
    }

    public static OrderPresenterImpl_Factory create(
            Provider<ApiService2> repositoryProvider, Provider<OrderContract.OrderView> viewProvider) {
        return new OrderPresenterImpl_Factory(repositoryProvider, viewProvider);
    }

    /**
     * Takes ready objects in the constructor's order, bypassing both providers.
     */
    public static OrderPresenterImpl newInstance(ApiService2 repository, OrderContract.OrderView view) {
        return new OrderPresenterImpl(repository, view);
    }
}
