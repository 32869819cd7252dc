/*
 * Registers UnsubscribeActivity with Dagger Android. An activity-scoped subcomponent injects its
 * members, and the subcomponent's builder becomes the factory for that class in the map.
 */
package com.valvanix.tech.injection;

import com.valvanix.tech.modules.setting.UnsubscribeActivity;
import com.landavo.base.di.scope.ActivityScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UnsubscribeActivityModule.UnsubscribeActivitySubcomponent.class)
public abstract class UnsubscribeActivityModule {
    private UnsubscribeActivityModule() {}

    @ActivityScope
    @Subcomponent
    public interface UnsubscribeActivitySubcomponent extends AndroidInjector<UnsubscribeActivity> {
        @dagger.Subcomponent.Builder
        abstract class UnsubscribeActivitySubcomponentBuilder extends Builder<UnsubscribeActivity> {}
    }

    @Binds
    @IntoMap
    @ClassKey(UnsubscribeActivity.class)
    abstract AndroidInjector.Factory<?> bindUnsubscribeActivity(UnsubscribeActivitySubcomponent.UnsubscribeActivitySubcomponentBuilder builder);
}
