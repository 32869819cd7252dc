/*
 * Dagger members injector for AboutActivity. When the activity is injected, it pulls a
 * DispatchingAndroidInjector<Fragment> from the provider and passes it to the base activity's
 * injector step.
 */
package com.valvanix.tech.modules.about;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    public AboutActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
    }

    public static MembersInjector<AboutActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        return new AboutActivity_MembersInjector(fragmentInjectorProvider);
    }

    @Override
    public void injectMembers(AboutActivity instance) {
        // This injector sets no other field, so AboutActivity receives only what the base class
        // takes. get() runs again on every injection.
        BaseActivity_MembersInjector.injectActivityInjector(instance, fragmentInjectorProvider.get());
    }
}
