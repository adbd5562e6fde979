/*
 * Fills the statistics activity's tabIndex from the launching intent's "KEY_INDEX" extra when
 * ARouter injects it.
 */
package com.synovia.telnevik.transaction.stat;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StatisticActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StatisticActivity substitute = (StatisticActivity)target;
    // A missing extra keeps the field's current value, which is 0 unless set earlier.
    substitute.tabIndex = substitute.getIntent().getIntExtra("KEY_INDEX", substitute.tabIndex);
  }
}
