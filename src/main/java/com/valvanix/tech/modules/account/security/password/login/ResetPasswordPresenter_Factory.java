/*
 * Dagger factory for ResetPasswordPresenter. It keeps providers for ApiService and
 * ResetPasswordActivity, and each get() call builds a new presenter from fresh values of both.
 */
package com.valvanix.tech.modules.account.security.password.login;

import com.valvanix.tech.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordPresenter_Factory implements Factory<ResetPasswordPresenter> {
    private final Provider<ApiService> accountRepositoryProvider;
    private final Provider<ResetPasswordActivity> activityProvider;

    public ResetPasswordPresenter_Factory(Provider<ApiService> accountRepositoryProvider, Provider<ResetPasswordActivity> activityProvider) {
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.activityProvider = activityProvider;
    }

    @Override
    public ResetPasswordPresenter get() {
        return provideInstance(accountRepositoryProvider, activityProvider);
    }

    /**
     * Returns a new factory each time it is called.
     */
    public static ResetPasswordPresenter_Factory create(Provider<ApiService> accountRepositoryProvider, Provider<ResetPasswordActivity> activityProvider) {
        return new ResetPasswordPresenter_Factory(accountRepositoryProvider, activityProvider);
    }

    /**
     * Takes already resolved dependencies instead of providers, for callers that hold the objects
     * themselves.
     */
    public static ResetPasswordPresenter newInstance(ApiService accountRepository, ResetPasswordActivity activity) {
        return new ResetPasswordPresenter(accountRepository, activity);
    }

    /**
     * Used by get(). Both providers are queried on every call, so no presenter is cached here.
     */
    public static ResetPasswordPresenter provideInstance(Provider<ApiService> accountRepositoryProvider, Provider<ResetPasswordActivity> activityProvider) {
        return new ResetPasswordPresenter(accountRepositoryProvider.get(), activityProvider.get());
    }
}
