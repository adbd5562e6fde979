/*
 * Runs when ARouter injects an AddParentActivity. It copies the KEY_GOODS_CATEGORY parcel from the
 * launching intent into the category field; null means the screen adds instead of edits.
 */
package com.synovia.telnevik.goods.category;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddParentActivity$$ARouter$$Autowired implements ISyringe {

  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Looked up on every inject but not used here.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddParentActivity substitute = (AddParentActivity) target;
    substitute.category = substitute.getIntent().getParcelableExtra("KEY_GOODS_CATEGORY");
  }
}
