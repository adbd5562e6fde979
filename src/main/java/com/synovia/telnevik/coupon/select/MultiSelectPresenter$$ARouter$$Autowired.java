/*
 * Fills MultiSelectPresenter from its launch intent. preselected comes from the serializable extra
 * KEY_DATA, and limit comes from KEY_INTEGER, falling back to the field's current value when that
 * extra is missing. It also looks up the SerializationService through ARouter.
 */
package com.synovia.telnevik.coupon.select;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MultiSelectPresenter$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MultiSelectPresenter substitute = (MultiSelectPresenter)target;
    substitute.preselected = (java.util.ArrayList<com.synovia.telnevik.coupon.entity.Coupon>)substitute.getIntent().getSerializableExtra("KEY_DATA");
    substitute.limit = substitute.getIntent().getIntExtra("KEY_INTEGER", substitute.limit);
  }
}
