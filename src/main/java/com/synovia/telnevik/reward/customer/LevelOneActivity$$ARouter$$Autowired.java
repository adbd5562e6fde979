/*
 * Copies the launch intent's extras into a LevelOneActivity's public fields when ARouter injects
 * it, so the screen knows which user and which time range to query. Each time field keeps its
 * current value when its extra is absent.
 */
package com.synovia.telnevik.reward.customer;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.synovia.telnevik.reward.entity.RewardUser;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LevelOneActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LevelOneActivity substitute = (LevelOneActivity)target;
    // This is null when no KEY_DATA extra was sent. Every later request calls getUserId() on it.
    substitute.rewardUser = substitute.getIntent().getParcelableExtra("KEY_DATA");
    substitute.startTime = substitute.getIntent().getLongExtra("KEY_START_TIME", substitute.startTime);
    substitute.endTime = substitute.getIntent().getLongExtra("KEY_END_TIME", substitute.endTime);
  }
}
