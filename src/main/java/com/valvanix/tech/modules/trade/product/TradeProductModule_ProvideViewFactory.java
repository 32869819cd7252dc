/*
 * Dagger factory that exposes TradeProductFragment as an OrderContract.OrderView. get takes the
 * fragment from the provider and passes it to the module's static provideView. The result is
 * checked for null before it is returned. The static methods let callers start from either a
 * provider or a ready fragment.
 */
package com.valvanix.tech.modules.trade.product;

import com.valvanix.tech.trade.order.OrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() asks the fragment provider again.
 */
public final class TradeProductModule_ProvideViewFactory implements Factory<OrderContract.OrderView> {
	/**
	 * The only input. Each get reads it once and keeps nothing.
	 */
	private final Provider<TradeProductFragment> fragmentProvider;

	public TradeProductModule_ProvideViewFactory(Provider<TradeProductFragment> fragmentProvider) {
		this.fragmentProvider = fragmentProvider;
	}

	@Override
	public OrderContract.OrderView get() {
		return provideViewFromProvider(fragmentProvider);
	}

	public static TradeProductModule_ProvideViewFactory create(Provider<TradeProductFragment> fragmentProvider) {
		return new TradeProductModule_ProvideViewFactory(fragmentProvider);
	}

	/**
	 * Resolves the provider and then runs the same null-checked path as provideView.
	 */
	public static OrderContract.OrderView provideViewFromProvider(Provider<TradeProductFragment> fragmentProvider) {
		return provideView(fragmentProvider.get());
	}

	/**
	 * Takes a ready fragment and skips the provider, but it still applies the null check.
	 */
	public static OrderContract.OrderView provideView(TradeProductFragment fragment) {
		// Throws NullPointerException with this message if the module returns null, so the
		// fragment provider must never supply null.
		return Preconditions.checkNotNull(TradeProductModule.provideView(fragment), "Cannot return null from a non-@Nullable @Provides method");
	}
}
