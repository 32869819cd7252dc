/*
 * Root Dagger component, created through its Factory with the App instance. Besides injecting App,
 * it hands out the singleton API services and the socket OkHttpClient through direct getters.
 */
package com.valvanix.tech.injection;

import com.valvanix.tech.api.ApiService;
import com.valvanix.tech.api.ApiService2;
import com.valvanix.tech.app.App;
import com.valvanix.tech.injection.qualifier.SocketHttpClient;

import javax.inject.Singleton;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;
import dagger.android.AndroidInjector;
import okhttp3.OkHttpClient;

/**
 * The application's object graph: the network services, and the activity and fragment injectors
 * that ActivityBindingModule and AppBindingComponent contribute.
 */
@Singleton
@Component(modules = {AndroidInjectionModule.class, AppModule.class, ActivityBindingModule.class, AppBindingComponent.class, ForumBindingModule.class})
public interface AppComponent extends AndroidInjector<App> {

    ApiService getMainApi();

    ApiService2 getApiService();

    // This getter has the same return type and no qualifier as getApiService, so both resolve to
    // the one @Singleton ApiService2 from AppModule.
    ApiService2 getTradeApi();

    @SocketHttpClient
    OkHttpClient socketDependency();

    @Component.Factory
    interface Factory {
        /**
         * The App passed here is what AppModule's Context and Application providers return.
         */
        AppComponent create(@BindsInstance App app);
    }
}
