/*
 * Fills StepActivity.template from the launching intent when ARouter.inject is run on that
 * activity.
 */
package com.synovia.telnevik.goods.add.template;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * ARouter's injector for StepActivity's @Autowired field: template from "KEY_OBJECT".
 */
public class StepActivity$$ARouter$$Autowired implements ISyringe {

    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        // The serialization service is fetched from ARouter before the field is filled.
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        StepActivity activity = (StepActivity) target;
        // Null when the intent has no such extra, which StepActivity takes as no earlier choice.
        activity.template = activity.getIntent().getParcelableExtra("KEY_OBJECT");
    }
}
