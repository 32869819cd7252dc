/*
 * Fills TaskCompleteDialog's tips field from the launching intent's "tips" string extra, the same
 * key that start passes to the router.
 */
package com.valvanix.tech.modules.task;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TaskCompleteDialog$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TaskCompleteDialog substitute = (TaskCompleteDialog)target;
    // Writes the field directly, so tips cannot be private. A missing extra leaves it null.
    substitute.tips = substitute.getIntent().getStringExtra("tips");
  }
}
