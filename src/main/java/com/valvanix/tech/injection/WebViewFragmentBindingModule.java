/*
 * Supplies WebViewFragment with a fragment-scoped injector subcomponent that installs
 * WebViewFragmentModule. The subcomponent's builder is bound into the class-keyed factory map used
 * to inject the fragment.
 */
package com.valvanix.tech.injection;

import com.valvanix.tech.modules.browser.WebViewFragment;
import com.valvanix.tech.modules.browser.WebViewFragmentModule;
import com.landavo.base.di.scope.FragmentScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WebViewFragmentBindingModule.WebViewFragmentBindingSubcomponent.class)
public abstract class WebViewFragmentBindingModule {

    private WebViewFragmentBindingModule() {

    }
    /**
     * WebViewFragmentModule's bindings are visible only inside this subcomponent. They are rebuilt
     * for each WebViewFragment injected and are not reachable from the parent component.
     */
    @FragmentScope
    @Subcomponent(modules = {WebViewFragmentModule.class})
    public interface WebViewFragmentBindingSubcomponent extends AndroidInjector<WebViewFragment> {
        @dagger.Subcomponent.Builder
        abstract class WebViewFragmentBindingSubcomponentBuilder extends Builder<WebViewFragment>{

        }
    }

    /**
     * If this entry is missing, the dispatching injector finds no factory for WebViewFragment's
     * runtime class and the fragment cannot be injected.
     */
    @Binds
    @IntoMap
    @ClassKey(WebViewFragment.class)
    abstract AndroidInjector.Factory<?> bindWebViewFragment(WebViewFragmentBindingSubcomponent.WebViewFragmentBindingSubcomponentBuilder builder);
}
