/*
 * Registers TotalLossDialog for member injection. It declares its own subcomponent and publishes
 * the subcomponent's builder in the class-keyed factory map.
 */
package com.valvanix.tech.injection;

import com.valvanix.tech.modules.activites.coupon.TotalLossDialog;
import com.landavo.base.di.scope.ActivityScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = TotalLossDialogModule.TotalLossDialogSubcomponent.class)
public abstract class TotalLossDialogModule {
    private TotalLossDialogModule() {
    }

    @ActivityScope
    @Subcomponent
    public interface TotalLossDialogSubcomponent extends AndroidInjector<TotalLossDialog> {
        @dagger.Subcomponent.Builder
        abstract class TotalLossDialogSubcomponentBuilder extends Builder<TotalLossDialog> {}
    }

    /**
     * Each injection pulls a fresh builder through the map's Provider, so TotalLossDialog
     * instances do not share a subcomponent.
     */
    @Binds
    @IntoMap
    @ClassKey(TotalLossDialog.class)
    abstract AndroidInjector.Factory<?> bindTotalLossDialog(TotalLossDialogSubcomponent.TotalLossDialogSubcomponentBuilder builder);
}
