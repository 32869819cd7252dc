/*
 * Declares a fragment-scoped subcomponent for FollowOrderFragment and binds its builder into the
 * class-keyed injector factory map. The component that installs this module becomes the
 * subcomponent's parent, so the fragment's bindings can reach that component's graph.
 */
package com.valvanix.tech.injection;

import com.valvanix.tech.modules.trade.follow.activity.FollowOrderFragment;
import com.landavo.base.di.scope.FragmentScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FollowOrderFragmentModule.FollowOrderFragmentSubcomponent.class)
public abstract class FollowOrderFragmentModule {

    private FollowOrderFragmentModule() {
    }


    @Binds
    @ClassKey(FollowOrderFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindFollowOrderFragment(FollowOrderFragmentSubcomponent.Builder builder);


    @FragmentScope
    @Subcomponent
    public interface FollowOrderFragmentSubcomponent extends AndroidInjector<FollowOrderFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FollowOrderFragment> {
        }
    }
}
