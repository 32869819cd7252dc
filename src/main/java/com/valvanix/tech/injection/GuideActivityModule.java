/*
 * Declares, by hand, an activity-scoped subcomponent for GuideActivity and publishes its builder
 * under GuideActivity's class key, so the dispatching injector can build one per injection.
 */
package com.valvanix.tech.injection;

import com.valvanix.tech.modules.guide.GuideActivity;
import com.landavo.base.di.scope.ActivityScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = GuideActivityModule.GuideActivitySubcomponent.class)
public abstract class GuideActivityModule {

    /**
     * The constructor is private because the module holds only an abstract binding, so Dagger
     * never instantiates it.
     */
    private GuideActivityModule() {
    }


    @Binds
    @ClassKey(GuideActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindGuideActivity(GuideActivitySubcomponent.Builder builder);


    @ActivityScope
    @Subcomponent
    public interface GuideActivitySubcomponent extends AndroidInjector<GuideActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GuideActivity> {
        }
    }
}
