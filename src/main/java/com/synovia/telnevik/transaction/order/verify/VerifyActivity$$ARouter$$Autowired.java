/*
 * Copies the route extras into a VerifyActivity's fields, and the target must be a VerifyActivity
 * or the cast fails. Missing order or code extras leave those fields null. Missing boolean or
 * integer extras keep the fields' current values, which are false and 0 on a fresh activity.
 */
package com.synovia.telnevik.transaction.order.verify;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VerifyActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VerifyActivity substitute = (VerifyActivity)target;
    substitute.order = (com.synovia.telnevik.transaction.entity.Order) substitute.getIntent().getParcelableExtra("KEY_ORDER_ENTITY");
    substitute.electronic = substitute.getIntent().getBooleanExtra("KEY_BOOLEAN", substitute.electronic);
    substitute.code = substitute.getIntent().getStringExtra("KEY_STRING");
    substitute.sourceType = substitute.getIntent().getIntExtra("KEY_INTEGER", substitute.sourceType);
  }
}
