/*
 * Fills PinMemberActivity's memberId from the launching intent's "KEY_STRING" string extra when
 * ARouter injects it; getStringExtra gives null when the extra is absent.
 */
package com.synovia.telnevik.activity.details.member;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PinMemberActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PinMemberActivity substitute = (PinMemberActivity)target;
    substitute.memberId = substitute.getIntent().getStringExtra("KEY_STRING");
  }
}
