/*
 * Registers NewsListActivity for Dagger Android injection. An activity-scoped subcomponent injects
 * it, and the subcomponent's builder is the map factory for that class.
 */
package com.valvanix.tech.injection;

import com.valvanix.tech.modules.information.news.NewsListActivity;
import com.landavo.base.di.scope.ActivityScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NewsListActivityModule.NewsListActivitySubcomponent.class)
public abstract class NewsListActivityModule {
    private NewsListActivityModule() {
    }

    @ActivityScope
    @Subcomponent
    public interface NewsListActivitySubcomponent extends AndroidInjector<NewsListActivity> {
        @dagger.Subcomponent.Builder
        abstract class NewsListActivitySubcomponentBuilder extends Builder<NewsListActivity> {}
    }

    @Binds
    @IntoMap
    @ClassKey(NewsListActivity.class)
    abstract AndroidInjector.Factory<?> bindNewsListActivity(NewsListActivitySubcomponent.NewsListActivitySubcomponentBuilder builder);
}
