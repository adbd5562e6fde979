/*
 * Sets EditCategoryActivity's goodsCategory from the launching Intent's "GOODS_CATEGORY"
 * parcelable extra when ARouter injects into that activity. The field stays null if the extra is
 * absent, and the activity reads it right after injecting.
 */
package com.calderio.mother.manager.goods.category.edit;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.calderio.mother.manager.goods.category.entity.GoodsCategory;

public class EditCategoryActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EditCategoryActivity substitute = (EditCategoryActivity)target;
    substitute.goodsCategory = substitute.getIntent().getParcelableExtra("GOODS_CATEGORY");
  }
}
