/*
 * When ARouter injects a PrizeRecordActivity, fills its type field from the intent that launched
 * it.
 */
package com.synovia.telnevik.integral;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PrizeRecordActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PrizeRecordActivity substitute = (PrizeRecordActivity) target;
    // Reads the KEY_INTEGER extra, using the field's current value as the default, so a missing
    // extra leaves type unchanged.
    substitute.type = substitute.getIntent().getIntExtra("KEY_INTEGER", substitute.type);
  }
}
