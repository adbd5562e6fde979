/*
 * Copies the launching intent's extras into SelectGoodsActivity's public fields when ARouter
 * injection runs for that screen.
 */
package com.synovia.telnevik.template.select.market;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.telnevik.template.entity.ActivityGoods;

import java.util.ArrayList;

public class SelectGoodsActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectGoodsActivity substitute = (SelectGoodsActivity)target;
    // The current activityType is passed as the default, so a missing "KEY_INTEGER" extra leaves
    // the field unchanged (0 if nothing set it earlier).
    substitute.activityType = substitute.getIntent().getIntExtra("KEY_INTEGER", substitute.activityType);
    substitute.selectedGoods = substitute.getIntent().getParcelableExtra("KEY_DATA");
    substitute.checkedGoods = (ArrayList<ActivityGoods>) substitute.getIntent().getSerializableExtra("KEY_LIST");
  }
}
