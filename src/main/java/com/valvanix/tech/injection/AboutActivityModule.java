/*
 * Declares an activity-scoped subcomponent that injects AboutActivity, and puts its builder into
 * the class-keyed injector factory map. Injection looks up the activity's runtime class there and
 * gets a new subcomponent.
 */
package com.valvanix.tech.injection;

import com.valvanix.tech.modules.about.AboutActivity;
import com.landavo.base.di.scope.ActivityScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AboutActivityModule.AboutActivitySubcomponent.class)
public abstract class AboutActivityModule {

    private AboutActivityModule() {
    }


    @Binds
    @ClassKey(AboutActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAboutActivity(AboutActivitySubcomponent.Builder builder);


    @ActivityScope
    @Subcomponent
    public interface AboutActivitySubcomponent extends AndroidInjector<AboutActivity> {
        /**
         * Extending AndroidInjector.Builder makes create(activity) seed the instance before build,
         * so the activity itself can be injected inside the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AboutActivity> {
        }
    }
}
