/*
 * Fills MasterHomeActivity's routed field from its launch intent by reading the string extra named
 * userId, the key that MasterHomeActivity.start writes.
 */
package com.valvanix.tech.modules.trade.follow.master.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MasterHomeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MasterHomeActivity substitute = (MasterHomeActivity)target;
    // getStringExtra yields null when the extra is absent, so userId is then null.
    substitute.userId = substitute.getIntent().getStringExtra("userId");
  }
}
