/*
 * When ARouter injects an IntegralRecordActivity, this reads the parcelable extra KEY_DATA from
 * its launching Intent into the record field.
 */
package com.synovia.telnevik.transaction.order.verify;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class IntegralRecordActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Any other target type causes a ClassCastException here; if the extra is missing, record
    // becomes null.
    IntegralRecordActivity substitute = (IntegralRecordActivity)target;
    substitute.record = substitute.getIntent().getParcelableExtra("KEY_DATA");
  }
}
