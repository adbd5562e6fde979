/*
 * Fills a MaterialActivity's fields from its launch Intent when ARouter injects it: the
 * serialization service is looked up first, then materialId is read from the string extra
 * "KEY_STRING".
 */
package com.synovia.telnevik.cytaro.platform.material;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MaterialActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MaterialActivity substitute = (MaterialActivity)target;
    substitute.materialId = substitute.getIntent().getStringExtra("KEY_STRING");
  }
}
