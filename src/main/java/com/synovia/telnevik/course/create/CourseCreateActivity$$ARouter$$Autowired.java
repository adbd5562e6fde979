/*
 * When called with a CourseCreateActivity, fetches ARouter's SerializationService and fills the
 * activity's mCourse from the launching intent's Parcelable extra "KEY_DATE"; any other target
 * type makes the cast throw ClassCastException.
 */
package com.synovia.telnevik.course.create;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CourseCreateActivity$$ARouter$$Autowired implements ISyringe {

    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        CourseCreateActivity activity = (CourseCreateActivity) target;
        activity.mCourse = activity.getIntent().getParcelableExtra("KEY_DATE");
    }
}
