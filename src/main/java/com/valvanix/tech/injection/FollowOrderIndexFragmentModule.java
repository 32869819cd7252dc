/*
 * Makes FollowOrderIndexFragment injectable. The module declares a fragment-scoped subcomponent
 * for it and binds that subcomponent's generated builder into the class-keyed factory map that
 * dagger-android uses for fragments.
 */
package com.valvanix.tech.injection;

import com.valvanix.tech.modules.trade.follow.index.FollowOrderIndexFragment;
import com.landavo.base.di.scope.FragmentScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FollowOrderIndexFragmentModule.FollowOrderIndexFragmentSubcomponent.class)
abstract public class FollowOrderIndexFragmentModule {

    /**
     * Only abstract declarations live here, so construction is blocked.
     */
    private FollowOrderIndexFragmentModule() {
    }


    /**
     * The map key is the fragment's exact class, so subclasses are not covered.
     */
    @Binds
    @IntoMap
    @ClassKey(FollowOrderIndexFragment.class)
    abstract AndroidInjector.Factory<?> bindFollowOrderIndexFragmentInjector(FollowOrderIndexFragmentSubcomponent.FollowOrderIndexFragmentSubcomponentBuilder builder);

    /**
     * No modules are listed, so the fragment sees only parent bindings.
     */
    @FragmentScope
    @Subcomponent()
    public interface FollowOrderIndexFragmentSubcomponent extends AndroidInjector<FollowOrderIndexFragment> {
        @Subcomponent.Builder
        abstract class FollowOrderIndexFragmentSubcomponentBuilder extends AndroidInjector.Builder<FollowOrderIndexFragment> {
        }
    }
}
