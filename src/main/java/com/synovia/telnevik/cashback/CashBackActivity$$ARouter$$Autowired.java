/*
 * Fills CashBackActivity.initialTab from the launching intent's "KEY_INTEGER" int extra when
 * ARouter injects the activity, keeping the field's current value if the extra is absent; it also
 * looks up ARouter's SerializationService first.
 */
package com.synovia.telnevik.cashback;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CashBackActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CashBackActivity substitute = (CashBackActivity)target;
    substitute.initialTab = substitute.getIntent().getIntExtra("KEY_INTEGER", substitute.initialTab);
  }
}
