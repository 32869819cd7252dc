/*
 * Hosts a WebViewFragment on a single-fragment screen reached through the "/app/browser" route,
 * with url, title and two flags carried as intent extras. onCreate injects those extras first, and
 * createFragment reads the injected url and alipayOpenBrowser. Page titles reported through
 * onTitleReceived replace the screen title only when isShowHtmlTitle is set. Back presses go to
 * the fragment before the activity closes. On analysis detail URLs a floating image is inflated,
 * and a tap on it leads, after login and trading-time checks, to an order dialog for the
 * commodityId query parameter.
 */
package com.valvanix.tech.modules.browser;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.valvanix.tech.R;
import com.valvanix.tech.api.ServerConfig;
import com.valvanix.tech.modules.base.SingleFragActivity;
import com.valvanix.tech.modules.login.LoginActivity;
import com.valvanix.tech.modules.trade.beans.CreateOrderDefaultParams;
import com.valvanix.tech.modules.trade.order.create.CreateOrderDialog;
import com.valvanix.tech.session.AppConfigManager;
import com.valvanix.tech.session.MarketStatusManager;
import com.valvanix.tech.session.UserManager;
import com.landavo.base.widgets.ConfirmDialog;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/app/browser")
public class BrowserActivity extends SingleFragActivity implements WebViewFragment.TitleListener {

    /**
     * These key strings are shared by the injector and both openBrowser helpers, so renaming one
     * changes the extra name on both sides.
     */
    public static final String URL_KEY = "url";
    public static final String TITLE_KEY = "title";
    public static final String SHOW_HTML_TITLE_KEY = "isShowHtmlTitle";
    public static final String ALIPAY_OPEN_BROWSER_KEY = "alipayOpenBrowser";

    @Autowired
    String url;

    @Autowired
    String title;

    /**
     * Defaults to true, so a launch without this extra still lets page titles replace the screen
     * title.
     */
    @Autowired
    boolean isShowHtmlTitle = true;

    @Autowired
    boolean alipayOpenBrowser = false;

    private ImageView popupIv;
    private ImageView popupCloseBtn;

    @BindView(R.id.popup_view_stub)
    ViewStub popupViewStub;

    private WebViewFragment webViewFragment;

    /**
     * Leaves out the alipayOpenBrowser extra, so the opened screen keeps that flag false.
     */
    public static void openBrowser(String url, String title, boolean showHtmlTitle) {
        com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build("/app/browser")
                .withString(BrowserActivity.URL_KEY, url)
                .withString(BrowserActivity.TITLE_KEY, title)
                .withBoolean(BrowserActivity.SHOW_HTML_TITLE_KEY, showHtmlTitle)
                .navigation();
    }

    public static void openBrowserWithAlipay(String url, boolean openInAlipay, String title, boolean showHtmlTitle) {
        com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build("/app/browser")
                .withString(BrowserActivity.URL_KEY, url)
                .withBoolean(BrowserActivity.ALIPAY_OPEN_BROWSER_KEY, openInAlipay)
                .withString(BrowserActivity.TITLE_KEY, title)
                .withBoolean(BrowserActivity.SHOW_HTML_TITLE_KEY, showHtmlTitle)
                .navigation();
    }

    @Override
    protected Fragment createFragment() {
        // Keeps a reference so onBackPressed can ask this fragment first; when the field is null,
        // onBackPressed searches the fragment manager instead.
        webViewFragment = WebViewFragment.newInstance(url, alipayOpenBrowser);
        return webViewFragment;
    }

    @Override
    public void onTitleReceived(String title) {
        if (isShowHtmlTitle) {
            setTitle(title);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // If the field was never set on this instance, the first attached WebViewFragment is found
        // and cached for later presses.
        if (webViewFragment == null) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof WebViewFragment) {
                    webViewFragment = (WebViewFragment) fragment;
                    break;
                }
            }
        }
        if (webViewFragment != null) {
            // A true result means the fragment consumed the press and the activity stays open;
            // otherwise the default back handling runs.
            if (webViewFragment.handleBackPressed()) {
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_single_frag_with_loading;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection comes before super.onCreate and setTitle so that url, title and the flags
        // already hold the intent values when the layout and title are set up.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);

        super.onCreate(savedInstanceState);
        setTitle(title);

        // Floating order entry on expert analysis detail pages
        if (AppConfigManager.getInstance().isShowTrade() && url.contains("/expert-view/detail/")) {
            // A ViewStub inflates once, so the popup views are looked up in the inflated layout
            // rather than the activity.
            View popupView = popupViewStub.inflate();
            popupIv = popupView.findViewById(R.id.popup_iv);
            popupIv.setImageResource(R.drawable.img_analyse_floating);

            popupCloseBtn = popupView.findViewById(R.id.popup_close_btn);
            popupCloseBtn.setOnClickListener(v -> hidePopup(v));
            popupIv.setOnClickListener(v -> onPopupClick(v));
        }
    }

    @Override
    protected void initData() {

    }

    private void orderCommodity() {
        // A user who is not logged in is sent to login with a source label and the flow stops;
        // tapping again after login reruns every check.
        if (!UserManager.getInstance().isLoggedIn()) {
            LoginActivity.navigateToLogin("网页-下单");
            return;
        }

        // An absent commodityId gives an empty string, which still goes to the trading-time check.
        String commodityId = getQueryParam(url, "commodityId");
        if (!MarketStatusManager.getInstance().isInTradeTime(commodityId)) {
            // Outside trading time no order is created. The positive button only dismisses the
            // dialog, and the negative one opens beginnerInvestEncyRulePage in a new
            // BrowserActivity with HTML titles shown.
            new ConfirmDialog.AlertDialogBuilder(this)
                    .setTitle("休市提示")
                    .setMessage("该商品已经休市，暂不能操作")
                    .setPositiveButton(R.string.i_know, (dialog, which) -> {
                        dialog.dismiss();
                    })
                    .setNegativeButton(R.string.market_time, (dialog, which) -> {
                        BrowserActivity.openBrowser(ServerConfig.WebPaths.beginnerInvestEncyRulePage, null, true);
                        dialog.dismiss();
                    })
                    .show();
            return;
        }

        CreateOrderDialog.launch(this, CreateOrderDefaultParams.builder()
                .option(CreateOrderDefaultParams.Option.NORMAL)
                .commodityId(commodityId)
                .build());
    }

    private String getQueryParam(String url, String queryName) {
        String queryParam = "";
        String queryStr = url.substring(url.indexOf("?") + 1);
        String[] params = queryStr.split("&");
        for (String param : params) {
            if (param.contains(queryName)) {
                queryParam = param.replace(queryName + "=", "");
                break;
            }
        }

        return queryParam;
    }

    private void hidePopup(View v) {
        // The popup views exist only if the stub was inflated in onCreate; otherwise there is
        // nothing to hide.
        if (popupIv == null) {
            return;
        }

        popupIv.setVisibility(View.GONE);
        popupCloseBtn.setVisibility(View.GONE);
    }

    private void onPopupClick(View v) {
        orderCommodity();
    }
}
