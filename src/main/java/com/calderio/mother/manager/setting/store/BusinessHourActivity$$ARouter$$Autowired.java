/*
 * Copies the KEY_STRING launch extra into BusinessHourActivity.workHours, leaving it null when the
 * extra is absent.
 */
package com.calderio.mother.manager.setting.store;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BusinessHourActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BusinessHourActivity substitute = (BusinessHourActivity)target;
    substitute.workHours = substitute.getIntent().getStringExtra("KEY_STRING");
  }
}
