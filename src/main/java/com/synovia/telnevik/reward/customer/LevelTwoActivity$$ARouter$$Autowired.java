/*
 * Copies LevelTwoActivity's launch extras into its fields when ARouter injects it: the parent
 * user, the numberId string and the time range. Each time keeps the field's prior value if its
 * extra is missing.
 */
package com.synovia.telnevik.reward.customer;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.synovia.telnevik.reward.entity.RewardUser;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LevelTwoActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LevelTwoActivity substitute = (LevelTwoActivity)target;
    substitute.rewardUser = substitute.getIntent().getParcelableExtra("KEY_DATA");
    // A missing KEY_STRING extra leaves numberId null.
    substitute.numberId = substitute.getIntent().getStringExtra("KEY_STRING");
    substitute.startTime = substitute.getIntent().getLongExtra("KEY_START_TIME", substitute.startTime);
    substitute.endTime = substitute.getIntent().getLongExtra("KEY_END_TIME", substitute.endTime);
  }
}
