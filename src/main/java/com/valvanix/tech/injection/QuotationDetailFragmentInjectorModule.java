/*
 * Gives QuotationDetailFragment a per-fragment injector: a child subcomponent combines the
 * parent's bindings, the seeded fragment and QuotationDetailModule, and is created through the
 * builder bound under the fragment's class key.
 */
package com.valvanix.tech.injection;

import com.valvanix.tech.modules.quotation.detail.QuotationDetailFragment;
import com.valvanix.tech.modules.quotation.detail.QuotationDetailModule;
import com.landavo.base.di.scope.FragmentScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = QuotationDetailFragmentInjectorModule.QuotationDetailFragmentSubcomponent.class)
public abstract class QuotationDetailFragmentInjectorModule {
    private QuotationDetailFragmentInjectorModule() {}

    /**
     * Bindings from QuotationDetailModule are visible only inside this subcomponent, and scoped
     * ones are cached once per fragment.
     */
    @FragmentScope
    @Subcomponent(modules = QuotationDetailModule.class)
    public interface QuotationDetailFragmentSubcomponent extends AndroidInjector<QuotationDetailFragment> {
        /**
         * The map stores this builder; create(fragment) seeds it and builds the subcomponent.
         */
        @Subcomponent.Builder
        abstract class QuotationDetailFragmentSubcomponentBuilder extends AndroidInjector.Builder<QuotationDetailFragment> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(QuotationDetailFragment.class)
    abstract AndroidInjector.Factory<?> bindInjectorFactory(QuotationDetailFragmentSubcomponent.QuotationDetailFragmentSubcomponentBuilder builder);
}
