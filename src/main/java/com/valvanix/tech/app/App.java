/*
 * Boots the app process and ties its background work to two signals: whether any activity is
 * visible, and the login state. onCreate builds the Dagger graph and fills the injected loaders,
 * then registers for lifecycle callbacks and EventBus events, both of which use those loaders. A
 * counter of started activities marks foreground and background. The first start opens the quote
 * socket and the MQTT client, each resume starts the pollers again, and the last stop halts them
 * all and closes the connections. Login and logout events load or drop account data and connect or
 * tear down MQTT.
 */
package com.valvanix.tech.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.landavo.base.app.BaseApp;
import com.landavo.mqtt.MqttReceiver;
import com.landavo.mqtt.event.MqttMessageEvent;
import com.valvanix.tech.events.LoginStateChangeEvent;
import com.valvanix.tech.injection.AppComponent;
import com.valvanix.tech.injection.DaggerAppComponent;
import com.valvanix.tech.mqtt.MqttMessageHandler;
import com.valvanix.tech.poll.AccountInfoLoader;
import com.valvanix.tech.poll.ContractInfoLoader;
import com.valvanix.tech.poll.DeviceOfflineReporter;
import com.valvanix.tech.poll.MarketStatusPoller;
import com.valvanix.tech.poll.MqttConnector;
import com.valvanix.tech.poll.PriceInfoPoller;
import com.valvanix.tech.poll.SessionKeeper;
import com.valvanix.tech.poll.SkuPoller;
import com.valvanix.tech.quotation.QuoteSocketManager;
import com.valvanix.tech.session.SessionHolder;
import com.valvanix.tech.session.UserManager;
import com.valvanix.tech.utils.PushNotificationHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

/**
 * The application: builds the object graph, starts routing and push, and runs the background
 * loaders of poll/ while the app is in the foreground.
 */
public class App extends BaseApp implements HasActivityInjector, Application.ActivityLifecycleCallbacks {
    /**
     * Set in onCreate; getInstance2 returns null and getAppContext throws a NullPointerException
     * if called before that.
     */
    private static App instance;
    private static AppComponent component;

    @Inject
    DispatchingAndroidInjector<Activity> activityInjector;
    @Inject
    ContractInfoLoader contractInfoLoader;
    @Inject
    SkuPoller skuPoller;
    @Inject
    PriceInfoPoller priceInfoPoller;
    @Inject
    MarketStatusPoller marketStatusPoller;
    @Inject
    AccountInfoLoader accountInfoLoader;
    @Inject
    SessionKeeper sessionKeeper;
    @Inject
    DeviceOfflineReporter deviceOfflineReporter;
    @Inject
    MqttConnector mqttConnector;

    /**
     * Cleared at the end of the first onActivityResumed and read through isFirstResume.
     */
    private boolean firstResume = true;
    /**
     * Counts activities started and not yet stopped. Example: A starts (1, foreground work runs),
     * B starts (2), A stops (1, nothing happens), B stops (0, background teardown).
     */
    private int startedActivities;

    public static App getInstance2() {
        return instance;
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    public static AppComponent getComponent() {
        return component;
    }

    /** True until the first activity resume has been handled. */
    public boolean isFirstResume() {
        return firstResume;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The component must exist before inject is called, and injection must finish before the
        // registrations below, because their callbacks use the injected loaders.
        component = DaggerAppComponent.factory().create(this);
        component.inject(this);
        // Gives shared code a session to check, such as the login check in CreatePostActivity.
        SessionHolder.getInstance().setSession(UserManager.getInstance());
        ARouter.init(this);
        PushNotificationHelper.preInitPush(this);
        registerActivityLifecycleCallbacks(this);
        // Registered last, so onLoginStateChange never runs before accountInfoLoader and
        // mqttConnector are set.
        EventBus.getDefault().register(this);
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return activityInjector;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStateChange(LoginStateChangeEvent event) {
        // Runs on the main thread, like the lifecycle callbacks, so it never races them over the
        // MQTT client or the account load.
        if (event.isLoggedIn()) {
            accountInfoLoader.loadAccountInfo();
            mqttConnector.connectMqtt();
        } else {
            accountInfoLoader.cancelAccountLoad();
            mqttConnector.disconnectMqtt();
            mqttConnector.clearMqttInfo();
            MqttReceiver.getInstance().disconnect();
        }
    }

    /** Every pushed message goes to its handler (the main screen shows QUOTATION_CHANGE itself). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMqttMessage(MqttMessageEvent event) {
        MqttMessageHandler.dispatch(this, event.getMessage());
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Runs on every activity resume, not only the first or on entering the foreground, so
        // switching screens calls each start method again. Account info loads only for a logged-in
        // user, while connectMqtt is called either way.
        contractInfoLoader.loadContracts();
        skuPoller.startSkuPolling();
        priceInfoPoller.startPriceUpdates();
        marketStatusPoller.startMarketPolling();
        sessionKeeper.startHeartbeat();
        if (UserManager.getInstance().isLoggedIn()) {
            accountInfoLoader.loadAccountInfo();
        }
        mqttConnector.connectMqtt();
        // Cleared only here, so isFirstResume is true for any code that runs before the first
        // resume has been handled.
        firstResume = false;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The post-increment compares the old count, so only the start that takes it from 0 to 1
        // runs this block.
        if (startedActivities++ == 0) {
            // the app came to the foreground: the quote socket (re)connects once the quotation host is checked
            QuoteSocketManager.getInstance().start();
            // MQTT reconnects the client that going to the background disconnected; only here, for after
            // a log-out MqttConnector makes a new client, and the last session's must not connect beside it
            if (UserManager.getInstance().isLoggedIn()) {
                MqttReceiver.getInstance().connect();
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The pre-decrement compares the new count, so only the stop that brings it to 0 goes past
        // this return.
        if (--startedActivities > 0) {
            return;
        }
        // the whole app went to the background
        skuPoller.stopSkuPolling();
        priceInfoPoller.stopPriceUpdates();
        marketStatusPoller.stopMarketPolling();
        sessionKeeper.stopHeartbeat();
        contractInfoLoader.stopContractLoad();
        // Both MqttConnector and the MqttReceiver client are disconnected; onActivityStarted
        // reconnects the receiver when a logged-in user returns.
        mqttConnector.disconnectMqtt();
        MqttReceiver.getInstance().disconnect();
        QuoteSocketManager.getInstance().disconnect();
        // The offline report is sent only for a logged-in user, and only after the connections
        // above are closed.
        if (UserManager.getInstance().isLoggedIn()) {
            deviceOfflineReporter.reportOffline();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
