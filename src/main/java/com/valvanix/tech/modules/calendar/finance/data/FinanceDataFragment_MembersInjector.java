/*
 * Injects a FinanceDataFragment. The dispatching fragment injector goes to
 * BaseFragment_MembersInjector. Then a FinanceDataPresenter from its provider is assigned to the
 * fragment's presenter field. Each provider is resolved once per injectMembers call.
 */
package com.valvanix.tech.modules.calendar.finance.data;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FinanceDataFragment_MembersInjector implements MembersInjector<FinanceDataFragment> {
    /**
     * Supplies the injector passed to the base fragment injection.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> parentInjector;
    private final Provider<FinanceDataPresenter> presenterProvider;

    public FinanceDataFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> parentInjector,
            Provider<FinanceDataPresenter> presenterProvider) {
        this.parentInjector = parentInjector;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<FinanceDataFragment> create(
            Provider<DispatchingAndroidInjector<Fragment>> parentInjector,
            Provider<FinanceDataPresenter> presenterProvider) {
        return new FinanceDataFragment_MembersInjector(parentInjector, presenterProvider);
    }

    @Override
    public void injectMembers(FinanceDataFragment instance) {
        // Base-class members first, then the fragment's own presenter.
        BaseFragment_MembersInjector.injectActivityInjector(instance, parentInjector.get());
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * This is a plain field write, so presenter must stay accessible from this package.
     */
    public static void injectPresenter(FinanceDataFragment instance, FinanceDataPresenter presenter) {
        instance.presenter = presenter;
    }
}
