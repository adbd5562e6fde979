/*
 * Fills a SelectActivity when ARouter injects it: it fetches the serialization service, then
 * copies the serializable list stored under KEY_GOODS_CATEGORY_LIST in the launching Intent into
 * mCategories, unchecked; a missing extra yields null.
 */
package com.synovia.telnevik.goods.category.select;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class SelectActivity$$ARouter$$Autowired implements ISyringe {

  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectActivity substitute = (SelectActivity)target;
    substitute.mCategories = (ArrayList) substitute.getIntent().getSerializableExtra("KEY_GOODS_CATEGORY_LIST");
  }
}
