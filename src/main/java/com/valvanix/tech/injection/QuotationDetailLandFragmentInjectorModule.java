/*
 * Registers QuotationDetailLandFragment for dispatching injection: a child subcomponent per
 * fragment adds QuotationDetailLandModule to the parent's bindings, is seeded with the fragment,
 * and is reached through its builder in the class-keyed factory map.
 */
package com.valvanix.tech.injection;

import com.valvanix.tech.modules.quotation.detail.land.QuotationDetailLandFragment;
import com.valvanix.tech.modules.quotation.detail.land.QuotationDetailLandModule;
import com.landavo.base.di.scope.FragmentScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = QuotationDetailLandFragmentInjectorModule.QuotationDetailLandFragmentSubcomponent.class)
public abstract class QuotationDetailLandFragmentInjectorModule {
    private QuotationDetailLandFragmentInjectorModule() {}

    /**
     * Each fragment's subcomponent holds its own copies of fragment-scoped bindings, so two
     * fragments never share them; the scope must differ from every ancestor's.
     */
    @FragmentScope
    @Subcomponent(modules = QuotationDetailLandModule.class)
    public interface QuotationDetailLandFragmentSubcomponent extends AndroidInjector<QuotationDetailLandFragment> {
        @Subcomponent.Builder
        abstract class QuotationDetailLandFragmentSubcomponentBuilder extends AndroidInjector.Builder<QuotationDetailLandFragment> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(QuotationDetailLandFragment.class)
    abstract AndroidInjector.Factory<?> bindInjectorFactory(QuotationDetailLandFragmentSubcomponent.QuotationDetailLandFragmentSubcomponentBuilder builder);
}
