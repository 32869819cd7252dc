/*
 * Registers VipSkuExplainDialog with Dagger Android. A fragment-scoped subcomponent injects the
 * dialog, and the subcomponent's builder is published as the factory under its class.
 */
package com.valvanix.tech.injection;

import com.valvanix.tech.modules.trade.dialog.VipSkuExplainDialog;
import com.landavo.base.di.scope.FragmentScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = VipSkuExplainDialogModule.VipSkuExplainDialogSubcomponent.class)
public abstract class VipSkuExplainDialogModule {
    private VipSkuExplainDialogModule() {
    }

    @FragmentScope
    @Subcomponent
    public interface VipSkuExplainDialogSubcomponent extends AndroidInjector<VipSkuExplainDialog> {
        @dagger.Subcomponent.Builder
        abstract class VipSkuExplainDialogSubcomponentBuilder extends Builder<VipSkuExplainDialog> {}
    }

    @Binds
    @IntoMap
    @ClassKey(VipSkuExplainDialog.class)
    abstract AndroidInjector.Factory<?> bindVipSkuExplainDialog(VipSkuExplainDialogSubcomponent.VipSkuExplainDialogSubcomponentBuilder builder);
}
