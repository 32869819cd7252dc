/*
 * Copies the launching intent's "tab" string extra into MainActivity's tabTag when ARouter injects
 * autowired fields. The target must be a MainActivity or the cast fails, and a missing extra
 * leaves tabTag null.
 */
package com.valvanix.tech.modules.main;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    com.valvanix.tech.modules.main.MainActivity substitute = (com.valvanix.tech.modules.main.MainActivity)target;
    substitute.tabTag = substitute.getIntent().getStringExtra("tab");
  }
}
