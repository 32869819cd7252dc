/*
 * ARouter injector for MessageDetailActivity: inject casts the target and copies the "id" int
 * extra into messageId, keeping messageId's current value when the intent has no such extra.
 */
package com.valvanix.tech.modules.message.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class MessageDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = com.alibaba.android.arouter.launcher.ARouter.getInstance().navigation(SerializationService.class);
    MessageDetailActivity substitute = (MessageDetailActivity)target;
    substitute.messageId = substitute.getIntent().getIntExtra("id", substitute.messageId);
  }
}
