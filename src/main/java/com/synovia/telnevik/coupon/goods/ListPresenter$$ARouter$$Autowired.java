/*
 * Copies intent extras into a ListPresenter. The string under KEY_STRING becomes couponId, and the
 * int under KEY_INTEGER becomes type, which keeps its current value when the extra is absent.
 */
package com.synovia.telnevik.coupon.goods;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ListPresenter$$ARouter$$Autowired implements ISyringe {

  public SerializationService serializationService;


  @Override
  public void inject(Object target) {
    // Looks up the router's serialization service and keeps it in this object's field.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ListPresenter substitute = (ListPresenter)target;
    substitute.couponId = substitute.getIntent().getStringExtra("KEY_STRING");
    substitute.type = substitute.getIntent().getIntExtra("KEY_INTEGER", substitute.type);

  }
}
