/*
 * When the router injects NewsListActivity, this fills its type and title fields from the
 * launching intent's string extras of the same names. Any missing extra leaves its field null.
 */
package com.valvanix.tech.modules.information.news;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewsListActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        NewsListActivity substitute = (NewsListActivity)target;
        substitute.type = substitute.getIntent().getStringExtra("type");

        substitute.title = substitute.getIntent().getStringExtra("title");
    }
}
