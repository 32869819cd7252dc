/*
 * Dagger members injector for TradeRecordListDetailActivity. The constructor or create stores one
 * provider, and each injectMembers call takes a fresh dispatching fragment injector from it and
 * hands it to the base activity's injector method.
 */
package com.valvanix.tech.modules.trade.order.record;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Injects TradeRecordListDetailActivity. Only the fragment injector from the base activity is set
 * here.
 */
public final class TradeRecordListDetailActivity_MembersInjector implements MembersInjector<TradeRecordListDetailActivity> {
    /**
     * Kept as a provider, so the injector is resolved only inside injectMembers and never when
     * this object is built.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    public TradeRecordListDetailActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
    }

    /**
     * Same as calling the constructor. There is no check here, so a null provider only fails
     * later, when injectMembers calls get on it.
     */
    public static MembersInjector<TradeRecordListDetailActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        return new TradeRecordListDetailActivity_MembersInjector(fragmentInjectorProvider);
    }

    /**
     * Provider.get runs once on every injectMembers call.
     */
    @Override
    public void injectMembers(TradeRecordListDetailActivity instance) {
        BaseActivity_MembersInjector.injectActivityInjector(instance, fragmentInjectorProvider.get());
    }
}
