/*
 * Reads the Shipping parcelable under KEY_SHIPPING from the launching intent into the target's
 * shipping field; when the extra is absent the field stays null, which ItemEditActivity treats as
 * adding a new entry.
 */
package com.calderio.mother.manager.telnevik.shipping;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ItemEditActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ItemEditActivity substitute = (ItemEditActivity)target;
    substitute.shipping = substitute.getIntent().getParcelableExtra("KEY_SHIPPING");
  }
}
