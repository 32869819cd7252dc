/*
 * Fills MasterListActivity's isWeek from the launching intent's "isWeek" boolean extra when inject
 * is called with that activity; if the extra is missing, the field keeps its current value.
 */
package com.valvanix.tech.modules.trade.follow.master.list;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MasterListActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        MasterListActivity substitute = (MasterListActivity)target;
        substitute.isWeek = substitute.getIntent().getBooleanExtra("isWeek", substitute.isWeek);
    }
}
