/*
 * Fills in the picker's launch settings: inject looks up the SerializationService through the
 * router, then copies the target intent's KEY_ACTIVITY_TYPE int extra into mActivityType.
 */
package com.synovia.telnevik.activity.select;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SelectGoodsActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectGoodsActivity substitute = (SelectGoodsActivity)target;
    // The field's own value is the default, so a missing extra leaves it unchanged.
    substitute.mActivityType = substitute.getIntent().getIntExtra("KEY_ACTIVITY_TYPE", substitute.mActivityType);
  }
}
