/*
 * Supplies MasterListActivity's injected members. It keeps a provider of the fragment
 * DispatchingAndroidInjector, and injectMembers fetches one from that provider and passes it to
 * the BaseActivity injection step. The static create is the entry for building this injector from
 * a provider.
 */
package com.valvanix.tech.modules.trade.follow.master.list;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MasterListActivity_MembersInjector implements MembersInjector<MasterListActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;

    public MasterListActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector) {
        this.fragmentInjector = fragmentInjector;
    }

    public static MembersInjector<MasterListActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector) {
        return new MasterListActivity_MembersInjector(fragmentInjector);
    }

    @Override
    public void injectMembers(MasterListActivity instance) {
        BaseActivity_MembersInjector.injectActivityInjector(instance, fragmentInjector.get());
    }
}
