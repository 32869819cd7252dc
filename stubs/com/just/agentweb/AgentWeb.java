// Stand-in for AgentWeb 4.1.x com.just.agentweb.AgentWeb.
package com.just.agentweb;

import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A WebView put into a parent view with an optional progress bar, extra HTTP headers for the
 * given page addresses, JavaScript objects and chrome/view clients.
 */
public final class AgentWeb {
    /**
     * Only JavaScript and DOM storage are set here, while the library's default settings also
     * change caching and zoom, among others.
     */
    private final WebView webView;
    private final FrameLayout frame;
    private final Map<String, Map<String, String>> headers;

    private AgentWeb(CommonBuilder builder) {
        Activity activity = builder.activity;
        frame = new FrameLayout(activity);
        webView = new WebView(activity);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        frame.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        WebChromeClient chromeClient = builder.webChromeClient != null ? builder.webChromeClient : new WebChromeClient();
        if (builder.indicatorEnabled) {
            ProgressBar bar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            bar.setMax(100);
            if (builder.indicatorColor != 0) {
                bar.setProgressTintList(android.content.res.ColorStateList.valueOf(builder.indicatorColor));
            }
            int height = (int) (2 * activity.getResources().getDisplayMetrics().density);
            frame.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.TOP));
            // Only the base class's onProgressChanged moves this bar, so a subclass that overrides
            // it without calling super leaves the bar still. The library drives its indicator from
            // its own chrome client, whatever client is given.
            chromeClient.indicator = bar;
        }
        webView.setWebChromeClient(chromeClient);
        webView.setWebViewClient(builder.webViewClient != null ? builder.webViewClient : new WebViewClient());
        for (Map.Entry<String, Object> js : builder.javaObjects.entrySet()) {
            webView.addJavascriptInterface(js.getValue(), js.getKey());
        }
        headers = builder.headers;
        builder.parent.addView(frame, builder.layoutParams != null ? builder.layoutParams
                : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder(fragment.requireActivity());
    }

    private static String origin(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        Uri uri = Uri.parse(url);
        return uri.getScheme() + "://" + uri.getAuthority();
    }

    /** Headers given for the page's origin, together with those given without an address. */
    private Map<String, String> headersFor(String url) {
        Map<String, String> result = new HashMap<>();
        Map<String, String> any = headers.get("");
        if (any != null) {
            result.putAll(any);
        }
        Map<String, String> own = headers.get(origin(url));
        if (own != null) {
            result.putAll(own);
        }
        return result;
    }

    public WebCreator getWebCreator() {
        return () -> webView;
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return new JsInterfaceHolder() {
            @Override
            public JsInterfaceHolder addJavaObject(String name, Object object) {
                webView.addJavascriptInterface(object, name);
                return this;
            }
        };
    }

    public UrlLoader getUrlLoader() {
        return url -> webView.loadUrl(url, headersFor(url));
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle() {
            @Override
            public void onResume() {
                webView.onResume();
                webView.resumeTimers();
            }

            @Override
            public void onPause() {
                webView.onPause();
                webView.pauseTimers();
            }

            @Override
            public void onDestroy() {
                destroy();
            }
        };
    }

    /** Goes back in the page history; false when there is none. */
    public boolean back() {
        // Only the page history is checked here, while the library's back() first leaves a
        // full-screen video view if one is shown.
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public void destroy() {
        if (frame.getParent() instanceof ViewGroup) {
            ((ViewGroup) frame.getParent()).removeView(frame);
        }
        webView.stopLoading();
        webView.destroy();
    }

    public interface WebCreator {
        WebView getWebView();
    }

    public interface JsInterfaceHolder {
        JsInterfaceHolder addJavaObject(String name, Object object);
    }

    public interface UrlLoader {
        void loadUrl(String url);
    }

    public interface WebLifeCycle {
        void onResume();

        void onPause();

        void onDestroy();
    }

    public static final class AgentBuilder {
        private final Activity activity;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            CommonBuilder builder = new CommonBuilder(activity);
            builder.parent = parent;
            builder.layoutParams = layoutParams;
            return new IndicatorBuilder(builder);
        }
    }

    public static final class IndicatorBuilder {
        private final CommonBuilder builder;

        IndicatorBuilder(CommonBuilder builder) {
            this.builder = builder;
        }

        public CommonBuilder useDefaultIndicator() {
            builder.indicatorEnabled = true;
            return builder;
        }

        public CommonBuilder useDefaultIndicator(int color) {
            builder.indicatorEnabled = true;
            builder.indicatorColor = color;
            return builder;
        }

        public CommonBuilder closeIndicator() {
            builder.indicatorEnabled = false;
            return builder;
        }
    }

    public static final class CommonBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private boolean indicatorEnabled;
        private int indicatorColor = Color.TRANSPARENT;
        private WebChromeClient webChromeClient;
        private WebViewClient webViewClient;
        private final Map<String, Map<String, String>> headers = new HashMap<>();
        private final Map<String, Object> javaObjects = new LinkedHashMap<>();

        CommonBuilder(Activity activity) {
            this.activity = activity;
        }

        public CommonBuilder setWebChromeClient(WebChromeClient webChromeClient) {
            this.webChromeClient = webChromeClient;
            return this;
        }

        public CommonBuilder setWebViewClient(WebViewClient webViewClient) {
            this.webViewClient = webViewClient;
            return this;
        }

        /** The header is sent with pages of the url's origin (with every page when url is empty). */
        public CommonBuilder additionalHttpHeader(String url, String key, String value) {
            Map<String, String> forUrl = headers.get(origin(url));
            if (forUrl == null) {
                forUrl = new HashMap<>();
                headers.put(origin(url), forUrl);
            }
            forUrl.put(key, value);
            return this;
        }

        public CommonBuilder addJavascriptInterface(String name, Object object) {
            javaObjects.put(name, object);
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(this);
        }
    }

    public static final class PreAgentWeb {
        private final CommonBuilder builder;
        private AgentWeb agentWeb;

        PreAgentWeb(CommonBuilder builder) {
            this.builder = builder;
        }

        public PreAgentWeb ready() {
            if (agentWeb == null) {
                agentWeb = new AgentWeb(builder);
            }
            return this;
        }

        public AgentWeb go(String url) {
            ready();
            if (!TextUtils.isEmpty(url)) {
                agentWeb.getUrlLoader().loadUrl(url);
            }
            return agentWeb;
        }
    }
}
