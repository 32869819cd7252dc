/*
 * Fills a TradeRecordListFragment's injected fields. injectMembers takes a child fragment injector
 * and a TradeRecordPresenter from the two providers kept since construction. It stores the
 * injector through BaseFragment_MembersInjector first, then writes the presenter field through the
 * static setter.
 */
package com.valvanix.tech.modules.trade.order.record;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TradeRecordListFragment_MembersInjector implements MembersInjector<TradeRecordListFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    private final Provider<TradeRecordPresenter> presenterProvider;

    public TradeRecordListFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<TradeRecordPresenter> presenterProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<TradeRecordListFragment> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<TradeRecordPresenter> presenterProvider) {
        return new TradeRecordListFragment_MembersInjector(fragmentInjectorProvider, presenterProvider);
    }

    @Override
    public void injectMembers(TradeRecordListFragment instance) {
        // Uses the fragment-side helper, unlike the activity injectors, because this target is a
        // fragment.
        BaseFragment_MembersInjector.injectActivityInjector(instance, fragmentInjectorProvider.get());
        // Each call asks the provider again, so repeated injection may swap in a different
        // presenter, depending on how it is bound.
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Assigns without checks, so presenter must be visible to this package, and a null argument is
     * stored unchanged.
     */
    public static void injectPresenter(TradeRecordListFragment instance, TradeRecordPresenter presenter) {
        instance.presenter = presenter;
    }
}
