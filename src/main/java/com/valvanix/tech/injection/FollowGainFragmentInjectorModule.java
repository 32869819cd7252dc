/*
 * Registers FollowGainFragment with dispatching injection by putting its subcomponent builder into
 * the class-keyed factory map; each fragment gets a separate subcomponent seeded with itself and
 * no added modules.
 */
package com.valvanix.tech.injection;

import com.valvanix.tech.modules.main.chance.FollowGainFragment;
import com.landavo.base.di.scope.FragmentScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FollowGainFragmentInjectorModule.FollowGainFragmentSubcomponent.class)
public abstract class FollowGainFragmentInjectorModule {
    private FollowGainFragmentInjectorModule() {}

    @FragmentScope
    @Subcomponent
    public interface FollowGainFragmentSubcomponent extends AndroidInjector<FollowGainFragment> {
        /**
         * Extending AndroidInjector.Builder supplies create(instance), which seeds the fragment
         * and then builds the subcomponent, so no methods are needed here.
         */
        @Subcomponent.Builder
        abstract class FollowGainFragmentSubcomponentBuilder extends AndroidInjector.Builder<FollowGainFragment> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(FollowGainFragment.class)
    abstract AndroidInjector.Factory<?> bindInjectorFactory(FollowGainFragmentSubcomponent.FollowGainFragmentSubcomponentBuilder builder);
}
