package com.landavo.base.app;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.just.agentweb.AgentWeb;

/**
 * A fragment showing one web page in an AgentWeb web view, laid at the bottom of the layout's root
 * so the layout's own views stay on top of it. Subclasses give the url and may add headers and
 * clients to the builder (configureAgentWeb) and settings to the web view (setupWebView).
 * Links with a scheme other than http(s) go to the app that handles them; with
 * isAlipayOpenBrowser, Alipay pages open outside the app as well.
 */
public abstract class BaseWebFragment extends BaseFragment {
    private AgentWeb agentWeb;

    /**
     * The page to open, or null to open none (a subclass may load content itself).
     */
    protected abstract String getUrl();

    protected void configureAgentWeb(AgentWeb.CommonBuilder builder) {
    }

    protected void setupWebView(WebView webView) {
    }

    protected boolean isAlipayOpenBrowser() {
        return false;
    }

    @Override
    protected void initViews() {
        // The web view goes into its own container at the bottom of the root, so the layout's
        // own views (tips, loading state) stay drawn over it.
        FrameLayout webContainer = new FrameLayout(rootView.getContext());
        ((ViewGroup) rootView).addView(webContainer, 0,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        AgentWeb.CommonBuilder builder = AgentWeb.with(this)
                .setAgentWebParent(webContainer,
                        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebViewClient(new com.just.agentweb.WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return openOutside(url) || super.shouldOverrideUrlLoading(view, url);
                    }
                });
        configureAgentWeb(builder);
        agentWeb = builder.createAgentWeb().ready().go(getUrl());
        setupWebView(getWebView());
    }

    @Override
    protected void initData2() {
    }

    /**
     * Hands the url to another app when this page should not show it; true when it was handed on.
     */
    private boolean openOutside(String url) {
        if (url == null) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        boolean web = "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
        boolean alipayPage = web && uri.getHost() != null && uri.getHost().contains("alipay");
        if (web && !(alipayPage && isAlipayOpenBrowser())) {
            return false;
        }
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            // No app takes this link; the page stays as it is.
        }
        return true;
    }

    public WebView getWebView() {
        return agentWeb == null ? null : agentWeb.getWebCreator().getWebView();
    }

    /**
     * Loads a page (or a javascript: call) with the headers given in configureAgentWeb.
     */
    public void loadUrl(String url) {
        if (agentWeb != null) {
            agentWeb.getUrlLoader().loadUrl(url);
        }
    }

    protected void addJavascriptInterface(String name, Object object) {
        if (agentWeb != null) {
            agentWeb.getJsInterfaceHolder().addJavaObject(name, object);
        }
    }

    /**
     * Goes one page back in the web history; false when there is none, so the caller handles back.
     */
    public boolean handleBackPressed() {
        return agentWeb != null && agentWeb.back();
    }

    @Override
    public void onResume() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onDestroy();
            agentWeb = null;
        }
        super.onDestroy();
    }
}
