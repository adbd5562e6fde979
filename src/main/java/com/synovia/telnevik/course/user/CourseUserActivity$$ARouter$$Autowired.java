/*
 * Reads the "KEY_STRING" string extra of the launching intent into CourseUserActivity.courseId
 * during ARouter injection, after fetching a SerializationService through ARouter.
 */
package com.synovia.telnevik.course.user;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CourseUserActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CourseUserActivity substitute = (CourseUserActivity)target;
    // courseId is null when the extra is absent.
    substitute.courseId = substitute.getIntent().getStringExtra("KEY_STRING");
  }
}
