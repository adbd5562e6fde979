/*
 * Runs when ARouter injects an EditChildrenActivity. It copies the KEY_GOODS_CATEGORY parcel, the
 * parent whose children are edited, from the launching intent into the category field.
 */
package com.synovia.telnevik.goods.category;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EditChildrenActivity$$ARouter$$Autowired implements ISyringe {

  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Fetched on each inject; unused in this method.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EditChildrenActivity substitute = (EditChildrenActivity) target;
    substitute.category = substitute.getIntent().getParcelableExtra("KEY_GOODS_CATEGORY");
  }
}
