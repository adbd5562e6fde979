/*
 * Reads the Parcelable extra stored under "KEY_SHIPPING" in the launching intent of an
 * ItemSubActivity and puts it into that activity's shipping field.
 */
package com.calderio.mother.manager.telnevik.shipping;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.calderio.mother.manager.telnevik.shipping.entity.Shipping;

public class ItemSubActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ItemSubActivity substitute = (ItemSubActivity)target;
    // This must run before setup() reads shipping. The extra is required, because setup calls
    // methods on the result straight away.
    substitute.shipping = (Shipping)substitute.getIntent().getParcelableExtra("KEY_SHIPPING");
  }
}
