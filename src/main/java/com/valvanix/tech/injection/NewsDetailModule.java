/*
 * Registers NewsFragment with Dagger Android through a fragment-scoped subcomponent. The
 * subcomponent's builder serves as the factory stored under NewsFragment's class.
 */
package com.valvanix.tech.injection;

import com.valvanix.tech.modules.information.news.NewsFragment;
import com.landavo.base.di.scope.FragmentScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NewsDetailModule.NewsDetailSubcomponent.class)
public abstract class NewsDetailModule {
    private NewsDetailModule() {
    }

    @FragmentScope
    @Subcomponent
    public interface NewsDetailSubcomponent extends AndroidInjector<NewsFragment> {
        @dagger.Subcomponent.Builder
        abstract class NewsDetailSubcomponentBuilder extends Builder<NewsFragment> {
        }
    }

    /**
     * The key is NewsFragment.class, which the module's name does not state. Injection requests
     * for NewsFragment resolve here.
     */
    @Binds
    @IntoMap
    @ClassKey(NewsFragment.class)
    abstract AndroidInjector.Factory<?> bindNewsDetail(NewsDetailModule.NewsDetailSubcomponent.NewsDetailSubcomponentBuilder builder);

}
