/*
 * Copies two string extras from the Intent that launched a FeedbackActivity into its fields.
 * ARouter's inject passes the activity as target, and the cast fails for any other type.
 */
package com.calderio.mother.manager.feedback;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FeedbackActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FeedbackActivity substitute = (FeedbackActivity)target;
    // getStringExtra returns null for an absent key, so a launch without KEY_TITLE or KEY_STRING
    // leaves that field null.
    substitute.personName = substitute.getIntent().getStringExtra("KEY_TITLE");
    substitute.contactInfo = substitute.getIntent().getStringExtra("KEY_STRING");
  }
}
