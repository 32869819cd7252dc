/*
 * Copies the integer "id" extra from the launching intent into FinanceDataDetailActivity.dataId
 * when ARouter injects the activity.
 */
package com.valvanix.tech.modules.calendar.finance.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FinanceDataDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FinanceDataDetailActivity substitute = (FinanceDataDetailActivity)target;
    // The field's current value is the fallback, so with no "id" extra a fresh activity keeps 0.
    substitute.dataId = substitute.getIntent().getIntExtra("id", substitute.dataId);
  }
}
