/*
 * Builds HomePresenter objects for Dagger from four services (ApiService, TradeService, ForumApi,
 * ApiService2) and the HomeFragment that acts as the view. get() passes the five held providers to
 * provideInstance, which resolves them and calls the constructor; newInstance builds one from
 * values already in hand. No instance is kept, so each get() builds a new presenter.
 */
package com.valvanix.tech.modules.main.home;

import com.valvanix.tech.api.ApiService;
import com.valvanix.tech.api.ApiService2;
import com.valvanix.tech.api.TradeService;
import com.landavo.social.api.ForumApi;

import javax.inject.Provider;

public final class HomePresenter_Factory implements dagger.internal.Factory<HomePresenter> {
    private final Provider<ApiService> apiProvider;

    private final Provider<TradeService> commodityProvider;

    private final Provider<ForumApi> socialProvider;

    /**
     * Holds the ApiService2 provider. It is passed fourth, after ForumApi, in every argument list
     * here, matching HomePresenter's constructor order.
     */
    private final Provider<ApiService2> tradeProvider;

    private final Provider<HomeFragment> fragmentProvider;

    public HomePresenter_Factory(Provider<ApiService> apiProvider, Provider<TradeService> commodityProvider,
                                Provider<ForumApi> socialProvider, Provider<ApiService2> tradeProvider,
                                Provider<HomeFragment> fragmentProvider) {
        this.apiProvider = apiProvider;
        this.commodityProvider = commodityProvider;
        this.socialProvider = socialProvider;
        this.tradeProvider = tradeProvider;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public HomePresenter get() {
        return provideInstance(apiProvider, commodityProvider, socialProvider, tradeProvider, fragmentProvider);
    }

    public static HomePresenter provideInstance(Provider<ApiService> apiProvider, Provider<TradeService> commodityProvider,
                                                Provider<ForumApi> socialProvider, Provider<ApiService2> tradeProvider,
                                                Provider<HomeFragment> fragmentProvider) {
        // Providers are resolved left to right in constructor order, ApiService first and
        // HomeFragment last. Each is read once per presenter, and none of the values is checked
        // for null.
        return new HomePresenter(apiProvider.get(), commodityProvider.get(), socialProvider.get(),
                tradeProvider.get(), fragmentProvider.get());
    }

    public static HomePresenter_Factory create(Provider<ApiService> apiProvider, Provider<TradeService> commodityProvider, Provider<ForumApi> socialProvider, Provider<ApiService2> tradeProvider, Provider<HomeFragment> fragmentProvider) {
        return new HomePresenter_Factory(apiProvider, commodityProvider, socialProvider
                , tradeProvider, fragmentProvider);
    }

    /**
     * Proxies {@link HomePresenter#HomePresenter(ApiService, TradeService, ForumApi, ApiService2, HomeFragment) HomePresenter}.
     */
    public static HomePresenter newInstance(ApiService api, TradeService commodity, ForumApi social
            , ApiService2 trade, HomeFragment fragment) {
        // Makes the same constructor call as provideInstance but with resolved values, for callers
        // that already hold all five dependencies.
        return new HomePresenter(api, commodity, social, trade, fragment);
    }
}
