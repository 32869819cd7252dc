/*
 * Supplies EditUserInfoActivity with an activity-scoped injector subcomponent that also installs
 * EditUserInfoModule. The subcomponent's builder goes into the map the dispatching injector
 * searches by activity class.
 */
package com.valvanix.tech.injection;

import com.valvanix.tech.modules.account.userinfo.edit.EditUserInfoActivity;
import com.valvanix.tech.modules.account.userinfo.edit.EditUserInfoModule;
import com.landavo.base.di.scope.ActivityScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = EditUserInfoActivityModule.EditUserInfoActivitySubcomponent.class)
public abstract class EditUserInfoActivityModule {
    private EditUserInfoActivityModule() {
    }

    @ActivityScope
    @Subcomponent(modules = EditUserInfoModule.class)
    public interface EditUserInfoActivitySubcomponent extends AndroidInjector<EditUserInfoActivity> {
        @dagger.Subcomponent.Builder
        abstract class EditUserInfoActivitySubcomponentBuilder extends Builder<EditUserInfoActivity> {}
    }

    @Binds
    @IntoMap
    @ClassKey(EditUserInfoActivity.class)
    abstract AndroidInjector.Factory<?> bindEditUserInfoActivity(EditUserInfoActivitySubcomponent.EditUserInfoActivitySubcomponentBuilder builder);

}
