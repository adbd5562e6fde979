/*
 * Fills AssetsPresenter's argString and argInt from its launch Intent extras KEY_STRING and
 * KEY_INTEGER when ARouter.inject is called on it. A missing string extra gives null.
 */
package com.synovia.telnevik.store.customer.assets;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AssetsPresenter$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AssetsPresenter substitute = (AssetsPresenter)target;
    substitute.argString = substitute.getIntent().getStringExtra("KEY_STRING");
    // When the extra is absent, argInt keeps its current value, 0 on a new instance, which selects
    // the first tab.
    substitute.argInt = substitute.getIntent().getIntExtra("KEY_INTEGER", substitute.argInt);
  }
}
