/*
 * Fills CouponActivity's coupon list from its launching Intent by reading the serializable extra
 * "KEY_OBJECT" and casting it to ArrayList. If the extra is absent, coupons is left null.
 */
package com.synovia.telnevik.activity.details;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class CouponActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CouponActivity substitute = (CouponActivity)target;
    substitute.coupons = (ArrayList)substitute.getIntent().getSerializableExtra("KEY_OBJECT");
  }
}
