/*
 * Fills an AddCategoryActivity's routed fields from its launch Intent. The parcelable category is
 * read from "KEY_GOODS_CATEGORY" and the parent name from "KEY_STRING". Either field stays null
 * when its extra is absent.
 */
package com.calderio.mother.manager.telnevik.goods.category;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calderio.mother.manager.telnevik.goods.entity.GoodsCategory;

public class AddCategoryActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddCategoryActivity substitute = (AddCategoryActivity)target;
    substitute.category = (GoodsCategory)substitute.getIntent().getParcelableExtra("KEY_GOODS_CATEGORY");
    substitute.parentName = substitute.getIntent().getStringExtra("KEY_STRING");
  }
}
