/*
 * Copies the KEY_STRING launch extra into PaymentActivity.payment, leaving it null when the extra
 * is absent.
 */
package com.calderio.mother.manager.setting.store;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PaymentActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PaymentActivity substitute = (PaymentActivity)target;
    substitute.payment = substitute.getIntent().getStringExtra("KEY_STRING");
  }
}
