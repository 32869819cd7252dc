/*
 * Makes FollowOrderActivity injectable through the dispatching injector: its subcomponent builder
 * is bound as a factory under the activity's class key, and each activity gets its own
 * subcomponent with the parent's bindings plus itself.
 */
package com.valvanix.tech.injection;

import com.valvanix.tech.modules.trade.follow.activity.FollowOrderActivity;
import com.landavo.base.di.scope.ActivityScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FollowOrderActivityInjectorModule.FollowOrderActivitySubcomponent.class)
public abstract class FollowOrderActivityInjectorModule {
    private FollowOrderActivityInjectorModule() {}

    /**
     * Activity-scoped bindings are shared within one activity's subcomponent and built anew for
     * the next activity instance.
     */
    @ActivityScope
    @Subcomponent()
    public interface FollowOrderActivitySubcomponent extends AndroidInjector<FollowOrderActivity> {
        @Subcomponent.Builder
        abstract class FollowOrderActivitySubcomponentBuilder extends AndroidInjector.Builder<FollowOrderActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(FollowOrderActivity.class)
    abstract AndroidInjector.Factory<?> bindInjectorFactory(FollowOrderActivitySubcomponent.FollowOrderActivitySubcomponentBuilder builder);
}
