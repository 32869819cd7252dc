/*
 * Holds the app's server endpoints and builds base URLs from them. Each of the three host arrays
 * (API, quotation, web) is chosen by an index. The index is read lazily from SPUtil storage on
 * first use and written back whenever it is set, so a choice survives restarts.
 * applyUrlConfigSelectively can replace a host array from remote config, resetting its index to 0
 * and, for the web host, rebuilding the page URLs cached in WebPaths. getDeviceInfoJson builds a
 * device-description JSON string once and caches it.
 */
package com.valvanix.tech.api;

import android.os.Build;

import com.valvanix.tech.app.App;
import com.valvanix.tech.views.UrgentNoticeActivity;
import com.landavo.base.common.channel.ChannelUtils;
import com.landavo.base.utils.device.DeviceUtil;
import com.landavo.base.utils.sp.SPUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class ServerConfig {
    
    /**
     * Read by the ternaries below; imHost and imSocketUrl take its value once, at class
     * initialization, while the getters read it on each call.
     */
    private static boolean debugMode;
    
    /**
     * Sent as the "eCode" entry of the device info JSON.
     */
    public static final String eCode = "5";
    
    /**
     * Storage keys under which the setters persist the chosen index for each host array and the
     * load methods read it back.
     */
    private static final String API_SERVER_INDEX_KEY = "api_server_index";
    private static final String QUOTATION_SERVER_INDEX_KEY = "quotation_server_index";
    private static final String WEB_SERVER_INDEX_KEY = "web_server_index";
    
    /**
     * Indexes into quotationHosts, apiHosts and wapHosts; with two-entry arrays only 0 and 1
     * resolve, and any other value makes the matching getter throw ArrayIndexOutOfBoundsException.
     */
    public static int quotationServerIndex;
    public static int apiServerIndex;
    
    public static int webServerIndex;
    
    /**
     * Set once an index has been read from storage so later calls skip the read; a flag stays
     * false when the read throws, so the next call retries.
     */
    private static boolean apiIndexLoaded = false;
    private static boolean quotationIndexLoaded = false;
    private static boolean webIndexLoaded = false;

    /**
     * Replaced as a whole by applyUrlConfigSelectively, which keeps the length at 2 so a stored
     * index of 1 still resolves.
     */
    public static String[] apiHosts = {
            "https://api.server-one.example",
            "https://api.server-two.example"
    };

    public static String[] quotationHosts = {
            "https://quotation.server-one.example",
            "https://quotation.server-two.example"
    };

    public static String[] wapHosts = {
            "https://wap.server-one.example",
            "https://wap.server-one.example"
    };
    
    /**
     * Evaluated once at class initialization, so a later change to debugMode reaches neither this
     * field nor imSocketUrl.
     */
    public static String imHost = debugMode ? "http://im.dev-host.example" : "https://im.store-host.example";
    public static int timeoutSeconds = 30;
    
    public static String imSocketUrl = (debugMode ? "ws://im.dev-host.example" : "wss://im.store-host.example") + "/webSocket/im";
    
    /**
     * Loads the persisted index first; reading apiServerIndex before loading would give the
     * default 0 instead of the stored choice.
     */
    public static String getApiBaseUrl() {
        loadApiServerIndex();
        return debugMode ? "http://api.mall.test-host.example" : apiHosts[apiServerIndex];
    }
    

    /**
     * Cache for getDeviceInfoJson; null means it has not been built yet.
     */
    public static String deviceInfoJson = null;
    
    /**
     * Built on the first call and returned unchanged afterwards, so values later written to the
     * mac, imei, oaid or key_extra storage entries are not picked up while the cache is set.
     */
    public static String getDeviceInfoJson() {
        if (deviceInfoJson == null) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("apiVersion", "1.2");
                jsonObject.put("appVersion", "4.2.9");
                jsonObject.put("origin", "ANDROID");
                jsonObject.put("os", "ANDROID");
                jsonObject.put("osVersion", Build.VERSION.RELEASE);
                jsonObject.put("deviceId", DeviceUtil.getDeviceId());
                jsonObject.put("aliasId", DeviceUtil.getDeviceId());
                String channel = ChannelUtils.getChannel(App.getInstance2());
                jsonObject.put("channel", channel);
                jsonObject.put("appChannel", channel);
                jsonObject.put("appType", "XYTZ");
                jsonObject.put("manufacturer", DeviceUtil.getManufacturer());
                jsonObject.put("model", DeviceUtil.getModel());
                jsonObject.put("macAddress", SPUtil.getString("mac", ""));
                jsonObject.put("eCode", eCode);
                jsonObject.put("mac", SPUtil.getString("mac", ""));
                jsonObject.put("imei", SPUtil.getString("imei", ""));
                jsonObject.put("oaid", SPUtil.getString("oaid", ""));
                jsonObject.put("extra", SPUtil.getString("key_extra", ""));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            deviceInfoJson = jsonObject.toString();
        }

        return deviceInfoJson;
    }
    
    /**
     * Returns the in-memory index, filled by the first storage read that succeeds (0 when the key
     * is absent).
     */
    private static int loadApiServerIndex() {
        if (!apiIndexLoaded) {
            try {
                apiServerIndex = SPUtil.getInt(API_SERVER_INDEX_KEY, 0);
                apiIndexLoaded = true;
            } catch (Exception e) {
                apiServerIndex = 0;
            }
        }
        return apiServerIndex;
    }
    
    /**
     * Same lazy load as loadApiServerIndex, for the quotation host index.
     */
    private static int loadQuotationServerIndex() {
        if (!quotationIndexLoaded) {
            try {
                quotationServerIndex = SPUtil.getInt(QUOTATION_SERVER_INDEX_KEY, 0);
                quotationIndexLoaded = true;
            } catch (Exception e) {
                quotationServerIndex = 0;
            }
        }
        return quotationServerIndex;
    }
    
    /**
     * Same lazy load as loadApiServerIndex, for the web host index.
     */
    private static int loadWebServerIndex() {
        if (!webIndexLoaded) {
            try {
                webServerIndex = SPUtil.getInt(WEB_SERVER_INDEX_KEY, 0);
                webIndexLoaded = true;
            } catch (Exception e) {
                webServerIndex = 0;
            }
        }
        return webServerIndex;
    }

    public static String getWapBaseUrl() {
        loadWebServerIndex();
        return debugMode ? "http://wap.mall.test-host.example" : wapHosts[webServerIndex];
    }

    public static String getQuotationSocketUrl() {
        loadQuotationServerIndex();
        
        // Switch the quotation host's http(s) scheme to the matching websocket scheme
        String wsDomain = quotationHosts[quotationServerIndex];
        if (wsDomain.contains("https://")) {
            wsDomain = wsDomain.replaceFirst("https://", "wss://");
        } else if (wsDomain.contains("http://")) {
            wsDomain = wsDomain.replaceFirst("http://", "ws://");
        }
        
        return (debugMode ? "ws://quotation.mall.test-host.example" : wsDomain) 
                + "/webSocket/quotation";
    }
    
    /**
     * Clears the loaded flags so the next getter rereads storage, which these writes have just set
     * to 0; if a write throws, the exception is swallowed and that reread may return the old
     * stored index.
     */
    public static void resetServerIndexes() {
        apiServerIndex = 0;
        quotationServerIndex = 0;
        webServerIndex = 0;
        apiIndexLoaded = false;
        quotationIndexLoaded = false;
        webIndexLoaded = false;
        try {
            SPUtil.putInt(API_SERVER_INDEX_KEY, 0);
            SPUtil.putInt(QUOTATION_SERVER_INDEX_KEY, 0);
            SPUtil.putInt(WEB_SERVER_INDEX_KEY, 0);
        } catch (Exception e) {
        }
    }
    
    /**
     * Updates memory and storage but not apiIndexLoaded; while that flag is false, the next getter
     * rereads storage, which holds this same index unless the write threw.
     */
    public static void setApiServerIndex(int index) {
        apiServerIndex = index;
        try {
            SPUtil.putInt(API_SERVER_INDEX_KEY, apiServerIndex);
        } catch (Exception e) {
        }
    }
    
    public static void setQuotationServerIndex(int index) {
        quotationServerIndex = index;
        try {
            SPUtil.putInt(QUOTATION_SERVER_INDEX_KEY, quotationServerIndex);
        } catch (Exception e) {
        }
    }
    
    public static void setWebServerIndex(int index) {
        webServerIndex = index;
        try {
            SPUtil.putInt(WEB_SERVER_INDEX_KEY, webServerIndex);
        } catch (Exception e) {
        }
    }

    /**
     * Applies the API, quotation and web parts of the config together.
     */
    public static void applyUrlConfig(com.valvanix.tech.beans.UrlConfigInfo urlConfig) {
        applyUrlConfigSelectively(urlConfig, true, true, true);
    }

    /**
     * Each flag gates one host, and a null or empty URL leaves that host unchanged; a null config
     * does nothing at all.
     */
    public static void applyUrlConfigSelectively(com.valvanix.tech.beans.UrlConfigInfo urlConfig, boolean parseApiUrl, boolean parseQuotationUrl, boolean parseWapUrl) {
        if (urlConfig == null) {
            return;
        }

        if (parseApiUrl && urlConfig.getApiUrl() != null && !urlConfig.getApiUrl().isEmpty()) {
            // Both entries get the same URL so index 0 and 1 both resolve to it; the index is then
            // reset to 0 in memory and in storage.
            apiHosts = new String[]{urlConfig.getApiUrl(), urlConfig.getApiUrl()};
            apiServerIndex = 0;
            setApiServerIndex(0);
        }

        if (parseQuotationUrl && urlConfig.getQuotationUrl() != null && !urlConfig.getQuotationUrl().isEmpty()) {
            quotationHosts = new String[]{urlConfig.getQuotationUrl(), urlConfig.getQuotationUrl()};
            quotationServerIndex = 0;
            setQuotationServerIndex(0);
        }

        if (parseWapUrl && urlConfig.getWapUrl() != null && !urlConfig.getWapUrl().isEmpty()) {
            wapHosts = new String[]{urlConfig.getWapUrl(), urlConfig.getWapUrl()};
            webServerIndex = 0;
            setWebServerIndex(0);
            
            // WebPaths holds precomputed strings, so they must be rebuilt after wapHosts changes;
            // the API and quotation URLs are built on every getter call and need no refresh.
            WebPaths.refreshWebPaths();
        }

        if (urlConfig.getWarningPage() != null && !urlConfig.getWarningPage().isEmpty()) {
            // Not gated by any of the three flags, so the notice screen opens whenever the config
            // carries a warning page.
            UrgentNoticeActivity.start(urlConfig.getWarningPage());
        }
    }

    /**
     * Page URLs under the web base URL, computed when this class is first initialized and
     * recomputed by refreshWebPaths; %d and %s are String.format placeholders.
     */
    public static class WebPaths {
        /**
         * Must stay the first field: static initializers run in textual order, and every field
         * below reads baseUrl.
         */
        public static String baseUrl = getWapBaseUrl();

        public static String coursePage = baseUrl + "/course";

        public static String lossCompensationPage = baseUrl + "/activity/loss-compensation/";

        public static String richListPage = baseUrl + "/rich-list/";

        public static String couponMallPage = baseUrl + "/coupon-mall/";

        public static String pointRulePage = baseUrl + "/rule/point/";

        public static String vipRulePage = baseUrl + "/rule/vip/";

        public static String helpPage = baseUrl + "/help/";

        public static String beginnerGuidePage = baseUrl + "/beginner-guide/";

        public static String userAgreementPage = baseUrl + "/protocol/user-agreement.html";

        public static String privacyStatementPage = baseUrl + "/protocol/privacy-statement.html";

        public static String disclaimerPage = baseUrl + "/protocol/disclaimer.html";

        public static String callRulePage = baseUrl + "/rule/call/";

        public static String followOrderDisclaimerPage = baseUrl + "/protocol/follow-order-disclaimer.html";

        public static String bridgeTestPage = baseUrl + "/test/bridge.html";

        /**
         * Takes an integer id and then a string commodityId.
         */
        public static String expertViewDetailPage = baseUrl + "/expert-view/detail/?id=%d&commodityId=%s";

        public static String newUserTaskPage = baseUrl + "/activity/new-user-task/";

        public static String skuPage = baseUrl + "/mall/sku";

        public static String skuCategoryPage = baseUrl + "/mall/sku/#/category";

        public static String skuListPage = baseUrl + "/mall/sku/#/list/%s";

        public static String newTradeInfoPage = baseUrl + "/commodity/new-trade-info/?skuId=%s";

        public static String skuDetailPage = baseUrl + "/mall/sku/detail/?skuId=%s";

        public static String expCenterPage = baseUrl + "/exp-center";

        public static String preOrderPage = baseUrl + "/mall/pre-order/";

        public static String orderListPage = baseUrl + "/mall/order-list/";

        public static String beginnerInvestEncyRulePage = baseUrl + "/beginner-guide/#/invest-ency/rule/3";

        public static String taskCenterPage = "investment://zt/app/browser?url= " + baseUrl + "/task-center/";

        public static String richRankingPage = baseUrl + "/rich-list/";

        public static String updateAddressPage = baseUrl + "/update-address/";

        public static String preOrderDetailPage = baseUrl + "/mall/pre-order/#/detail/%s";

        public static String skuInfoPage = baseUrl + "/sku-info/?sku=%s";

        /**
         * Needs eight format arguments in this order: userName, skuName, skuId, num (integer),
         * tradeType (integer), amount, commodityId, prePay.
         */
        public static String orderAgreementPage = baseUrl + "/commodity/order-agreement/?userName=%s&skuName=%s&skuId=%s&num=%d&tradeType=%d&amount=%s&commodityId=%s&prePay=%s";

        public static String jumpShopPayPage = baseUrl + "/jump-shop-pay/";

        public static String inviteBeInvitedPage = baseUrl + "/invite/#/be-invited";

        public static String antiAddictionPage = baseUrl + "/activity/anti-addiction";

        public static String inviteHomePage = baseUrl + "/invite/#/home";

        public static String riseAndFallGuessPage = baseUrl + "/activity/rise-and-fall-guess";
        
        /**
         * Reassigns each field from the current getWapBaseUrl result; a field left out of this
         * list would keep pointing at the old host.
         */
        public static void refreshWebPaths() {
            baseUrl = getWapBaseUrl();
            
            baseUrl = getWapBaseUrl();
            coursePage = baseUrl + "/course";
            lossCompensationPage = baseUrl + "/activity/loss-compensation/";
            richListPage = baseUrl + "/rich-list/";
            couponMallPage = baseUrl + "/coupon-mall/";
            pointRulePage = baseUrl + "/rule/point/";
            vipRulePage = baseUrl + "/rule/vip/";
            helpPage = baseUrl + "/help/";
            beginnerGuidePage = baseUrl + "/beginner-guide/";
            userAgreementPage = baseUrl + "/protocol/user-agreement.html";
            privacyStatementPage = baseUrl + "/protocol/privacy-statement.html";
            disclaimerPage = baseUrl + "/protocol/disclaimer.html";
            callRulePage = baseUrl + "/rule/call/";
            followOrderDisclaimerPage = baseUrl + "/protocol/follow-order-disclaimer.html";
            bridgeTestPage = baseUrl + "/test/bridge.html";
            expertViewDetailPage = baseUrl + "/expert-view/detail/?id=%d&commodityId=%s";
            newUserTaskPage = baseUrl + "/activity/new-user-task/";
            skuPage = baseUrl + "/mall/sku";
            skuCategoryPage = baseUrl + "/mall/sku/#/category";
            skuListPage = baseUrl + "/mall/sku/#/list/%s";
            newTradeInfoPage = baseUrl + "/commodity/new-trade-info/?skuId=%s";
            skuDetailPage = baseUrl + "/mall/sku/detail/?skuId=%s";
            expCenterPage = baseUrl + "/exp-center";
            preOrderPage = baseUrl + "/mall/pre-order/";
            orderListPage = baseUrl + "/mall/order-list/";
            beginnerInvestEncyRulePage = baseUrl + "/beginner-guide/#/invest-ency/rule/3";
            taskCenterPage = "investment://zt/app/browser?url= " + baseUrl + "/task-center/";
            richRankingPage = baseUrl + "/rich-list/";
            updateAddressPage = baseUrl + "/update-address/";
            preOrderDetailPage = baseUrl + "/mall/pre-order/#/detail/%s";
            skuInfoPage = baseUrl + "/sku-info/?sku=%s";
            orderAgreementPage = baseUrl + "/commodity/order-agreement/?userName=%s&skuName=%s&skuId=%s&num=%d&tradeType=%d&amount=%s&commodityId=%s&prePay=%s";
            jumpShopPayPage = baseUrl + "/jump-shop-pay/";
            inviteBeInvitedPage = baseUrl + "/invite/#/be-invited";
            inviteHomePage = baseUrl + "/invite/#/home";
            antiAddictionPage = baseUrl + "/activity/anti-addiction";
            riseAndFallGuessPage = baseUrl + "/activity/rise-and-fall-guess";
        }
    }
}
