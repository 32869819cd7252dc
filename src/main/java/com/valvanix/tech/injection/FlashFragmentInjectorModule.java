/*
 * Wires FlashFragment into class-keyed dispatching injection: the builder below creates a fresh
 * subcomponent per fragment, seeds it with that fragment, and adds no modules beyond what the
 * parent supplies.
 */
package com.valvanix.tech.injection;

import com.valvanix.tech.modules.information.flash.FlashFragment;
import com.landavo.base.di.scope.FragmentScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FlashFragmentInjectorModule.FlashFragmentSubcomponent.class)
public abstract class FlashFragmentInjectorModule {
    private FlashFragmentInjectorModule() {}

    /**
     * Each scoped binding gets one cached instance per fragment; Dagger rejects a scope that an
     * ancestor already carries.
     */
    @FragmentScope
    @Subcomponent
    public interface FlashFragmentSubcomponent extends AndroidInjector<FlashFragment> {
        @Subcomponent.Builder
        abstract class FlashFragmentSubcomponentBuilder extends AndroidInjector.Builder<FlashFragment> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(FlashFragment.class)
    abstract AndroidInjector.Factory<?> bindInjectorFactory(FlashFragmentSubcomponent.FlashFragmentSubcomponentBuilder builder);
}
