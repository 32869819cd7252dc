/*
 * Resolves the account contract view by taking the activity from its provider on each get and
 * passing it through the module's provide method. The result is null-checked, so a null from the
 * module fails at once with the given message instead of reaching callers. The static helpers let
 * callers obtain the value without creating a factory instance.
 */
package com.valvanix.tech.modules.register;

import com.valvanix.tech.account.AccountContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterActivityModule_ProvideViewFactory implements Factory<AccountContract.View2> {
    private final Provider<RegisterActivity> provider;

    public RegisterActivityModule_ProvideViewFactory(Provider<RegisterActivity> provider) {
        this.provider = provider;
    }

    public static RegisterActivityModule_ProvideViewFactory create(Provider<RegisterActivity> provider) {
        return new RegisterActivityModule_ProvideViewFactory(provider);
    }

    public static AccountContract.View2 provideViewFromProvider(Provider<RegisterActivity> provider) {
        return provideView(provider.get());
    }

    public static AccountContract.View2 provideView(RegisterActivity activity) {
        return Preconditions.checkNotNull(RegisterActivityModule.provideView(activity), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AccountContract.View2 get() {
        return provideViewFromProvider(this.provider);
    }
}
