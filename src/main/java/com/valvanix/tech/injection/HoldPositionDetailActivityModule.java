/*
 * Declares an activity-scoped subcomponent for HoldPositionDetailActivity and adds its builder, as
 * an injector factory, to the map keyed by class. The dispatching injector uses that map to inject
 * the activity.
 */
package com.valvanix.tech.injection;

import com.valvanix.tech.modules.trade.holdposition.HoldPositionDetailActivity;
import com.landavo.base.di.scope.ActivityScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HoldPositionDetailActivityModule.HoldPositionDetailActivitySubcomponent.class)
public abstract class HoldPositionDetailActivityModule {

    private HoldPositionDetailActivityModule() {
    }


    @Binds
    @ClassKey(HoldPositionDetailActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindHoldPositionDetailActivity(HoldPositionDetailActivitySubcomponent.Builder builder);


    @ActivityScope
    @Subcomponent
    public interface HoldPositionDetailActivitySubcomponent extends AndroidInjector<HoldPositionDetailActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HoldPositionDetailActivity> {
        }
    }
}
