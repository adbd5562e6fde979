/*
 * Reads the "KEY_STRING" string extra of the launching intent into
 * SearchCourseUserActivity.activityId during ARouter injection, after fetching a
 * SerializationService through ARouter.
 */
package com.synovia.telnevik.course.search;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SearchCourseUserActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SearchCourseUserActivity substitute = (SearchCourseUserActivity)target;
    // activityId is null when the intent carries no such extra.
    substitute.activityId = substitute.getIntent().getStringExtra("KEY_STRING");
  }
}
