/*
 * Fills SelectPresenter's fields from its launching Intent: the initially chosen ids, the coupons
 * to disable and the selection limit. A missing list extra leaves null. A missing limit keeps
 * maxCount's current value, which is 0 until onCreate raises it to 1.
 */
package com.synovia.telnevik.coupon.select;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class SelectPresenter$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectPresenter substitute = (SelectPresenter)target;
    substitute.initialIds = (ArrayList) substitute.getIntent().getSerializableExtra("KEY_OBJECT");
    substitute.maxCount = substitute.getIntent().getIntExtra("KEY_INTEGER", substitute.maxCount);
    substitute.initialCoupons = (ArrayList) substitute.getIntent().getSerializableExtra("KEY_COUPON_DATA");
  }
}
