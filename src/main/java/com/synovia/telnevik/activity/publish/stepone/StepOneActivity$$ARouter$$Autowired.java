/*
 * Fills StepOneActivity's activityType from its launch intent when ARouter injects the activity.
 */
package com.synovia.telnevik.activity.publish.stepone;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StepOneActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StepOneActivity substitute = (StepOneActivity)target;
    // If the extra is absent, the current field value is the default, so the field stays unchanged
    // (0 unless set earlier).
    substitute.activityType = substitute.getIntent().getIntExtra("KEY_ACTIVITY_TYPE", substitute.activityType);
  }
}
