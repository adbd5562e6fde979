/*
 * Copies the intent extras of a UTextMultiUnit into its fields when ARouter injects it:
 * KEY_BOOLEAN goes into booleanFlag, with the field's current value as the default, and the
 * Parcelable under KEY_DATA goes into item.
 */
package com.synovia.telnevik.template.unit;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UTextMultiUnit$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UTextMultiUnit substitute = (UTextMultiUnit)target;
    substitute.booleanFlag = substitute.getIntent().getBooleanExtra("KEY_BOOLEAN", substitute.booleanFlag);
    substitute.item = substitute.getIntent().getParcelableExtra("KEY_DATA");
  }
}
