/*
 * Registers NewQuotationWebFragment for member injection. It declares a fragment-scoped
 * subcomponent and enters that subcomponent's builder in the factory map keyed by the fragment's
 * class.
 */
package com.valvanix.tech.injection;

import com.valvanix.tech.modules.browser.NewQuotationWebFragment;
import com.landavo.base.di.scope.FragmentScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NewQuotationWebFragmentModule.NewQuotationWebFragmentSubcomponent.class)
public abstract class NewQuotationWebFragmentModule {
    private NewQuotationWebFragmentModule() {
    }

    @FragmentScope
    @Subcomponent
    public interface NewQuotationWebFragmentSubcomponent extends AndroidInjector<NewQuotationWebFragment> {
        @dagger.Subcomponent.Builder
        abstract class NewQuotationWebFragmentSubcomponentBuilder extends Builder<NewQuotationWebFragment> {}
    }

    /**
     * Two modules binding NewQuotationWebFragment.class into the same map would cause Dagger to
     * report a duplicate key when it generates the graph.
     */
    @Binds
    @IntoMap
    @ClassKey(NewQuotationWebFragment.class)
    abstract AndroidInjector.Factory<?> bindNewQuotationWebFragment(NewQuotationWebFragmentSubcomponent.NewQuotationWebFragmentSubcomponentBuilder builder);
}
