/*
 * Copies the launch intent's extras into BrowserActivity's package-visible fields when ARouter
 * injects that activity, which BrowserActivity.onCreate requests before super.onCreate.
 */
package com.valvanix.tech.modules.browser;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class BrowserActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        BrowserActivity browserActivity = (BrowserActivity) target;
        // String extras become null when the intent lacks them.
        browserActivity.url = browserActivity.getIntent().getStringExtra(BrowserActivity.URL_KEY);
        browserActivity.title = browserActivity.getIntent().getStringExtra(BrowserActivity.TITLE_KEY);
        // Passing the current field value as the default keeps isShowHtmlTitle true and
        // alipayOpenBrowser false when the extra is missing.
        browserActivity.isShowHtmlTitle = browserActivity.getIntent().getBooleanExtra(BrowserActivity.SHOW_HTML_TITLE_KEY, browserActivity.isShowHtmlTitle);
        browserActivity.alipayOpenBrowser = browserActivity.getIntent().getBooleanExtra(BrowserActivity.ALIPAY_OPEN_BROWSER_KEY, browserActivity.alipayOpenBrowser);
    }
}
