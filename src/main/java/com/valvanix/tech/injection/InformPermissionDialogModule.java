/*
 * Makes InformPermissionDialog injectable. The module declares a fragment-scoped subcomponent and
 * binds its builder under the dialog's class key in dagger-android's factory map.
 */
package com.valvanix.tech.injection;

import com.valvanix.tech.modules.main.persmission.InformPermissionDialog;
import com.landavo.base.di.scope.FragmentScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = InformPermissionDialogModule.InformPermissionDialogSubcomponent.class)
abstract public class InformPermissionDialogModule {

    /**
     * Contains only abstract members, so it is never constructed.
     */
    private InformPermissionDialogModule() {
    }


    /**
     * Dagger supplies the generated builder as the factory for this key.
     */
    @Binds
    @IntoMap
    @ClassKey(InformPermissionDialog.class)
    abstract AndroidInjector.Factory<?> bindInformPermissionDialogInjector(InformPermissionDialogSubcomponent.InformPermissionDialogSubcomponentBuilder builder);

    @FragmentScope
    @Subcomponent()
    public interface InformPermissionDialogSubcomponent extends AndroidInjector<InformPermissionDialog> {
        /**
         * The builder's create(instance) seeds the dialog and then builds, so the dialog can
         * itself be a binding in its graph.
         */
        @Subcomponent.Builder
        abstract class InformPermissionDialogSubcomponentBuilder extends Builder<InformPermissionDialog> {
        }
    }
}
