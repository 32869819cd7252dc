/*
 * Makes AiCustomerActivity injectable: the module declares an activity-scoped subcomponent for it
 * and puts that subcomponent's builder into the class-keyed map of injector factories that
 * dagger-android searches when the activity asks to be injected.
 */
package com.valvanix.tech.injection;

import com.valvanix.tech.modules.service.AiCustomerActivity;
import com.landavo.base.di.scope.ActivityScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AiCustomerActivityModule.AiCustomerActivitySubcomponent.class)
abstract public class AiCustomerActivityModule {

    /**
     * The module holds only abstract declarations, so it is never instantiated.
     */
    private AiCustomerActivityModule() {
    }


    @Binds
    @IntoMap
    @ClassKey(AiCustomerActivity.class)
    abstract AndroidInjector.Factory<?> bindAiCustomerActivityInjector(AiCustomerActivitySubcomponent.AiCustomerActivitySubcomponentBuilder builder);

    @ActivityScope
    @Subcomponent()
    public interface AiCustomerActivitySubcomponent extends AndroidInjector<AiCustomerActivity> {
        /**
         * Dagger generates this builder; its inherited create(instance) seeds the activity into
         * the graph and then builds the subcomponent.
         */
        @Subcomponent.Builder
        abstract class AiCustomerActivitySubcomponentBuilder extends Builder<AiCustomerActivity> {
        }
    }
}
