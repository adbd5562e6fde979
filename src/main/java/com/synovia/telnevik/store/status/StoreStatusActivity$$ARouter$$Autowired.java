/*
 * Copies the launching intent's extras into a StoreStatusActivity when ARouter.inject is called on
 * it: shopInfo is read under KEY_DATA with no fallback, while the status and date values are read
 * as below.
 */
package com.synovia.telnevik.store.status;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StoreStatusActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StoreStatusActivity substitute = (StoreStatusActivity)target;
    substitute.status = substitute.getIntent().getIntExtra("KEY_INTEGER", substitute.status);
    substitute.shopInfo = substitute.getIntent().getParcelableExtra("KEY_DATA");
    substitute.date = substitute.getIntent().getLongExtra("KEY_DATE", substitute.date);
  }
}
