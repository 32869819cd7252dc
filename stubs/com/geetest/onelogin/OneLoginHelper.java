// Stand-in for GeeTest OneLogin com.geetest.onelogin.OneLoginHelper (sign-in SDK: one-tap login is unavailable here).
package com.geetest.onelogin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.geetest.onelogin.config.OneLoginThemeConfig;
import com.geetest.onelogin.listener.AbstractOneLoginListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One-tap login needs the carrier's number-lookup service, which this device does not have: no
 * token is ever pre-fetched, and every token request is answered with a failure result, so the
 * caller falls back to its own SMS or password login.
 */
public class OneLoginHelper {
    private static final OneLoginHelper INSTANCE = new OneLoginHelper();

    private Context context;
    private String appId;
    private boolean logEnable;
    private int connectTimeout;
    private int readTimeout;

    private OneLoginHelper() {
    }

    public static OneLoginHelper with() {
        return INSTANCE;
    }

    public OneLoginHelper setLogEnable(boolean logEnable) {
        this.logEnable = logEnable;
        return this;
    }

    public OneLoginHelper init(Context context, String appId) {
        this.context = context.getApplicationContext();
        this.appId = appId;
        return this;
    }

    public OneLoginHelper setRequestTimeout(int connectTimeout, int readTimeout) {
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        return this;
    }

    /** Would pre-fetch a number token; there is no carrier service to ask. */
    public OneLoginHelper register(String appId) {
        this.appId = appId;
        return this;
    }

    public boolean isPreGetTokenResultValidate() {
        return false;
    }

    public boolean isPrivacyChecked() {
        return false;
    }

    public void requestToken(OneLoginThemeConfig themeConfig, final AbstractOneLoginListener listener) {
        if (listener == null) {
            return;
        }
        final JSONObject result = new JSONObject();
        try {
            result.put("status", 500);
            result.put("errorCode", "-20200");
            result.put("msg", "one-tap login is not available on this device");
            result.put("app_id", appId);
        } catch (JSONException ignored) {
            // put with a String key and a plain value does not throw
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onResult(result));
    }

    public void dismissAuthActivity() {
    }

    public void stopLoading() {
    }
}
