/*
 * Copies the Intent extra "KEY_STRING" into MVerifyActivity.keyString when ARouter injection runs.
 * MVerifyActivity.onCreate triggers this before it builds its fragments from that value.
 */
package com.synovia.telnevik.gift.manager;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MVerifyActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MVerifyActivity substitute = (MVerifyActivity)target;
    // If the Intent has no such extra, keyString becomes null.
    substitute.keyString = substitute.getIntent().getStringExtra("KEY_STRING");
  }
}
