/*
 * Fills PlanActivity's rewardConfig from the launching intent's "KEY_DATA" parcelable extra after
 * looking up ARouter's serialization service; the field stays null when the extra is absent.
 */
package com.synovia.telnevik.recommend.recommender;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PlanActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PlanActivity substitute = (PlanActivity)target;
    substitute.rewardConfig = substitute.getIntent().getParcelableExtra("KEY_DATA");
  }
}
