/*
 * Adds GainSquareActivity to the class-keyed injector map; a per-activity subcomponent, seeded
 * with the activity and without modules of its own, performs the member injection.
 */
package com.valvanix.tech.injection;

import com.valvanix.tech.modules.square.GainSquareActivity;
import com.landavo.base.di.scope.ActivityScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of whichever component installs this module, and
 * that is what gives it access to the parent's bindings.
 */
@Module(subcomponents = GainSquareActivityInjectorModule.GainSquareActivitySubcomponent.class)
public abstract class GainSquareActivityInjectorModule {
    private GainSquareActivityInjectorModule() {}

    @ActivityScope
    @Subcomponent()
    public interface GainSquareActivitySubcomponent extends AndroidInjector<GainSquareActivity> {
        @Subcomponent.Builder
        abstract class GainSquareActivitySubcomponentBuilder extends AndroidInjector.Builder<GainSquareActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(GainSquareActivity.class)
    abstract AndroidInjector.Factory<?> bindInjectorFactory(GainSquareActivitySubcomponent.GainSquareActivitySubcomponentBuilder builder);
}
