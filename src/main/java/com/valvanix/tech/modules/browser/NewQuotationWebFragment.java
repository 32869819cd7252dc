/*
 * Sets up a WebView with JavaScript enabled and exposes a JavascriptBridge to page scripts under
 * the name "zt". loadUrl records the requested URL's scheme, host and port as trustedOrigin, and
 * the WebViewClient records each page that starts loading as currentUrl. getToken and
 * getGeneralHeader return data only while these two origins match. Other bridge methods open an
 * image viewer, return encrypted payloads, report analytics events, show loading indicators and
 * toasts, launch other apps or read app settings. loadUrl relies on initViews having run
 * configureWebView so that the client and bridge are installed.
 */
package com.valvanix.tech.modules.browser;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.valvanix.tech.R;
import com.valvanix.tech.statistics.UmengEventReporter;
import com.valvanix.tech.api.DesEncryptor;
import com.valvanix.tech.api.ServerConfig;
import com.valvanix.tech.beans.AnalyseEventInfo;
import com.valvanix.tech.beans.ImageInfo;
import com.valvanix.tech.modules.common.image.PictureViewerActivity;
import com.valvanix.tech.session.AppConfigManager;
import com.valvanix.tech.session.UserManager;
import com.valvanix.tech.utils.DeviceAppUtils;
import com.landavo.base.app.BaseFragment;
import com.landavo.base.common.json.JsonUtils;
import com.landavo.base.utils.toast.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通用WebFragment
 */

public class NewQuotationWebFragment extends BaseFragment {

    @BindView(R.id.webView)
    WebView webView;

    private volatile String trustedOrigin;
    private volatile String currentUrl;

    public static NewQuotationWebFragment newInstance() {
        return new NewQuotationWebFragment();
    }

    private void configureWebView() {
        WebSettings setting = webView.getSettings();
        setting.setJavaScriptCanOpenWindowsAutomatically(true);
        setting.setJavaScriptEnabled(true);
        setting.setSupportZoom(true);
        setting.setUseWideViewPort(true);
        setting.setLoadWithOverviewMode(true);
        setting.setAppCacheEnabled(true);
        setting.setDomStorageEnabled(true);
        setting.setLoadsImagesAutomatically(true);

        String userAgent = setting.getUserAgentString();
        // Appends a fixed client marker to the platform user agent, so every request from this
        // view carries it.
        String userAgent2 = userAgent + "/zt_Android/4.2.9";
        setting.setUserAgentString(userAgent2);
        setting.setUseWideViewPort(true);
        setting.setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= 21) {
            // From API 21, http subresources are refused on https pages.
            setting.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Updated on every page start, including pages reached through links inside the
                // page, not only URLs passed to loadUrl.
                currentUrl = url;
                super.onPageStarted(view, url, favicon);
            }
        });
        webView.addJavascriptInterface(new JavascriptBridge(), "zt");
    }

    @Override
    protected void initViews() {
        configureWebView();
    }

    public void loadUrl(String url) {
        // The origin is set before loading begins, so the first onPageStarted already has
        // something to compare against.
        trustedOrigin = originOf(url);
        webView.loadUrl(url);
    }

    static String originOf(String url) {
        if (url == null) {
            return null;
        }
        Uri uri = Uri.parse(url);
        return uri.getScheme() + "://" + uri.getHost() + ":" + uri.getPort();
    }

    private boolean isTrustedPage() {
        String origin = trustedOrigin;
        // Fails whenever loadUrl has not set an origin; otherwise the loading page must give
        // exactly the same origin string as the URL last passed to loadUrl.
        return origin != null && origin.equals(originOf(currentUrl));
    }

    @Override
    protected void initData2() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_web_layout;
    }

    public class JavascriptBridge {
        @JavascriptInterface
        public void showImages(String jsonGif) {
            // The single-argument form starts the viewer at the first image.
            showImages(jsonGif, 0);
        }

        @JavascriptInterface
        public void showImages(String images, int index) {
            // Expects a JSON array of ImageInfo. A null or empty result shows nothing; otherwise
            // only each entry's url goes to the viewer, opened at index.
            List<ImageInfo> infos = JsonUtils.instance().fromJsonByType(images, new com.google.gson.reflect.TypeToken<List<ImageInfo>>() {
            }.getType());
            if (infos == null || infos.isEmpty()) {
                return;
            }

            ArrayList<String> urls = new ArrayList<>();
            for (ImageInfo info : infos) {
                urls.add(info.getUrl());
            }

            PictureViewerActivity.start(getActivity(), urls, index);
        }

        @JavascriptInterface
        public String encryptParams(String data) {
            com.orhanobut.logger.Logger.d("encryptParams");
            // The nanoTime value is both the returned stamp and the input to DesEncryptor, giving
            // {"stamp":...,"data":...}; a JSONException returns "".
            long time = System.nanoTime();
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("stamp", time);
                jsonObject.put("data", DesEncryptor.encryptWithTime(time, data));
                return jsonObject.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return "";
        }

        @JavascriptInterface
        public String getToken() {
            // Returns "" instead of the authorization string when the loading page's origin
            // differs from the loaded one.
            if (!isTrustedPage()) {
                return "";
            }
            return UserManager.getInstance().buildAuthorization(false);
        }

        @JavascriptInterface
        public String getGeneralHeader() {
            if (!isTrustedPage()) {
                return "";
            }
            return ServerConfig.getDeviceInfoJson();
        }

        @JavascriptInterface
        public String getTheme() {
            // Always "LIGHT"; no theme setting is read.
            return "LIGHT";
        }

        /**
         * app的名字
         */
        @JavascriptInterface
        public String getAppName() {
            return getString(R.string.app_name);
        }

        @JavascriptInterface
        public boolean isShowTrade() {
            return AppConfigManager.getInstance().isShowTrade();
        }

        @JavascriptInterface
        public void showLoading(boolean isShow) {
            // Bridge calls arrive off the main thread, so the flag is moved to the main thread
            // before the fragment's loading view is shown or hidden.
            Observable.just(isShow)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean isShow) throws Exception {
                            if (isShow) {
                                NewQuotationWebFragment.this.showLoading();
                            } else {
                                hideLoading();
                            }
                        }
                    });
        }

        @JavascriptInterface
        public void showLoadingDialog(boolean isShow, String title, boolean cancelAble) {
            // A false isShow only dismisses; a null title falls back to the R.string.waiting text.
            if (!isShow) {
                dismissLoading();
            } else {
                if (title == null) {
                    title = getString(R.string.waiting);
                }
                showLoadingDialog2(title, cancelAble);
            }
        }

        @JavascriptInterface
        public void close() {
            finish();
        }

        @JavascriptInterface
        public void analyseEvent(String json) {
            // Expects JSON matching AnalyseEventInfo; a null parse result drops the event,
            // otherwise its event id and map go to the reporter.
            AnalyseEventInfo eventInfo = JsonUtils.instance().fromJson(json, AnalyseEventInfo.class);
            if (eventInfo == null) {
                return;
            }

            UmengEventReporter.trackEventWithParams(getContext(), eventInfo.getEventId(), eventInfo.getMap());
        }

        @JavascriptInterface
        public void OpenApp(int appType) {
            // appType is passed unchanged to DeviceAppUtils.launchThirdPartyApp, which maps it to
            // an app.
            DeviceAppUtils.launchThirdPartyApp(getContext(), appType);
        }

        @JavascriptInterface
        public void toast(String toast) {
            ToastUtils.show(toast);
        }
    }
}
