/*
 * Makes UserInfoActivity injectable: a child subcomponent per activity joins UserInfoModule with
 * the parent's bindings and the seeded activity, and its builder is bound as the factory for the
 * activity's class key.
 */
package com.valvanix.tech.injection;

import com.valvanix.tech.modules.account.userinfo.UserInfoActivity;
import com.valvanix.tech.modules.account.userinfo.UserInfoModule;
import com.landavo.base.di.scope.ActivityScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserInfoActivityInjectorModule.UserInfoActivitySubcomponent.class)
public abstract class UserInfoActivityInjectorModule {
    private UserInfoActivityInjectorModule() {}

    /**
     * UserInfoModule bindings exist only inside this subcomponent; activity-scoped ones are
     * created at most once per activity.
     */
    @ActivityScope
    @Subcomponent(modules = UserInfoModule.class)
    public interface UserInfoActivitySubcomponent extends AndroidInjector<UserInfoActivity> {
        @Subcomponent.Builder
        abstract class UserInfoActivitySubcomponentBuilder extends AndroidInjector.Builder<UserInfoActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(UserInfoActivity.class)
    abstract AndroidInjector.Factory<?> bindInjectorFactory(UserInfoActivitySubcomponent.UserInfoActivitySubcomponentBuilder builder);
}
