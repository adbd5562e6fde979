/*
 * Copies the launching Intent's "KEY_STRING" extra into MessageActivity's messageType when ARouter
 * injects the activity; without that extra messageType stays null.
 */
package com.calderio.mother.manager.message;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MessageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if target is not a MessageActivity.
    MessageActivity substitute = (MessageActivity)target;
    substitute.messageType = substitute.getIntent().getStringExtra("KEY_STRING");
  }
}
