/*
 * Fills PublishLotteryActivity's routed argument when ARouter.inject runs on it. The Lottery
 * parcelable under KEY_DATA goes into the lottery field, which stays null when the intent carries
 * none, and the serialization service is fetched from ARouter.
 */
package com.synovia.telnevik.lottery;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.telnevik.lottery.entity.Lottery;

public class PublishLotteryActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PublishLotteryActivity substitute = (PublishLotteryActivity)target;
    substitute.lottery = substitute.getIntent().getParcelableExtra("KEY_DATA");
  }
}
