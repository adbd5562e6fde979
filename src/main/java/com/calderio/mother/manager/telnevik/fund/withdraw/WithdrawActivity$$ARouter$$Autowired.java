/*
 * When ARouter injects a WithdrawActivity, fills its fund field from the Parcelable extra stored
 * under "FUND" in the activity's launch intent.
 */
package com.calderio.mother.manager.telnevik.fund.withdraw;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calderio.mother.manager.telnevik.fund.entity.Fund;

public class WithdrawActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WithdrawActivity substitute = (WithdrawActivity) target;
    // The cast requires the target to be a WithdrawActivity; the key matches the @Autowired name
    // on that field.
    substitute.fund = (Fund)substitute.getIntent().getParcelableExtra("FUND");
  }
}
