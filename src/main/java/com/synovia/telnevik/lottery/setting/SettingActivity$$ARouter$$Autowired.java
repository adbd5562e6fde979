/*
 * Copies launch extras into SettingActivity's fields when ARouter's inject is called: the lottery
 * type, the coupon and gift lists, and the probability cap. It must run before anything reads
 * those fields.
 */
package com.synovia.telnevik.lottery.setting;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.telnevik.lottery.entity.LotteryType;

import java.util.ArrayList;

public class SettingActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SettingActivity substitute = (SettingActivity)target;
    substitute.lotteryType = (LotteryType)substitute.getIntent().getParcelableExtra("KEY_DATA");
    substitute.coupons = (ArrayList)substitute.getIntent().getSerializableExtra("KEY_COUPON_DATA");
    substitute.gifts = (ArrayList)substitute.getIntent().getSerializableExtra("KEY_GIFT_DATA");
    // Without a KEY_FLOAT extra the field keeps its current value, 0 on a fresh activity, and
    // showAmount would then reject every positive probability.
    substitute.maxProbability = substitute.getIntent().getFloatExtra("KEY_FLOAT", substitute.maxProbability);
  }
}
