/*
 * Sets up injection for NewCouponGainDialog. Its own subcomponent is declared here, and the
 * subcomponent's builder is contributed to the factory map under the dialog's class.
 */
package com.valvanix.tech.injection;

import com.valvanix.tech.modules.activites.coupon.NewCouponGainDialog;
import com.landavo.base.di.scope.ActivityScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NewCouponGainDialogModule.NewCouponGainDialogSubcomponent.class)
public abstract class NewCouponGainDialogModule {
    private NewCouponGainDialogModule() {
    }

    @ActivityScope
    @Subcomponent
    public interface NewCouponGainDialogSubcomponent extends AndroidInjector<NewCouponGainDialog> {
        @dagger.Subcomponent.Builder
        abstract class NewCouponGainDialogSubcomponentBuilder extends Builder<NewCouponGainDialog> {}
    }

    @Binds
    @IntoMap
    @ClassKey(NewCouponGainDialog.class)
    abstract AndroidInjector.Factory<?> bindNewCouponGainDialog(NewCouponGainDialogSubcomponent.NewCouponGainDialogSubcomponentBuilder builder);
}
