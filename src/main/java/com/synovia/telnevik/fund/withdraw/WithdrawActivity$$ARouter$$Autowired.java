/*
 * Fills `WithdrawActivity.fund` from the intent's `"FUND"` parcelable extra when `ARouter.inject`
 * is called on that activity. The cast means any other target type throws `ClassCastException`.
 */
package com.synovia.telnevik.fund.withdraw;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WithdrawActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WithdrawActivity substitute = (WithdrawActivity)target;
    substitute.fund = substitute.getIntent().getParcelableExtra("FUND");
  }
}
