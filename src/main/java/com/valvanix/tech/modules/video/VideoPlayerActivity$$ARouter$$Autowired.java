/*
 * Copies the "url" string extra from a VideoPlayerActivity's launching Intent into its url field.
 * The activity calls ARouter's inject before its base onCreate, so the field is set first.
 */
package com.valvanix.tech.modules.video;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VideoPlayerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a VideoPlayerActivity; any other object makes this cast throw
    // ClassCastException.
    VideoPlayerActivity substitute = (VideoPlayerActivity) target;
    substitute.url = substitute.getIntent().getStringExtra("url");
  }
}
