/*
 * Dagger factory for TradeProductPresenterImpl. It stores providers for a TradeService repository
 * and the product fragment. get delegates to newInstanceFromProviders, which resolves both
 * providers and calls the constructor. newInstance takes ready objects instead. Because no
 * instance is stored, the enclosing scope controls whether presenters are shared.
 */
package com.valvanix.tech.modules.trade.product;

import com.valvanix.tech.api.TradeService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new presenter; nothing is cached here.
 */
public final class TradeProductPresenterImpl_Factory implements Factory<TradeProductPresenterImpl> {
	/**
	 * Yields the TradeService that becomes the presenter's first constructor argument.
	 */
	private final Provider<TradeService> repositoryProvider;

	/**
	 * Yields the TradeProductFragment, the second constructor argument.
	 */
	private final Provider<TradeProductFragment> fragmentProvider;

	public TradeProductPresenterImpl_Factory(Provider<TradeService> repositoryProvider,
			Provider<TradeProductFragment> fragmentProvider) {
		this.repositoryProvider = repositoryProvider;
		this.fragmentProvider = fragmentProvider;
	}

	@Override
	public TradeProductPresenterImpl get() {
		// Goes through newInstanceFromProviders, so both providers are resolved again on every
		// call.
		return newInstanceFromProviders(repositoryProvider, fragmentProvider);
	}

	public static TradeProductPresenterImpl_Factory create(Provider<TradeService> repositoryProvider,
			Provider<TradeProductFragment> fragmentProvider) {
		return new TradeProductPresenterImpl_Factory(repositoryProvider, fragmentProvider);
	}

	/**
	 * Takes ready instances, bypassing the providers.
	 */
	public static TradeProductPresenterImpl newInstance(TradeService repository,
			TradeProductFragment fragment) {
		return new TradeProductPresenterImpl(repository, fragment);
	}

	/**
	 * If either provider throws, no presenter is created.
	 */
	public static TradeProductPresenterImpl newInstanceFromProviders(
			Provider<TradeService> repositoryProvider,
			Provider<TradeProductFragment> fragmentProvider) {
		// The repository is obtained before the fragment.
		return new TradeProductPresenterImpl(repositoryProvider.get(), fragmentProvider.get());
	}
}
