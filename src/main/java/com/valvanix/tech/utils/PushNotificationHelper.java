/*
 * Sets up the Umeng push SDK: preInitPush only calls UMConfigure.preInit, while initPush runs the
 * full UMConfigure.init with the analytics key, secret and channel, installs message and click
 * handlers, and then registers the device. Handlers are set before register so that messages
 * arriving after registration pass through them. Each handler calls the SDK's default behavior
 * first and then logs the raw message under the tag "PushHelper"; a successful registration hands
 * its token to UserManager.
 */
package com.valvanix.tech.utils;

import android.app.Notification;
import android.content.Context;
import android.util.Log;

import androidx.annotation.Nullable;

import com.valvanix.tech.config.AppConfig;
import com.valvanix.tech.session.UserManager;
import com.landavo.base.common.channel.ChannelUtils;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.entity.UMessage;

/**
 * 友盟推送服务
 */

public class PushNotificationHelper {
    private static final String TAG = "PushHelper";

    public static void initPush(Context context) {
        UMConfigure.init(context, AppConfig.analyticsAppKey, ChannelUtils.getChannel(context),
                UMConfigure.DEVICE_TYPE_PHONE, AppConfig.analyticsAppSecret);
        PushAgent mPushAgent = PushAgent.getInstance(context);
        // The package name given for resource lookup is this app's own.
        mPushAgent.setResourcePackageName("com.valvanix.tech");

        setupPushHandlers(context);

        // Registration reports through this callback rather than a return value, so initPush can
        // return before the token is known.
        mPushAgent.register(new UPushRegisterCallback() {
            @Override
            public void onSuccess(final String deviceToken) {
                // The push device token is reported for the user (updateAllianceToken). On failure it is left
                // unchanged and only logged.
                UserManager.getInstance().updateAllianceToken(deviceToken);
                Log.i(TAG, "deviceToken --> " + deviceToken);
            }
            @Override
            public void onFailure(String s, String s1) {
                // Failure codes are only logged; nothing here retries registration.
                Log.e(TAG, "register failure：--> " + "code:" + s + ",desc:" + s1);
            }
        });

        // onMainProcessInit runs only in the main process, while everything above runs in every
        // process that calls initPush.
        if (UMUtils.isMainProgress(context)) {
            onMainProcessInit(context);
        }
    }

    public static void preInitPush(Context context) {
        UMConfigure.preInit(context, AppConfig.analyticsAppKey, ChannelUtils.getChannel(context));
    }

    /**
     * 初始化推送 上下文
     * 自定义消息回调
     * 消息点击通知回调
     */
    private static void setupPushHandlers(Context context) {
        // Fetches the agent again with the same context passed down from initPush.
        PushAgent mPushAgent = PushAgent.getInstance(context);
        mPushAgent.setDisplayNotificationNumber(0);

        UmengMessageHandler messageHandler = new UmengMessageHandler() {

            /**
             * 自定义消息的回调方法
             * */
            @Override
            public void dealWithCustomMessage(final Context context, final UMessage msg) {
                // Calling super first keeps the SDK's default handling; the override only adds a
                // log line.
                super.dealWithCustomMessage(context, msg);
                Log.i(TAG, "custom receiver:" + msg.getRaw().toString());
            }

            /**
             * 通知的回调方法（通知送达时会回调）
             */
            @Override
            public void dealWithNotificationMessage(Context context, UMessage msg) {
                super.dealWithNotificationMessage(context, msg);
                Log.i(TAG, "notification receiver:" + msg.getRaw().toString());
            }

            /**
             * 自定义通知栏样式的回调方法
             * */
            @Nullable
            @Override
            public Notification getNotification(Context context, UMessage msg) {
                // Returning super's notification keeps the SDK's default notification.
                return super.getNotification(context, msg);
            }
        };
        mPushAgent.setMessageHandler(messageHandler);

        /**
         * 通知的点击回调方法
         */
        UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler() {
            @Override
            public void dismissNotification(Context context, UMessage msg) {
                // Each click callback runs the SDK's default action through super before logging,
                // so the click still dismisses, launches the app or opens the activity as the SDK
                // would.
                super.dismissNotification(context, msg);
                Log.i(TAG, "click dismissNotification: " + msg.getRaw().toString());
            }

            @Override
            public void launchApp(Context context, UMessage msg) {//点击应用启动
                super.launchApp(context, msg);
                Log.i(TAG, "click launchApp: " + msg.getRaw().toString());
            }

            @Override
            public void openActivity(Context context, UMessage msg) {
                super.openActivity(context, msg);
                Log.i(TAG, "click openActivity: " + msg.getRaw().toString());
            }
        };
        mPushAgent.setNotificationClickHandler(notificationClickHandler);
    }

    /**
     * 仅在主进程中执行的初始化，当前为空
     */
    private static void onMainProcessInit(Context context) {
    }
}
