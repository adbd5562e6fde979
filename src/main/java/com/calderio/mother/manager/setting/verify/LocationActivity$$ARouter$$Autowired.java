/*
 * When ARouter injects LocationActivity, this fills its url field from the "KEY_URL" intent extra.
 * A missing extra leaves url null.
 */
package com.calderio.mother.manager.setting.verify;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LocationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);

    LocationActivity substitute = (LocationActivity)target;
    // This key must match the one InfoActivity puts on the route.
    substitute.url = substitute.getIntent().getStringExtra("KEY_URL");
  }
}
