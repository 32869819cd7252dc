package com.valvanix.tech.modules.calendar.finance.data;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseFragmentInjector;

import dagger.android.j_2;

import g.g_2;

import javax.inject.Provider;

public final class FinanceDataFragmentMembersInjector implements g_2<FinanceDataFragment> {
    private final Provider<j_2<Fragment>> parentInjector;
    private final Provider<FinanceDataPresenter> presenterProvider;

    public FinanceDataFragmentMembersInjector(
            Provider<j_2<Fragment>> parentInjector,
            Provider<FinanceDataPresenter> presenterProvider) {
        this.parentInjector = parentInjector;
        this.presenterProvider = presenterProvider;
    }

    public static g_2<FinanceDataFragment> create(
            Provider<j_2<Fragment>> parentInjector,
            Provider<FinanceDataPresenter> presenterProvider) {
        return new FinanceDataFragmentMembersInjector(parentInjector, presenterProvider);
    }

    /**
     * Base injection runs first, then the presenter. Every call gets a presenter from the
     * provider.
     */
    @Override
    public void injectMembers(FinanceDataFragment instance) {
        BaseFragmentInjector.injectFragment(instance, parentInjector.get());
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Writes the field directly, so presenter must stay non-private and this class must stay in
     * the same package.
     */
    public static void injectPresenter(FinanceDataFragment instance, FinanceDataPresenter presenter) {
        instance.presenter = presenter;
    }
}
