/*
 * Injects a NewQuotationFragment. The base fragment injector is handed to
 * BaseFragment_MembersInjector, and the fragment's presenter, orderPresenter and quoteSubscriber
 * fields are set from three more providers. create wraps four providers, and injectMembers
 * resolves each of them once per call, in the order the fields are listed.
 */
package com.valvanix.tech.modules.main.quotation;

import androidx.fragment.app.Fragment;

import com.valvanix.tech.poll.HoldPositionPoller;
import com.valvanix.tech.trade.order.OrderPresenterImpl;
import com.landavo.base.app.BaseFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of NewQuotationFragment.
 */
public final class NewQuotationFragment_MembersInjector implements dagger.MembersInjector<NewQuotationFragment> {
    private final Provider<dagger.android.DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
    private final Provider<NewQuotationPresenter> presenterProvider;
    /**
     * Holds the OrderPresenterImpl provider. Its value goes into the fragment's orderPresenter
     * field, not into a field named after this provider.
     */
    private final Provider<OrderPresenterImpl> repositoryProvider;
    /**
     * Holds the HoldPositionPoller provider. Its value is stored in the quoteSubscriber field.
     */
    private final Provider<HoldPositionPoller> configProvider;

    public NewQuotationFragment_MembersInjector(Provider<dagger.android.DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
                                               Provider<NewQuotationPresenter> presenterProvider, Provider<OrderPresenterImpl> repositoryProvider, Provider<HoldPositionPoller> configProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.presenterProvider = presenterProvider;
        this.repositoryProvider = repositoryProvider;
        this.configProvider = configProvider;
    }

    /**
     * Keeps the four providers without resolving them. All four parameter types differ, so passing
     * them in the wrong order would not compile.
     */
    public static dagger.MembersInjector<NewQuotationFragment> create(Provider<dagger.android.DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
                                                     Provider<NewQuotationPresenter> presenterProvider, Provider<OrderPresenterImpl> repositoryProvider, Provider<HoldPositionPoller> configProvider) {
        return new NewQuotationFragment_MembersInjector(fragmentInjectorProvider, presenterProvider, repositoryProvider, configProvider);
    }

    /**
     * These static setters write fields directly, so those fields must stay non-private and in
     * this package.
     */
    public static void injectPresenter(NewQuotationFragment instance, NewQuotationPresenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * Assigns whatever it receives, null included; a second call replaces the earlier value.
     */
    public static void injectOrderPresenter(NewQuotationFragment instance, OrderPresenterImpl repository) {
        instance.orderPresenter = repository;
    }

    /**
     * Same direct assignment for the poller, which the fragment reads as quoteSubscriber.
     */
    public static void injectQuoteSubscriber(NewQuotationFragment instance, HoldPositionPoller config) {
        instance.quoteSubscriber = config;
    }

    @Override
    public void injectMembers(NewQuotationFragment instance) {
        // The base fragment injector is set first, then the screen's own fields. Each provider is
        // asked once per injectMembers call.
        BaseFragment_MembersInjector.injectActivityInjector(instance, fragmentInjectorProvider.get());
        injectPresenter(instance, presenterProvider.get());
        injectOrderPresenter(instance, repositoryProvider.get());
        injectQuoteSubscriber(instance, configProvider.get());
    }
}
