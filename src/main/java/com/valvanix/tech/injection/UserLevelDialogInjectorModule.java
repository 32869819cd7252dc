/*
 * Adds UserLevelDialog to the class-keyed injector map; each dialog receives its own subcomponent
 * without added modules, so only the parent's bindings and the dialog itself can be injected.
 */
package com.valvanix.tech.injection;

import com.valvanix.tech.modules.account.userinfo.UserLevelDialog;
import com.landavo.base.di.scope.ActivityScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserLevelDialogInjectorModule.UserLevelDialogSubcomponent.class)
public abstract class UserLevelDialogInjectorModule {
    private UserLevelDialogInjectorModule() {}

    /**
     * ActivityScope on a dialog's subcomponent requires that no ancestor component is also
     * ActivityScope, or Dagger rejects the graph.
     */
    @ActivityScope
    @Subcomponent()
    public interface UserLevelDialogSubcomponent extends AndroidInjector<UserLevelDialog> {
        @Subcomponent.Builder
        abstract class UserLevelDialogSubcomponentBuilder extends AndroidInjector.Builder<UserLevelDialog> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(UserLevelDialog.class)
    abstract AndroidInjector.Factory<?> bindInjectorFactory(UserLevelDialogSubcomponent.UserLevelDialogSubcomponentBuilder builder);
}
