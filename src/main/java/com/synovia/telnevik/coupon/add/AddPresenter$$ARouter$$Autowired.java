/*
 * Fills AddPresenter's coupon field from the Coupon Parcelable stored in the launching Intent
 * under "KEY_OBJECT", leaving it null when that extra is absent; ARouter runs it when the activity
 * calls ARouter.getInstance().inject(this).
 */
package com.synovia.telnevik.coupon.add;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.telnevik.coupon.entity.Coupon;

public class AddPresenter$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddPresenter substitute = (AddPresenter)target;
    substitute.coupon = (Coupon)substitute.getIntent().getParcelableExtra("KEY_OBJECT");
  }
}
