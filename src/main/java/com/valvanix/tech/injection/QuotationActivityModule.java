/*
 * Declares an activity-scoped subcomponent for QuotationActivity and maps QuotationActivity's
 * class to its builder, so injecting the activity creates a fresh subcomponent.
 */
package com.valvanix.tech.injection;

import com.valvanix.tech.modules.main.quotation.QuotationActivity;
import com.landavo.base.di.scope.ActivityScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = QuotationActivityModule.QuotationActivitySubcomponent.class)
public abstract class QuotationActivityModule {

    private QuotationActivityModule() {
    }


    @Binds
    @ClassKey(QuotationActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindQuotationActivity(QuotationActivitySubcomponent.Builder builder);


    @ActivityScope
    @Subcomponent
    public interface QuotationActivitySubcomponent extends AndroidInjector<QuotationActivity> {
        /**
         * Left empty because Dagger generates the implementation. create() seeds the activity
         * instance before build, so that order is kept for the caller.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<QuotationActivity> {
        }
    }
}
