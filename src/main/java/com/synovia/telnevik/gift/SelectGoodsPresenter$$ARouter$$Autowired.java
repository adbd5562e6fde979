/*
 * Fills a SelectGoodsPresenter from the Intent that launched it. The JSON string under KEY_OBJECT
 * is parsed into a list of GoodsInfo for selectedGoods, and the int under KEY_INTEGER goes into
 * checkLimit.
 */
package com.synovia.telnevik.gift;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.synovia.telnevik.goods.entity.GoodsInfo;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

public class SelectGoodsPresenter$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Parsing needs a SerializationService found through ARouter; without one, selectedGoods stays
    // unset and only an error is logged.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectGoodsPresenter substitute = (SelectGoodsPresenter)target;
    if (null != serializationService) {
      substitute.selectedGoods = serializationService.parseObject(substitute.getIntent().getStringExtra("KEY_OBJECT"), new TypeWrapper<List<GoodsInfo>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mGoodsList' in class 'SelectGoodsPresenter' , then you should implement 'SerializationService' to support object auto inject!");
    }
    // If KEY_INTEGER is absent, the field keeps its current value, which is 0 on a fresh activity,
    // so onCreate then closes the screen.
    substitute.checkLimit = substitute.getIntent().getIntExtra("KEY_INTEGER", substitute.checkLimit);
  }
}
