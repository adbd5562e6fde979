/*
 * Fills PublishFirstStepActivity.type from the launch intent's KEY_INTEGER extra when ARouter
 * injects the activity.
 */
package com.synovia.telnevik.cytaro.publish;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PublishFirstStepActivity$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        PublishFirstStepActivity substitute = (PublishFirstStepActivity) target;
        // A missing extra keeps the field's current value, 0 unless set earlier.
        substitute.type = substitute.getIntent().getIntExtra("KEY_INTEGER", substitute.type);
    }
}
