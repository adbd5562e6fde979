/*
 * Fills SelectCateBaseActivity fields from its launch Intent when ARouter injects it. A JSON
 * string extra is parsed into the category list through ARouter's SerializationService, and an int
 * extra sets the selection limit.
 */
package com.synovia.telnevik.goods.category.base;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

public class SelectCateBaseActivity$$ARouter$$Autowired implements
    ISyringe {

  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Without a registered SerializationService the lookup yields null, and mInputList is then
    // left untouched.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectCateBaseActivity substitute = (SelectCateBaseActivity) target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic List<GoodsCategory> type, so the
      // parser can build typed elements.
      substitute.mInputList = (List<com.synovia.telnevik.goods.entity.GoodsCategory>)serializationService.parseObject(substitute.getIntent().getStringExtra("KEY_OBJECT"), new TypeWrapper<List<com.synovia.telnevik.goods.entity.GoodsCategory>>()
          {}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mInputList' in class 'SelectCateBaseActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }

    // If KEY_INTEGER is absent the field keeps its current value, which is 0 for a new activity.
    substitute.maxCount = substitute.getIntent().getIntExtra("KEY_INTEGER", substitute.maxCount);
  }
}
