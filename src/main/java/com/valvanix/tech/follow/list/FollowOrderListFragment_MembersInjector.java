/*
 * Dagger members injector for FollowOrderListFragment, holding providers for the child-fragment
 * dispatching injector and for the order presenter. injectMembers first lets the base fragment
 * injector set the dispatching injector, then assigns a presenter through injectPresenter. The
 * static injectPresenter can also be called on its own to set only the presenter.
 */
package com.valvanix.tech.follow.list;

import androidx.fragment.app.Fragment;

import com.valvanix.tech.trade.order.OrderPresenterImpl;
import com.landavo.base.app.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FollowOrderListFragment_MembersInjector implements MembersInjector<FollowOrderListFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

    private final Provider<OrderPresenterImpl> presenterProvider;

    public FollowOrderListFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<OrderPresenterImpl> presenterProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<FollowOrderListFragment> create(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<OrderPresenterImpl> presenterProvider) {
        return new FollowOrderListFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
    }

    @Override
    public void injectMembers(FollowOrderListFragment instance) {
        BaseFragment_MembersInjector.injectActivityInjector(instance, childFragmentInjectorProvider.get());
        // Each call asks the provider anew, so whether fragments share a presenter depends on how
        // the provider is scoped.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(FollowOrderListFragment instance, OrderPresenterImpl presenter) {
        instance.presenter = presenter;
    }
}
