/*
 * Makes NewQuotationFragment injectable with a fragment-scoped subcomponent that also installs
 * QuotationDetailLandViewModule, and binds that subcomponent's builder into the class-keyed
 * factory map.
 */
package com.valvanix.tech.injection;

import com.valvanix.tech.modules.main.quotation.NewQuotationFragment;
import com.valvanix.tech.modules.quotation.detail.land.QuotationDetailLandViewModule;
import com.landavo.base.di.scope.FragmentScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NewQuotationFragmentModule.NewQuotationFragmentSubcomponent.class)
abstract public class NewQuotationFragmentModule {

    /**
     * Holds only abstract declarations, so it is never constructed.
     */
    private NewQuotationFragmentModule() {
    }


    /**
     * The fragment's exact class is the key, so subclasses are not matched.
     */
    @Binds
    @IntoMap
    @ClassKey(NewQuotationFragment.class)
    abstract AndroidInjector.Factory<?> bindNewQuotationFragmentInjector(NewQuotationFragmentSubcomponent.NewQuotationFragmentSubcomponentBuilder builder);

    /**
     * QuotationDetailLandViewModule's bindings exist only in this subcomponent; objects in it with
     * fragment scope are created once per injected fragment.
     */
    @FragmentScope
    @Subcomponent(modules = QuotationDetailLandViewModule.class)
    public interface NewQuotationFragmentSubcomponent extends AndroidInjector<NewQuotationFragment> {
        @Subcomponent.Builder
        abstract class NewQuotationFragmentSubcomponentBuilder extends AndroidInjector.Builder<NewQuotationFragment> {
        }
    }
}
