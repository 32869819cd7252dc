/*
 * Lets a dispatching injector inject ProfitTabFragment: the builder of a child subcomponent with
 * no modules of its own is bound into the class-keyed factory map, so each fragment gets the
 * parent's bindings plus itself.
 */
package com.valvanix.tech.injection;

import com.valvanix.tech.modules.main.chance.ProfitTabFragment;
import com.landavo.base.di.scope.FragmentScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ChanceTabFragmentInjectorModule.ChanceTabFragmentSubcomponent.class)
public abstract class ChanceTabFragmentInjectorModule {
    /**
     * Private and empty because Dagger only reads the abstract declarations and never instantiates
     * the module.
     */
    private ChanceTabFragmentInjectorModule() {}

    @FragmentScope
    @Subcomponent
    public interface ChanceTabFragmentSubcomponent extends AndroidInjector<ProfitTabFragment> {
        @Subcomponent.Builder
        abstract class ChanceTabFragmentSubcomponentBuilder extends AndroidInjector.Builder<ProfitTabFragment> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(ProfitTabFragment.class)
    abstract AndroidInjector.Factory<?> bindInjectorFactory(ChanceTabFragmentSubcomponent.ChanceTabFragmentSubcomponentBuilder builder);
}
