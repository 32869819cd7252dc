/*
 * Declares an activity-scoped subcomponent for WithdrawActivity and binds its builder into the
 * class-keyed injector factory map, from which the dispatching injector builds one per injection.
 */
package com.valvanix.tech.injection;

import com.valvanix.tech.modules.account.capital.withdraw.WithdrawActivity;
import com.landavo.base.di.scope.ActivityScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WithdrawActivityModule.WithdrawActivitySubcomponent.class)
public abstract class WithdrawActivityModule {

    private WithdrawActivityModule() {
    }


    @Binds
    @ClassKey(WithdrawActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindWithdrawActivity(WithdrawActivitySubcomponent.Builder builder);


    @ActivityScope
    @Subcomponent
    public interface WithdrawActivitySubcomponent extends AndroidInjector<WithdrawActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WithdrawActivity> {
        }
    }
}
