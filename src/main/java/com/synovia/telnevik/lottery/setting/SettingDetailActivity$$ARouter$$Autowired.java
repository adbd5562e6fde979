/*
 * Copies launch extras into SettingDetailActivity when ARouter's inject is called: the LotteryType
 * under KEY_DATA and an int status under KEY_INTEGER.
 */
package com.synovia.telnevik.lottery.setting;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.telnevik.lottery.entity.LotteryType;

public class SettingDetailActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SettingDetailActivity substitute = (SettingDetailActivity)target;
    substitute.lotteryType = (LotteryType)substitute.getIntent().getParcelableExtra("KEY_DATA");
    // Without KEY_INTEGER, type keeps its prior value, 0 on a new activity, which setStatus treats
    // like any value other than 3.
    substitute.type = substitute.getIntent().getIntExtra("KEY_INTEGER", substitute.type);
  }
}
