/*
 * Registers QuotationAnalysisFragment with Dagger Android's per-class injection. A fragment-scoped
 * subcomponent fills the fragment's @Inject members, and that subcomponent's generated builder is
 * published as the factory stored under the fragment's class.
 */
package com.valvanix.tech.injection;

import com.valvanix.tech.modules.analysis.QuotationAnalysisFragment;
import com.landavo.base.di.scope.FragmentScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AnalysisPageModule.AnalysisPageSubcomponent.class)
public abstract class AnalysisPageModule {

    private AnalysisPageModule() {
    }

    @FragmentScope
    @Subcomponent
    public interface AnalysisPageSubcomponent extends AndroidInjector<QuotationAnalysisFragment> {
        @dagger.Subcomponent.Builder
        abstract class AnalysisPageSubcomponentBuilder extends Builder<QuotationAnalysisFragment> {
        }
    }

    /**
     * The dispatching injector looks a fragment up by its exact runtime class in this map. Without
     * this entry, injecting QuotationAnalysisFragment finds no factory and fails.
     */
    @Binds
    @IntoMap
    @ClassKey(QuotationAnalysisFragment.class)
    abstract AndroidInjector.Factory<?> bindAnalysisPage(AnalysisPageSubcomponent.AnalysisPageSubcomponentBuilder builder);

}
