/*
 * Sets up Dagger Android injection for ExplainDialog through its own subcomponent. The
 * subcomponent's builder is bound as the factory for the dialog's class.
 */
package com.valvanix.tech.injection;

import com.valvanix.tech.modules.common.explain.ExplainDialog;
import com.landavo.base.di.scope.ActivityScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ExplainDialogModule.ExplainDialogSubcomponent.class)
public abstract class ExplainDialogModule {
    private ExplainDialogModule() {
    }

    @ActivityScope
    @Subcomponent
    public interface ExplainDialogSubcomponent extends AndroidInjector<ExplainDialog> {
        @dagger.Subcomponent.Builder
        abstract class ExplainDialogSubcomponentBuilder extends Builder<ExplainDialog> {}
    }

    @Binds
    @IntoMap
    @ClassKey(ExplainDialog.class)
    abstract AndroidInjector.Factory<?> bindExplainDialog(ExplainDialogSubcomponent.ExplainDialogSubcomponentBuilder builder);
}
