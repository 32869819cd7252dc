/*
 * Makes InformationActivity injectable by declaring an activity-scoped subcomponent and binding
 * its builder into the class-keyed factory map that dagger-android reads.
 */
package com.valvanix.tech.injection;

import com.valvanix.tech.modules.information.InformationActivity;
import com.landavo.base.di.scope.ActivityScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = InformationActivityModule.InformationActivitySubcomponent.class)
abstract public class InformationActivityModule {

    /**
     * Only abstract bindings are declared here, so no instance is required.
     */
    private InformationActivityModule() {
    }


    /**
     * The key is InformationActivity's exact class, so a subclass needs its own entry.
     */
    @Binds
    @IntoMap
    @ClassKey(InformationActivity.class)
    abstract AndroidInjector.Factory<?> bindInformationActivityInjector(InformationActivitySubcomponent.InformationActivitySubcomponentBuilder builder);

    /**
     * No modules are listed, so only parent bindings apply.
     */
    @ActivityScope
    @Subcomponent()
    public interface InformationActivitySubcomponent extends AndroidInjector<InformationActivity> {
        @Subcomponent.Builder
        abstract class InformationActivitySubcomponentBuilder extends Builder<InformationActivity> {
        }
    }
}
