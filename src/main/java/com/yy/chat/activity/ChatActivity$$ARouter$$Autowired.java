/*
 * Fills a ChatActivity's routed fields from its launching Intent when ARouter's inject runs: the
 * long id keeps its current value as the default, and the two strings keep theirs when the Intent
 * has no extras bundle or lacks the key.
 */
package com.yy.chat.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChatActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChatActivity substitute = (ChatActivity)target;
    substitute.toUserId = substitute.getIntent().getLongExtra("toUserId", substitute.toUserId);
    substitute.toUserName = substitute.getIntent().getExtras() == null ? substitute.toUserName : substitute.getIntent().getExtras().getString("toUserName", substitute.toUserName);
    substitute.toUserImId = substitute.getIntent().getExtras() == null ? substitute.toUserImId : substitute.getIntent().getExtras().getString("toUserImId", substitute.toUserImId);
  }
}
