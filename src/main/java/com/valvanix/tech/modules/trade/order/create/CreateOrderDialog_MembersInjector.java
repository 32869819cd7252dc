/*
 * Fills the injectable fields of a CreateOrderDialog with Dagger. injectMembers pulls a fresh
 * value from each provider on every call: first the fragment injector, then the presenter. What
 * each provider returns, shared or new, depends on how the component binds it.
 */
package com.valvanix.tech.modules.trade.order.create;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * The two providers are only read inside injectMembers, so a single injector can fill any number
 * of dialog instances.
 */
public final class CreateOrderDialog_MembersInjector implements MembersInjector<CreateOrderDialog> {
    private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

    private final Provider<CreateOrderPresenter> presenterProvider;

    public CreateOrderDialog_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
            Provider<CreateOrderPresenter> presenterProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CreateOrderDialog> create(
            Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
            Provider<CreateOrderPresenter> presenterProvider) {
        return new CreateOrderDialog_MembersInjector(androidInjectorProvider, presenterProvider);
    }

    /**
     * Assigns the field directly, so orderPresenter must not be private in CreateOrderDialog;
     * making it private would stop this line compiling.
     */
    public static void injectOrderPresenter(CreateOrderDialog instance, CreateOrderPresenter presenter) {
        instance.orderPresenter = presenter;
    }

    @Override
    public void injectMembers(CreateOrderDialog instance) {
        // The fragment injector is set first, through the shared base-class injector, and the
        // screen's own presenter after it.
        BaseActivity_MembersInjector.injectActivityInjector(instance, androidInjectorProvider.get());
        injectOrderPresenter(instance, presenterProvider.get());
    }
}
