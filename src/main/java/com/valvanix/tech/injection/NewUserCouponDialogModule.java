/*
 * Gives NewUserCouponDialog an injector subcomponent that also installs NewUserCouponModule. The
 * subcomponent's builder is bound as the dialog's factory in the class-keyed map.
 */
package com.valvanix.tech.injection;

import com.valvanix.tech.modules.activites.coupon.NewUserCouponDialog;
import com.valvanix.tech.modules.activites.coupon.NewUserCouponModule;
import com.landavo.base.di.scope.ActivityScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NewUserCouponDialogModule.NewUserCouponDialogSubcomponent.class)
public abstract class NewUserCouponDialogModule {
    private NewUserCouponDialogModule() {
    }

    @ActivityScope
    @Subcomponent(modules = NewUserCouponModule.class)
    public interface NewUserCouponDialogSubcomponent extends AndroidInjector<NewUserCouponDialog> {
        @dagger.Subcomponent.Builder
        abstract class NewUserCouponDialogSubcomponentBuilder extends Builder<NewUserCouponDialog> {}
    }

    @Binds
    @IntoMap
    @ClassKey(NewUserCouponDialog.class)
    abstract AndroidInjector.Factory<?> bindNewUserCouponDialog(NewUserCouponDialogSubcomponent.NewUserCouponDialogSubcomponentBuilder builder);
}
