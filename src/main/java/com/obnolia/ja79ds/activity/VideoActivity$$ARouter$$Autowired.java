/*
 * Fills VideoActivity's video field from the launching intent's serializable extra named "video"
 * when ARouter injects the activity; a missing extra leaves the field null.
 */
package com.obnolia.ja79ds.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.miriria.base_self_innovate.model.video.VideoListResponse;

import com.alibaba.android.arouter.launcher.ARouter;

public class VideoActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoActivity substitute = (VideoActivity)target;
    substitute.video = (VideoListResponse) substitute.getIntent().getSerializableExtra("video");
  }
}
