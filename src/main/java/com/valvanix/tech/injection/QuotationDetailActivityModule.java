/*
 * Makes QuotationDetailActivity injectable with an activity-scoped subcomponent that installs
 * QuotationDetailModule, and binds that subcomponent's builder under the activity's class key for
 * dagger-android.
 */
package com.valvanix.tech.injection;

import com.valvanix.tech.modules.quotation.detail.QuotationDetailActivity;
import com.valvanix.tech.modules.quotation.detail.QuotationDetailModule;
import com.landavo.base.di.scope.ActivityScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = QuotationDetailActivityModule.QuotationDetailActivitySubcomponent.class)
abstract public class QuotationDetailActivityModule {

    /**
     * The module contains only abstract members, so no instance is made.
     */
    private QuotationDetailActivityModule() {
    }


    /**
     * The generated builder is stored as the factory for QuotationDetailActivity.
     */
    @Binds
    @IntoMap
    @ClassKey(QuotationDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindQuotationDetailActivityInjector(QuotationDetailActivitySubcomponent.QuotationDetailActivitySubcomponentBuilder builder);

    /**
     * QuotationDetailModule runs here under activity scope, so scoped objects in it last for one
     * injected activity.
     */
    @ActivityScope
    @Subcomponent(modules = QuotationDetailModule.class)
    public interface QuotationDetailActivitySubcomponent extends AndroidInjector<QuotationDetailActivity> {
        @Subcomponent.Builder
        abstract class QuotationDetailActivitySubcomponentBuilder extends Builder<QuotationDetailActivity> {
        }
    }
}
