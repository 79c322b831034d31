/*
 * Fills EditInfoActivity's userId from the launching Intent's "userId" long extra, keeping the
 * field's current value when that extra is absent, and also looks up a SerializationService
 * through ARouter.
 */
package com.obnolia.ja79ds.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EditInfoActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EditInfoActivity substitute = (EditInfoActivity)target;
    substitute.userId = substitute.getIntent().getLongExtra("userId", substitute.userId);
  }
}
