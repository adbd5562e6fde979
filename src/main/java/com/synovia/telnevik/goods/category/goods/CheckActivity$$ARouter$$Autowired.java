/*
 * Copies the KEY_STRING extra of the launch Intent into CheckActivity.categoryId, which is null if
 * the extra is absent.
 */
package com.synovia.telnevik.goods.category.goods;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CheckActivity$$ARouter$$Autowired implements
    ISyringe {

  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up on each injection and kept in serializationService.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CheckActivity substitute = (CheckActivity) target;
    substitute.categoryId = substitute.getIntent().getStringExtra("KEY_STRING");

  }
}
