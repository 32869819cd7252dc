/*
 * Gathers application-wide constants as static fields, read directly without creating an instance.
 * Most are final, but the two analytics fields and pendingToken are plain statics that any code
 * can reassign at runtime, and every reader in the process sees the change.
 */
package com.valvanix.tech.config;

public class AppConfig {
    public static String analyticsAppKey = "YOUR_ANALYTICS_APP_KEY";
    public static String analyticsAppSecret = "YOUR_ANALYTICS_APP_SECRET";

    public static final String mobAppKey = "YOUR_MOB_APP_KEY";

    public static final String qqAppId = "YOUR_QQ_APP_ID";
    public static final String qqAppKey = "YOUR_QQ_APP_KEY";

    public static final String wechatAppId = "YOUR_WECHAT_APP_ID";
    public static final String wechatAppSecret = "YOUR_WECHAT_APP_SECRET";

    public static final String pushAppId = "YOUR_PUSH_APP_ID";
    public static final String pushAppKey = "YOUR_PUSH_APP_KEY";

    public static final String xiaomiAppId = "YOUR_XIAOMI_APP_ID";
    public static final String xiaomiAppKey = "YOUR_XIAOMI_APP_KEY";

    public static final String thirdPartyCode = "YOUR_THIRD_PARTY_CODE";
    public static final String thirdPartyKey = "YOUR_THIRD_PARTY_KEY";

    public static final String channelAppId = "YOUR_CHANNEL_APP_ID";
    public static final String channelAppSecret = "YOUR_CHANNEL_APP_SECRET";

    public static final String wechatPayAppId = "YOUR_WECHAT_PAY_APP_ID";

    public static final String userAgent = "zt_Android/4.2.9";

    /**
     * Starts empty and is shared by the whole process; nothing here synchronizes writes to it.
     */
    public static String  pendingToken="";

}
