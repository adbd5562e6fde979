/*
 * Fills CoverActivity's fields from its launch intent when ARouter's inject is called; the cover
 * address comes from the KEY_STRING extra and is null when that extra is absent.
 */
package com.synovia.telnevik.cytaro.publish.cover;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CoverActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CoverActivity substitute = (CoverActivity)target;
    substitute.coverUrl = substitute.getIntent().getStringExtra("KEY_STRING");
  }
}
