package com.valvanix.tech.modules.calendar.finance;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseActivity_MembersInjector;

import dagger.android.j_2;

import g.g_2;

import javax.inject.Provider;

public final class FinanceCalendarActivityMembersInjector implements g_2<FinanceCalendarActivity> {

    private final Provider<j_2<Fragment>> fragmentInjector;


    public FinanceCalendarActivityMembersInjector(Provider<j_2<Fragment>> fragmentInjector) {
        this.fragmentInjector = fragmentInjector;
    }

    public static g_2<FinanceCalendarActivity> create(Provider<j_2<Fragment>> fragmentInjector) {
        return new FinanceCalendarActivityMembersInjector(fragmentInjector);
    }

    /**
     * Sets only the base activity's injector; the activity declares no injected fields of its own.
     * The provider is read again on each call.
     */
    @Override
    public void injectMembers(FinanceCalendarActivity instance) {
        BaseActivity_MembersInjector.injectActivityInjector(instance, fragmentInjector.get());
    }
}
