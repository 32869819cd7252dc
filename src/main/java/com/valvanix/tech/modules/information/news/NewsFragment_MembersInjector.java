/*
 * Fills a NewsFragment in two steps: BaseFragment_MembersInjector receives the Fragment
 * dispatching injector, then the static injectPresenter stores a NewsPresenter in the fragment's
 * presenter field. The two providers sit in final fields set by the constructor or create() and
 * are read again on every injectMembers call.
 */
package com.valvanix.tech.modules.information.news;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Fills the fragment's injected fields, setting the base fragment injector first and then the
 * presenter.
 */
public final class NewsFragment_MembersInjector implements MembersInjector<NewsFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;
    private final Provider<NewsPresenter> presenterProvider;

    public NewsFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider, Provider<NewsPresenter> presenterProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<NewsFragment> create(Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider, Provider<NewsPresenter> presenterProvider) {
        return new NewsFragment_MembersInjector(androidInjectorProvider, presenterProvider);
    }

    @Override
    public void injectMembers(NewsFragment instance) {
        BaseFragment_MembersInjector.injectActivityInjector(instance, this.androidInjectorProvider.get());
        // The presenter step comes second; an exception from either provider stops injection and
        // leaves the presenter field as it was.
        injectPresenter(instance, this.presenterProvider.get());
    }

    /**
     * This assigns the package-private field directly, so this class must stay in NewsFragment's
     * package.
     */
    public static void injectPresenter(NewsFragment instance, NewsPresenter presenter) {
        // Overwrites any presenter already in the field.
        instance.presenter = presenter;
    }
}
