/*
 * Registers PrivacyStatementDialog for member injection. It declares a fragment-scoped
 * subcomponent and contributes that subcomponent's builder to the factory map under the dialog
 * class.
 */
package com.valvanix.tech.injection;

import com.valvanix.tech.modules.about.PrivacyStatementDialog;
import com.landavo.base.di.scope.FragmentScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PrivacyStatementDialogModule.PrivacyStatementDialogSubcomponent.class)
public abstract class PrivacyStatementDialogModule {
    private PrivacyStatementDialogModule() {
    }

    @FragmentScope
    @Subcomponent
    public interface PrivacyStatementDialogSubcomponent extends AndroidInjector<PrivacyStatementDialog> {
        /**
         * Dagger supplies the implementation of this abstract builder. Its inherited seedInstance
         * call binds the dialog so the subcomponent can hand it to dependencies.
         */
        @dagger.Subcomponent.Builder
        abstract class PrivacyStatementDialogSubcomponentBuilder extends Builder<PrivacyStatementDialog> {}
    }

    @Binds
    @IntoMap
    @ClassKey(PrivacyStatementDialog.class)
    abstract AndroidInjector.Factory<?> bindPrivacyStatementDialog(PrivacyStatementDialogSubcomponent.PrivacyStatementDialogSubcomponentBuilder builder);
}
