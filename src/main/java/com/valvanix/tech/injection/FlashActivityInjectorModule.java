/*
 * Binds a factory for FlashActivity into the class-keyed injector map; each activity then gets its
 * own child subcomponent, seeded with the activity and limited to parent bindings because it adds
 * no modules.
 */
package com.valvanix.tech.injection;

import com.valvanix.tech.modules.information.flash.FlashActivity;
import com.landavo.base.di.scope.ActivityScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FlashActivityInjectorModule.FlashActivitySubcomponent.class)
public abstract class FlashActivityInjectorModule {
    private FlashActivityInjectorModule() {}

    @ActivityScope
    @Subcomponent()
    public interface FlashActivitySubcomponent extends AndroidInjector<FlashActivity> {
        @Subcomponent.Builder
        abstract class FlashActivitySubcomponentBuilder extends AndroidInjector.Builder<FlashActivity> {
        }
    }

    /**
     * Without this entry, dispatching injection of FlashActivity throws at runtime rather than
     * failing the build.
     */
    @Binds
    @IntoMap
    @ClassKey(FlashActivity.class)
    abstract AndroidInjector.Factory<?> bindInjectorFactory(FlashActivitySubcomponent.FlashActivitySubcomponentBuilder builder);
}
