/*
 * Registers UrgentNoticeActivity, from the views package, for Dagger Android injection. An
 * activity-scoped subcomponent injects it, and the subcomponent's builder is stored as the factory
 * for its class.
 */
package com.valvanix.tech.injection;

import com.valvanix.tech.views.UrgentNoticeActivity;
import com.landavo.base.di.scope.ActivityScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UrgentNoticeActivityModule.UrgentNoticeActivitySubcomponent.class)
public abstract class UrgentNoticeActivityModule {
    private UrgentNoticeActivityModule() {
    }

    @ActivityScope
    @Subcomponent
    public interface UrgentNoticeActivitySubcomponent extends AndroidInjector<UrgentNoticeActivity> {
        @dagger.Subcomponent.Builder
        abstract class UrgentNoticeActivitySubcomponentBuilder extends Builder<UrgentNoticeActivity> {}
    }

    /**
     * The map key is the activity's class object. Lookup uses the instance's exact runtime class,
     * so subclasses are not covered by this entry.
     */
    @Binds
    @IntoMap
    @ClassKey(UrgentNoticeActivity.class)
    abstract AndroidInjector.Factory<?> bindUrgentNoticeActivity(UrgentNoticeActivitySubcomponent.UrgentNoticeActivitySubcomponentBuilder builder);
}
