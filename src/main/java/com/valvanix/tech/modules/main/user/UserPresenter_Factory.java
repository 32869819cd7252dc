/*
 * Builds UserPresenter objects for Dagger from ApiService, ApiService2, AccountApi and the
 * UserFragment that acts as the view. get() hands the four held providers to provideInstance,
 * which resolves them and calls the constructor; newInstance does the same with values already
 * resolved. Nothing is cached, so every get() yields a new presenter.
 */
package com.valvanix.tech.modules.main.user;

import com.valvanix.tech.api.AccountApi;
import com.valvanix.tech.api.ApiService;
import com.valvanix.tech.api.ApiService2;

import javax.inject.Provider;

public final class UserPresenter_Factory implements dagger.internal.Factory<UserPresenter> {
    private final Provider<ApiService> apiServiceProvider;

    /**
     * The ApiService2 provider comes second in every argument list here, matching UserPresenter's
     * constructor order.
     */
    private final Provider<ApiService2> messageCountServiceProvider;

    private final Provider<AccountApi> userInfoServiceProvider;

    private final Provider<UserFragment> fragmentProvider;

    public UserPresenter_Factory(
        Provider<ApiService> apiServiceProvider,
        Provider<ApiService2> messageCountServiceProvider,
        Provider<AccountApi> userInfoServiceProvider,
        Provider<UserFragment> fragmentProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.messageCountServiceProvider = messageCountServiceProvider;
        this.userInfoServiceProvider = userInfoServiceProvider;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public UserPresenter get() {
        // Delegates to the static provideInstance, so get() and callers that hold providers share
        // one construction path.
        return provideInstance(
            apiServiceProvider,
            messageCountServiceProvider,
            userInfoServiceProvider,
            fragmentProvider);
    }

    public static UserPresenter_Factory create(
        Provider<ApiService> apiServiceProvider,
        Provider<ApiService2> messageCountServiceProvider,
        Provider<AccountApi> userInfoServiceProvider,
        Provider<UserFragment> fragmentProvider) {
        return new UserPresenter_Factory(
            apiServiceProvider,
            messageCountServiceProvider,
            userInfoServiceProvider,
            fragmentProvider);
    }

    public static UserPresenter newInstance(
        ApiService apiService,
        ApiService2 messageCountService,
        AccountApi userInfoService,
        UserFragment fragment) {
        return new UserPresenter(
            apiService,
            messageCountService,
            userInfoService,
            fragment);
    }

    public static UserPresenter provideInstance(
        Provider<ApiService> apiServiceProvider,
        Provider<ApiService2> messageCountServiceProvider,
        Provider<AccountApi> userInfoServiceProvider,
        Provider<UserFragment> fragmentProvider) {
        // Each provider is read once, in constructor order from ApiService to UserFragment. The
        // values go to UserPresenter unchecked, so a null from any provider reaches it as null.
        return new UserPresenter(
            apiServiceProvider.get(),
            messageCountServiceProvider.get(),
            userInfoServiceProvider.get(),
            fragmentProvider.get());
    }
}
