/*
 * When ARouter injects an AddCategoryActivity, sets its topLevel field from the intent's
 * KEY_BOOLEAN extra, keeping the field's current value when the extra is absent.
 */
package com.calderio.mother.manager.goods.category.add;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddCategoryActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddCategoryActivity substitute = (AddCategoryActivity)target;
    substitute.topLevel = substitute.getIntent().getBooleanExtra("KEY_BOOLEAN", substitute.topLevel);
  }
}
