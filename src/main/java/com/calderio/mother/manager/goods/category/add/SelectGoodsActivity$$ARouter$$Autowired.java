/*
 * When ARouter injects a SelectGoodsActivity, fills its mIdList by parsing the KEY_OBJECT string
 * extra into a List<String> through the app's SerializationService. If no SerializationService is
 * registered, the field is left untouched and an error is logged.
 */
package com.calderio.mother.manager.goods.category.add;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

public class SelectGoodsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectGoodsActivity substitute = (SelectGoodsActivity)target;
    if (serializationService != null) {
      // TypeWrapper carries the full List<String> type, element type included, to the parser.
      substitute.mIdList = serializationService.parseObject(substitute.getIntent().getStringExtra("KEY_OBJECT"), new TypeWrapper<List<String>>() {}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mIdList' in class 'SelectGoodsActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
