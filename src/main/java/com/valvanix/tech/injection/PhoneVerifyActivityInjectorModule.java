/*
 * Registers PhoneVerifyActivity with dispatching injection: the builder of an activity-scoped
 * child subcomponent with no modules of its own is bound under the activity's class, so one
 * subcomponent is created per activity.
 */
package com.valvanix.tech.injection;

import com.valvanix.tech.modules.account.security.phoneVerify.PhoneVerifyActivity;
import com.landavo.base.di.scope.ActivityScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PhoneVerifyActivityInjectorModule.PhoneVerifyActivitySubcomponent.class)
public abstract class PhoneVerifyActivityInjectorModule {
    /**
     * The constructor is private because Dagger uses only the abstract declarations and never
     * instantiates the module.
     */
    private PhoneVerifyActivityInjectorModule() {}

    @ActivityScope
    @Subcomponent()
    public interface PhoneVerifyActivitySubcomponent extends AndroidInjector<PhoneVerifyActivity> {
        @Subcomponent.Builder
        abstract class PhoneVerifyActivitySubcomponentBuilder extends AndroidInjector.Builder<PhoneVerifyActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(PhoneVerifyActivity.class)
    abstract AndroidInjector.Factory<?> bindInjectorFactory(PhoneVerifyActivitySubcomponent.PhoneVerifyActivitySubcomponentBuilder builder);
}
