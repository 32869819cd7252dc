/*
 * Supplies the injector for FollowOrderSettingActivity: the installing component gains a child
 * subcomponent, and its builder is bound as an AndroidInjector.Factory keyed by the activity class
 * so the dispatching injector can create one per activity.
 */
package com.valvanix.tech.injection;

import com.valvanix.tech.modules.trade.follow.setting.FollowOrderSettingActivity;
import com.landavo.base.di.scope.ActivityScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FollowOrderSettingActivityInjectorModule.FollowOrderSettingActivitySubcomponent.class)
public abstract class FollowOrderSettingActivityInjectorModule {
    private FollowOrderSettingActivityInjectorModule() {}

    /**
     * No modules are listed, so everything the activity injects beyond itself must come from the
     * parent graph, which Dagger checks at compile time.
     */
    @ActivityScope
    @Subcomponent()
    public interface FollowOrderSettingActivitySubcomponent extends AndroidInjector<FollowOrderSettingActivity> {
        @Subcomponent.Builder
        abstract class FollowOrderSettingActivitySubcomponentBuilder extends AndroidInjector.Builder<FollowOrderSettingActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(FollowOrderSettingActivity.class)
    abstract AndroidInjector.Factory<?> bindInjectorFactory(FollowOrderSettingActivitySubcomponent.FollowOrderSettingActivitySubcomponentBuilder builder);
}
