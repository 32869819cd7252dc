/*
 * Opens the Udesk customer-service chat for one user by packing profile values into string maps on
 * a UdeskConfig.Builder and handing the built config to the SDK manager's entryChat. The two start
 * methods differ in what goes into the description and the custom text field, and in whether a
 * first message is preset. initUdeskSdk passes the domain and app credentials to the same manager.
 */
package com.valvanix.tech.modules.service.udesk;

import android.content.Context;

import cn.udesk.UdeskSDKManager;
import cn.udesk.config.UdeskConfig;

import java.util.HashMap;
import java.util.Map;

public class UdeskHelper {
    /**
     * Null arguments are skipped, so a missing name or email is simply absent from the map;
     * sdk_token is always set and is also passed to entryChat.
     */
    public static void startChat(Context context, String sdkToken, String realName, String phoneLink, String email) {
        Map<String, String> userInfo = new HashMap<>();
        Map<String, String> userTextField = new HashMap<>();

        userInfo.put("sdk_token", sdkToken);

        if (realName != null) {
            userInfo.put("nick_name", realName);
        }

        if (email != null) {
            userInfo.put("description", email);
        }

        UdeskConfig.Builder builder = new UdeskConfig.Builder();
        builder.setDefaultUserInfo(userInfo);

        if (phoneLink != null) {
            userTextField.put("TextField_218331", phoneLink);
        }

        // The text-field map is set even when it is empty, i.e. when phoneLink is null.
        builder.setDefinedUserTextField(userTextField);

        UdeskSDKManager.getInstance().entryChat(context, builder.build(), sdkToken);
    }

    /**
     * Same flow as startChat, but the description holds the mobile number instead of an email, and
     * the custom text field carries campaignParam.
     */
    public static void startChatWithMessage(Context context, String sdkToken, String nickName, String campaignParam, String userMobile, String firstMessage) {
        Map<String, String> userInfo = new HashMap<>();
        Map<String, String> userTextField = new HashMap<>();

        Map<String, String> sessionParams = new HashMap<>();

        userInfo.put("sdk_token", sdkToken);

        if (nickName != null) {
            userInfo.put("nick_name", nickName);
        }

        if (userMobile != null) {
            userInfo.put("description", userMobile);
        }
        UdeskConfig.Builder builder = new UdeskConfig.Builder();
        builder.setDefaultUserInfo(userInfo);

        // The first message is put on the builder only when it is not null.
        if (firstMessage != null) {
            builder.setFirstMessage(firstMessage);
        }

        if (campaignParam != null) {
            userTextField.put("TextField_218331", campaignParam);
        }

        builder.setDefinedUserTextField(userTextField);

        UdeskSDKManager.getInstance().entryChat(context, builder.build(), sdkToken);
    }

    public static void initUdeskSdk(Context context, String domain, String appKey, String appId) {
        UdeskSDKManager.getInstance().initApiKey(context, domain, appKey, appId);
    }
}
