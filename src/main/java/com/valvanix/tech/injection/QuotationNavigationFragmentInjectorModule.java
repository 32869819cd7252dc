/*
 * Wires QuotationNavigationFragment into dispatching injection: the class-keyed factory map gets
 * this subcomponent's builder, and each fragment is injected from a fresh subcomponent holding the
 * parent's bindings and the fragment itself.
 */
package com.valvanix.tech.injection;

import com.valvanix.tech.modules.main.quotation.QuotationNavigationFragment;
import com.landavo.base.di.scope.FragmentScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = QuotationNavigationFragmentInjectorModule.QuotationNavigationFragmentSubcomponent.class)
public abstract class QuotationNavigationFragmentInjectorModule {
    private QuotationNavigationFragmentInjectorModule() {}

    @FragmentScope
    @Subcomponent
    public interface QuotationNavigationFragmentSubcomponent extends AndroidInjector<QuotationNavigationFragment> {
        @Subcomponent.Builder
        abstract class QuotationNavigationFragmentSubcomponentBuilder extends AndroidInjector.Builder<QuotationNavigationFragment> {
        }
    }

    /**
     * If this key is absent, injecting the fragment through the dispatching injector throws at
     * runtime rather than failing compilation.
     */
    @Binds
    @IntoMap
    @ClassKey(QuotationNavigationFragment.class)
    abstract AndroidInjector.Factory<?> bindInjectorFactory(QuotationNavigationFragmentSubcomponent.QuotationNavigationFragmentSubcomponentBuilder builder);
}
