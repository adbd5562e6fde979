/*
 * Fills a RuleActivity's rewardConfig field from the Parcelable extra stored under "KEY_DATA" in
 * the Intent that launched it. RuleActivity.onCreate triggers this through ARouter before it reads
 * that field.
 */
package com.synovia.telnevik.recommend.recommender;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RuleActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RuleActivity substitute = (RuleActivity)target;
    substitute.rewardConfig = substitute.getIntent().getParcelableExtra("KEY_DATA");
  }
}
