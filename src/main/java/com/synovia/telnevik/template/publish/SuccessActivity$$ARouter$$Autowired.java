/*
 * Fills the fields of a SuccessActivity when ARouter inject is called on it. It fetches the
 * router's SerializationService and copies the "KEY_STRING" string extra from the launching intent
 * into publishId.
 */
package com.synovia.telnevik.template.publish;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SuccessActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
        SuccessActivity activity = (SuccessActivity) target;
        // publishId is null when the intent lacks this extra.
        activity.publishId = activity.getIntent().getStringExtra("KEY_STRING");
    }
}
