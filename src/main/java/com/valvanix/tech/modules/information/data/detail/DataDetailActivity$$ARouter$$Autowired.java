/*
 * Copies the launching intent's "id" int extra into DataDetailActivity.dataId when ARouter
 * injection runs, using the field's current value as the default, so a missing extra leaves it
 * unchanged (0 if never set).
 */
package com.valvanix.tech.modules.information.data.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DataDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DataDetailActivity substitute = (DataDetailActivity)target;
    substitute.dataId = substitute.getIntent().getIntExtra("id", substitute.dataId);
  }
}
