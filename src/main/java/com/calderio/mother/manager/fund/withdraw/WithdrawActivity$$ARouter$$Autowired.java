/*
 * Fills WithdrawActivity's fund field from the Parcelable extra stored under "FUND" in the intent
 * that started it. inject casts its argument to WithdrawActivity, so it must receive one. It also
 * looks up ARouter's SerializationService and keeps it in a field.
 */
package com.calderio.mother.manager.fund.withdraw;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calderio.mother.manager.fund.entity.Fund;

public class WithdrawActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WithdrawActivity substitute = (WithdrawActivity)target;
    // getParcelableExtra returns null when the extra is absent, leaving fund null.
    substitute.fund = (Fund) substitute.getIntent().getParcelableExtra("FUND");
  }
}
