/*
 * Fills a TradeRecordDialog's injected fields. injectMembers takes a fragment injector and a
 * TradeRecordPointPresenter from the two providers kept since construction. The injector goes
 * through BaseActivity_MembersInjector, so the dialog is treated like an activity base class. The
 * presenter is then written to the dialog's presenter field.
 */
package com.valvanix.tech.modules.trade.order.record;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TradeRecordDialog_MembersInjector implements MembersInjector<TradeRecordDialog> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
    /**
     * Feeds the dialog's presenter field, not a field named after this provider.
     */
    private final Provider<TradeRecordPointPresenter> pointPresenterProvider;

    public TradeRecordDialog_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<TradeRecordPointPresenter> pointPresenterProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.pointPresenterProvider = pointPresenterProvider;
    }

    public static MembersInjector<TradeRecordDialog> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<TradeRecordPointPresenter> pointPresenterProvider) {
        return new TradeRecordDialog_MembersInjector(fragmentInjectorProvider, pointPresenterProvider);
    }

    @Override
    public void injectMembers(TradeRecordDialog instance) {
        // This call compiles only while TradeRecordDialog is a type that
        // BaseActivity_MembersInjector.injectActivityInjector accepts.
        BaseActivity_MembersInjector.injectActivityInjector(instance, fragmentInjectorProvider.get());
        injectPresenter(instance, pointPresenterProvider.get());
    }

    /**
     * Writes the field directly, and can be called on its own with a presenter the caller already
     * holds.
     */
    public static void injectPresenter(TradeRecordDialog instance, TradeRecordPointPresenter presenter) {
        instance.presenter = presenter;
    }
}
