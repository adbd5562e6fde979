/*
 * Fills CoverPicActivity's fields from its launch intent when ARouter's inject is called. type
 * keeps its current value when KEY_INTEGER is absent, which is 0 for a fresh instance. selectedUrl
 * becomes null when KEY_STRING is missing.
 */
package com.synovia.telnevik.cytaro.publish.cover;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CoverPicActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CoverPicActivity substitute = (CoverPicActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("KEY_INTEGER", substitute.type);
    substitute.selectedUrl = substitute.getIntent().getStringExtra("KEY_STRING");
  }
}
