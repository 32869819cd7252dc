/*
 * Wires VersionUpdateDialog into member injection. A fragment-scoped subcomponent is declared
 * here, and its builder is bound as the dialog's factory in the class-keyed map.
 */
package com.valvanix.tech.injection;

import com.valvanix.tech.modules.version.VersionUpdateDialog;
import com.landavo.base.di.scope.FragmentScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = VersionUpdateDialogModule.VersionUpdateDialogSubcomponent.class)
public abstract class VersionUpdateDialogModule {
    private VersionUpdateDialogModule() {
    }

    @FragmentScope
    @Subcomponent
    public interface VersionUpdateDialogSubcomponent extends AndroidInjector<VersionUpdateDialog> {
        /**
         * The builder is abstract so Dagger can generate it. Seeding it with the dialog instance
         * makes that instance bindable inside the subcomponent.
         */
        @dagger.Subcomponent.Builder
        abstract class VersionUpdateDialogSubcomponentBuilder extends Builder<VersionUpdateDialog> {}
    }

    @Binds
    @IntoMap
    @ClassKey(VersionUpdateDialog.class)
    abstract AndroidInjector.Factory<?> bindVersionUpdateDialog(VersionUpdateDialogSubcomponent.VersionUpdateDialogSubcomponentBuilder builder);
}
