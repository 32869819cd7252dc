/*
 * Registers VerificationCodeActivity for dispatching injection: the builder below creates one
 * child subcomponent per activity, which combines VerificationCodeModule, the parent's bindings
 * and the seeded activity, and is stored under the activity's class key.
 */
package com.valvanix.tech.injection;

import com.valvanix.tech.modules.account.security.verificationCode.VerificationCodeActivity;
import com.valvanix.tech.modules.account.security.verificationCode.VerificationCodeModule;
import com.landavo.base.di.scope.ActivityScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = VerificationCodeActivityInjectorModule.VerificationCodeActivitySubcomponent.class)
public abstract class VerificationCodeActivityInjectorModule {
    private VerificationCodeActivityInjectorModule() {}

    /**
     * Anything VerificationCodeModule binds is private to this subcomponent, and its
     * activity-scoped bindings are cached per activity instance.
     */
    @ActivityScope
    @Subcomponent(modules = VerificationCodeModule.class)
    public interface VerificationCodeActivitySubcomponent extends AndroidInjector<VerificationCodeActivity> {
        @Subcomponent.Builder
        abstract class VerificationCodeActivitySubcomponentBuilder extends AndroidInjector.Builder<VerificationCodeActivity> {
        }
    }

    /**
     * Without this entry, dispatching injection of the activity throws at runtime.
     */
    @Binds
    @IntoMap
    @ClassKey(VerificationCodeActivity.class)
    abstract AndroidInjector.Factory<?> bindInjectorFactory(VerificationCodeActivitySubcomponent.VerificationCodeActivitySubcomponentBuilder builder);
}
