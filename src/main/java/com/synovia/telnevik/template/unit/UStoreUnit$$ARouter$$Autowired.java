/*
 * Fills a UStoreUnit's fields from the Intent that started it when ARouter injection runs.
 * booleanExtra comes from KEY_BOOLEAN and keeps its current value when that extra is absent; item
 * comes from the KEY_DATA parcelable.
 */
package com.synovia.telnevik.template.unit;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UStoreUnit$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UStoreUnit substitute = (UStoreUnit)target;
    substitute.booleanExtra = substitute.getIntent().getBooleanExtra("KEY_BOOLEAN", substitute.booleanExtra);
    substitute.item = substitute.getIntent().getParcelableExtra("KEY_DATA");
  }
}
