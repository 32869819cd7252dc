/*
 * Registers ExchangeCardActivity for Dagger Android injection. An activity-scoped subcomponent
 * fills its members, and its generated builder becomes the map factory for that class.
 */
package com.valvanix.tech.injection;

import com.valvanix.tech.modules.account.capital.recharge.exchange.ExchangeCardActivity;
import com.landavo.base.di.scope.ActivityScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ExchangeCardActivityModule.ExchangeCardActivitySubcomponent.class)
public abstract class ExchangeCardActivityModule {
    private ExchangeCardActivityModule() {
    }

    @ActivityScope
    @Subcomponent
    public interface ExchangeCardActivitySubcomponent extends AndroidInjector<ExchangeCardActivity> {
        @dagger.Subcomponent.Builder
        abstract class ExchangeCardActivitySubcomponentBuilder extends Builder<ExchangeCardActivity> {}
    }

    @Binds
    @IntoMap
    @ClassKey(ExchangeCardActivity.class)
    abstract AndroidInjector.Factory<?> bindExchangeCardActivity(ExchangeCardActivitySubcomponent.ExchangeCardActivitySubcomponentBuilder builder);
}
