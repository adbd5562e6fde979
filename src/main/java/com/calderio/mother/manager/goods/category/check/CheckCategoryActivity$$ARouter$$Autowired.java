/*
 * Fills CheckCategoryActivity's parentName and goodsCategory from the launching Intent's
 * "KEY_STRING" and "GOODS_CATEGORY" extras when ARouter injects into that activity, so the
 * activity must call inject before it reads either field.
 */
package com.calderio.mother.manager.goods.category.check;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.calderio.mother.manager.goods.category.entity.GoodsCategory;

public class CheckCategoryActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CheckCategoryActivity substitute = (CheckCategoryActivity)target;
    substitute.parentName = substitute.getIntent().getStringExtra("KEY_STRING");
    // The caller must supply this extra, because getParcelableExtra yields null when it is missing
    // and the activity reads goodsCategory right after injection.
    substitute.goodsCategory = substitute.getIntent().getParcelableExtra("GOODS_CATEGORY");
  }
}
