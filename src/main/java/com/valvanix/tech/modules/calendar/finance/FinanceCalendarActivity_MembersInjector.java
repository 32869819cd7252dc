/*
 * Injects a FinanceCalendarActivity with only its base members. The fragment dispatching injector
 * is resolved and passed to BaseActivity_MembersInjector. None of the activity's own fields are
 * set here.
 */
package com.valvanix.tech.modules.calendar.finance;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FinanceCalendarActivity_MembersInjector implements MembersInjector<FinanceCalendarActivity> {

    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;


    public FinanceCalendarActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector) {
        this.fragmentInjector = fragmentInjector;
    }

    public static MembersInjector<FinanceCalendarActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector) {
        return new FinanceCalendarActivity_MembersInjector(fragmentInjector);
    }

    @Override
    public void injectMembers(FinanceCalendarActivity instance) {
        // The provider is resolved once per call, so each activity instance gets the value current
        // at its own injection.
        BaseActivity_MembersInjector.injectActivityInjector(instance, fragmentInjector.get());
    }
}
