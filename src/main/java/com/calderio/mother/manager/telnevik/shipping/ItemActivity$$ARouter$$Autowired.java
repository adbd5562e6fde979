/*
 * Reads the Shipping parcelable stored under KEY_SHIPPING in the launching intent and assigns it
 * to the target activity's shipping field; the field is null when the intent carries no such
 * extra.
 */
package com.calderio.mother.manager.telnevik.shipping;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ItemActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ItemActivity substitute = (ItemActivity)target;
    substitute.shipping = substitute.getIntent().getParcelableExtra("KEY_SHIPPING");
  }
}
