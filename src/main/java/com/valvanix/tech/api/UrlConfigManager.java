/*
 * Keeps the app's API, quotation and web hosts reachable. Each check method probes the current
 * host of its kind on a background thread and rotates through that kind's host list on failure.
 * After a set number of failed probes, it downloads a URL configuration from a list of mirrors.
 * The three kinds have separate attempt counters and in-progress flags, which the mirror download
 * (run through UrlFetchTask and UrlFetchCallback) clears again when it succeeds or runs out of
 * mirrors. Host lists and current indexes live in ServerConfig, and a successful probe stores the
 * index in use. Use the single shared instance from getInstance.
 */
package com.valvanix.tech.api;

import android.util.Log;

import com.valvanix.tech.app.App;
import com.valvanix.tech.quotation.QuoteSocketManager;
import com.valvanix.tech.views.UrgentNoticeActivity;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class UrlConfigManager {
    public static final String LOG_TAG = "";
    /**
     * Per-kind flags that mark a mirror download in progress for that kind. They are volatile
     * because probe threads and HTTP callback threads read them, and every write goes through the
     * synchronized setFetchingFlags.
     */
    private volatile boolean apiFetching;
    private volatile boolean webFetching;
    private volatile boolean quotationFetching;
    /**
     * Attempt counters start at 1 and grow by one per failed probe. A kind stops probing once its
     * counter exceeds maxAttemptsPerServer times its host count. With two hosts the limit is 6, so
     * six probes run, three per host, before the download starts.
     */
    private int apiAttempts = 1;
    private int webAttempts = 1;
    private int quotationAttempts = 1;
    private int maxAttemptsPerServer = 3;
    /**
     * Paths appended to the current API and quotation hosts for the health probe; the web probe
     * uses exchangeInfoPath instead.
     */
    private String apiCheckPath = "/monitor/check";
    private String quotationCheckPath = "/monitor/check";
    private String exchangeInfoPath = "/mall/exchange-info";

    // URL configuration endpoints
    String[] configUrls = {
            "https://config-mirror1.example/appurl/gd1/url.JSON",
            "https://config-mirror2.example/appurl/gd1/url.json"
    };

    // 从指定索引开始请求配置地址，全部尝试完毕后重置状态
    final void fetchConfigFrom(
            int startIndex,
            boolean fetchApiUrls,
            boolean fetchQuotationUrls,
            boolean fetchWebUrls) {
        // If reached end of configuration URLs
        if (startIndex >= configUrls.length) {
            // Reset all fetching status flags
            setFetchingFlags(
                    fetchApiUrls,
                    fetchQuotationUrls,
                    fetchWebUrls,
                    false);

            // Reset attempt counters for all service types
            resetAttemptCounters(
                    fetchApiUrls,
                    fetchQuotationUrls,
                    fetchWebUrls);

            // No mirror is left, so the in-progress flags are cleared and the counters for the
            // requested kinds restart. A later check can then probe again and, if it fails, start
            // a new download.
            return;
        }
        // Each mirror gets its own thread: UrlFetchTask requests configUrls[startIndex], and its
        // callback calls back here with startIndex + 1 on any failure. The mirrors are therefore
        // tried in order until one succeeds or the list ends.
        new Thread(new UrlFetchTask(this, startIndex,
                fetchApiUrls, fetchQuotationUrls, fetchWebUrls)).start();
    }

    private void fetchConfigIfIdle(
            boolean fetchApiUrls,
            boolean fetchQuotationUrls,
            boolean fetchWebUrls) {
        // If any requested kind already has a download running, the whole request does nothing,
        // even when the other requested kinds are idle.
        if (!tryStartFetch(fetchApiUrls, fetchQuotationUrls, fetchWebUrls)) {
            Log.d(LOG_TAG, "fetchUrlConfiguration skipped, same target already fetching");
            return;
        }
        // Every new download starts from the first mirror.
        fetchConfigFrom(0, fetchApiUrls, fetchQuotationUrls, fetchWebUrls);
    }


    /**
     * Volatile so that the double-checked locking in getInstance cannot hand out a partly built
     * instance.
     */
    private static volatile UrlConfigManager instance;

    public static UrlConfigManager getInstance() {
        if (instance == null) {
            synchronized (UrlConfigManager.class) {
                if (instance == null) {
                    instance = new UrlConfigManager();
                }
            }
        }
        return instance;

    }



    /**
     * A synchronized check-and-set: when two callers ask for the same kind at once, only one sees
     * the flags clear and sets them, and the other gets false.
     */
    private synchronized boolean tryStartFetch(
            boolean fetchApiUrls,
            boolean fetchQuotationUrls,
            boolean fetchWebUrls) {
        // Any requested kind that is already fetching rejects the request, and no flag is changed
        // in that case.
        if ((fetchApiUrls && apiFetching)
                || (fetchQuotationUrls && quotationFetching)
                || (fetchWebUrls && webFetching)) {
            return false;
        }
        setFetchingFlags(
                fetchApiUrls,
                fetchQuotationUrls,
                fetchWebUrls,
                true);
        return true;
    }

    // Resets the attempt counters of all server types
    private void resetCounters() {
        // Unlike resetAttemptCounters, this resets all three kinds whatever is being fetched, and
        // leaves the flags as they are.
        apiAttempts = 1;
        webAttempts = 1;
        quotationAttempts = 1;
    }

    final void resetAttemptCounters(
            boolean resetApiCounter,
            boolean resetQuotationCounter,
            boolean resetWebCounter) {
        // Only the requested kinds are reset, so a download for one kind does not restart the
        // probe count of another.
        if (resetApiCounter) {
            apiAttempts = 1;
        }
        if (resetQuotationCounter) {
            quotationAttempts = 1;
        }
        if (resetWebCounter) {
            webAttempts = 1;
        }
    }

    /**
     * Synchronized so that flag writes cannot interleave with the check in tryStartFetch.
     */
    final synchronized void setFetchingFlags(
            boolean fetchApiUrls,
            boolean fetchQuotationUrls,
            boolean fetchWebUrls,
            boolean fetching) {
        if (fetchApiUrls) {
            apiFetching = fetching;
        }
        if (fetchQuotationUrls) {
            quotationFetching = fetching;
        }
        if (fetchWebUrls) {
            webFetching = fetching;
        }
    }

    /**
     * 检查API服务器可用性
     */
    public void checkApiServer2() {
        Log.d(LOG_TAG, "checkApiServer() called - Starting API server detection");
        // The probe runs on a new thread and the request is enqueued, so this method returns at
        // once. Each retry calls checkApiServer2 again and starts another thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Log.d(LOG_TAG, "checkApiServer thread started - Counter: " + apiAttempts + ", Max: " + (ServerConfig.apiHosts.length * maxAttemptsPerServer));
                // Unlike the quotation and web checks, reaching the limit here only stops probing
                // and does not start a download. The API mirror download is started from the
                // callbacks below.
                if (apiAttempts > maxAttemptsPerServer * ServerConfig.apiHosts.length) {
                    Log.d(LOG_TAG, "checkApiServer: Max attempts reached, returning");
                    return;
                }
                ServerConfig.getApiBaseUrl();
                Log.d(LOG_TAG, "checkApiServer: Using server URL: " + ServerConfig.apiHosts[ServerConfig.apiServerIndex] + apiCheckPath);
                OkHttpClient client = new OkHttpClient();
                Request request = new Request.Builder()
                        .url(ServerConfig.apiHosts[ServerConfig.apiServerIndex] + apiCheckPath)
                        .get()
                        .build();
                Log.d(LOG_TAG, "checkApiServer: Making HTTP request...");
                client.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // 记录日志
                        Log.d(LOG_TAG, "checkApiServer onFailure: " + ServerConfig.getApiBaseUrl());
                        // 增加尝试计数并更新服务器索引
                        apiAttempts++;

                        // Moves to the next host and wraps to 0 after the last, so retries cycle
                        // through all API hosts.
                        ServerConfig.apiServerIndex = (ServerConfig.apiServerIndex + 1) % ServerConfig.apiHosts.length;
                        // 检查是否需要从远程获取URL

                        if (apiAttempts > maxAttemptsPerServer * ServerConfig.apiHosts.length) {
                            // 达到最大尝试次数，从远程获取URL
                            fetchConfigIfIdle(true, false, false);
                            return;
                        }
                        // 继续尝试检查API服务器
                        checkApiServer2();
                    }
                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // The finally block closes the response on every path, including the early
                        // returns inside the JSON handling.
                        try {
                            // 安全获取响应字符串（处理body为null的情况）
                            String responseBody = "";
                            if (response.body() != null) {
                                // string() consumes the body, so it is read once and kept in
                                // responseBody.
                                responseBody = response.body().string();
                            }
                            Log.d(LOG_TAG, "checkApiServer onResponse: " + responseBody);
                            Log.d(LOG_TAG, "checkApiServer onResponse: " + response.code());

                            // Only HTTP 200 counts as a healthy host. Any other status is handled
                            // like a network failure in the else branch, and a 200 first stores
                            // the index that answered.
                            if (response.code() == 200) {
                                // API服务器连接成功，保存当前索引
                                ServerConfig.setApiServerIndex(ServerConfig.apiServerIndex);
                                Log.d(LOG_TAG, "API server successful, saved index: " + ServerConfig.apiServerIndex);

                                // 解析JSON响应并处理URL更新
                                try {
                                    JSONObject responseJson = new JSONObject(responseBody);
                                    
                                    // 检查response中是否有data字段
                                    if (responseJson.has("code") && responseJson.getInt("code") == 200 && responseJson.has("data")) {
                                        // The data field holds JSON text, which is parsed again
                                        // below. The host check has already succeeded, so a
                                        // missing or bad data field only skips the URL updates.
                                        String dataString = responseJson.getString("data");
                                        
                                        // 检查data字符串是否为null或空
                                        if (dataString == null || dataString.isEmpty() || "null".equals(dataString)) {
                                            Log.d(LOG_TAG, "Data field is empty or null, no URL updates performed");
                                            // Empty data, or data holding the text null, leaves
                                            // every host unchanged; the outer finally still closes
                                            // the response.
                                            return;
                                        }
                                        
                                        // 解析data字符串为JSON对象
                                        JSONObject dataJson = new JSONObject(dataString);
                                        
                                        // Set by any URL update below and used only for the
                                        // summary log.
                                        boolean updated = false;
                                        
                                        // 检查警告页面
                                        if (dataJson.has("warningPage")) {
                                            String warningPage = dataJson.getString("warningPage");
                                            if (warningPage != null && !warningPage.isEmpty()) {
                                                Log.d(LOG_TAG, "Urgent notice detected: " + warningPage);
                                                // A non-empty warningPage opens the notice screen
                                                // with that value, and the URL updates still follow.
                                                UrgentNoticeActivity.start(warningPage);
                                            }
                                        }
                                        
                                        // 检查并更新URL配置
                                        if (dataJson.has("apiUrl")) {
                                            String apiUrl = dataJson.getString("apiUrl");
                                            if (apiUrl != null && !apiUrl.isEmpty()) {
                                                // The new API URL is stored twice so the host list
                                                // keeps length 2. The retry limit stays at
                                                // maxAttemptsPerServer times 2, and rotation
                                                // alternates between two copies of the same URL.
                                                ServerConfig.apiHosts = new String[]{apiUrl, apiUrl};
                                                ServerConfig.apiServerIndex = 0;
                                                ServerConfig.setApiServerIndex(ServerConfig.apiServerIndex);
                                                updated = true;
                                                Log.d(LOG_TAG, "Updated apiUrl: " + apiUrl);
                                            }
                                        }
                                        
                                        if (dataJson.has("quotationUrl")) {
                                            String quotationUrl = dataJson.getString("quotationUrl");
                                            if (quotationUrl != null && !quotationUrl.isEmpty()) {
                                                // The quotation host follows the same two-copy
                                                // pattern, with its index reset to 0 and stored.
                                                ServerConfig.quotationHosts = new String[]{quotationUrl, quotationUrl};
                                                ServerConfig.quotationServerIndex = 0;
                                                ServerConfig.setQuotationServerIndex(ServerConfig.quotationServerIndex);
                                                updated = true;
                                                Log.d(LOG_TAG, "Updated quotationUrl: " + quotationUrl);
                                            }
                                        }
                                        
                                        if (dataJson.has("")) {
                                            String wapUrl = dataJson.getString("");
                                            if (wapUrl != null && !wapUrl.isEmpty()) {
                                                ServerConfig.wapHosts = new String[]{wapUrl, wapUrl};
                                                ServerConfig.webServerIndex = 0;
                                                ServerConfig.setWebServerIndex(ServerConfig.webServerIndex);
                                                ServerConfig.WebPaths.refreshWebPaths();
                                                updated = true;
                                                Log.d(LOG_TAG, "Updated wapUrl: " + wapUrl);
                                            }
                                        }
                                        
                                        if (updated) {
                                            Log.d(LOG_TAG, "URLs updated from API response data");
                                        }
                                    } else {
                                        Log.d(LOG_TAG, "No valid data field in API response or code != 200");
                                    }
                                } catch (JSONException e) {
                                    // Malformed JSON is only logged, because the host has already
                                    // been accepted and its index stored.
                                    Log.e(LOG_TAG, "Error parsing API response JSON: " + e.getMessage());
                                }
                            } else {
                                // A non-200 status takes the same path as onFailure: it counts the
                                // attempt and moves to the next host. It then either retries or
                                // starts the API mirror download.
                                apiAttempts++;
                                ServerConfig.apiServerIndex = (ServerConfig.apiServerIndex + 1) % ServerConfig.apiHosts.length;
                                // 检查是否需要从远程获取URL
                                if (apiAttempts > maxAttemptsPerServer * ServerConfig.apiHosts.length) {
                                    // 达到最大尝试次数，从远程获取URL
                                    fetchConfigIfIdle(true, false, false);
                                    return;
                                }
                                // 继续尝试检查API服务器
                                checkApiServer2();
                            }
                        } finally {
                            response.close(); // 关闭响应体释放连接（防止资源泄漏）
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * 检查行情服务器可用性
     */
    public void checkQuotationServer() {
        // Here the limit check at thread start also triggers the quotation mirror download.
        // Calling this after the hosts are exhausted therefore starts a download instead of a
        // probe.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 检查是否达到最大尝试次数
                if (quotationAttempts > maxAttemptsPerServer * ServerConfig.quotationHosts.length) {
                    // 达到最大尝试次数，从远程获取URL
                    fetchConfigIfIdle(false, true, false);
                    return;
                }
                ServerConfig.getQuotationSocketUrl();
                // 发起HTTP请求检查服务器
                OkHttpClient client = new OkHttpClient();
                Request request = new Request.Builder()
                        .url(ServerConfig.quotationHosts[ServerConfig.quotationServerIndex] + quotationCheckPath)
                        .get()
                        .build();
                client.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // 请求失败处理
                        Log.d(LOG_TAG, "checkQuotationServer onFailure: ");
                        // 增加尝试计数并更新服务器索引
                        quotationAttempts++;
                        // Wraps to 0 after the last quotation host, so retries cycle through the
                        // list.
                        ServerConfig.quotationServerIndex = (ServerConfig.quotationServerIndex + 1) % ServerConfig.quotationHosts.length;

                        // 检查是否需要从远程获取URL
                        if (quotationAttempts > maxAttemptsPerServer * ServerConfig.quotationHosts.length) {
                            // 达到最大尝试次数，从远程获取URL
                            fetchConfigIfIdle(false, true, false);
                            return;
                        }

                        // 继续尝试检查行情服务器
                        checkQuotationServer();
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        try {
                            // 判断响应状态码是否为200
                            if (response.code() == 200) {
                                // 行情服务器连接成功，保存当前索引
                                ServerConfig.setQuotationServerIndex(ServerConfig.quotationServerIndex);
                                Log.d(LOG_TAG, "Quotation server successful, saved index: " + ServerConfig.quotationServerIndex);

                                Log.d(LOG_TAG, "wsMarket: " + ServerConfig.getQuotationSocketUrl());
                                // A healthy quotation host at once initialises the quote socket
                                // with ServerConfig's quotation socket URL and the app component's
                                // socket dependency.
                                QuoteSocketManager.getInstance().init(ServerConfig.getQuotationSocketUrl(), App.getComponent().socketDependency());

                                // 打印响应内容
                                Log.d(LOG_TAG, "checkQuotationServer onResponse: " + (response.body() == null ? "" : response.body().string()));
                            } else {
                                // 响应码非200，视为失败
                                quotationAttempts++;
                                // A non-200 status is counted and rotated just like a network
                                // failure.
                                ServerConfig.quotationServerIndex = (ServerConfig.quotationServerIndex + 1) % ServerConfig.quotationHosts.length;

                                // 检查是否需要从远程获取URL
                                if (quotationAttempts > maxAttemptsPerServer * ServerConfig.quotationHosts.length) {
                                    // 达到最大尝试次数，从远程获取URL
                                    fetchConfigIfIdle(false, true, false);
                                    return;
                                }

                                // 继续尝试检查行情服务器
                                checkQuotationServer();
                            }
                        } finally {
                            // 关闭响应体释放资源
                            response.close();
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * 检查Web服务器可用性
     */
    public void checkWebServer() {
        // Runs the same probe cycle as the quotation check, against the web hosts and
        // exchangeInfoPath, with its own counter and limit.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 检查是否超过最大尝试次数
                if (webAttempts > maxAttemptsPerServer * ServerConfig.wapHosts.length) {
                    // 达到最大尝试次数，从远程获取URL
                    fetchConfigIfIdle(false, false, true);
                    return;
                }
                ServerConfig.getWapBaseUrl();

                // 发起HTTP请求检查服务器
                OkHttpClient client = new OkHttpClient();
                Request request = new Request.Builder()
                        .url(ServerConfig.wapHosts[ServerConfig.webServerIndex] + exchangeInfoPath)
                        .get()
                        .build();
                client.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // 请求失败处理
                        Log.d(LOG_TAG, "onFailure: ");
                        // 增加尝试计数并更新服务器索引
                        webAttempts++;
                        ServerConfig.webServerIndex = (ServerConfig.webServerIndex + 1) % ServerConfig.wapHosts.length;
                        Log.d(LOG_TAG, "NetConstants.webUrlIndex: " + ServerConfig.webServerIndex);
                        // The web paths are refreshed after every index change so they follow the
                        // newly selected host.
                        ServerConfig.WebPaths.refreshWebPaths();

                        // 检查是否超过最大尝试次数
                        if (webAttempts > maxAttemptsPerServer * ServerConfig.wapHosts.length) {
                            // 达到最大尝试次数，从远程获取URL
                            fetchConfigIfIdle(false, false, true);
                            return;
                        }

                        // 继续尝试检查Web服务器
                        checkWebServer();
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        try {
                            // 打印响应内容
                            Log.d(LOG_TAG, "onResponse: " + (response.body() == null ? "" : response.body().string()));
                            // 判断响应状态码是否为200
                            if (response.code() == 200) {
                                // Web服务器连接成功，保存当前索引
                                ServerConfig.setWebServerIndex(ServerConfig.webServerIndex);
                                Log.d(LOG_TAG, "Web server successful, saved index: " + ServerConfig.webServerIndex);
                            } else {
                                // 响应码非200，视为失败
                                webAttempts++;
                                // A non-200 status is handled like onFailure, including the web
                                // path refresh.
                                ServerConfig.webServerIndex = (ServerConfig.webServerIndex + 1) % ServerConfig.wapHosts.length;
                                Log.d(LOG_TAG, "NetConstants.webUrlIndex: " + ServerConfig.webServerIndex);
                                ServerConfig.WebPaths.refreshWebPaths();

                                // 检查是否超过最大尝试次数
                                if (webAttempts > maxAttemptsPerServer * ServerConfig.wapHosts.length) {
                                    // 达到最大尝试次数，从远程获取URL
                                    fetchConfigIfIdle(false, false, true);
                                    return;
                                }

                                // 继续尝试检查Web服务器
                                checkWebServer();
                            }
                        } finally {
                            // 关闭响应体释放资源
                            response.close();
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Restarts all three attempt counters without touching the in-progress flags, so a download
     * already running is not affected.
     */
    public void resetAllCounters2() {
        Log.d(LOG_TAG, "resetAllCounters() called - Preparing for fresh detection cycle");

        // Reset attempt counters for API, web, and quotation endpoints
        resetCounters();
    }
}
