/*
 * Fills a RegisterActivity's injected fields: a fragment injector for its base class, a
 * RegisterPresenter and an AccountPresenter. injectMembers takes one value from each of the three
 * providers kept since construction, in that fixed order, and passes each to its setter. The
 * static setters write the fields directly and can also be called on their own with ready values.
 */
package com.valvanix.tech.modules.register;

import androidx.fragment.app.Fragment;

import com.valvanix.tech.account.AccountPresenter;
import com.landavo.base.app.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
    private final Provider<RegisterPresenter> presenterProvider;
    /**
     * The AccountPresenter supplied here lands in the activity's verificationCodePresenter field,
     * not in a field named after its type.
     */
    private final Provider<AccountPresenter> verificationCodePresenterProvider;

    public RegisterActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<RegisterPresenter> presenterProvider, Provider<AccountPresenter> verificationCodePresenterProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.presenterProvider = presenterProvider;
        this.verificationCodePresenterProvider = verificationCodePresenterProvider;
    }

    public static MembersInjector<RegisterActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<RegisterPresenter> presenterProvider, Provider<AccountPresenter> verificationCodePresenterProvider) {
        return new RegisterActivity_MembersInjector(fragmentInjectorProvider, presenterProvider, verificationCodePresenterProvider);
    }

    /**
     * Assigns the field without checks, so a null presenter passed here is stored as is.
     */
    public static void injectPresenter(RegisterActivity instance, RegisterPresenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * Writes the verificationCodePresenter field directly, so that field must stay visible to this
     * package.
     */
    public static void injectVerificationCodePresenter(RegisterActivity instance, AccountPresenter verificationCodePresenter) {
        instance.verificationCodePresenter = verificationCodePresenter;
    }

    @Override
    public void injectMembers(RegisterActivity instance) {
        // The base injector is stored first, then the two presenter fields in the order the
        // providers were given. A throwing provider leaves the later fields unset.
        BaseActivity_MembersInjector.injectActivityInjector(instance, this.fragmentInjectorProvider.get());
        injectPresenter(instance, this.presenterProvider.get());
        injectVerificationCodePresenter(instance, this.verificationCodePresenterProvider.get());
    }
}
