/*
 * Lets Dagger fill a NewsListActivity's injected members. Like the other activity injectors here,
 * it sets only the base activity's fragment injector, which it takes from the provider each time
 * an instance is injected.
 */
package com.valvanix.tech.modules.information.news;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NewsListActivity_MembersInjector implements MembersInjector<NewsListActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> androidInjector;

    public NewsListActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> androidInjector) {
        this.androidInjector = androidInjector;
    }

    public static MembersInjector<NewsListActivity> create(Provider<DispatchingAndroidInjector<Fragment>> androidInjector) {
        return new NewsListActivity_MembersInjector(androidInjector);
    }

    @Override
    public void injectMembers(NewsListActivity instance) {
        // This injector sets no field declared by NewsListActivity itself; only the base
        // activity's injector field is written.
        BaseActivity_MembersInjector.injectActivityInjector(instance, this.androidInjector.get());
    }
}
