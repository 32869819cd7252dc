/*
 * Builds ExchangeCardPresenter instances from an ApiService, an AccountApi and the
 * ExchangeCardActivity. get reads one value from each provider on every call and passes them to
 * the presenter constructor in that order. newInstance does the same with values the caller has
 * already resolved.
 */
package com.valvanix.tech.modules.account.capital.recharge.exchange;

import com.valvanix.tech.api.AccountApi;
import com.valvanix.tech.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExchangeCardPresenter_Factory implements Factory<ExchangeCardPresenter> {
    /**
     * The providers are only held here; nothing is resolved until get or provideInstance runs.
     */
    private final Provider<ApiService> configServiceProvider;
    private final Provider<AccountApi> accountServiceProvider;
    private final Provider<ExchangeCardActivity> activityProvider;

    public ExchangeCardPresenter_Factory(Provider<ApiService> configServiceProvider, Provider<AccountApi> accountServiceProvider, Provider<ExchangeCardActivity> activityProvider) {
        this.configServiceProvider = configServiceProvider;
        this.accountServiceProvider = accountServiceProvider;
        this.activityProvider = activityProvider;
    }

    @Override
    public ExchangeCardPresenter get() {
        // Each call builds a new ExchangeCardPresenter and resolves all three providers again.
        return provideInstance(this.configServiceProvider, this.accountServiceProvider, this.activityProvider);
    }

    public static ExchangeCardPresenter provideInstance(Provider<ApiService> configServiceProvider, Provider<AccountApi> accountServiceProvider, Provider<ExchangeCardActivity> activityProvider) {
        // Values reach the constructor in the order ApiService, AccountApi, activity, so the
        // constructor must keep that parameter order.
        return new ExchangeCardPresenter(configServiceProvider.get(), accountServiceProvider.get(), activityProvider.get());
    }

    public static ExchangeCardPresenter_Factory create(Provider<ApiService> configServiceProvider, Provider<AccountApi> accountServiceProvider, Provider<ExchangeCardActivity> activityProvider) {
        return new ExchangeCardPresenter_Factory(configServiceProvider, accountServiceProvider, activityProvider);
    }

    /**
     * Calls the constructor with values already in hand, with no providers involved.
     */
    public static ExchangeCardPresenter newInstance(ApiService configService,
                                                    AccountApi accountService,
                                                    ExchangeCardActivity activity) {
        return new ExchangeCardPresenter(configService, accountService, activity);
    }
}
