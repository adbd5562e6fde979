/*
 * Fills BarginMemberActivity's mBargainNo when ARouter injects it, reading the launching intent's
 * "KEY_STRING" string extra; getStringExtra returns null when that extra is absent.
 */
package com.synovia.telnevik.activity.details.member;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BarginMemberActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BarginMemberActivity substitute = (BarginMemberActivity)target;
    substitute.mBargainNo = substitute.getIntent().getStringExtra("KEY_STRING");
  }
}
