// Stand-in for Udesk SDK cn.udesk.UdeskSDKManager (customer-service SDK; no service is reached).
package cn.udesk;

import android.content.Context;
import android.util.Log;

import cn.udesk.callback.IUdeskNewMessage;
import cn.udesk.config.UdeskConfig;

/**
 * Keeps the account and the user it is given. The customer-service chat cannot be reached here,
 * so entering the chat only logs, no message ever arrives and nothing is unread.
 */
public class UdeskSDKManager {
    private static final String TAG = "UdeskSDKManager";
    private static final UdeskSDKManager INSTANCE = new UdeskSDKManager();

    private String domain;
    private String appKey;
    private String appId;
    private String sdkToken;
    private UdeskConfig config;
    private IUdeskNewMessage newMessage;

    private UdeskSDKManager() {
    }

    public static UdeskSDKManager getInstance() {
        return INSTANCE;
    }

    public void initApiKey(Context context, String domain, String appKey, String appId) {
        this.domain = domain;
        this.appKey = appKey;
        this.appId = appId;
    }

    public void entryChat(Context context, UdeskConfig config, String sdkToken) {
        this.config = config;
        this.sdkToken = sdkToken;
        Log.w(TAG, "customer-service chat is not available");
    }

    public void setNewMessage(IUdeskNewMessage newMessage) {
        this.newMessage = newMessage;
    }

    public int getCurrentConnectUnReadMsgCount(Context context, String sdkToken) {
        return 0;
    }

    public String getSdkToken(Context context) {
        return sdkToken;
    }
}
