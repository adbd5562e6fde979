/*
 * Fills ProfitSettingActivity.goodsInfo from the parcelable intent extra "KEY_GOODS_INFO" when
 * ARouter injects the activity; the field becomes null if the extra is absent. It also looks up
 * the router's SerializationService.
 */
package com.calderio.mother.manager.telnevik.distribution;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calderio.mother.manager.telnevik.goods.entity.GoodsInfo;

public class ProfitSettingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProfitSettingActivity substitute = (ProfitSettingActivity)target;
    substitute.goodsInfo = (GoodsInfo)substitute.getIntent().getParcelableExtra("KEY_GOODS_INFO");
  }
}
