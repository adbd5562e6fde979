/*
 * Fills NoticeActivity's notice field from the launching intent's "KEY_STRING" string extra when
 * ARouter's inject is called on the activity; the field is null if the extra is absent.
 */
package com.calderio.mother.manager.telnevik.store.notice;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NoticeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NoticeActivity substitute = (NoticeActivity)target;
    substitute.notice = substitute.getIntent().getStringExtra("KEY_STRING");
  }
}
