/*
 * Fills NoticeActivity's type field from its launch intent when ARouter's inject is called on that
 * activity.
 */
package com.synovia.telnevik.store.customer.notice;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NoticeActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NoticeActivity substitute = (NoticeActivity)target;
    // The current field value is the fallback, so a missing "KEY_INTEGER" extra leaves type at 0.
    substitute.type = substitute.getIntent().getIntExtra("KEY_INTEGER", substitute.type);
  }
}
