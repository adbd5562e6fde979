/*
 * Fills a StepTwoTemplateActivity's template and activity type from its launch intent; the object
 * passed in must be that activity, or the cast fails. When the intent has no "KEY_ACTIVITY_TYPE"
 * extra, mActivityType keeps whatever value it held before injection.
 */
package com.synovia.telnevik.activity.publish.steptwo;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StepTwoTemplateActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StepTwoTemplateActivity substitute = (StepTwoTemplateActivity)target;
    substitute.mTemplate = substitute.getIntent().getParcelableExtra("KEY_DATA");
    substitute.mActivityType = substitute.getIntent().getIntExtra("KEY_ACTIVITY_TYPE", substitute.mActivityType);
  }
}
