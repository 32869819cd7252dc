/*
 * Sets up injection for NewCouponLossDialog. Its own subcomponent is declared here, and the
 * subcomponent's builder is contributed to the factory map under the dialog's class.
 */
package com.valvanix.tech.injection;

import com.valvanix.tech.modules.activites.coupon.NewCouponLossDialog;
import com.landavo.base.di.scope.ActivityScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NewCouponLossDialogModule.NewCouponLossDialogSubcomponent.class)
public abstract class NewCouponLossDialogModule {
    private NewCouponLossDialogModule() {
    }

    @ActivityScope
    @Subcomponent
    public interface NewCouponLossDialogSubcomponent extends AndroidInjector<NewCouponLossDialog> {
        @dagger.Subcomponent.Builder
        abstract class NewCouponLossDialogSubcomponentBuilder extends Builder<NewCouponLossDialog> {}
    }

    /**
     * Binds the generated builder as the dialog's factory. Without this entry, asking the
     * dispatching injector for NewCouponLossDialog finds nothing to use.
     */
    @Binds
    @IntoMap
    @ClassKey(NewCouponLossDialog.class)
    abstract AndroidInjector.Factory<?> bindNewCouponLossDialog(NewCouponLossDialogSubcomponent.NewCouponLossDialogSubcomponentBuilder builder);
}
