/*
 * Sets RewardSearchActivity's startTime and endTime from the launching intent's extras, and each
 * field keeps its current value when its key is absent. The serialization service is fetched but
 * not used for these two long fields.
 */
package com.synovia.telnevik.reward.customer;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RewardSearchActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RewardSearchActivity substitute = (RewardSearchActivity)target;
    substitute.startTime = substitute.getIntent().getLongExtra("KEY_START_TIME", substitute.startTime);
    substitute.endTime = substitute.getIntent().getLongExtra("KEY_END_TIME", substitute.endTime);
  }
}
