/*
 * Sets a CustomerActivity's index from the launching intent's "KEY_INDEX" int extra, keeping the
 * field's current value when the extra is absent, and also fetches the router's
 * SerializationService.
 */
package com.synovia.telnevik.store.customer;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CustomerActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CustomerActivity substitute = (CustomerActivity)target;
    //noinspection ConstantConditions
    substitute.index = substitute.getIntent().getIntExtra("KEY_INDEX", substitute.index);
  }
}
