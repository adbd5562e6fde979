/*
 * Copies the "KEY_BOOLEAN" intent extra into ListActivity.extraFlag when ARouter injects the
 * activity. If the extra is absent, the field keeps its current value as the default.
 */
package com.synovia.telnevik.shipping;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ListActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ListActivity substitute = (ListActivity)target;
    substitute.extraFlag = substitute.getIntent().getBooleanExtra("KEY_BOOLEAN", substitute.extraFlag);
  }
}
