/*
 * Makes RestingRecordListFragment injectable. The module declares a fragment-scoped subcomponent
 * and binds its builder into the class-keyed factory map that dagger-android consults when
 * fragments are injected.
 */
package com.valvanix.tech.injection;

import com.valvanix.tech.modules.trade.resting.record.RestingRecordListFragment;
import com.landavo.base.di.scope.FragmentScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RestingRecordListFragmentModule.RestingRecordListFragmentSubcomponent.class)
abstract public class RestingRecordListFragmentModule {

    /**
     * Only abstract declarations live here, so construction is blocked.
     */
    private RestingRecordListFragmentModule() {
    }


    /**
     * This adds one map entry keyed by the fragment's exact class.
     */
    @Binds
    @IntoMap
    @ClassKey(RestingRecordListFragment.class)
    abstract AndroidInjector.Factory<?> bindRestingRecordListFragmentInjector(RestingRecordListFragmentSubcomponent.RestingRecordListFragmentSubcomponentBuilder builder);

    @FragmentScope
    @Subcomponent()
    public interface RestingRecordListFragmentSubcomponent extends AndroidInjector<RestingRecordListFragment> {
        /**
         * The builder's create(instance) seeds the fragment and then builds, so the fragment
         * itself is available as a binding.
         */
        @Subcomponent.Builder
        abstract class RestingRecordListFragmentSubcomponentBuilder extends Builder<RestingRecordListFragment> {
        }
    }
}
