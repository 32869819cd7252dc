/*
 * Binds an injector for QuotationChannelFragment, the class used as both key and target here. A
 * fragment-scoped subcomponent is declared, and its builder is placed in the class-keyed factory
 * map.
 */
package com.valvanix.tech.injection;

import com.valvanix.tech.modules.main.quotation.list.channel.QuotationChannelFragment;
import com.landavo.base.di.scope.FragmentScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = QuotationListFragmentModule.QuotationListFragmentSubcomponent.class)
abstract public class QuotationListFragmentModule {

    /**
     * Contains only abstract declarations, so it is never instantiated.
     */
    private QuotationListFragmentModule() {
    }


    /**
     * The key is QuotationChannelFragment, whatever the module or method names suggest.
     */
    @Binds
    @IntoMap
    @ClassKey(QuotationChannelFragment.class)
    abstract AndroidInjector.Factory<?> bindQuotationListInjector(QuotationListFragmentSubcomponent.QuotationListFragmentSubcomponentBuilder builder);

    /**
     * No modules are listed, so the fragment uses parent bindings only.
     */
    @FragmentScope
    @Subcomponent()
    public interface QuotationListFragmentSubcomponent extends AndroidInjector<QuotationChannelFragment> {
        @Subcomponent.Builder
        abstract class QuotationListFragmentSubcomponentBuilder extends AndroidInjector.Builder<QuotationChannelFragment> {
        }
    }
}
