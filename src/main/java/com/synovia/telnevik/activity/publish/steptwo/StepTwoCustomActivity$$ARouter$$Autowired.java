/*
 * Fills StepTwoCustomActivity.activityType from the launching intent when ARouter.inject is called
 * with that activity.
 */
package com.synovia.telnevik.activity.publish.steptwo;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StepTwoCustomActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object obj) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
        StepTwoCustomActivity stepTwoCustomActivity = (StepTwoCustomActivity) obj;
        // Its own field value is the default, so a missing extra leaves activityType as it was;
        // called from onCreate, that is 0.
        stepTwoCustomActivity.activityType = stepTwoCustomActivity.getIntent().getIntExtra("KEY_ACTIVITY_TYPE", stepTwoCustomActivity.activityType);
    }
}
