/*
 * Makes QuotationDetailLandActivity injectable. The module declares an activity-scoped
 * subcomponent with no modules of its own and binds its builder into the class-keyed injector
 * factory map.
 */
package com.valvanix.tech.injection;

import com.valvanix.tech.modules.quotation.detail.land.QuotationDetailLandActivity;
import com.landavo.base.di.scope.ActivityScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = QuotationDetailLandActivityModule.QuotationDetailLandActivitySubcomponent.class)
abstract public class QuotationDetailLandActivityModule {

    /**
     * Only abstract bindings are declared, so construction is blocked.
     */
    private QuotationDetailLandActivityModule() {
    }


    /**
     * The key is this activity's exact runtime class, so subclasses are not matched.
     */
    @Binds
    @IntoMap
    @ClassKey(QuotationDetailLandActivity.class)
    abstract AndroidInjector.Factory<?> bindQuotationDetailLandActivityInjector(QuotationDetailLandActivitySubcomponent.QuotationDetailLandActivitySubcomponentBuilder builder);

    @ActivityScope
    @Subcomponent()
    public interface QuotationDetailLandActivitySubcomponent extends AndroidInjector<QuotationDetailLandActivity> {
        /**
         * Dagger generates this builder; create(instance) seeds the activity and then builds the
         * subcomponent.
         */
        @Subcomponent.Builder
        abstract class QuotationDetailLandActivitySubcomponentBuilder extends Builder<QuotationDetailLandActivity> {
        }
    }
}
