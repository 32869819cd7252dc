/*
 * Binds PermissionTipsDialog into class-keyed dispatching injection, creating a separate child
 * subcomponent per dialog that relies on the parent's bindings plus the seeded dialog itself.
 */
package com.valvanix.tech.injection;

import com.valvanix.tech.modules.main.persmission.PermissionTipsDialog;
import com.landavo.base.di.scope.ActivityScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PermissionTipsDialogInjectorModule.PermissionTipsDialogSubcomponent.class)
public abstract class PermissionTipsDialogInjectorModule {
    private PermissionTipsDialogInjectorModule() {}

    @ActivityScope
    @Subcomponent()
    public interface PermissionTipsDialogSubcomponent extends AndroidInjector<PermissionTipsDialog> {
        @Subcomponent.Builder
        abstract class PermissionTipsDialogSubcomponentBuilder extends AndroidInjector.Builder<PermissionTipsDialog> {
        }
    }

    /**
     * The key is the exact class, so a dialog subclass would need its own entry; duplicate keys
     * for one class fail the Dagger build.
     */
    @Binds
    @IntoMap
    @ClassKey(PermissionTipsDialog.class)
    abstract AndroidInjector.Factory<?> bindInjectorFactory(PermissionTipsDialogSubcomponent.PermissionTipsDialogSubcomponentBuilder builder);
}
